// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Starts a pick (from(activity)...forResult(code)) and hands back the picked paths (obtainData). */
public class FilePickerManager {
    static FilePickerConfig sConfig;
    private static final ArrayList<String> sData = new ArrayList<>();

    public static FilePickerConfig from(Activity activity) { return new FilePickerConfig(activity); }

    /** The settings of the pick under way. */
    public static FilePickerConfig getConfig() { return sConfig; }

    /** Called by the picker with what was picked. */
    public static void saveData(List<String> paths) {
        sData.clear();
        sData.addAll(paths);
    }

    /** The absolute paths of the picked files; release forgets them (and the pick's settings). */
    public static List<String> obtainData(boolean release) {
        ArrayList<String> out = new ArrayList<>(sData);
        if (release) {
            sData.clear();
            sConfig = null;
        }
        return out;
    }
}

// Stand-in for droidninja FilePicker 2.2.x (droidninja.filepicker), not served by any registry: only the members this app calls.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Opens the document picker; the chosen files come back as a Uri list in "SELECTED_DOCS". */
public class FilePickerBuilder {
    private int mMaxCount = 9;
    private ArrayList<Uri> mSelected = new ArrayList<>();
    private int mTheme;

    public static FilePickerBuilder getInstance() { return new FilePickerBuilder(); }

    public FilePickerBuilder setMaxCount(int count) {
        mMaxCount = count;
        return this;
    }

    /** Files shown as already chosen. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> files) {
        mSelected = files == null ? new ArrayList<Uri>() : files;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        mTheme = theme;
        return this;
    }

    public void pickFile(Activity context, int requestCode) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, mMaxCount);
        intent.putParcelableArrayListExtra(FilePickerActivity.EXTRA_SELECTED, mSelected);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, mTheme);
        context.startActivityForResult(intent, requestCode);
    }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture file's thumbnail into a row's ImageView. */
public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, String url, int placeholder);
}

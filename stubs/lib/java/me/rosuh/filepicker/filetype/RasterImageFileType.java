// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Pictures. */
public class RasterImageFileType extends FileType {
    public RasterImageFileType() { super("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"); }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Videos. */
public class VideoFileType extends FileType {
    public VideoFileType() { super("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "rmvb", "webm"); }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Archives. */
public class CompressedFileType extends FileType {
    public CompressedFileType() { super("zip", "rar", "7z", "tar", "gz", "bz2", "xz"); }
}

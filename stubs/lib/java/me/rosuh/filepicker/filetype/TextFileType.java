// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Plain text. */
public class TextFileType extends FileType {
    public TextFileType() { super("txt", "md", "log", "rtf"); }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Documents laid out in pages. */
public class PageLayoutFileType extends FileType {
    public PageLayoutFileType() { super("pdf", "doc", "docx", "ppt", "pptx", "wps", "odt"); }
}

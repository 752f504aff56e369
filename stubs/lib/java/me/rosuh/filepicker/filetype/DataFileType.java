// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Spreadsheets and other data files. */
public class DataFileType extends FileType {
    public DataFileType() { super("xls", "xlsx", "csv", "json", "xml", "db"); }
}

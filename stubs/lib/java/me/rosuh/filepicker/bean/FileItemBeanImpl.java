// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.bean;

import java.io.File;

import me.rosuh.filepicker.filetype.FileType;

/** One row of the file list: a file or folder, with its kind (null for folders and unknown files). */
public class FileItemBeanImpl {
    private final File mFile;
    private final FileType mFileType;

    public FileItemBeanImpl(File file) {
        mFile = file;
        mFileType = file.isDirectory() ? null : FileType.of(file.getName());
    }

    public String getFileName() { return mFile.getName(); }
    public String getFilePath() { return mFile.getAbsolutePath(); }
    public boolean isDir() { return mFile.isDirectory(); }
    public FileType getFileType() { return mFileType; }
}

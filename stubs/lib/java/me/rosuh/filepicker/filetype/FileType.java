// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

import java.util.Locale;

/** A kind of file, told by the name's extension. */
public abstract class FileType {
    private final String[] mExtensions;

    protected FileType(String... extensions) { mExtensions = extensions; }

    public boolean verify(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String ext : mExtensions) if (name.endsWith("." + ext)) return true;
        return false;
    }

    private static final FileType[] ALL = {new RasterImageFileType(), new AudioFileType(), new VideoFileType(),
            new TextFileType(), new PageLayoutFileType(), new DataFileType(), new CompressedFileType()};

    /** The kind of a file name, or null when no kind knows its extension. */
    public static FileType of(String fileName) {
        for (FileType t : ALL) if (t.verify(fileName)) return t;
        return null;
    }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.filetype;

/** Sound recordings and music. */
public class AudioFileType extends FileType {
    public AudioFileType() { super("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr", "wma", "mid"); }
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.config;

import java.util.ArrayList;

import me.rosuh.filepicker.bean.FileItemBeanImpl;

/** Chooses which rows of a folder the picker lists. */
public abstract class AbstractFileFilter {
    public abstract ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData);
}

// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import me.rosuh.filepicker.FilePickerActivity;
import me.rosuh.filepicker.engine.ImageEngine;

/** One pick's settings, made by FilePickerManager.from(activity); forResult starts the picker. */
public class FilePickerConfig {
    public static final String STORAGE_CUSTOM_ROOT_PATH = "STORAGE_CUSTOM_ROOT_PATH";

    private final Activity mActivity;
    private String mStorageType;
    private String mCustomRootPath;
    AbstractFileFilter mFilter;
    ImageEngine mImageEngine;
    FileItemOnClickListener mItemClickListener;

    FilePickerConfig(Activity activity) { mActivity = activity; }

    /** One file is picked by tapping it (the only mode this picker has). */
    public FilePickerConfig enableSingleChoice() { return this; }

    public FilePickerConfig storageType(String volumeName, String storageType) {
        mStorageType = storageType;
        return this;
    }

    /** The folder the picker opens in, used with the STORAGE_CUSTOM_ROOT_PATH storage type. */
    public FilePickerConfig setCustomRootPath(String path) {
        mCustomRootPath = path;
        return this;
    }

    public FilePickerConfig filter(AbstractFileFilter filter) {
        mFilter = filter;
        return this;
    }

    public FilePickerConfig imageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public FilePickerConfig setItemClickListener(FileItemOnClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public AbstractFileFilter getFilter() { return mFilter; }
    public ImageEngine getImageEngine() { return mImageEngine; }
    public FileItemOnClickListener getItemClickListener() { return mItemClickListener; }

    public File getRoot() {
        if (STORAGE_CUSTOM_ROOT_PATH.equals(mStorageType) && mCustomRootPath != null) return new File(mCustomRootPath);
        return Environment.getExternalStorageDirectory();
    }

    /** Opens the picker; the activity gets RESULT_OK with this code once a file is picked. */
    public void forResult(int requestCode) {
        FilePickerManager.sConfig = this;
        mActivity.startActivityForResult(new Intent(mActivity, FilePickerActivity.class), requestCode);
    }
}

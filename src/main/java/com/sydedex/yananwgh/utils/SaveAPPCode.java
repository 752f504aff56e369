/*
 * Stores the app's version code in a text file inside a CaChe folder and reads it back.
 * getDownloadPath picks that folder: under the external Downloads directory when external storage
 * is mounted, and under the data directory otherwise, creating it if it is absent. saveData and
 * loadData both resolve the same file name inside this folder, so loadData returns the text that
 * the last saveData call wrote.
 */
package com.sydedex.yananwgh.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class SaveAPPCode {

    /**
     * Name of the one file that saveData overwrites and loadData reads; both methods join it to
     * getDownloadPath.
     */
    private static final String FILENAME = "SaveAPPCode.txt";

    /**
     * The directory is returned whether or not mkdirs succeeds, so callers can receive a path that
     * does not exist yet.
     */
    public static File getDownloadPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator
                    + Environment.DIRECTORY_DOWNLOADS + File.separator + "CaChe/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            return file1;
        } else {
            File file1 = new File(Environment.getDataDirectory().getAbsolutePath() + File.separator + "CaChe/");
            if (!file1.exists()) {
                file1.mkdirs();
            }
            return file1;
        }
    }

    /*
    保存数据方法
     */
    public static void saveData(Activity mactivity) throws IOException {

        String APPCode = "";
        PackageManager manager = mactivity.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mactivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version code is turned into text by string concatenation, so a code of 7 is written
        // as "7".
        APPCode = info.versionCode + "";
        if (APPCode.isEmpty() || APPCode.length() == 0) {
            APPCode = "34";
        }

        File fileName = new File(getDownloadPath().getPath(), FILENAME);

        if (!fileName.exists()) {
            fileName.createNewFile();
        }
        Log.e("TAG", "SaveAPPCode: "+APPCode );
        // FileOutputStream opens in overwrite mode, so each call replaces the earlier content
        // rather than appending to it.
        FileOutputStream outputStream = new FileOutputStream(fileName);

        Writer writer = new OutputStreamWriter(outputStream);
        try {
            writer.write(APPCode);
        } finally {
            // Closing the writer flushes its buffer and closes the underlying stream; without it
            // the written text may never reach the file.
            writer.close();
        }

    }

    /*
    载入数据
     */
    public static String loadData() throws IOException {
        BufferedReader reader = null;
        FileInputStream inputStream = null;
        StringBuilder content = new StringBuilder();
        String externalStorageState = Environment.getExternalStorageDirectory().getAbsolutePath();
        try {
            File file = new File(getDownloadPath().getPath(), FILENAME);

            // A missing file is created empty before it is opened, so the first call returns an
            // empty string rather than null.
            if (!file.exists()) {
                file.createNewFile();
            }
            inputStream = new FileInputStream(file);

            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = new String();
            // Lines are appended without separators, so a file holding "1" and "2" on separate
            // lines yields "12".
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
            return content.toString();
        } catch (FileNotFoundException e) {
            // null is returned only when the file still cannot be opened after the create attempt.
            return null;
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }
}

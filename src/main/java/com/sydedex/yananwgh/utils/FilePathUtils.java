package com.sydedex.yananwgh.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

//文件路径工具
public class FilePathUtils {

    /**
     * The file path behind uri. A plain path or file:// uri gives its path; a content:// uri gives
     * the file the media store names, or, where it names none, a copy in the cache folder.
     * Returns null when the content cannot be read.
     */
    public static String getFileFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String filePath = null;
        String fileName = null;
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex != -1) {
                    filePath = cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    String displayName = cursor.getString(nameIndex);
                    if (displayName != null) {
                        fileName = new File(displayName).getName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (filePath != null && new File(filePath).exists()) {
            return filePath;
        }
        // 没有真实路径时复制到缓存目录
        if (fileName == null) {
            fileName = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName()
                    : String.valueOf(System.currentTimeMillis());
        }
        File file = new File(context.getCacheDir(), fileName);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Keeps n digits after the decimal point, cutting the rest ("12.3456", 2 gives "12.34"); with
     * n of 0 or a value without "." only the whole part is kept.
     */
    public static String StringSplit(String value, int n) {
        int point = value.indexOf(".");
        if (point == -1) {
            return value;
        }
        if (n <= 0) {
            return value.substring(0, point);
        }
        return value.substring(0, Math.min(value.length(), point + 1 + n));
    }
}

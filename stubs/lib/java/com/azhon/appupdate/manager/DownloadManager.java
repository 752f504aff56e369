// Stand-in for AppUpdate (com.azhon.appupdate), which no registry serves.
// download() really fetches the APK at the given URL, on a background thread, into the app's
// external cache dir (the app's cache dir where there is none), under the given name. Installing
// the APK is the device's part and is not done here.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private final Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is kept but never read here, since this stub shows no notification; AppUpdate uses
     * it for its download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Nothing is checked before downloading, unlike AppUpdate, which refuses an empty URL or a
     * name that does not end in .apk; a null name throws from the File constructor on the calling
     * thread.
     */
    public void download() {
        final String url = apkUrl;
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        final File target = new File(dir, apkName);
        new Thread(() -> fetch(url, target), "appupdate-download").start();
    }

    private static void fetch(String url, File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "download failed: HTTP " + connection.getResponseCode() + " " + url);
                return;
            }
            File part = new File(target.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                Log.e(TAG, "download failed: can't write " + target);
                return;
            }
            Log.i(TAG, "downloaded " + url + " to " + target);
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

package com.sydedex.yananwgh.im.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The signed-in IM user's local database, one file per user; initDb opens the user's file and
 * closes the previous user's.
 */
public class DemoDbHelper {
    private static DemoDbHelper instance;
    private final Context context;
    private String currentUser;
    private SQLiteDatabase database;

    private DemoDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DemoDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DemoDbHelper(context);
        }
        return instance;
    }

    public void initDb(String user) {
        if (user.equals(currentUser) && database != null) {
            return;
        }
        if (database != null) {
            database.close();
        }
        currentUser = user;
        database = context.openOrCreateDatabase(user + ".db", Context.MODE_PRIVATE, null);
    }
}

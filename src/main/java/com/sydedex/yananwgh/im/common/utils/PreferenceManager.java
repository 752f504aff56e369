/*
 * Wraps one private SharedPreferences file holding the auto-login flag and the current user's
 * name, nick and avatar. init must run before getInstance, which throws otherwise; later init
 * calls keep the first instance.
 */
package com.sydedex.yananwgh.im.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM user's saved settings: auto-login and the current user's name, nick and avatar.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "im_saveInfo";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_CURRENT_USER_NAME = "current_user_name";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton never holds on to an activity
            // or service that was passed in.
            instance = new PreferenceManager(context.getApplicationContext());
        }
    }

    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceManager.init(context) was not called");
        }
        return instance;
    }

    public void setAutoLogin(boolean autoLogin) {
        // apply updates memory at once and writes the file in the background, so a following
        // getAutoLogin already sees the value.
        preferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    public boolean getAutoLogin() {
        // False when nothing was ever stored, so on a fresh install auto-login counts as off.
        return preferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void setCurrentUserName(String name) {
        preferences.edit().putString(KEY_CURRENT_USER_NAME, name).apply();
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString(KEY_CURRENT_USER_NICK, nick).apply();
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }
}

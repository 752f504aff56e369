package com.sydedex.yananwgh.im;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import com.sydedex.yananwgh.im.common.utils.PreferenceManager;

/**
 * The IM helper the application initialises: keeps the application context and the auto-login
 * choice (stored through PreferenceManager); log-out goes through the IM client.
 */
public class DemoHelper {
    private static DemoHelper instance;
    private Context context;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        PreferenceManager.init(this.context);
    }

    public void setAutoLogin(boolean autoLogin) {
        PreferenceManager.getInstance().setAutoLogin(autoLogin);
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}

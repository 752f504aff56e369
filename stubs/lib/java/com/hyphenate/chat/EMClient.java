// Stand-in for the Easemob IM client (io.hyphenate:hyphenate-chat), which is served but runs only
// on its native library, which a JVM can't load. The IM server is an outside service that this
// build doesn't have: log-in reports that no IM server can be reached, so no user is ever signed
// in; log-out of nobody succeeds.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    static final int SERVER_NOT_REACHABLE = 300;
    static final String NO_SERVER = "no IM server in this build";
    private static EMClient instance;
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("username or password is null or empty!");
        }
        callback.onError(SERVER_NOT_REACHABLE, NO_SERVER);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        callback.onSuccess();
    }

    /** The signed-in IM user: none, as no log-in can succeed. */
    public String getCurrentUser() {
        return null;
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}

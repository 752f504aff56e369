// Stand-in for the Easemob IM client (io.hyphenate:hyphenate-chat), which is served but runs only
// on its native library, which a JVM can't load. An IM user's public profile.
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId;
    private String nickname;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}

// Stand-in for the Easemob IM client (io.hyphenate:hyphenate-chat), which is served but runs only
// on its native library, which a JVM can't load. Profiles come from the IM server, which this
// build doesn't have: every fetch reports that error.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.Map;

public class EMUserInfoManager {
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        callback.onError(EMClient.SERVER_NOT_REACHABLE, EMClient.NO_SERVER);
    }
}

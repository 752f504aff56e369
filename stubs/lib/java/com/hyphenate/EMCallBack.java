// Stand-in for the Easemob IM client (io.hyphenate:hyphenate-chat), which is served but runs only
// on its native library, which a JVM can't load. The result of a call to the IM client.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}

// Stand-in for the Easemob IM client (io.hyphenate:hyphenate-chat), which is served but runs only
// on its native library, which a JVM can't load. The result of a call that returns a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

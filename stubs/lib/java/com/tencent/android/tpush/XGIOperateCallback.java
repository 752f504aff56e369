// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// The push service is Tencent's server; this build has none, see XGPushManager.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}

// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// The two settings the app makes apply to a push service this build doesn't have: no effect.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void enableDebug(Context context, boolean enable) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }
}

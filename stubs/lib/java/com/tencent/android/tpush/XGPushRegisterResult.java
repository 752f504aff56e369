// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// A result type of XGPushBaseReceiver's callbacks; the app reads nothing from it.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}

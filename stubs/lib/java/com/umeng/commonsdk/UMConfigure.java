// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common): the served jar's classes fail the
// JVM's bytecode verifier (they carry no stack map frames), so it can't run here. Analytics is an
// outside service: init records nothing, and with no device id service there is no OAID to report.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}

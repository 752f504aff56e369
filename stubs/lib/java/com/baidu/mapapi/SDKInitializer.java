// Stand-in for Baidu's map SDK (com.baidu.mapapi), which no registry serves.
// The app only records the user's privacy consent through it; no Baidu map runs here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {
    }
}

// Stand-in for AMap's navigation SDK (com.amap.api.navi): its only served build bundles a map
// renderer that clashes with the map classes this app uses. The route page is AMap's own
// navigation program, a host's part: here showRouteActivity opens nothing.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
    }
}

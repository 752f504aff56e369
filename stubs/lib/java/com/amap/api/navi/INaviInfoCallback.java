// Stand-in for AMap's navigation SDK (com.amap.api.navi): its only served build bundles a map
// renderer that clashes with the map classes this app uses. The navigation page's callback
// type; the app passes none and the stand-in page calls nothing.
package com.amap.api.navi;

public interface INaviInfoCallback {
}

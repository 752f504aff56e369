// Stand-in for AMap's navigation SDK (com.amap.api.navi): its only served build bundles a map
// renderer that clashes with the map classes this app uses. Navigation is a host's part.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}

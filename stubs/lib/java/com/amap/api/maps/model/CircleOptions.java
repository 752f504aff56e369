// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// What a circle would be made from; the app only creates one and sets nothing on it.
package com.amap.api.maps.model;

public final class CircleOptions {
}

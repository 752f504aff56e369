// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// A heat map's colours and where each starts (0..1).
package com.amap.api.maps.model;

public final class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getStartPoints() {
        return startPoints;
    }
}

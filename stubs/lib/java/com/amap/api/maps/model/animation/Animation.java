// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// A marker animation's settings; the stand-in map keeps them and plays no animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    private long duration;
    private Interpolator interpolator;
    private int fillMode;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }
}

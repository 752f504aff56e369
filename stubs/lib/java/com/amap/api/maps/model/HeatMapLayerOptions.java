// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// What a heat map is made from: weighted points (null entries are skipped), gradient, size (the
// radius, in metres, that a point's heat reaches), gap, zoom range, opacity, type and zIndex.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;

public final class HeatMapLayerOptions {
    private Collection<WeightedLatLng> data = new ArrayList<>();
    private Gradient gradient;
    private float size;
    private float gap;
    private float minZoom;
    private float maxZoom;
    private float opacity = 1f;
    private int type;
    private float zIndex;

    public HeatMapLayerOptions weightedData(Collection<WeightedLatLng> data) {
        this.data = data;
        return this;
    }

    public HeatMapLayerOptions gradient(Gradient gradient) {
        this.gradient = gradient;
        return this;
    }

    public HeatMapLayerOptions size(float size) {
        this.size = size;
        return this;
    }

    public HeatMapLayerOptions gap(float gap) {
        this.gap = gap;
        return this;
    }

    public HeatMapLayerOptions minZoom(float minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    public HeatMapLayerOptions maxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public HeatMapLayerOptions opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public HeatMapLayerOptions type(int type) {
        this.type = type;
        return this;
    }

    public HeatMapLayerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public Collection<WeightedLatLng> getData() {
        return data;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public float getSize() {
        return size;
    }

    public float getGap() {
        return gap;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getOpacity() {
        return opacity;
    }

    public int getType() {
        return type;
    }

    public float getZIndex() {
        return zIndex;
    }
}

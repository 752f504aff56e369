// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// The heat found at a point: the centre of the data points there and their indexes in the data.
package com.amap.api.maps.model;

public final class HeatMapItem {
    private LatLng center;
    private int[] indexes;

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(double latitude, double longitude) {
        center = new LatLng(latitude, longitude);
    }

    public int[] getIndexes() {
        return indexes;
    }

    public void setIndexes(int[] indexes) {
        this.indexes = indexes;
    }
}

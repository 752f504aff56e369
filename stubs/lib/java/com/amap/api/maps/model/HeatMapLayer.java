// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// A heat map on the map, made from its HeatMapLayerOptions. The stand-in map does not draw it;
// getHeatMapItem finds the data points whose heat (size metres) reaches the given point.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class HeatMapLayer {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private final String id;
    private final HeatMapLayerOptions options;

    public HeatMapLayer(HeatMapLayerOptions options, String id) {
        this.options = options;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public HeatMapLayerOptions getOptions() {
        return options;
    }

    /** Returns null when no data point's heat reaches the point. */
    public HeatMapItem getHeatMapItem(LatLng point) {
        List<Integer> indexes = new ArrayList<>();
        double latitude = 0;
        double longitude = 0;
        double weight = 0;
        int index = 0;
        for (WeightedLatLng item : options.getData()) {
            if (item != null && item.latLng != null && distance(point, item.latLng) <= options.getSize()) {
                indexes.add(index);
                latitude += item.latLng.latitude * item.intensity;
                longitude += item.latLng.longitude * item.intensity;
                weight += item.intensity;
            }
            index++;
        }
        if (indexes.isEmpty() || weight <= 0) {
            return null;
        }
        HeatMapItem heat = new HeatMapItem();
        heat.setCenter(latitude / weight, longitude / weight);
        int[] found = new int[indexes.size()];
        for (int i = 0; i < found.length; i++) {
            found[i] = indexes.get(i);
        }
        heat.setIndexes(found);
        return heat;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

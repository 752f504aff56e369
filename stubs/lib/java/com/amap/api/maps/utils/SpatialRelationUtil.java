// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// Geometry on a line of points.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * The point of the line nearest to the given point, with the index of the line's point where
     * that segment starts; null for fewer than two points. Distances are measured on latitude and
     * longitude scaled by the cosine of the latitude.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || point == null || points.size() < 2) {
            return null;
        }
        double scale = Math.cos(Math.toRadians(point.latitude));
        Pair<Integer, LatLng> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = a.longitude * scale;
            double bx = b.longitude * scale;
            double px = point.longitude * scale;
            double dx = bx - ax;
            double dy = b.latitude - a.latitude;
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : ((px - ax) * dx + (point.latitude - a.latitude) * dy) / length;
            t = Math.max(0, Math.min(1, t));
            double nx = ax + t * dx;
            double ny = a.latitude + t * dy;
            double distance = (px - nx) * (px - nx) + (point.latitude - ny) * (point.latitude - ny);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Pair<>(i, new LatLng(ny, nx / scale));
            }
        }
        return best;
    }
}

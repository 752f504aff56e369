// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// A marker that moves along a line of points at an even speed over the total duration (seconds).
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private int totalDuration = 10;
    private Marker marker;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** Places the marker at the first point. */
    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void startSmoothMove() {
        if (marker == null || points.size() < 2) {
            return;
        }
        final double[] lengths = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            // Segment lengths are plain degree distances, with latitude and longitude degrees
            // weighted alike, where AMap's SmoothMoveMarker measures metres, so the marker's speed
            // on the ground can vary between segments here.
            lengths[i] = lengths[i - 1] + Math.hypot(b.latitude - a.latitude, b.longitude - a.longitude);
        }
        final double total = lengths[lengths.length - 1];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(totalDuration * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        // Only the position changes on each frame, and the marker is never turned to face its
        // direction of travel as AMap's SmoothMoveMarker turns it.
        animator.addUpdateListener(a -> marker.setPosition(at(lengths, total * a.getAnimatedFraction())));
        animator.start();
    }

    private LatLng at(double[] lengths, double distance) {
        int i = 1;
        while (i < lengths.length - 1 && lengths[i] < distance) {
            i++;
        }
        LatLng a = points.get(i - 1);
        LatLng b = points.get(i);
        double segment = lengths[i] - lengths[i - 1];
        double t = segment == 0 ? 1 : (distance - lengths[i - 1]) / segment;
        return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
    }
}

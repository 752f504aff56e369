// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see AMap.java.
// The camera changes the app asks for; a bounds change fits the bounds into the map view's size
// less the padding, on the Web Mercator projection.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Each factory wraps a lambda that derives the next CameraPosition from the current one. A bounds
 * fit takes log2 of the smaller ratio of view size, less twice the padding, to the bounds' zoom-0
 * pixel span, clamps it, and zeroes tilt and bearing.
 */
public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h) -> fit(bounds, w, h, padding));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate((current, w, h) -> fit(bounds, width, height, padding));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double left = MapProjection.worldX(sw.longitude, 0);
        double right = MapProjection.worldX(ne.longitude, 0);
        double top = MapProjection.worldY(ne.latitude, 0);
        double bottom = MapProjection.worldY(sw.latitude, 0);
        double spanX = Math.max(right - left, 1e-9);
        double spanY = Math.max(bottom - top, 1e-9);
        double room = Math.max(1, Math.min((width - 2.0 * padding) / spanX, (height - 2.0 * padding) / spanY));
        float zoom = MapProjection.clampZoom((float) (Math.log(room) / Math.log(2)));
        LatLng center = MapProjection.fromWorld((left + right) / 2, (top + bottom) / 2, 0);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}

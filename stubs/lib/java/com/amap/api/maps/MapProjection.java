// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see AMap.java.
// Web Mercator pixels: the world is 256 * 2^zoom pixels wide; the camera target sits at the view's
// centre. Tilt and bearing are not drawn.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

final class MapProjection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private MapProjection() {
    }

    static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0 * Math.pow(2, zoom);
    }

    static LatLng fromWorld(double x, double y, double zoom) {
        double size = 256.0 * Math.pow(2, zoom);
        double longitude = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /** The point on a view of the given size where the camera shows latLng: {x, y}. */
    static float[] toScreen(CameraPosition camera, int width, int height, LatLng latLng) {
        double x = worldX(latLng.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom);
        double y = worldY(latLng.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom);
        return new float[] {(float) (x + width / 2.0), (float) (y + height / 2.0)};
    }

    static LatLng fromScreen(CameraPosition camera, int width, int height, float x, float y) {
        double wx = worldX(camera.target.longitude, camera.zoom) + x - width / 2.0;
        double wy = worldY(camera.target.latitude, camera.zoom) + y - height / 2.0;
        return fromWorld(wx, wy, camera.zoom);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}

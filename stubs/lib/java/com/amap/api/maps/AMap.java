// Stand-in for AMap's map SDK (com.amap.api.maps, 3dmap 8.0.0). The served jar draws, moves its
// camera and hit-tests markers in its native renderer (libAMapSDK_MAP), which a JVM can't load:
// under Robolectric its map never reports loaded, moveCamera/animateCamera leave the camera where
// it was, and no marker can be clicked. This map keeps the markers and overlays the app adds as
// data, moves its camera at once (animations finish straight away), reports itself loaded once
// its view is on screen, and draws the overlays plainly on a blank background (MapView,
// TextureMapView); a tap on a marker calls the marker-click listener, any other tap the
// map-click listener. No tiles, styles, traffic, labels or info windows are drawn.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /** Where an AMap camera starts before the app moves it. */
    private static final CameraPosition START = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f, 0f, 0f);
    /** How far from a marker's point, in pixels, a tap still hits a marker without an icon. */
    private static final float TAP_SLOP = 24f;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<HeatMapLayer> heatMapLayers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CameraPosition camera = START;
    private LatLngBounds statusLimits;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean mapTextShown = true;
    private boolean myLocationEnabled;
    private int myLocationType;
    private LocationSource locationSource;
    private Location myLocation;
    private CustomMapStyleOptions customMapStyle;
    private boolean loaded;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        CameraPosition next = update.change.apply(camera, width, height);
        LatLng target = next.target;
        if (statusLimits != null) {
            target = new LatLng(
                    Math.max(statusLimits.southwest.latitude, Math.min(statusLimits.northeast.latitude, target.latitude)),
                    Math.max(statusLimits.southwest.longitude, Math.min(statusLimits.northeast.longitude, target.longitude)));
        }
        camera = new CameraPosition(target, MapProjection.clampZoom(next.zoom), next.tilt, next.bearing);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** The stand-in draws no animation: the camera is moved at once and the callback finishes. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, "Marker" + markers.size());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, "Polyline" + polylines.size());
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, "Polygon" + polygons.size());
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    /**
     * Layers added here are kept and removed by clear() but never drawn by draw(), unlike the AMap
     * SDK, which renders heat map layers on the map.
     */
    public HeatMapLayer addHeatMapLayer(HeatMapLayerOptions options) {
        HeatMapLayer layer = new HeatMapLayer(options, "HeatMapLayer" + heatMapLayers.size());
        heatMapLayers.add(layer);
        return layer;
    }

    /** Removes every marker and overlay the app added. */
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        markers.clear();
        polylines.clear();
        polygons.clear();
        heatMapLayers.clear();
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the location layer on activates the location source, turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(this::showMyLocation);
        } else {
            locationSource.deactivate();
        }
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(this::showMyLocation);
        }
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called once, when the map's view is first on screen; a listener set later is not called. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    /** Keeps the camera's target inside the bounds. */
    public void setMapStatusLimits(LatLngBounds bounds) {
        statusLimits = bounds;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    private void showMyLocation(Location location) {
        myLocation = location;
        view.invalidate();
    }

    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    void onDestroy() {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
    }

    /** A tap at (x, y) on the map's view: the topmost marker there, else the map itself. */
    void onTap(float x, float y) {
        Marker hit = null;
        for (Marker marker : markers) {
            if (marker.isRemoved() || !marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] p = MapProjection.toScreen(camera, view.getWidth(), view.getHeight(), marker.getPosition());
            Bitmap icon = marker.iconBitmap(view.getContext());
            boolean inside;
            if (icon != null) {
                float left = p[0] - marker.getAnchorU() * icon.getWidth();
                float top = p[1] - marker.getAnchorV() * icon.getHeight();
                inside = x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight();
            } else {
                inside = Math.hypot(x - p[0], y - p[1]) <= TAP_SLOP;
            }
            if (inside && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener != null) {
                // The listener's boolean result is ignored in this stub. In the AMap SDK, a false
                // return lets the map's default marker handling run.
                markerClickListener.onMarkerClick(hit);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(MapProjection.fromScreen(camera, view.getWidth(), view.getHeight(), x, y));
        }
    }

    /** Draws the overlays on a plain background: polygons, lines, markers' icons (dots without one). */
    void draw(Canvas canvas) {
        int width = view.getWidth();
        int height = view.getHeight();
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? Color.rgb(0x4E, 0x6B, 0x4A) : Color.rgb(0xEE, 0xEC, 0xE6));
        for (Polygon polygon : polygons) {
            if (polygon.isRemoved() || !polygon.isVisible() || polygon.getPoints().isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (LatLng point : polygon.getPoints()) {
                float[] p = MapProjection.toScreen(camera, width, height, point);
                if (path.isEmpty()) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : polylines) {
            if (polyline.isRemoved() || !polyline.isVisible()) {
                continue;
            }
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            float[] last = null;
            for (LatLng point : polyline.getPoints()) {
                float[] p = MapProjection.toScreen(camera, width, height, point);
                if (last != null) {
                    canvas.drawLine(last[0], last[1], p[0], p[1], paint);
                }
                last = p;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            if (marker.isRemoved() || !marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] p = MapProjection.toScreen(camera, width, height, marker.getPosition());
            Bitmap icon = marker.iconBitmap(view.getContext());
            if (icon != null) {
                drawClipped(canvas, icon, Math.round(p[0] - marker.getAnchorU() * icon.getWidth()),
                        Math.round(p[1] - marker.getAnchorV() * icon.getHeight()), width, height);
            } else {
                paint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
                canvas.drawCircle(p[0], p[1], 8f, paint);
            }
        }
        if (myLocation != null) {
            float[] p = MapProjection.toScreen(camera, width, height, new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            paint.setColor(Color.rgb(0x2B, 0x8C, 0xF0));
            canvas.drawCircle(p[0], p[1], 10f, paint);
        }
    }

    /** Draws only the part of the icon inside the view (a bitmap partly off the canvas is cut to fit). */
    private void drawClipped(Canvas canvas, Bitmap icon, int left, int top, int width, int height) {
        int x = Math.max(0, -left);
        int y = Math.max(0, -top);
        int w = Math.min(icon.getWidth(), width - left) - x;
        int h = Math.min(icon.getHeight(), height - top) - y;
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap part = w == icon.getWidth() && h == icon.getHeight() ? icon : Bitmap.createBitmap(icon, x, y, w, h);
        canvas.drawBitmap(part, left + x, top + y, paint);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}

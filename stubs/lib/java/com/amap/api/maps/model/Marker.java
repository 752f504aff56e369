// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see com/amap/api/maps/AMap.java.
// A marker on the map, made from its MarkerOptions: it keeps what the app sets and reads back,
// including the app's own object. An animation is kept but not played.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean visible;
    private boolean flat;
    private float zIndex;
    private float alpha;
    private int period;
    private Object object;
    private Animation animation;
    private boolean removed;

    public Marker(MarkerOptions options, String id) {
        this.id = id;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        draggable = options.isDraggable();
        visible = options.isVisible();
        flat = options.isFlat();
        zIndex = options.getZIndex();
        alpha = options.getAlpha();
        period = options.getPeriod();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Only stores the value and draws nothing, whereas AMap moves the marker on the map at once;
     * each setter here likewise just keeps what it is given.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Returns whether an animation was set; the stand-in map does not play it. */
    public boolean startAnimation() {
        return animation != null;
    }

    /** Takes the marker off its map. */
    public void remove() {
        // Only sets the flag that isRemoved reports and leaves every other value as it was, where
        // AMap takes the marker off the screen at once.
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public Bitmap iconBitmap(Context context) {
        return icon == null ? null : icon.bitmap(context);
    }
}

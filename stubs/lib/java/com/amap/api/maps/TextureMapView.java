// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see AMap.java: the served
// TextureMapView renders through the native map engine. Here it is the stand-in MapView under the
// other name the layouts use.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

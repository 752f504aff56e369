// Part of the stand-in for AMap's map SDK (com.amap.api.maps), see AMap.java.
// The app's source of "my location": AMap activates it when the location layer is turned on and
// hands it a listener for the fixes it finds.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

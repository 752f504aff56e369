/*
 * A Robolectric shadow of AMapLocationClient that gives a location request a chosen position. A
 * test builds a fix with at() and sets the static fix before the screen starts locating.
 * setLocationListener keeps the screen's listener, and startLocation posts fix to it on the main
 * looper, so the fix arrives when the looper next runs. The constructor, option, stop and destroy
 * calls do nothing.
 */
package com.sydedex.oalibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's position for the tests that need one: the AMap client reports {@link #fix}, a
 * position at the given place (the real SDK gets no fix on this machine).
 */
@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    /**
     * Static, so every shadowed client reports the same value; it stays set across calls until a
     * test changes it.
     */
    static AMapLocation fix;
    private AMapLocationListener listener;

    static AMapLocation at(double latitude, double longitude, String district, String poi, String address) {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // Error code 0 is the SDK's success code, so listeners that check getErrorCode take this
        // as a valid fix.
        l.setErrorCode(0);
        l.setDistrict(district);
        l.setPoiName(poi);
        l.setAddress(address);
        return l;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void startLocation() {
        // Copied when startLocation is called, so a later change to fix does not change the value
        // already posted.
        AMapLocation l = fix;
        // Posting delivers the fix after startLocation has returned, once settle or advance runs
        // the main looper.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(l));
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}

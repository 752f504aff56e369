/*
 * Holds shared constants in a companion object, read as Constants.NAME without an instance. It
 * groups two string codes, integer result codes for route, geocoder, POI and bus-line outcomes,
 * fixed map coordinates, an error message, Android permission groups and a license key string.
 */
package com.sydedex.yananwgh.utils

import android.Manifest
import com.amap.api.maps.model.LatLng

class Constants {
    companion object{
        val WGZ = "1"
        val WGY = "2"
        /**
         * Result codes are grouped by thousands: 1xxx general error, 2xxx route search, 3xxx
         * geocoding, 4xxx and 5xxx POI search, and 6xxx bus line. Every value is distinct, so a
         * receiver can switch on it.
         */
        val ERROR: Int = 1001
        val ROUTE_START_SEARCH: Int = 2000
        val ROUTE_END_SEARCH: Int = 2001
        val ROUTE_BUS_RESULT: Int = 2002
        val ROUTE_DRIVING_RESULT: Int = 2003
        val ROUTE_WALK_RESULT: Int = 2004
        val ROUTE_NO_RESULT: Int = 2005
        val GEOCODER_RESULT: Int = 3000
        val GEOCODER_NO_RESULT: Int = 3001
        val POISEARCH: Int = 4000
        val POISEARCH_NO_RESULT: Int = 4001
        val POISEARCH_NEXT: Int = 5000
        val BUSLINE_LINE_RESULT: Int = 6001
        val BUSLINE_id_RESULT: Int = 6002
        val BUSLINE_NO_RESULT: Int = 6003
        /**
         * AMap LatLng takes latitude first, then longitude, so BEIJING is 39.90403 N, 116.407525
         * E.
         */
        val BEIJING = LatLng(39.90403,116.407525)
        val ZHONGGUANCUN = LatLng(39.983456,116.315495)
        val SHANGHAI = LatLng(31.238068,121.501654)
        val FANGHENG = LatLng(39.989614,116.481763)
        val CHENGDU = LatLng(30.679879,104.064855)
        val XIAN1 = LatLng(35.2976,109.1132)
        val XIAN2 = LatLng(34.39152,108.78040174)
        val XIAN3 = LatLng(34.371568,108.980174)
        val XIAN4 = LatLng(34.291568,108.890174)
        val XIAN5 = LatLng(34.319568,108.820174)
        val ZHENGZHOU = LatLng(34.7466,113.625367)
        val SHANGLUO = LatLng(33.868319,109.939776)
        val HANZHONG = LatLng(33.077668,107.028621)
        val TONGCHUAN = LatLng(34.916582,108.979608)
        val YULIN = LatLng(38.290162,109.741193)
        val YANAN = LatLng(36.596537,109.49081)
        val BAOJI = LatLng(34.369315,107.14487)
        val WEINAN = LatLng(34.499381,109.502882)
        val XIAN = LatLng(34.263161,108.948024)
        val XIANYANG = LatLng(34.333439,108.705117)
        val ANKANG = LatLng(32.6903,109.029273)
        val ANSAI = LatLng(36.86441,109.325341)
        val HZP = LatLng(37.1542,108.981)
        val SERVER_ERROR = "服务异常"
        /**
         * These arrays hold Android manifest permission names for runtime requests.
         * PERMISSION_CAMERA repeats the three PERMISSION_STORAGE entries and adds CAMERA and
         * RECORD_AUDIO.
         */
        val PERMISSION_LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val PERMISSION_STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val PERMISSION_CAMERA = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val PERMISSION_PHONESTATE = arrayOf(Manifest.permission.READ_PHONE_STATE)

        val LicenseKey = "YOUR_LICENSE_KEY"
    }
}

/*
 * Groups four AMap LatLng points into one immutable value with generated equality and copy.
 */
package com.sydedex.yananwgh.bean

import com.amap.api.maps.model.LatLng

data class MapBean(val latlng1: LatLng,val latlng2: LatLng,val latlng3: LatLng,val latlng4: LatLng)

/*
 * Immutable value pairing an AMap LatLng coordinate with a boolean isClick flag.
 */
package com.sydedex.yananwgh.bean

import com.amap.api.maps.model.LatLng

data class ClickBean(
    val latLng: LatLng,
    val isClick: Boolean
)

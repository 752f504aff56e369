/*
 * Immutable value holding an AMap LatLng and an isClick flag, like ClickBean.
 */
package com.sydedex.yananwgh.bean

import com.amap.api.maps.model.LatLng

data class CommonBean(
    val latLng: LatLng,
    val isClick: Boolean
)

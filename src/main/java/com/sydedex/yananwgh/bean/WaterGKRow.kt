/*
 * Groups four String values; as a data class it gets value-based equals, hashCode and copy.
 */
package com.sydedex.yananwgh.bean

data class WaterGKRow(
    val name: String,
    val sfdb: String,
    val szmb: String,
    val szzt: String
)

/*
 * Immutable data class describing one app release, with its download URL, update notes, time, and
 * numeric and display version.
 */
package com.sydedex.yananwgh.bean

data class UpdateBeanItem(
    val appanme: String,
    val appurl: String,
    val updatesm: String,
    val updatetime: String,
    val versionCode: Int,
    val versionName: String
)

/*
 * Immutable string record with a string list, compared by value.
 */
package com.sydedex.oalibrary.bean

data class NextManual(
    val activity: String,
    val activityType: String,
    val activityName: String,
    val activityAlias: String,
    val activityToken: String,
    val taskIdentityList: List<String>
)

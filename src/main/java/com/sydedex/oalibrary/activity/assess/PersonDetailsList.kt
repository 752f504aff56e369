/*
 * Element type of PersonDetailsListBean rows; each of its five fields is a non-null String.
 */
package com.sydedex.oalibrary.activity.assess

data class PersonDetailsList(
    val evaluateLevel: String,
    val fraction: String,
    val content: String,
    val ccount: String,
    val ycount: String
)

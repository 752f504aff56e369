/*
 * Immutable value holder; as a Kotlin data class, it derives equals, hashCode, copy and componentN
 * from all twelve non-null constructor properties.
 */
package com.sydedex.oalibrary.bean

data class PropertieData(
    val identityOrderNumber: String,
    val unitOrderNumber: String,
    val unitLevelOrderNumber: String,
    val unitDutyList: List<String>,
    val nextManualList: List<NextManual>,
    val nextManualTaskIdentityList: List<String>,
    val routeName: String,
    val opinion: String,
    val startTime: String,
    val elapsed: String,
    val fromGroup: String,
    val fromOpinionGroup: String
)

/*
 * Holds one history record; all nine fields, including every COUNT field and UPDATE_TIME, are
 * typed as String.
 */
package com.sydedex.oalibrary.activity.assess

data class CheckHistoryDetails(
    val FRACTION: String,
    val YCOUNT: String,
    val LCOUNT: String,
    val CCOUNT: String,
    val ID: String,
    val UPDATE_TIME: String,
    val ZCOUNT: String,
    val NAME: String,
    val COMMENT_TYPE: String
)

/*
 * Response wrapper pairing a message and numeric code with a PlanDetailsZjData payload.
 */
package com.sydedex.oalibrary.activity.vote

data class PlanZjDetails(
    val msg: String,
    val code: Int,
    val vo: PlanDetailsZjData
)

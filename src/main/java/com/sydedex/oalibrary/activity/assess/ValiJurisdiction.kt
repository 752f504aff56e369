/*
 * Pairs a msg and integer code with a Jurisdiction value in vo.
 */
package com.sydedex.oalibrary.activity.assess

data class ValiJurisdiction(
    val msg: String,
    val code: Int,
    val vo: Jurisdiction
)

/*
 * Response wrapper that pairs a numeric code and message with an FSuccessData payload.
 */
package com.sydedex.oalibrary.bean

data class upFSuccessBean(
    val code: Int,
    val data: FSuccessData,
    val msg: String
)

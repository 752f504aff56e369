/*
 * Response wrapper whose rows list carries the MarkList items to score.
 */
package com.sydedex.oalibrary.activity.assess

data class MarkListBean(
    val msg: String,
    val code: Int,
    val rows: List<MarkList>
)

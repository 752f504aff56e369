/*
 * Carries a list of PersonDetailsList rows plus msg, commentType and integer code.
 */
package com.sydedex.oalibrary.activity.assess

data class PersonDetailsListBean(
    val msg: String,
    val rows: List<PersonDetailsList>,
    val commentType: String,
    val code: Int
)

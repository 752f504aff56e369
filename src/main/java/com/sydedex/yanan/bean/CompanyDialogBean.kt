/*
 * A response carrying a status code, a message and a DialogData payload.
 */
package com.sydedex.yanan.bean

data class CompanyDialogBean(
    val code: Int,
    val data: DialogData,
    val msg: String
)

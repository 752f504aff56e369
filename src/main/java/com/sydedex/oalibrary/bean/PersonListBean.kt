/*
 * Carries a status code, message and one page of PersonListRow rows with page number and total.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class PersonListBean(
    val code: Int,
    val msg: String,
    val pageNum: Int,
    val rows: List<PersonListRow>,
    val total: Int
):Serializable

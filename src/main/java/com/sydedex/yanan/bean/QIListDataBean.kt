/*
 * Carries a code and message alongside a list of QiData items held in its data field.
 */
package com.sydedex.yanan.bean

data class QIListDataBean(
    val code: Int,
    val `data`: List<QiData>,
    val msg: String
)

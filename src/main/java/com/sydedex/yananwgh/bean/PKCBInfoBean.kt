/*
 * Wraps a code, a msg and a list of PKCBData rows; data-class equality compares the list element
 * by element.
 */
package com.sydedex.yananwgh.bean

data class PKCBInfoBean(
    val code: Int,
    val data: List<PKCBData>,
    val msg: String
)

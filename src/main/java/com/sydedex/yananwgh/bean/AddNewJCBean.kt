/*
 * Pairs one AddNewData payload with an Int code and a String msg, all required and non-null.
 */
package com.sydedex.yananwgh.bean

data class AddNewJCBean(
    val code: Int,
    val `data`: AddNewData,
    val msg: String
)

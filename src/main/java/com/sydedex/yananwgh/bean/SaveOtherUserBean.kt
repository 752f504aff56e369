/*
 * Response shape with an integer code, an integer data value and a message.
 */
package com.sydedex.yananwgh.bean

data class SaveOtherUserBean(
    val code: Int,
    val `data`: Int,
    val msg: String
)

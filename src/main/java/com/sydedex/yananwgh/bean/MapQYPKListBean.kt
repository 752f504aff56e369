/*
 * Carries three lists, each next to its own Int count field, plus a code and message.
 */
package com.sydedex.yananwgh.bean

data class MapQYPKListBean(
    val cb: List<Cb>,
    val cbNum: Int,
    val code: Int,
    val fq: List<Q>,
    val fqNum: Int,
    val fs: List<F>,
    val fsNum: Int,
    val msg: String
)

/*
 * Immutable record holding userId, wgryId and sfwgz as Ints and two String fields.
 */
package com.sydedex.yananwgh.bean

data class Data(
    val userId: Int,
    val wgryId: Int,
    val sfwgz: Int,
    val wgryjb:String,
    val status:String
)

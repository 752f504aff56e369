/*
 * Four integer fields, with equality, hashing and copy generated by data class.
 */
package com.sydedex.yananwgh.bean

data class YDYYGVo(
    val cdsl: Int,
    val chaobiao: Int,
    val hege: Int,
    val num: Int
)

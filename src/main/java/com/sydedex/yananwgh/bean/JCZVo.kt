/*
 * Immutable holder of four Int counts; the data class supplies equality and copy.
 */
package com.sydedex.yananwgh.bean

data class JCZVo(
    val chaobiao: Int,
    val fujian: Int,
    val hege: Int,
    val jctotal: Int
)

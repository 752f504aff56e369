/*
 * Three Int counts; as a data class, equality compares all three.
 */
package com.sydedex.yananwgh.bean

data class CpData(val normalCount: Int, val outlineCount: Int, val stopCount: Int)

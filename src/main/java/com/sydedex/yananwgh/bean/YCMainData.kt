/*
 * Holds three Int fields, BHGSL, HGSL and YCZS, and enforces no relation between them.
 */
package com.sydedex.yananwgh.bean

data class YCMainData(val BHGSL: Int, val HGSL: Int, val YCZS: Int)

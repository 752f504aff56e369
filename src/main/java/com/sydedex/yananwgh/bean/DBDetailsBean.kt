/*
 * Groups an Int code and msg string with an XJDetailsData payload.
 */
package com.sydedex.yananwgh.bean

data class DBDetailsBean(val code: Int, val data: XJDetailsData, val msg: String)

/*
 * Groups an Int code, a msg string and a CylYdlData payload.
 */
package com.sydedex.yananwgh.bean

data class CylYdlBean(val code: Int, val data: CylYdlData, val msg: String)

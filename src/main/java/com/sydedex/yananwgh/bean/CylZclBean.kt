/*
 * Groups an Int code, a msg string and a CylZclData payload.
 */
package com.sydedex.yananwgh.bean

data class CylZclBean(val code: Int, val data: CylZclData, val msg: String)

/*
 * One entry: a MONTH string label with its Float MONTHCOUNT.
 */
package com.sydedex.yananwgh.bean

data class CylYdlMonth(val MONTH: String, val MONTHCOUNT: Float)

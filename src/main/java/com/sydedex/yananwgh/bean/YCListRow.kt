/*
 * Stores one row as six String fields; data class equality compares all six.
 */
package com.sydedex.yananwgh.bean

data class YCListRow(val cpys: String, val dwbh: String, val hphm: String, val jcrq: String, val pdjg: String, val rlzl: String)

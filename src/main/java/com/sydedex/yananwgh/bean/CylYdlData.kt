/*
 * Pairs the listMonth CylYdlMonth entries with one Double ydlZs total.
 */
package com.sydedex.yananwgh.bean

data class CylYdlData(val listMonth: List<CylYdlMonth>, val ydlZs: Double)

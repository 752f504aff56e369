/*
 * Immutable record of one timestamped reading, holding three measured quantities, each with a
 * companion value, a flag and a name.
 */
package com.sydedex.yanan.bean

/**
 * The DYHW pair is Double while the EYHL and YC pairs are Int, and equality compares all fourteen
 * fields.
 */
data class QiData(val CURDATETIME:String,
                  val DYHW:Double,
                  val DYHWBS:Double,
                  val DYHWFLAG:String,
                  val DYHWNAME:String,
                  val EYHL:Int,
                  val EYHLBS:Int,
                  val EYHLFLAG:String,
                  val EYHLNAME:String,
                  val MN:String,
                  val YC:Int,
                  val YCBS:Int,
                  val YCFLAG:String,
                  val YCNAME:String)

/*
 * Pairs the two String values wgryId and rwly in an immutable record with generated value
 * equality.
 */
package com.sydedex.yananwgh.bean

data class WgzDbGetListBean(val wgryId:String,val rwly:String)

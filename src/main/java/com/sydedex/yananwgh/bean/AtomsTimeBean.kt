/*
 * Carries a code, a message, a page number, a total count and a WlFiveRow list.
 */
package com.sydedex.yananwgh.bean

data class AtomsTimeBean (val code:Int,val msg:String,val pageNum:Int,val rows:List<WlFiveRow>,val total:Int)

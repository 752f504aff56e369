/*
 * Holds one item's ids, name, current vote count and end time, and implements Serializable.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class UnderItemList(val searchValue:String,val id:String,val voteId:String,val itemName:String,val curVoteNum:Int,val endTime:String):Serializable

/*
 * Wraps a single itemId string, used as an element of PersonVoteBean.hisList.
 */
package com.sydedex.oalibrary.bean

data class PersonVoteId(
    val itemId:String)

/*
 * Pairs one personId with a list of PersonVoteId item entries.
 */
package com.sydedex.oalibrary.bean

data class PersonVoteBean(
    val personId:String,
    val hisList:List<PersonVoteId>)

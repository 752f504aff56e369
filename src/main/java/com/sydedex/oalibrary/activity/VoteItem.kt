/*
 * One vote option with a name, an order number and a mutable flagCheck.
 */
package com.sydedex.oalibrary.activity

data class VoteItem(
    val id: String,
    val itemName: String,
    val itemOrder: Int,
    val voteId: Any,
    var flagCheck: String
)

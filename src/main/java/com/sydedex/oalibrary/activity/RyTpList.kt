/*
 * Holds one parent department's vote objects, with a mutable display flag.
 */
package com.sydedex.oalibrary.activity

data class RyTpList(
    val parentDeptId: String,
    val parentDeptName: String,
    val voteProjectObjectList: List<VoteProjectObject>,
    var isShow:Boolean = false,
)

/*
 * Describes one task entry: its ids and names, creator and last-update fields, allowed units and a
 * list of Process items. availableIdentityList and controllerList are untyped lists of Any, so
 * their elements must be cast before use.
 */
package com.sydedex.oalibrary.bean

data class TaskNameListData(
    val alias: String,
    val applicationCategory: String,
    val availableIdentityList: List<Any>,
    val availableUnitList: MutableList<String>,
    val controllerList: List<Any>,
    val createTime: String,
    val creatorPerson: String,
    val description: String,
    val id: String,
    val lastUpdatePerson: String,
    val lastUpdateTime: String,
    val name: String,
    val processList: MutableList<Process>,
    val updateTime: String
)

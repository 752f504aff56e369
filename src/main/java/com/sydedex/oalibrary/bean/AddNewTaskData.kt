/*
 * Describes one entry of an AddNewTaskBean list: its application, process, source activity and
 * groups, times, and completion, connection and splitting flags, plus nested properties and task
 * lists.
 */
package com.sydedex.oalibrary.bean

/**
 * Every field is a non-null val, and data-class equality compares all of them.
 */
data class AddNewTaskData(
    val application: String,
    val applicationName: String,
    val completed: Boolean,
    val connected: Boolean,
    val createTime: String,
    val currentTaskIndex: Int,
    val fromActivity: String,
    val fromActivityAlias: String,
    val fromActivityName: String,
    val fromActivityToken: String,
    val fromActivityType: String,
    val fromGroup: String,
    val fromOpinionGroup: String,
    val fromTime: String,
    val id: String,
    val job: String,
    val process: String,
    val processName: String,
    val properties: Properties,
    val splitting: Boolean,
    val taskCompletedList: List<Any>,
    val taskList: List<Task>,
    val updateTime: String,
    val work: String
)

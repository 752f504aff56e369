/*
 * Holds one record of work, process, activity and creator details as an immutable value whose
 * every field, times and duration included, is a non-null string.
 */
package com.sydedex.oalibrary.bean

/**
 * As a data class, equality, hashing and toString cover every property, and copy creates changed
 * instances. Callers must supply each value without null and parse startTime, completedTime and
 * duration from text themselves.
 */
data class ReadRecordListData(
    val id: String,
    val type: String,
    val job: String,
    val work: String,
    val workCompleted: String,
    val completed: String,
    val read: String,
    val title: String,
    val application: String,
    val applicationName: String,
    val applicationAlias: String,
    val process: String,
    val processName: String,
    val processAlias: String,
    val serial: String,
    val person: String,
    val identity: String,
    val unit: String,
    val opinion: String,
    val activity: String,
    val activityName: String,
    val activityAlias: String,
    val activityDescription: String,
    val activityType: String,
    val activityToken: String,
    val creatorPerson: String,
    val creatorIdentity: String,
    val creatorUnit: String,
    val startTime: String,
    val startTimeMonth: String,
    val completedTime: String,
    val completedTimeMonth: String,
    val duration: String,
)

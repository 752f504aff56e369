/*
 * Immutable record of eleven string fields with no defaults, so every value must be supplied when
 * it is constructed.
 */
package com.sydedex.oalibrary.bean

data class InHardInfo(
        val title: String,
        val startTime: String,
        val job: String,
        val work: String,
        val person: String,
        val processName: String,
        val creatorPerson: String,
        val activityName: String,
        val updateTime: String,
        val id: String,
        val completedTime: String
)

/*
 * Holds one record as an immutable value, with every field a non-null String except properties,
 * which nests a PropertieData.
 */
package com.sydedex.oalibrary.bean

/**
 * Being a data class, equals, hashCode, toString and copy cover all 21 constructor properties, so
 * instances are equal only if every field matches.
 */
data class HardData(
        val id: String,
        val application: String,
        val process: String,
        val job: String,
        val work: String,
        val workCompleted: String,
        val completed: String,
        val display: String,
        val order: String,
        val properties: PropertieData,
        val fromActivity: String,
        val fromActivityType: String,
        val fromActivityName: String,
        val fromActivityAlias: String,
        val recordTime: String,
        val person: String,
        val identity: String,
        val unit: String,
        val type: String,
        val createTime: String,
        val updateTime: String
)

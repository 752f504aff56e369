/*
 * Holds one response: counts, date, message, type and a list of AddNewTaskData entries.
 */
package com.sydedex.oalibrary.bean

data class AddNewTaskBean(
    val count: Int,
    val `data`: List<AddNewTaskData>,
    val date: String,
    val message: String,
    val position: Int,
    val size: Int,
    val spent: Int,
    val type: String
)

/*
 * Holds eight non-null String fields; PersonDetailsBean carries one instance as its vo.
 */
package com.sydedex.oalibrary.activity.assess

data class PersonDetails(
    val FRACTION: String,
    val DEPT_NAME: String,
    val END_DATE: String,
    val START_DATE: String,
    val ID: String,
    val NAME: String,
    val CHECK_PERSON: String,
    val MODE_NAME: String
)

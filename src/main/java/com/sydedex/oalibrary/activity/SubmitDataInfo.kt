/*
 * Holds an object id together with one item's id and display name.
 */
package com.sydedex.oalibrary.activity

data class SubmitDataInfo(
    val objId: String,
    val itemId: String,
    val itemName: String
)

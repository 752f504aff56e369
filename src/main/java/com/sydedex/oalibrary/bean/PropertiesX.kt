/*
 * Holds two untyped lists and a non-null title string.
 */
package com.sydedex.oalibrary.bean

data class PropertiesX(
    val prevTaskIdentityList: List<Any>,
    val prevTaskList: List<Any>,
    val title: String
)

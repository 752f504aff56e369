/*
 * Wraps one non-null String whose property shares the class's name.
 */
package com.sydedex.yananwgh.bean

data class RIVERS(
    val RIVERS: String
)

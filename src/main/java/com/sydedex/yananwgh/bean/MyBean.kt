/*
 * Holds a string and a float; equality and copy use both values.
 */
package com.sydedex.yananwgh.bean

data class MyBean(
    val F: String,
    val D: Float
)

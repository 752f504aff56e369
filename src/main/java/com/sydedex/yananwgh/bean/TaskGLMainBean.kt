/*
 * Wraps a status code and a message around one RWGLData payload.
 */
package com.sydedex.yananwgh.bean

data class TaskGLMainBean(
    val code: Int,
    val data: RWGLData,
    val msg: String
)

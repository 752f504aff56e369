/*
 * Response wrapper holding a status code, a message and one CBWRWData payload.
 */
package com.sydedex.yananwgh.bean

data class MainChaobaioWRWBean(
    val code: Int,
    val `data`: CBWRWData,
    val msg: String
)

/*
 * Holds a response with an Int code, a String message and a list of YDJCCarVocData records.
 */
package com.sydedex.yananwgh.bean

data class YDJCCarVocBean(
    val code: Int,
    val data: List<YDJCCarVocData>,
    val msg: String
)

/*
 * Immutable row holding a plate number, colour, test start and end dates, state and type;
 * testenddate is typed Any.
 */
package com.sydedex.yananwgh.bean

data class JCZRow(
    val color: String,
    val plateno: String,
    val testenddate: Any,
    val teststartdate: String,
    val teststate: String,
    val testtype: String
)

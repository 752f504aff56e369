/*
 * Carries three integer counters, status1 to status3, as immutable values.
 */
package com.sydedex.oalibrary.bean

data class AssessNumVo(
    val status1: Int,
    val status2: Int,
    val status3: Int
)

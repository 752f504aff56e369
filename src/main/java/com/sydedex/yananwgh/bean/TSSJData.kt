/*
 * Groups twelve non-null integer counters into one value; two instances are equal only when all
 * twelve counters match.
 */
package com.sydedex.yananwgh.bean

data class TSSJData(
    val backlog: Int,
    val checkInc: Int,
    val complete: Int,
    val notHandled: Int,
    val notreview: Int,
    val overdueCheckInc: Int,
    val overdueNotHandled: Int,
    val overdueSup: Int,
    val overdueUnsettled: Int,
    val review: Int,
    val supervise: Int,
    val unsettled: Int
)

/*
 * Pairs one in record with a list of out records.
 */
package com.sydedex.oalibrary.bean

data class CLockData(
    val `in`: InCLockData,
    val out: List<OutCLockData>
)

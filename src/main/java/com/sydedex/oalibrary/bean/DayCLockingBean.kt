/*
 * Immutable holder pairing an Int code and a msg string with a CLockData payload.
 */
package com.sydedex.oalibrary.bean

data class DayCLockingBean(val code: Int, val data: CLockData, val msg: String)

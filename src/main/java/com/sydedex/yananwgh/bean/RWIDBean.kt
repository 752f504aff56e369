/*
 * Immutable single-String holder; two instances are equal when rwId matches.
 */
package com.sydedex.yananwgh.bean

data class RWIDBean(val rwId: String)

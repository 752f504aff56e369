/*
 * Wraps a single enterprise name; equality and hashing compare only that name.
 */
package com.sydedex.yananwgh.bean

data class SearchNameBean(
    val enterpriseName: String
)

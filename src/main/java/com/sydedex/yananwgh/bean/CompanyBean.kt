/*
 * Immutable record pairing an xcId identifier string with an enterprise name.
 */
package com.sydedex.yananwgh.bean

data class CompanyBean(
    val xcId: String,
    val enterpriseName: String
)

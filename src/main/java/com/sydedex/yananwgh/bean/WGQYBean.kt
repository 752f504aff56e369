/*
 * Holds just two String values, wgId and type; the generated equals and hashCode compare both.
 */
package com.sydedex.yananwgh.bean

data class WGQYBean(
    val wgId: String,
    val type: String
)

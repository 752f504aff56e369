package com.sydedex.yanan.bean

/**
 * Holds a name, an id and an address, all as strings.
 */
data class wwData(
    val address: String,
    val id: String,
    val name: String
)

/*
 * Three read-only String properties, with equals, hashCode and copy generated by the data class.
 */
package com.sydedex.yjlibrary.bean

data class YuAnCountData(
    val qyya: String,
    val zfya: String,
    val tqya: String
)

/*
 * Holds two untyped lists whose elements callers must cast before use.
 */
package com.sydedex.oalibrary.bean

data class Properties(
    val splitTokenList: List<Any>,
    val splitValueList: List<Any>
)

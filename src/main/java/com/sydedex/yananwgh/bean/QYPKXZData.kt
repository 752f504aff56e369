/*
 * Element type of QYPKXZBean's list: four non-null strings, Serializable as a whole.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

data class QYPKXZData(
    val XX: String,
    val ITEM: String,
    val SX: String,
    val ZBMC: String
):Serializable

/*
 * Holds nine read-only String values as a serializable data class; equality compares all of them.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBdictTypeData(
    val dictCode: String,
    val dictSort: String,
    val dictLabel: String,
    val dictValue: String,
    val dictType: String,
    val cssClass: String,
    val listClass: String,
    val isDefault: String,
    val status: String
) : Serializable

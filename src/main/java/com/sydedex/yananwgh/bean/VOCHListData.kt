/*
 * One row of readings whose fields are all Strings, keyed by the names listed below.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write whole rows, and that works because every
 * field is a String, which is serializable too.
 */
data class VOCHListData(
    val A05002: String,
    val A01001: String,
    val A25002: String,
    val A25003: String,
    val A01030: String,
    val A24088: String,
    val MONITORTIME: String,
    val A01008: String,
    val A01007: String,
    val A25004: String,
    val A01004: String,
    val A25038: String,
    val A25006: String,
    val MNNAME: String
) : Serializable

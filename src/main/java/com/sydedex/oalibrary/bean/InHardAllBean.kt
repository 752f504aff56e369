/*
 * Immutable holder that pairs string metadata fields with a list of InHardInfo entries, where
 * every field is required.
 */
package com.sydedex.oalibrary.bean

import java.util.ArrayList

data class InHardAllBean(
        val type: String,
        val message: String,
        val date: String,
        val spent: String,
        val size: String,
        val count: String,
        val position: String,
        val data: ArrayList<InHardInfo>
)

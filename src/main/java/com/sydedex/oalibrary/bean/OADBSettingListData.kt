/*
 * Serializable data class holding one row whose fields are all non-null strings.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * status is the only var, so it can be changed in place after construction.
 */
data class OADBSettingListData(
	val remark: String,
	val pkId: String,
	val gzmc: String,
	val tzlx: String,
	val tzzq: String,
	var status: String,
	val delFlag: String,
	val tzzqValue: String,
	val tzlxValue: String
) : Serializable

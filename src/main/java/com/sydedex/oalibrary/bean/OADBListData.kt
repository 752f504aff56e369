/*
 * Serializable data class holding one record, all of whose fields are strings.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Only delFlag is non-null; any other field may be null.
 */
data class OADBListData(
	val remark: String?,
	val pkId: String?,
	val sxmc: String?,
	val sxlx: String?,
	val sxnr: String?,
	val fileUrls: String?,
	val jzsj: String?,
	val jsr: String?,
	val jsrNames: String?,
	val cs: String?,
	val csName: String?,
	val status: String?,
	val delFlag: String
) : Serializable

/*
 * Same shape as OADBPersonBean, but its rows are OADBSettingListData entries.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBSettingBean(
	val code: Int,
	val msg: String,
	val rows: List<OADBSettingListData>,
	val total: Int
) : Serializable

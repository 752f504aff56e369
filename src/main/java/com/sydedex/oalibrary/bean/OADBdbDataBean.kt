/*
 * Same shape as OADBSettingBean, but with OADBdbListData rows and an extra pageNum.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

data class OADBdbDataBean(
	val code: Int,
	val msg: String,
	val rows: List<OADBdbListData>,
	val total: Int,
	val pageNum: Int

) : Serializable

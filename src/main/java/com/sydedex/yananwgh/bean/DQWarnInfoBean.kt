/*
 * Wraps a status code, a message and a list of DQWarnInfoData entries.
 */
package com.sydedex.yananwgh.bean

data class DQWarnInfoBean(val code: Int,
                          val data: List<DQWarnInfoData>,
                          val msg: String)

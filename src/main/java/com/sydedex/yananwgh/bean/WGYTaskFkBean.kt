/*
 * Plain class rather than a data class, so equality compares identity and not rwId or fkms.
 */
package com.sydedex.yananwgh.bean

class WGYTaskFkBean(
    val rwId: String,
    val fkms: String,
)

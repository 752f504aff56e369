/*
 * A generic response wrapper in which code and msg have defaults and data is required.
 */
package com.sydedex.yanan.bean

data class BaseResp<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T)

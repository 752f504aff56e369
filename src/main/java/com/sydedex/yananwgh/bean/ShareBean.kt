/*
 * Pairs integer logo, text and type fields with one nested ShareInfo payload.
 */
package com.sydedex.yananwgh.bean

data class ShareBean(
        val app_logo: Int,
        val app_text: String,
        val app_type: String,
        val new_info: ShareInfo
)

package com.sydedex.oalibrary.bean

/**
 * 督办附件上传结果: url holds the stored files' addresses.
 */
data class upDBSuccessBean(
    val code: Int,
    val msg: String,
    val url: String
)

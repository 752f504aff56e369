package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * 有危险化学品的数据类
 */
data class FXWZlIST(
    val mc: String,
    val casno: String
): Serializable

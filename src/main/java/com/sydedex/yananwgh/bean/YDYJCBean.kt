package com.sydedex.yananwgh.bean

/**
 * {
 *                "code": 0,
 *                "data": {
 *                    "cjhg": 160,
 *                    "fjhg": 43,
 *                    "jczs": 203,
 *                    "drjc": 0,
 *                    "byzls": 0,
 *                    "byyzl": 156,
 *                    "hgl": 99.0,
 *                    "jcjg": 203
 *                },
 *                "msg": "success"
 *            }
 */
data class YDYJCBean(
    val code: Int,
    val data: YDYJCData,
    val msg: String
)

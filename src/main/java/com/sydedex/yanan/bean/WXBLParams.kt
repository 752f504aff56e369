/*
 * Declares no properties, so every instance carries no request fields at all.
 */
package com.sydedex.yanan.bean

class WXBLParams   {
    //该接口请求参数为空。
}

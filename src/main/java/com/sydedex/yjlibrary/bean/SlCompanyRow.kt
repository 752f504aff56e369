/*
 * Carries one company record as an immutable data class whose equals, hashCode, toString and copy
 * are generated from the constructor properties, and implementing Serializable lets instances be
 * written with Java object serialization.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Java serialization succeeds only when every value held at runtime is itself serializable,
 * including the values in the Any-typed fields, params and each element of the fxwzdjs list.
 */
data class SlCompanyRow(
    val beginTime: Any,
    val bjfw: Any,
    val codeRegion: String,
    val codeTrade: String,
    val corpcode: Any,
    val createBy: Any,
    val createTime: Any,
    val distance: String,
    val endTime: Any,
    val enteraddress: String,
    val entercode: String,
    val entername: String,
    val flag: Int,
    val fr: Any,
    val id: String,
    val isGf: String,
    val isHfs: String,
    val isPage: Any,
    val isYdzf: String,
    val isZdy: String,
    val isproduction: Any,
    val latitude: String,
    val licensenum: String,
    val longitude: String,
    val params: Params,
    val regionname: String,
    val remark: Any,
    val searchValue: Any,
    val status: Any,
    val tradename: String,
    val tyshxydm: String,
    val updateBy: Any,
    val updateTime: Any,
    val updatetime: String,
    val fxwzdjs:List<FXWZlIST>
) : Serializable

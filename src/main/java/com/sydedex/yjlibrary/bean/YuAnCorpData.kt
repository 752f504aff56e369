/*
 * Holds one business unit's record as an immutable, Serializable value, covering its address,
 * coordinates, contact people, region and trade codes and a set of status and flag fields.
 * Equality, hashing, toString and copy come from the data class and cover every constructor
 * property, so two records are equal only if all fields match.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

/**
 * Java serialization needs Params and the runtime values in each Any field to be Serializable, or
 * writing the object throws NotSerializableException. Latitude, longitude and distance are Strings
 * and must be parsed before any numeric use. updateTime and updatetime are separate properties, as
 * are codeRegion and code_region.
 */
data class YuAnCorpData( // 开始时间
    val beginTime: Any,
    val bjfw: Any, // 行政区划码
    val codeRegion: String, // 所属行业码
    val codeTrade: String,
    val corpcode: Any,
    val createBy: Any,
    val createTime: Any,
    val distance: String,
    val endTime: Any, // 经营地址
    val enteraddress: String,
    val entercode: String,
    val entername: String,
    val flag: Int,
    val fr: Any, // 单位id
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
    val status: Any, // 所属行业名称
    val tradename: String, // 统一信用代码
    val tyshxydm: String,
    val updateBy: Any,
    val updateTime: Any,
    val updatetime: String, val sxqds: String, val item_id: String,
    val lxr: String,
    val frTel: String,
    val lxrTel: String,
    val qygm: String,
    val djzclx: String,
    val qyrs: String,
    val zdmj: String, // 所属行业码
    val hy1: String, // 所属行业码
    val hy2: String, // 所属行业码
    val hy3: String, // 所属行业码
    val hy4: String, val checkhigh: String, val userId: String, val isForceAdd: String, val frdbxm: String, val sixAreaCode: String, val sixCountyCode: String, val yqyd: String, val phonenumber: String, val gdyQyyjya: String, val zhifaFlag: String, val gdyGdfxtzs: String, val gdyYdfxtzs: String, val whps: String, val gdyJpqds: String, val gdyYjzhJbxx: String, val yjzhstatus: String, val pkid: String, val cok: String, val code_region: String, val code_trade: String, val queryFlag: String, val key: String, val code: String, val link: String, val gdyFxwzdjs: String ) : Serializable

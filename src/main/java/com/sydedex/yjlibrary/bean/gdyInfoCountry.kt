package com.sydedex.yjlibrary.bean

/**
 * Java serialization fails unless the runtime value in params is itself serializable, since it is
 * typed Any. Flag fields hold "0"/"1" strings, not booleans.
 */
data class gdyInfoCountry(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val beginTime: String,
    val params: Any,
    val tyshxydm: String,//企业统一社会信用代码
    val corpcode: String,//组织机构代码编号
    val licensenum: String,//营业执照编号
    val codeRegion: String,//镇编码
    val regionname: String,//镇名字
    val codeTrade: String,//国民经济行业代码
    val entername: String,//企业名称
    val entercode: String,//企业识别码
    val isproduction: String,//是否规上企业
    val isHfs: String,//水产企业 0不是水产企业 1是水产企业
    val isZdy: String,//是否是自定义添加 0非自定义 1自定义
    val isGf: String,//是否认证 0未认证 1已认证
    val flag: String,//是否有生产许可证 0无 1有
    val tradename : String,
    val latitude: String,//纬度
    val longitude: String,//经度
    val isPage: String,
    val status: String,
    val updatetime: String,
    val id: String
): java.io.Serializable

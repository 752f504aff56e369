package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * rules数据
 *
 */
data class RulesData(
    /**
     * 搜索值
     */
    val searchValue: String,
    /**
     * 创建人
     */
    val createBy: String,
    /**
     * 创建时间
     */
    val createTime: String,
    /**
     * 更新人
     */
    val updateBy: String,
    /**
     * 更新时间
     */
    val updateTime: String,
    /**
     * 备注
     */
    val remark: String,
    /**
     * 开始时间
     */
    val beginTime: String,
    /**
     * 结束时间
     */
    val endTime: String,
    val params: Rules,
    /**
     * id
     */
    val pkid: String,
    /**
     * title
     */
    val regulationsTitle: String,
    /**
     * 制度发布时间
     */
    val regulationsTime: String,
    /**
     * 制度描述
     */
    val regulationsContent: String,
    /**
     * 制度类型
     */
    val regulationsType: String,
    /**
     * 制度文件
     */
    val regulationsFiles: String,
    /**
     * 创建人
     */
    val createUser: String
): Serializable

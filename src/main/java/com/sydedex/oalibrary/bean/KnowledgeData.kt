/*
 * Holds one knowledge record as non-null fields; because it is Serializable, instances can go
 * through Java object serialization.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Serialization fails if params holds a non-serializable object.
 */
data class KnowledgeData(
    val searchValue: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String,
    val remark: String,
    val beginTime: String,
    val endTime: String,
    val params: Any,
    val pkid: String,
    val knowledgeTitle: String,
    val knowledgeTime: String,
    val knowledgeContent: String,
    val knowledgeType: String,
    val knowledgeFiles: String,
    val createUser: String
): Serializable

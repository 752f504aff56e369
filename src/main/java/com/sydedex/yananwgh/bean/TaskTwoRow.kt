/*
 * Holds one task record as an immutable value: every property is a read-only, non-null constructor
 * parameter, with nested TaskTwoParams and TwoTask objects. As a data class, its equality,
 * hashing, copy and toString cover all listed fields.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

/**
 * Serializable only marks the class. Java serialization of an instance works only if params,
 * wghWggzRwgl and the runtime values in the Any-typed fields are serializable too; otherwise it
 * throws NotSerializableException.
 */
data class TaskTwoRow(
    val addr: String,
    val baseSituation: Any,
    val beginTime: Any,
    val content: String,
    val createBy: Any,
    val createTime: Any,
    val endTime: Any,
    val feedbackErrro: Any,
    val feedbackResult: String,
    val feedbackSatisf: Any,
    val fileDate: String,
    val firstHotspot: String,
    val fourthUnit: Any,
    val handleDept: String,
    val handleOpinion: Any,
    val handleProcess: String,
    val handleResult: String,
    val handleUser: String,
    val hasHandle: String,
    val informant: String,
    val itemId: String,
    val no: String,
    val orderSencedsource: String,
    val orderSource: String,
    val params: TaskTwoParams,
    val phone: String,
    val processing: String,
    val recordingNum: String,
    val redoNumber: Int,
    val registerDate: String,
    val registerUser: String,
    val remark: Any,
    val reportDate: String,
    val restrictedDate: String,
    val searchValue: Any,
    val secondHotspot: String,
    val secondUnit: String,
    val serviceAttitude: String,
    val status: String,
    val territory: String,
    val thingLevel: String,
    val thirdHotspot: String,
    val thirdUnit: Any,
    val title: String,
    val transferUser: String,
    val updateBy: Any,
    val updateTime: Any,
    val visitDate: String,
    val visitUser: String,
    val wghWggzRwgl: TwoTask,
    val workorderType: String
) : Serializable

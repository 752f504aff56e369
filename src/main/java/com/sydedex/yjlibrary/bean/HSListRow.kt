/*
 * Holds one meeting record as an immutable data class, with nested typed objects for
 * MeetingParamMap, HSListParams and the participantsListMap list of ParticipantsMap entries.
 */
package com.sydedex.yjlibrary.bean

/**
 * Every property is non-null except closeTime, and the Any-typed properties accept any non-null
 * value, so callers must cast or type-check them before use.
 */
data class HSListRow(
    val adjustFlag: Int,
    val aid: Int,
    val areaCode: Long,
    val beginTime: Any,
    val createBy: Any,
    val createTime: String,
    val createUser: String,
    val endTime: Any,
    val meetingContent: String,
    val meetingDept: String,
    val meetingHost: String,
    val meetingName: String,
    val meetingParam: String,
    val meetingParamMap: MeetingParamMap,
    val meetingPlace: String,
    val meetingRecord: String,
    val meetingTime: String,
    val params: HSListParams,
    val participants: String,
    val participantsListMap: List<ParticipantsMap>,
    val remark: String,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any,
    val updateUser: Any,
    val videoInfo: Any,
    val warnId: Int,
    val closeTime: String?
)

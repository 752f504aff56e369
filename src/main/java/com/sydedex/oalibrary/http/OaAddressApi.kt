/*
 * Declares the REST endpoints the OA client calls, as a Retrofit interface whose relative paths
 * span several server prefixes: process-platform work items, authentication, schedules, plans and
 * summaries, attendance clocking, archives, assessments, votes, advice, knowledge, regulations,
 * laws, meetings, supervision items, and system dictionary, department and user lookups. A
 * Retrofit instance built by the retrofit utilities turns the interface into a proxy through
 * getApiServier, and every path is resolved against that instance's base URL. Suspend methods
 * return the decoded bean directly, while the two download methods return a Call the caller must
 * execute or enqueue and then close.
 */
package com.sydedex.oalibrary.http

import com.sydedex.oalibrary.activity.RyTpInfo
import com.sydedex.oalibrary.activity.SelectInfoBean
import com.sydedex.oalibrary.activity.TpListBean
import com.sydedex.oalibrary.activity.UpdateTpInfo
import com.sydedex.oalibrary.activity.VoteInfo
import com.sydedex.oalibrary.activity.assess.CheckHistoryBean
import com.sydedex.oalibrary.activity.assess.DeptCheck
import com.sydedex.oalibrary.activity.assess.MarkListBean
import com.sydedex.oalibrary.activity.assess.PersonDetailsBean
import com.sydedex.oalibrary.activity.assess.PersonDetailsListBean
import com.sydedex.oalibrary.activity.assess.Score
import com.sydedex.oalibrary.activity.assess.ValiJurisdiction
import com.sydedex.oalibrary.activity.conference.MyConferenceBean
import com.sydedex.oalibrary.activity.plan.PlanSuccessBean
import com.sydedex.oalibrary.activity.vote.PlanZjDetails
import com.sydedex.oalibrary.bean.AddNewTaskBean
import com.sydedex.oalibrary.bean.AssessListBean
import com.sydedex.oalibrary.bean.AssessNumBean
import com.sydedex.oalibrary.bean.AssessWkhBean
import com.sydedex.oalibrary.bean.AuthenUserBean
import com.sydedex.oalibrary.bean.CLockingBean
import com.sydedex.oalibrary.bean.CLockingListBean
import com.sydedex.oalibrary.bean.DayCLockingBean
import com.sydedex.oalibrary.bean.FeedBackBean
import com.sydedex.oalibrary.bean.GooutCLockListBean
import com.sydedex.oalibrary.bean.HolidayKPIBean
import com.sydedex.oalibrary.bean.HardBean
import com.sydedex.oalibrary.bean.InHardAllBean
import com.sydedex.oalibrary.bean.KnowledgeBean
import com.sydedex.oalibrary.bean.LawsListBean
import com.sydedex.oalibrary.bean.MonthKPIBean
import com.sydedex.oalibrary.bean.MySubmitListBean
import com.sydedex.oalibrary.bean.OAClockBean
import com.sydedex.oalibrary.bean.OADBDataBean
import com.sydedex.oalibrary.bean.OADBDeptBean
import com.sydedex.oalibrary.bean.OADBSettingBean
import com.sydedex.oalibrary.bean.OADBdbDataBean
import com.sydedex.oalibrary.bean.OADBdictTypeData
import com.sydedex.oalibrary.bean.OASuccessBean
import com.sydedex.oalibrary.bean.OaDbDetails
import com.sydedex.oalibrary.bean.OaMainCountBean
import com.sydedex.oalibrary.bean.PersonData
import com.sydedex.oalibrary.bean.PersonListBean
import com.sydedex.oalibrary.bean.PersonVoteBean
import com.sydedex.oalibrary.bean.PersonalFileBean
import com.sydedex.oalibrary.bean.PlanDetailsBean
import com.sydedex.oalibrary.bean.ReadRecordListBean
import com.sydedex.oalibrary.bean.RulesBean
import com.sydedex.oalibrary.bean.ScheduleListBean
import com.sydedex.oalibrary.bean.ScheduleMouthBean
import com.sydedex.oalibrary.bean.SearchPeopleData
import com.sydedex.oalibrary.bean.SuccessBean
import com.sydedex.oalibrary.bean.TaskNameListBean
import com.sydedex.oalibrary.bean.VoteDetailsBean
import com.sydedex.oalibrary.bean.VoteListBean
import com.sydedex.oalibrary.bean.upDBSuccessBean
import com.sydedex.oalibrary.bean.upFBSuccessBean
import com.sydedex.oalibrary.bean.upFSuccessBean

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface OaAddressApi {


    /**
     * 获取流程列表
     */
    @GET("x_processplatform_assemble_surface/jaxrs/application/list/complex")
    suspend fun complex(): TaskNameListBean

    /**
     * 根据身份名称获取数量
     */
    @GET("x_processplatform_assemble_surface/jaxrs/work/count/{distinguishedName}")
    suspend fun count(@Path("distinguishedName") distinguishedName: String): OaMainCountBean

    /**
     * 根据流程id查询文件
     */
    @GET("x_processplatform_assemble_surface/jaxrs/attachment/{fileid}/workorworkcompleted/{workId}")
    suspend fun selectOaFile(
        @Path("fileid") fileid: String,
        @Path("workId") workId: String
    ): SelectInfoBean

    /**
     * 文件流
     */
    @GET("x_processplatform_assemble_surface/jaxrs/attachment/download/{attachmentId}/stream")
    @Streaming
    fun downloadOaFile(@Path("attachmentId") attachmentId: String): Call<ResponseBody>

    /**
     * 待办保存
     */
    @POST("x_processplatform_assemble_surface/jaxrs/work/process/{id}")
    suspend fun process(@Path("id") id: String, @Body body: Map<String, String>): AddNewTaskBean

    /**
     * 待办
     */
    @GET("x_processplatform_assemble_surface/jaxrs/task/list/(0)/next/999")
    suspend fun taskList(): InHardAllBean

    /**
     * 已办
     */
    @GET("x_processplatform_assemble_surface/jaxrs/taskcompleted/list/(0)/next/999")
    suspend fun taskcompleted(): InHardAllBean

    /**
     * 已阅
     */
    @POST("x_processplatform_assemble_surface/jaxrs/readcompleted/v2/list/paging/{paging}/size/{size}")
    suspend fun readcompletedlist(
        @Path("paging") paging: String,
        @Path("size") size: String
    ): InHardAllBean

  /**
     * 待阅
     */
    @POST("x_processplatform_assemble_surface/jaxrs/read/v2/list/paging/{paging}/size/{size}")
    suspend fun unreadlist(
        @Path("paging") paging: String,
        @Path("size") size: String
    ): InHardAllBean
    /**
     * 查看处理记录
     */
    @GET("x_processplatform_assemble_surface/jaxrs/record/list/workorworkcompleted/{workid}")
    suspend fun workorworkcompleted(@Path("workid") workid: String): HardBean

    /**
     * 查看阅读记录
     */
    @GET("x_processplatform_assemble_surface/jaxrs/readrecord/list/workorworkcompleted/{workId}")
    suspend fun readrecordList(@Path("workId") workId: String): ReadRecordListBean

    /**
     * 登录
     */
    @POST("x_organization_assemble_authentication/jaxrs/authentication")
    suspend fun authentication(@Body body: Map<String, String>): AuthenUserBean

    /**
     * 获取日程列表
     */
    @GET("oa/oaPersonalSchedule/getScheduleList")
    suspend fun getScheduleList(
        @Query("userId") userId: String,
        @Query("date") date: String
    ): ScheduleListBean

    /**
     * 获取月份的任务
     */
    @GET("oa/oaPersonalSchedule/getScheduleListMonth")
    suspend fun getScheduleListMonth(
        @Query("userId") userId: String,
        @Query("date") date: String
    ): ScheduleMouthBean


    /**
     * 更新一个日程活动
     */
    @POST("oa/oaPersonalSchedule/update")
    suspend fun getSchedulEdit(@Body data: HashMap<String, String>): OASuccessBean

    /**
     * 添加一个日程活动
     */
    @POST("oa/oaPersonalSchedule/save")
    suspend fun getSchedulSave(@Body data: HashMap<String, String>): OASuccessBean

    /**
     * 删除一个日程活动
     */
    @Multipart
    @POST("oa/oaPersonalSchedule/remove")
    suspend fun getSchedulDelect(@PartMap requestBodyMap: Map<String, @JvmSuppressWildcards RequestBody>): OASuccessBean

    /**
     * 上传照片
     */
    @POST("oa/oaArchivesFile/upload")
    suspend fun OAUploadFiles(@Body data: MultipartBody): upFSuccessBean

    /**
     * 上传反馈照片
     */
    @POST("oa/oaArchivesFile/upload")
    suspend fun OAFeedbackUploadFiles(@Body data: MultipartBody): upFBSuccessBean


    /**
     * 增加一个工作总结工作计划 文件
     */
    @Multipart
    @POST("oa/workPlan/saveWorkPlan")
    suspend fun saveWorkPlan(
        @PartMap mMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): PlanSuccessBean

    /**
     * 增加一个工作总结工作总结 文件
     */
    @Multipart
    @POST("oa/workSummary/saveWorkSummary")
    suspend fun saveWorkSummary(
        @PartMap mMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): PlanSuccessBean

    /**
     * 工作总结列表
     */
    @GET("oa/workSummary/workSummaryList")
    suspend fun workSummaryList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("searchType") searchType: String,
        @Query("personId") personId: String
    ): MySubmitListBean

    /**
     * 工作计划列表
     */
    @GET("oa/workPlan/workPlanList")
    suspend fun workPlanList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("searchType") searchType: String,
        @Query("personId") personId: String
    ): MySubmitListBean

    /**
     * 工作计划详情
     */
    @GET("oa/workPlan/workPlan/{id}")
    suspend fun workPlan(@Path("id") id: String): PlanDetailsBean

    /**
     * 工作总结工作总结详情
     */
    @GET("oa/workSummary/workSummary/{id}")
    suspend fun workSummary(@Path("id") id: String): PlanZjDetails

    /**
     * 获取打卡列表三
     */
    @GET("oa/oaClockInRecord/getClockInRecord/{userid}")
    suspend fun getSelectTodayclocking(@Path("userid") userid: String): CLockingListBean

    /**
     * 获取打卡列表二
     */
    @GET("oa/oaClockOutRecord/getClockOutRecordList/{userid}")
    suspend fun getGoOutclockList(@Path("userid") userid: String): GooutCLockListBean


    /**
     * 获取打卡 规则
     */
    @GET("oa/oaClockRule/getUserClockRule/{userid}")
    suspend fun getgetUserClockRule(@Path("userid") userid: String): CLockingBean

    /**
     * 保存一个外出打卡记录
     */
    @POST("oa/oaClockOutRecord/save")
    suspend fun getGoOutClocking(@Body data: HashMap<String, String>): OASuccessBean

    /**
     * 保存一个打卡记录
     */
    @POST("oa/oaClockInRecord/save")
    suspend fun getKPIClocking(@Body data: HashMap<String, String>): OASuccessBean

    /**
     * 获取月份信息
     */
    @GET("oa/oaClockInRecord/getClockRecord")
    suspend fun getgetClockRecordInfo(
        @Query("userId") userId: String,
        @Query("date") yearmonth: String
    ): DayCLockingBean

    /**
     * 获取月度考勤
     */
    @GET("/oa/oaClockInRecord/getPersonalCount")
    suspend fun getMonthKPIInfo(
        @Query("userId") userId: String,
        @Query("yearmonth") date: String
    ): MonthKPIBean

    /**
     * 打卡 (type 0 上班, 1 更新上班, 2 更新下班)
     */
    @POST("oa/oaClockInRecord/clock")
    suspend fun getClocking(@Body data: HashMap<String, String>): OAClockBean

    /**
     * 本人正常/异常统计
     */
    @GET("oa/oaClockInRecord/getWarnList")
    suspend fun getWarnKPIList(
        @Query("userId") userId: String,
        @Query("yearmonth") yearmonth: String
    ): HolidayKPIBean

    /**
     * 本人假勤明细
     */
    @GET("oa/oaClockInRecord/getHolidayList")
    suspend fun getHolidayList(
        @Query("userId") userId: String,
        @Query("yearmonth") yearmonth: String
    ): HolidayKPIBean

    /**
     * 修改打卡
     */
    @POST("oa/oaClockInRecord/update")
    suspend fun getUpDateclocking(@Body data: HashMap<String, String>): OASuccessBean


    /**
     * 个人档案
     */
    @GET("oa/oaArchivesFile/getPersonalFileList")
    suspend fun getPersonalFileList(
        @Query("userId") userId: String,
        @Query("fileType") fileType: String
    ): PersonalFileBean

    /**
     * 删除 个人档案
     */
    @POST("oa/oaArchivesFile/deletePersonalFile")
    suspend fun DeletePersonalFile(@Body body: List<String>): OASuccessBean

    /**
     * 查询所有人
     */
    @GET("system/user/list")
    suspend fun getPersonList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("sortField") sortField: String,
        @Query("sortOrder") sortOrder: String,
        @Query("searchType") searchType: String
    ): PersonListBean

    /**
     * 增加一个考核打分 文件
     */
    @POST("oa/check/score")
    suspend fun score(
        @Body body: Score
    ): SuccessBean

    /**
     * 查询考核部门效验权限
     */
    @GET("oa/check/valiJurisdiction")
    suspend fun valiJurisdiction(
        @Query("userId") userId: String,
        @Query("checkId") checkId: String,
        @Query("type") type: String
    ): ValiJurisdiction

    /**
     * 是否可以填写考核
     */
    @GET("oa/check/deptCheck")
    suspend fun deptCheck(
        @Query("id") id: String,
        @Query("personId") personId: String
    ): DeptCheck

    /**
     * 更新一个投票记录
     */
    @POST("oa/vote/personVote")
    suspend fun personVote(@Body body: PersonVoteBean): SuccessBean

    /**
     * 获取投票列表
     */
    @GET("oa/vote/voteList")
    suspend fun voteList(
        @Query("personId") personId: String,
        @Query("project") project: String,
        @Query("theme") theme: String,
        @Query("status") status: String
    ): VoteListBean

    /**
     * 投票详情
     */
    @GET("oa/vote/geVote/{id}")
    suspend fun geVote(@Path("id") id: String): VoteDetailsBean

    /**
     * 查询考核列表
     */
    @GET("oa/check/list")
    suspend fun assessList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("checkName") checkName: String,
        @Query("status") status: String,
        @Query("createBy") createBy: String
    ): AssessListBean

    /**
     * 获取员工考核表
     */
    @GET("oa/check/getCheckDeptP")
    suspend fun getCheckDeptP(
        @Query("checkId") checkId: String,
        @Query("deptId") deptId: String,
        @Query("personId") personId: String
    ): AssessWkhBean

    /**
     * 获取考核通告
     */
    @GET("oa/checkPerson/getPersonDetail")
    suspend fun getPersonDetail(
        @Query("personId") personId: String,
        @Query("checkId") checkId: String
    ): PersonDetailsBean

    /**
     * 获取考核通告列表
     */
    @GET("oa/checkPerson/list")
    suspend fun getPersonDetailList(
        @Query("personId") personId: String,
        @Query("checkId") checkId: String
    ): PersonDetailsListBean

    /**
     * 获取发起人个人考核历史
     */
    @GET("oa/check/getCheckHistoryP")
    suspend fun getCheckHistoryP(
        @Query("personId") personId: String,
        @Query("yearMonth") yearMonth: String
    ): CheckHistoryBean

    /**
     * 考核历史记录
     */
    @GET("oa/checkHis/checkScoreList")
    suspend fun checkPersonList(
        @Query("checkId") checkId: String,
        @Query("personId") personId: String
    ): MarkListBean

    /**
     * 根据发送人统计个数
     */
    @GET("oa/check/cheStatusCount")
    suspend fun cheStatusCount(
        @Query("createBy") createBy: String
    ): AssessNumBean

    /**
     * 文件下载
     */
    @GET()
    fun download(@Url fileUrl: String): Call<ResponseBody>


    /**
     * 催办
     */
    @POST("oa/check/urge")
    suspend fun urge(@Body body: HashMap<String, String>): SuccessBean


    /**
     * 建议保存
     */
    @POST("oa/oaAdvice/save")
    suspend fun AddFeedbackSave(@Body body: Map<String, String>): SuccessBean
    /**
     * 建议修改
     */
    @POST("oa/oaAdvice/update")
    suspend fun FeedbackUpdate(@Body body: Map<String, String>): SuccessBean
    /**
     * 删除建议
     */
    @POST("oa/oaAdvice/remove")
    suspend fun RemoveFeedback(@Query("ids") ids:String): SuccessBean
    /**
     * 获取建议列表
     */
    @GET("oa/oaAdvice/list")
    suspend fun getFeedbackList(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum:String): FeedBackBean

    /**
     * 保存知识
     */
    @POST("oa/oaKNOWLEDGE/save")
    suspend fun AddKnowledgeSave(@Body body: Map<String, String>): SuccessBean

    /**
     * 更新一个知识
     */
    @POST("oa/oaKNOWLEDGE/update")
    suspend fun KnowledgeUpdate(@Body body: Map<String, String>): SuccessBean

    /**
     * 删除一个知识
     */
    @POST("oa/oaKNOWLEDGE/remove")
    suspend fun RemoveKnowledge(@Query("ids") ids:String): SuccessBean
    /**
     * 获取知识列表
     */
    @GET("oa/oaKNOWLEDGE/list")
    suspend fun getKnowledgeList(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum:String,@Query("knowledgeTitle") knowledgeTitle:String): KnowledgeBean

    /**
     * 保存制度
     */
    @POST("oa/oaREGULATIONS/save")
    suspend fun AddRulesSave(@Body body: Map<String, String>): SuccessBean

    /**
     * 更新一个制度
     */
    @POST("oa/oaREGULATIONS/update")
    suspend fun RulesUpdate(@Body body: Map<String, String>): SuccessBean

    /**
     * 删除一个制度
     */
    @POST("oa/oaREGULATIONS/remove")
    suspend fun RemoveRules(@Query("ids") ids:String): SuccessBean

    /**
     * 获取制度列表
     */
    @GET("oa/oaREGULATIONS/list")
    suspend fun getRulesList(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String,@Query("regulationsTitle") regulationsTitle:String,@Query("regulationsType") regulationsType:String): RulesBean

    /**
     * 获取法律法规列表
     */
    @GET("oa/commonFlfg/list")
    suspend fun lawsList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("fgtype") fgtype: String,
        @Query("fgmc") fgmc: String
    ): LawsListBean

    /**
     * 获取会议列表
     */
    @GET("oa/meeting/meetingList")
    suspend fun meetingList(
        @Query("mettingName") mettingName: String,
        @Query("status") status: String,
        @Query("createBy") createBy: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): MyConferenceBean

    /**
     * 人员测评投票列表
     */
    @GET("oa/voteUser/voteUserList")
    suspend fun voteUserList(@Query("userId") userId: String, @Query("title") title: String): TpListBean

    /**
     * 人员测评投票对象（按部门）
     */
    @GET("oa/voteUser/personVoteList")
    suspend fun personVoteList(@Query("voteId") voteId: String, @Query("userId") userId: String): RyTpInfo

    /**
     * 保存测评投票选择
     */
    @POST("oa/voteUser/saveData")
    suspend fun saveData(@Body body: UpdateTpInfo): SuccessBean

    /**
     * 提交测评投票
     */
    @POST("oa/voteUser/voteSave")
    suspend fun voteSave(@Body body: VoteInfo): SuccessBean

    /**
     * 督办事项列表
     */
    @GET("oa/dbsx/list")
    suspend fun getOADBList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("sxmc") sxmc: String,
        @Query("sxlx") sxlx: String,
        @Query("beginTime") beginTime: String,
        @Query("endTime") endTime: String,
        @Query("status") status: String
    ): OADBDataBean

    /**
     * 我的办理
     */
    @GET("oa/dbsx/dbList")
    suspend fun getOADBDBList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("sxmc") sxmc: String,
        @Query("sxlx") sxlx: String,
        @Query("jzsj") jzsj: String,
        @Query("status") status: String
    ): OADBdbDataBean

    /**
     * 我的阅读
     */
    @GET("oa/dbsx/dyList")
    suspend fun getOADBDYList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("sxmc") sxmc: String,
        @Query("status") status: String,
        @Query("sxlx") sxlx: String
    ): OADBdbDataBean

    /**
     * 督办详情
     */
    @GET("oa/dbsx/{pkId}")
    suspend fun getOADBDetails(@Path("pkId") pkId: String): OaDbDetails

    /**
     * 阅读状态改为已阅
     */
    @POST("oa/dbsx/read/{pkId}")
    suspend fun getOADBDYState(@Path("pkId") pkId: String): SuccessBean

    /**
     * 删除督办
     */
    @POST("oa/dbsx/remove")
    suspend fun OADBRemove(@Query("ids") ids: String): SuccessBean

    /**
     * 新建督办
     */
    @POST("oa/dbsx/add")
    suspend fun AddOADB(@Query("loginName") loginName: String, @Body body: Map<String, String>): SuccessBean

    /**
     * 办结
     */
    @POST("oa/dbsx/finish")
    suspend fun OADBLoading(@Body body: Map<String, @JvmSuppressWildcards Any>): SuccessBean

    /**
     * 督办附件上传
     */
    @Multipart
    @POST("oa/dbsx/upload")
    suspend fun OADBloadFiles(@PartMap files: Map<String, @JvmSuppressWildcards RequestBody>): upDBSuccessBean

    /**
     * 督办配置列表
     */
    @GET("oa/dbsxSetting/list")
    suspend fun getOADBSettingList(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("gzmc") gzmc: String
    ): OADBSettingBean

    /**
     * 督办配置保存
     */
    @POST("oa/dbsxSetting/edit")
    suspend fun OADBSettingEdit(@Body body: Map<String, @JvmSuppressWildcards Any>): SuccessBean

    /**
     * 字典
     */
    @GET("system/dict/data/type/{dictType}")
    suspend fun getOADBdictType(@Path("dictType") dictType: String): List<OADBdictTypeData>

    /**
     * 部门树
     */
    @GET("system/dept/treeList")
    suspend fun getOADBBMTree(): OADBDeptBean

    /**
     * 部门人员
     */
    @GET("system/user/deptUserList")
    suspend fun getOADBBMPeopleTree(@Query("deptId") deptId: String): List<PersonData>

    /**
     * 人员搜索
     */
    @GET("system/user/searchUser")
    suspend fun getOADBBMPeopleSearch(@Query("userName") userName: String): List<SearchPeopleData>

    /**
     * OA_ADDRESS1 copies OaRetrofitUtils.BASE_URL once, when this companion is first initialized.
     * A later setBaseUrl call on OaRetrofitUtils does not change it, so code reading OA_ADDRESS1
     * after a switch gets the old address.
     */
    companion object {
        /** The OA (x_organization_assemble_authentication) server of OaRetrofitUtils. */
        val OA_ADDRESS1: String = OaRetrofitUtils.BASE_URL
    }
}

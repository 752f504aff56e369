/*
 * Declares the Retrofit service through which the app talks to its backend. Each abstract method
 * binds one HTTP path under the base URL to its request parameters and to the bean type that the
 * reply is parsed into. Callers get an implementation from getInstance(), which delegates to
 * RetrofitUtils, and call the suspend methods from a coroutine. Retrofit builds the URL, query
 * string, headers and body from the annotations, sends the request and converts the reply with the
 * converter that RetrofitUtils configured. Many paths are reached by two or more methods that
 * differ in argument type, parameter set or reply bean. The only state is two companion strings.
 */
package com.sydedex.yananwgh.http

import com.sydedex.baselibrary.ServerSetting
import com.sydedex.yanan.bean.HomeBean
import com.sydedex.yanan.bean.HomeBeans
import com.sydedex.yanan.bean.MailBean
import com.sydedex.yanan.bean.ResetPwdBean
import com.sydedex.yanan.bean.STHJBGGBean
import com.sydedex.yanan.bean.ZFLoginBean
import com.sydedex.yanan.bean.ZFYZMBean
import com.sydedex.yananwgh.base.PKDetailsHistoryBean
import com.sydedex.yananwgh.bean.AddNewJCBean
import com.sydedex.yananwgh.bean.AQDetailsInfoBean
import com.sydedex.yananwgh.bean.WRYWarnInfoBean
import com.sydedex.yananwgh.bean.MessageBean
import com.sydedex.yananwgh.bean.WaterChaoBiaoListBean
import com.sydedex.yananwgh.bean.AddTaskBean
import com.sydedex.yananwgh.bean.CityPMBean
import com.sydedex.yananwgh.bean.CompanyBean
import com.sydedex.yananwgh.bean.CompanyDWListBean
import com.sydedex.yananwgh.bean.CompanyListBean
import com.sydedex.yananwgh.bean.CompanyListQiBean
import com.sydedex.yananwgh.bean.CompanyNumBean
import com.sydedex.yananwgh.bean.CompanyQiPKBean
import com.sydedex.yananwgh.bean.ContactsGetListBean
import com.sydedex.yananwgh.bean.CylYdlBean
import com.sydedex.yananwgh.bean.CylZclBean
import com.sydedex.yananwgh.bean.DBDetailsBean
import com.sydedex.yananwgh.bean.DBOneBean
import com.sydedex.yananwgh.bean.DBTwoBean
import com.sydedex.yananwgh.bean.DMCBWRWListBean
import com.sydedex.yananwgh.bean.DQHistoryListBean
import com.sydedex.yananwgh.bean.DQWarnInfoBean
import com.sydedex.yananwgh.bean.DQZLatLngBean
import com.sydedex.yananwgh.bean.DataCompanyListBean
import com.sydedex.yananwgh.bean.FKBean
import com.sydedex.yananwgh.bean.FWCZQKBean
import com.sydedex.yananwgh.bean.FileUpdateBean
import com.sydedex.yananwgh.bean.FknrBean
import com.sydedex.yananwgh.bean.GFNumBean
import com.sydedex.yananwgh.bean.GlQkBean
import com.sydedex.yananwgh.bean.HBKBListBean
import com.sydedex.yananwgh.bean.HistoryListUserBean
import com.sydedex.yananwgh.bean.KQZDListBean
import com.sydedex.yananwgh.bean.KQZSListBean
import com.sydedex.yananwgh.bean.LoginBean
import com.sydedex.yananwgh.bean.LoginTwoBean
import com.sydedex.yananwgh.bean.MainChaobaioWRWBean
import com.sydedex.yananwgh.bean.MainQYCLCTJBean
import com.sydedex.yananwgh.bean.MainQYSLTJBean
import com.sydedex.yananwgh.bean.MainQYTJBean
import com.sydedex.yananwgh.bean.MainWRYXKPFBean
import com.sydedex.yananwgh.bean.MapQYPKListBean
import com.sydedex.yananwgh.bean.NewOtherTaskBean
import com.sydedex.yananwgh.bean.OneWGLeelvBean
import com.sydedex.yananwgh.bean.PKCBInfoBean
import com.sydedex.yananwgh.bean.PWXKListBean
import com.sydedex.yananwgh.bean.QYPKXZBean
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.bean.RegisterBodyBean
import com.sydedex.yananwgh.bean.RegisterSuccessBean
import com.sydedex.yananwgh.bean.SSWGRyBean
import com.sydedex.yananwgh.bean.SZMapBean
import com.sydedex.yananwgh.bean.SaveOtherUserBean
import com.sydedex.yananwgh.bean.SearchNameBean
import com.sydedex.yananwgh.bean.ShiFiveAQIBean
import com.sydedex.yananwgh.bean.SuccessBean
import com.sydedex.yananwgh.bean.TSSJGLBean
import com.sydedex.yananwgh.bean.TXLPostBean
import com.sydedex.yananwgh.bean.TaskFlowBean
import com.sydedex.yananwgh.bean.TaskGLMainBean
import com.sydedex.yananwgh.bean.TaskNumBean
import com.sydedex.yananwgh.bean.TaskOneBean
import com.sydedex.yananwgh.bean.TaskTwoBean
import com.sydedex.yananwgh.bean.TaskTypeList
import com.sydedex.yananwgh.bean.TwoWGLeevlBean
import com.sydedex.yananwgh.bean.UpdateBean
import com.sydedex.yananwgh.bean.VOCHListBean
import com.sydedex.yananwgh.bean.VOCMapBean
import com.sydedex.yananwgh.bean.WGInfoBean
import com.sydedex.yananwgh.bean.WGJBBean
import com.sydedex.yananwgh.bean.WGListBean
import com.sydedex.yananwgh.bean.WGMainBean
import com.sydedex.yananwgh.bean.WGQYBean
import com.sydedex.yananwgh.bean.WGRYListBean
import com.sydedex.yananwgh.bean.WGSSWGListBean
import com.sydedex.yananwgh.bean.WGXQBean
import com.sydedex.yananwgh.bean.WGYDetailsOneBean
import com.sydedex.yananwgh.bean.WGYTaskFkBean
import com.sydedex.yananwgh.bean.WGYTaskListBean
import com.sydedex.yananwgh.bean.WGYXJListBean
import com.sydedex.yananwgh.bean.WGZDBAdapter
import com.sydedex.yananwgh.bean.WGZHaveDoneListBean
import com.sydedex.yananwgh.bean.WGZJXZBean
import com.sydedex.yananwgh.bean.WGZTSDetailsBean
import com.sydedex.yananwgh.bean.WGZTSTwiDetailsBean
import com.sydedex.yananwgh.bean.WGZXJBean
import com.sydedex.yananwgh.bean.WGZXJListBean
import com.sydedex.yananwgh.bean.WXFWCSYBean
import com.sydedex.yananwgh.bean.WXFWClTypeBean
import com.sydedex.yananwgh.bean.WarnCountBean
import com.sydedex.yananwgh.bean.WaterDBBean
import com.sydedex.yananwgh.bean.WaterDwListBean
import com.sydedex.yananwgh.bean.WaterGKListBean
import com.sydedex.yananwgh.bean.WaterHistoryListBean
import com.sydedex.yananwgh.bean.WaterInfosBean
import com.sydedex.yananwgh.bean.WaterListBean
import com.sydedex.yananwgh.bean.WaterMainZBBean
import com.sydedex.yananwgh.bean.WaterPKBean
import com.sydedex.yananwgh.bean.WaterRiversBean
import com.sydedex.yananwgh.bean.WaterTopBean
import com.sydedex.yananwgh.bean.WaterWarnInfoBean
import com.sydedex.yananwgh.bean.WgIdBean
import com.sydedex.yananwgh.bean.WgzXJDoneGetListBean
import com.sydedex.yananwgh.bean.WrwListBean
import com.sydedex.yananwgh.bean.WxFwCslBean
import com.sydedex.yananwgh.bean.WxFwYdlBean
import com.sydedex.yananwgh.bean.XJHaveDoneBean
import com.sydedex.yananwgh.bean.XJListBean
import com.sydedex.yananwgh.bean.XZAQIListBean
import com.sydedex.yananwgh.bean.XZBean
import com.sydedex.yananwgh.bean.XjListGetBean
import com.sydedex.yananwgh.bean.YBJXJBean
import com.sydedex.yananwgh.bean.YCMainBean
import com.sydedex.yananwgh.bean.YDJCCarAirBean
import com.sydedex.yananwgh.bean.YDJCCarJGInfoBean
import com.sydedex.yananwgh.bean.YDJCCarTypeListBean
import com.sydedex.yananwgh.bean.YDJCCarVocBean
import com.sydedex.yananwgh.bean.YDJCCarWQInfoBean
import com.sydedex.yananwgh.bean.YDJCListBean
import com.sydedex.yananwgh.bean.YDJCSBCountBean
import com.sydedex.yananwgh.bean.YDYJCBean
import com.sydedex.yananwgh.bean.YDYJCJGListBean
import com.sydedex.yananwgh.bean.YDYNumBean
import com.sydedex.yananwgh.bean.YDYRcyListBean
import com.sydedex.yananwgh.bean.YDYYCListBean
import com.sydedex.yananwgh.bean.YDYYGBean
import com.sydedex.yananwgh.bean.YDYYGListBean
import com.sydedex.yananwgh.bean.YLTSDBBean
import com.sydedex.yananwgh.bean.YZMCodeSuccessBean
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.bean.ZHCDetailsBean
import com.sydedex.yananwgh.bean.ZWBean
import com.sydedex.yananwgh.bean.ZfrwBean
import com.sydedex.yananwgh.bean.ZrbhqBean
import com.sydedex.yananwgh.fragment.oaUserInit
import com.sydedex.yananwgh.activity.VideoAllListData
import com.sydedex.yananwgh.fragment.GfVideoData
import com.sydedex.yananwgh.fragment.HjVideo
import com.sydedex.yananwgh.fragment.WryVideoData
import com.sydedex.yjlibrary.bean.HSGetTokenBean
import com.sydedex.yjlibrary.bean.HSListBean
import com.sydedex.yjlibrary.bean.YJJGListBean
import com.sydedex.yjlibrary.bean.YQTBSuccessBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Suspend methods that return a bean throw HttpException on a non-2xx status and IOException on a
 * network failure, so callers need a try/catch or a coroutine exception handler. Methods that
 * return Response or Call leave the status check to the caller. When two methods share a name,
 * Kotlin picks the overload from the argument types at compile time, and that choice fixes both
 * the request that is sent and the bean that is parsed.
 */
interface AddressApi {

    /**
     * The caller's string is sent unchanged in the Content-Range request header. The POST declares
     * no body, so Retrofit sends an empty one.
     */
    @POST("auth/logout")
    suspend fun logout(@Header("Content-Range") contentRange: String): SuccessBean

    /**
     * The converter registered in RetrofitUtils serialises the bean, which becomes the whole
     * request body. The reply is parsed into RegisterSuccessBean rather than the SuccessBean that
     * most write calls here return.
     */
    @POST("system/user/gzRegister")
    suspend fun gzRegister(@Body data: RegisterBodyBean): RegisterSuccessBean

    //指纹=====================开始===============================================
    @POST("system/asuz/save")
    suspend fun addLoginFingerprint(@Body map: HashMap<String, String>): ResetPwdBean

    /**
     * userId travels in the query string of a POST with an empty body. The reply uses the same
     * ResetPwdBean type as addLoginFingerprint, so both fingerprint writes are read the same way.
     */
    @POST("system/asuz/remove")
    suspend fun removeFingerprint(@Query("userId") userId: String): ResetPwdBean

    /**
     * This is the read side of the fingerprint calls, a GET keyed by the same userId query
     * parameter as removeFingerprint.
     */
    @GET("system/asuz/searchZw")
    suspend fun geFingerprintinfo(@Query("userId") userId: String): ZWBean

    @Headers("Content-Type: application/json")
    @POST("auth/zwLogin")
    suspend fun loginFingerprintVerify(@Body map: HashMap<String, String>): ZFLoginBean
    //指纹=====================结束===============================================

    @Headers("Content-Type: application/json")
    @POST("auth/login")
    suspend fun login(@Body data: HashMap<String, String>): ZFLoginBean

    /**
     * Same shape as login and clogin; only the path differs. The map is serialised as it stands,
     * so whatever keys the caller puts in it are the fields the server receives, and an empty map
     * still sends a body.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/gzLogin")
    suspend fun gzLogin(@Body data: HashMap<String, String>): ZFLoginBean

    /**
     * Third variant with the same contract: a map goes in and a ZFLoginBean comes out. Only the
     * path tells it apart from login and gzLogin.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/clogin")
    suspend fun clogin(@Body data: HashMap<String, String>): ZFLoginBean

    /**
     * Returns the raw Response, so the caller gets the status, the headers and the unparsed bytes.
     * Unlike the bean-returning calls, a non-2xx status does not throw here: body() is then null
     * and errorBody() holds the payload. The ResponseBody must be closed after reading.
     */
    @GET("api/code")
    suspend fun getYzm(): Response<ResponseBody>

    /**
     * Uses the same Response wrapper as getYzm, but the body is parsed into ZFYZMBean, so headers
     * stay readable next to the parsed fields. body() is null when the status is not 2xx.
     */
    @GET("code3")
    suspend fun code(): Response<ZFYZMBean>

    /**
     * Both values are percent-encoded into the URL as query parameters of a POST with an empty
     * body. The reply is a LoginBean, a different type from the ZFLoginBean returned by the auth/
     * endpoints.
     */
    @POST("wgh/api/rwgl/getSysUserByLoginName")
    suspend fun getSysUserByLoginName(@Query("userName") username: String, @Query("password") password: String): LoginBean

    @POST("wgh/api/rwgl/getWgryxxByUserId")
    suspend fun getWgryxxByUserId(@Query("userId") username: String): LoginTwoBean

    // 查询网格员
    @POST("wgh/api/rwgl/getWgry")
    suspend fun getWgry(@Query("wgryId") wgryId: String): TwoWGLeevlBean

    /**
     * Takes the same wgryId key as getWgry but parses the reply into OneWGLeelvBean instead of
     * TwoWGLeevlBean.
     */
    @POST("wgh/api/rwgl/treeData")
    suspend fun treeData(@Query("wgryId") wgryId: String): OneWGLeelvBean


    /**
     * Shares the path wgh/api/rwgl/save with rwzp. Passing a NewOtherTaskBean here yields an
     * AddTaskBean, while a ZfrwBean goes through rwzp and yields a SuccessBean.
     */
    @POST("wgh/api/rwgl/save")
    suspend fun save(@Body bean: NewOtherTaskBean): AddTaskBean

    /**
     * This has its own name rather than being an overload of save, so save(ZfrwBean) does not
     * compile and the two reply types cannot be mixed up at a call site.
     */
    @POST("wgh/api/rwgl/save")
    suspend fun rwzp(@Body bean: ZfrwBean): SuccessBean

    /**
     * Both identifiers go in the query string. The server path is delete, while the Kotlin name is
     * recall.
     */
    @POST("wgh/api/rwgl/delete")
    suspend fun recall(@Query("rwId") rwId: String, @Query("wgryId") wgryId: String): SuccessBean

    /**
     * No query or body is sent, so the server receives no paging or filter values and the reply is
     * taken whole.
     */
    @GET("wgh/api/rwgl/rwlxList")
    suspend fun rwlxList(): TaskTypeList

    @GET("wgh/api/rwgl/wrlxList")
    suspend fun wrlxList(): WrwListBean


    /**
     * Same path as wgyReceive further down, which sends an RWIDBean instead of a map. Both parse
     * the reply as SuccessBean.
     */
    @POST("wgh/api/rwgl/receive")
    suspend fun receive(@Body map: HashMap<String, String>): SuccessBean

    /**
     * Two confirm overloads reach this path: this one sends a free-form map and the next sends a
     * typed FKBean. The argument type at the call site decides which one is used.
     */
    @POST("wgh/api/rwgl/confirm")
    suspend fun confirm(@Body map: HashMap<String, String>): SuccessBean

    @POST("wgh/api/rwgl/confirm")
    suspend fun confirm(@Body map:  FKBean): SuccessBean

    /**
     * Five methods post to wgh/api/rwgl/feedback. This one sends the bean as the body. feedbackTwo
     * and feedbackThree send their fields as query parameters with an empty body. The multipart
     * feedback overload and upload send parts in the body and their fields in the URL.
     */
    @POST("wgh/api/rwgl/feedback")
    suspend fun feedback(@Body bean: WGYTaskFkBean): SuccessBean

    /**
     * rwId, fkms and wgryId go in the URL with an empty body. An empty fkms string is still sent
     * as fkms= rather than being left out.
     */
    @POST("wgh/api/rwgl/feedback")
    suspend fun feedbackTwo(@Query("rwId") rwId: String, @Query("fkms") fkms: String,  @Query("wgryId") wgryId: String): SuccessBean

    /**
     * feedBackFileAttach is a plain query value holding whatever string the caller has. No file
     * bytes are sent by this method.
     */
    @POST("wgh/api/rwgl/feedback")
    suspend fun feedbackThree(@Query("rwId") rwId: String,
                         @Query("fkms") fkms: String,
                         @Query("wgryId") wgryId: String,
                         @Query("feedBackFileAttach") feedBackFileAttach:String
    ): SuccessBean

    @Multipart
    @POST("wgh/api/rwgl/feedback")
    @JvmSuppressWildcards
    suspend fun feedback(@Query("rwId") rwId: String,
                         @Query("fkms") fkms: String,
                         @Query("wgryId") wgryId: String,
                          @PartMap map: Map<String, RequestBody>
                         ): SuccessBean

    /**
     * The Kotlin name and the server path differ: this calls getMyEndTaskList. getWGEndTaskList
     * below is the one that calls getEndTaskList.
     */
    @POST("wgh/api/rwgl/getMyEndTaskList")
    suspend fun getEndTaskList(@Body bean: XjListGetBean): WGZXJListBean

    @GET("wgh/api/rwgl/get")
    suspend fun getWGYRw(@Query("rwId") rwId: String): WGYTaskListBean


    /**
     * Despite the ById name, the id is not a query parameter here. Whatever the map holds is sent
     * as the body.
     */
    @POST("wgh/api/wgxx/getWgListByWgryId")
    suspend fun getWgListByWgryId(@Body data: HashMap<String, String>): WGMainBean

    /**
     * Sends the same XjListGetBean type that the task-list and count calls send, so one instance
     * can be passed to several of these requests.
     */
    @POST("wgh/api/wgxx/getSubWgListByWgryId")
    suspend fun getSubWgListByWgryId(@Body bean: XjListGetBean): WGSSWGListBean

    @POST("wgh/api/wgxx/getSubWgxxAndWgryByWgId")
    suspend fun getSubWgxxAndWgryByWgId(@Body bean: TXLPostBean): ContactsGetListBean

    @POST("wgh/api/wgxx/getWgListAndSubWgListByWgryId")
    suspend fun getWgListAndSubWgListByWgryId(@Body bean: WGJBBean): WGListBean


    @POST("wgh/api/wgxx/getSubRyListByWgryId")
    suspend fun getSubRyListByWgryId(@Body bean: SSWGRyBean): WGRYListBean

    // ===============任务============================================================================start
    // 待办列表
    @POST("wgh/api/rwgl/getTaskTodoList")
    suspend fun getTaskTodoList(@Body bean: XjListGetBean): DBOneBean

    // 任务流程展示
    @GET("wgh/api/rwgl/getTaskFlowList")
    suspend fun getTaskFlowList(@Query("taskId") taskId: String): TaskFlowBean

    // 邮件列表
    @GET("system/cbic/gonggao")
    suspend fun gonggao(@Query("start") start: String,
                        @Query("limit") limit: String,
                        @Query("type") type: String): MailBean

    /**
     * Server path getEndTaskList. Compare getEndTaskList above, which calls getMyEndTaskList.
     */
    @POST("wgh/api/rwgl/getEndTaskList")
    suspend fun getWGEndTaskList(@Body bean: XjListGetBean): DBTwoBean

    @POST("wgh/api/rwgl/getMyTaskList")
    suspend fun getMyTaskList(@Body bean: XjListGetBean): WGZJXZBean

    // ===============任务============================================================================end


    @POST("wgh/api/rwgl/list")
    suspend fun taskList(@Query("wgryId") wgryId: String,
                         @Query("rwly") rwly: String,
                         @Query("pageNum") pageNum: String,
                         @Query("pageSize") pageSize: String,
                         @Query("rwzt") rwzt: String): WGZHaveDoneListBean

    /**
     * Same list endpoint as taskList but without the rwly parameter, so the server receives no
     * rwly key at all rather than an empty one. Both parse the reply into WGZHaveDoneListBean.
     */
    @POST("wgh/api/rwgl/list")
    suspend fun zxList(@Query("wgryId") wgryId: String,
                         @Query("pageNum") pageNum: String,
                         @Query("pageSize") pageSize: String,
                         @Query("rwzt") rwzt: String): WGZHaveDoneListBean

    /**
     * Posts to rwglzfjl/save, not to rwgl/save. All four values go in the query string with an
     * empty body, and the reply is parsed as DBDetailsBean, the same type that getRw returns.
     */
    @POST("wgh/api/rwglzfjl/save")
    suspend fun zpTask(@Query("rwId") rwId: String,
                       @Query("fromUserId") fromUserId: String,
                       @Query("toUserId") toUserId: String,
                       @Query("remark") remark: String): DBDetailsBean

    @POST("wgh/api/xjrw/getTaskProblemList")
    suspend fun getTaskProblemList(@Body bean: XjListGetBean): WGZXJBean

    /**
     * Same path and request type as getTaskProblemList. Kotlin cannot overload on the return type
     * alone, so this second parse target, WGZXJListBean, needs its own method name.
     */
    @POST("wgh/api/xjrw/getTaskProblemList")
    suspend fun xjList(@Body bean: XjListGetBean): WGZXJListBean

    @POST("wgh/api/xjrw/list")
    suspend fun xjBjlist(@Query("userId") userId: String,@Query("xjrwzt") xjrwzt:String): YBJXJBean

    @POST("wgh/api/xjrw/getEndTaskList")
    suspend fun xjEndList(@Body bean: WgzXJDoneGetListBean): XJHaveDoneBean

    @GET("wgh/api/xjrw/get")
    suspend fun getRw(@Query("xjrwId") xjrwId: String): DBDetailsBean

    /**
     * Fifteen text fields go in the URL query, and only the PartMap entries form the multipart
     * body, so every field value, however long, is percent-encoded into the URL. Retrofit appends
     * query values in declaration order, and an empty string still sends the key with an empty
     * value.
     */
    @Multipart
    @POST("wgh/api/xjrw/save")
    @JvmSuppressWildcards
    suspend fun xjUpload(
        @Query("wgId") wgId: String,
        @Query("ifzdy") ifzdy:String,
        @Query("jcdxmc") jcdxmc:String,
        @Query("xcdl") xcdl:String,
        @Query("xjcs") xjcs: String,
        @Query("wgmc") wgmc:String,
        @Query("ifyc") ifyc:String,
        @Query("hjwflb") hjwflb:String,
        @Query("wtms") wtms:String,
        @Query("zgcs") zgcs: String,
        @Query("sblx") sblx:String,
        @Query("sbyy") sbyy:String,
        @Query("userId") userId:String,
        @Query("longitude") longitude:String,
        @Query("latitude") latitude:String,
         @PartMap map: Map<String, RequestBody>
     ): SuccessBean

    @POST("wgh/api/xjrw/save")
    suspend fun xjUploadTwo(
        @Query("wgId") wgId: String,
        @Query("ifzdy") ifzdy:String,
        @Query("jcdxmc") jcdxmc:String,
        @Query("xcdl") xcdl:String,
        @Query("xjcs") xjcs: String,
        @Query("wgmc") wgmc:String,
        @Query("ifyc") ifyc:String,
        @Query("hjwflb") hjwflb:String,
        @Query("wtms") wtms:String,
        @Query("zgcs") zgcs: String,
        @Query("sblx") sblx:String,
        @Query("sbyy") sbyy:String,
        @Query("userId") userId:String,
        @Query("longitude") longitude:String,
        @Query("latitude") latitude:String,
    ): SuccessBean

    @Multipart
    @POST("wgh/api/xcjc/save")
    @JvmSuppressWildcards
    suspend fun getXjSubWgxxAndWgryByWgId(
        @Query("checkDept") checkDept: String,
        @Query("checkPlace") checkPlace: String,
        @Query("checkUser") checkUser: String,
        @Query("checkUserName") checkUserName: String,
        @Query("checkdContent") checkdContent: String,
        @Query("gridId") gridId: String,
        @Query("gridName") gridName: String,
        @Query("inspectedDept") inspectedDept: String,
        @Query("isPunish") isPunish: String,
        @Query("isSolve") isSolve: String,
        @Query("opinionDesc") opinionDesc: String,
        @Query("problemDesc") problemDesc: String,
        @Query("punishContent") punishContent: String,
        @Query("remark") remark: String,
        @Query("rwId") rwId: String,
        @Query("rwName") rwName: String,
        @Query("createUser") createUser: String,
        @PartMap map: Map<String, RequestBody>
    ): AddNewJCBean

    @GET("wgh/api/WghGisInter/get12345List")
    suspend fun get12345List(): TaskTwoBean



    /**
     * This is the no-argument form of the path that list(...) below queries with region, city and
     * paging values. The two methods parse the reply into different types.
     */
    @GET("wgh/api/WghGisInter/get12369List")
    suspend fun get12369List(): TaskOneBean

    @GET("wgh/api/WghGisInter/get12369Detail")
    suspend fun get12369Detail(@Query("id") id: String): WGZTSTwiDetailsBean

    /**
     * get12369Detail and getRwDetails send the identical request, GET get12369Detail with an id
     * query, and differ only in the bean the reply is parsed into.
     */
    @GET("wgh/api/WghGisInter/get12369Detail")
    suspend fun getRwDetails(@Query("id") id: String): WGYDetailsOneBean

    /**
     * Keyed by itemId, not by the id key that the get12369Detail path uses.
     */
    @GET("wgh/api/WghGisInter/get12345Detail")
    suspend fun get12345Detail(@Query("itemId") itemId: String): WGZTSDetailsBean

    /**
     * Overloaded name: this list takes four query strings and returns WGZDBAdapter. list() with no
     * parameters targets a different path and returns HSListBean.
     */
    @GET("wgh/api/WghGisInter/get12369List")
    suspend fun list(@Query("regionCode") regionCode: String,
                     @Query("cityCode") cityCode: String,
                     @Query("pageNum") pageNum: String,
                     @Query("pageSize") pageSize: String): WGZDBAdapter

    @POST("wgh/api/rwgl/getBHQList")
    suspend fun getBHQList(@Body bean: HashMap<String, String>): ZrbhqBean

    @POST("wgh/api/rwgl/getSYDList")
    suspend fun getSYDList(@Body bean: HashMap<String, String>): WaterListBean

    /**
     * The two countTask overloads go to different paths. An XjListGetBean argument selects
     * taskDetail/countTask and returns TaskNumBean; a HashMap selects taskDetail/countMyTask and
     * returns TaskGLMainBean.
     */
    @POST("wgh/api/taskDetail/countTask")
    suspend fun countTask(@Body bean: XjListGetBean): TaskNumBean

    /**
     * Returns the same TaskGLMainBean type as the map overload of countTask, although it posts to
     * countTodoTask.
     */
    @POST("wgh/api/taskDetail/countTodoTask")
    suspend fun countTodoTask(@Body bean: XjListGetBean): TaskGLMainBean

    @POST("wgh/api/taskDetail/countMyTask")
    suspend fun countTask(@Body bean: HashMap<String, String>): TaskGLMainBean

    @POST("wgh/api/rwgl/countTaskByUser")
    suspend fun countTaskByUser(@Body data: HashMap<String, String>): WGXQBean

    /**
     * Both getWgDetail overloads post to one path. A WgIdBean yields WGInfoBean, and a ZfrwBean
     * yields SuccessBean.
     */
    @POST("wgh/api/taskDetail/getWgDetail")
    suspend fun getWgDetail(@Body bean: WgIdBean): WGInfoBean

    @POST("wgh/api/taskDetail/getWgDetail")
    suspend fun getWgDetail(@Body bean: ZfrwBean): SuccessBean

    // 问题关闭
    @POST("wgh/api/wtgl/rwjs")
    suspend fun jeTask(@Query("xjrwId") xjrwId: String, @Query("wtId") wtId: String, @Query("wgryId") wgryId: String): SuccessBean

    @POST("wgh/api/rwgl/yqsp")
    suspend fun yqsp(@Body map: HashMap<String, String>): SuccessBean

    @POST("wgh/api/rwgl/yqsq")
    suspend fun yqsq(@Body map: HashMap<String, String>): SuccessBean

    /**
     * Same path, same three query keys and same reply type as jeTask, so the two names send
     * identical requests.
     */
    @POST("wgh/api/wtgl/rwjs")
    suspend fun rwjs(@Query("xjrwId") xjrwId: String, @Query("wtId") wtId: String, @Query("wgryId") wgryId: String): SuccessBean

    /**
     * Three overloads are named update, and Kotlin picks one by argument count. Eight strings send
     * this set, which includes sbWgId and ejsbyy. Seven strings send the next set, which has
     * wgryId instead. No arguments fetches apks/app_version.json. Because every parameter is a
     * String, a call with misordered positional arguments still compiles, so named arguments are
     * the reliable way to call these.
     */
    @POST("wgh/api/wtgl/update")
    suspend fun update(@Query("wtId") wtId: String,
                       @Query("sbWgId") sbWgId: String,
                       @Query("blqk") blqk: String,
                       @Query("xjrwId") xjrwId: String,
                       @Query("blqksm") blqksm: String,
                       @Query("ejsbyy") ejsbyy: String,
                       @Query("sfcf") sfcf: String,
                       @Query("cfnr") cfnr: String): SuccessBean

    /**
     * In this seven-argument form xjrwId is second, while in the eight-argument form it is fourth,
     * and wgryId takes the place of sbWgId and ejsbyy.
     */
    @POST("wgh/api/wtgl/update")
    suspend fun update(@Query("wtId") wtId: String,
                       @Query("xjrwId") xjrwId: String,
                       @Query("blqk") blqk: String,
                       @Query("blqksm") blqksm: String,
                       @Query("wgryId") wgryId: String,
                       @Query("sfcf") sfcf: String,
                       @Query("cfnr") cfnr: String): SuccessBean


    /**
     * None of these gfwf/interface calls takes parameters. Each is a plain GET whose whole reply
     * is parsed into its own bean type.
     */
    @GET("gfwf/interface/getYdlCount")
    suspend fun getYdlCount(): CylYdlBean

    @GET("gfwf/interface/getCslCount")
    suspend fun getCslCount(): CylZclBean

    @GET("gfwf/interface/getYdlByArea")
    suspend fun  getYdlByArea(): WxFwYdlBean

    @GET("gfwf/interface/getCslByArea")
    suspend fun getCslByArea(): WxFwCslBean

    @GET("gfwf/interface/getWxfwcsyData")
    suspend fun getWxfwcsyData(): WXFWCSYBean

    @GET("gfwf/interface/getCslByWxfwlb")
    suspend fun  getCslByWxfwlb(): WXFWClTypeBean

    @GET("gfwf/interface/getZhlyCzqkData")
    suspend fun getZhlyCzqkData(): FWCZQKBean

    @GET("gfwf/interface/getGljhData")
    suspend fun getGljhData(): GlQkBean

    @GET
    fun download(@Url fileUrl: String?): Call<ResponseBody?>?

    @GET("apks/app_version.json")
    suspend fun update(): UpdateBean

    @GET
    @Streaming
    suspend fun downLoadFile(@Url url: String?): Response<ResponseBody>

    @POST("system/feedback/save")
    suspend fun saveFk(@Body data: HashMap<String, String>): FknrBean

    /**
     * Like download, this only builds the request. The caller decides whether to run it
     * synchronously with execute() or asynchronously with enqueue() and a callback.
     */
    @POST("fourteenEvent/fourteenevent/addAdvice")
    fun ComfigaddAdvice(@Body data: HashMap<String, String>): Call<ResponseBody>


    @POST("system/resetpaw/updatePaw")
    suspend fun getResetPAW(@Body data: HashMap<String, String>): SuccessBean

    /**
     * The Kotlin parameter is named phonenumber but is sent under the key phone. getSMSYzm below
     * sends the key phonenumber to a different path.
     */
    @GET("system/resetpaw/getYzm")
    suspend fun getResetPAWYzm(@Query("phone") phonenumber: String): YZMCodeSuccessBean

    @GET("system/user/getYzm")
    suspend fun getSMSYzm(@Query("phonenumber") phonenumber: String): SuccessBean

    @GET("gfwf/interface/getCorpByStatistics")
    suspend fun getCorpByStatistics(): GFNumBean

    /**
     * model and wgryId go in the URL, and the map's parts form the body. The reply is parsed as
     * FileUpdateBean rather than SuccessBean.
     */
    @Multipart
    @POST("wgh/api/rwgl/uploadFileAttach")
    @JvmSuppressWildcards
    suspend fun uploadFileAttach(@Query("model") model: String, @Query("wgryId") wgryId: String,
                                 @PartMap map: Map<String, RequestBody>): FileUpdateBean

    /**
     * Same multipart feedback path as the four-argument feedback overload, but the third query key
     * is createBy instead of wgryId.
     */
    @Multipart
    @POST("wgh/api/rwgl/feedback")
    @JvmSuppressWildcards
    suspend fun upload(@Query("rwId") rwId: String,
                       @Query("fkms") fkms: String,
                       @Query("createBy") createBy: String,
                       @PartMap map: Map<String, RequestBody>
                       ): SuccessBean

    @POST("wgh/api/rwgl/receive")
    suspend fun  wgyReceive(@Body bean: RWIDBean): SuccessBean

    @GET("proxy57/getWeatherNow")
    suspend fun getWeatherNow( @Query("cityCode") cityCode: String): HomeBean

    @GET("interfa/airInfo/getCityLiveAqi")
    suspend fun getCityLiveAqi(@Query("areaCode") areaCode: String): HomeBeans

    @GET("gis/aqi/getRealTimeAqi")
    suspend fun getRealTimeAqi(@Query("areaCode") areaCode: String): CityPMBean

    @GET("hbt/fourteenEvent/fourteenevent/getWeatherPreDate")
    suspend fun getShiFiveAQIData(@Query("citycode") citycode: String): ShiFiveAQIBean


    @GET("hbt/gis/gisInter/getCWQI")
    suspend fun  getCWQI( @Query("type")type:String, @Query("areaName") areaName: String): WaterTopBean

    @GET("yjzh/yjzhAirConsultationRecord/list")  // 会商
    suspend fun list(): HSListBean

    @GET("interfa/airInfo/getYlDayAndTargetDayByYear")
    suspend fun getYlDayAndTargetDayByYear(@Query("areaCode") areaCode: String, @Query("year") year: String): YLTSDBBean

    @GET("yjzh/yjzhAirConsultationRecord/inter")
    suspend fun inter(@Query("aid") aid: String, @Query("status") status: String, @Query("userid") userid: String): YQTBSuccessBean

    @GET("yjzh/yjzhAirConsultationRecord/getHsList")
    suspend fun getHsList(@Query("aid") aid: String): HSGetTokenBean

    @POST("auth/imLogin")
    suspend fun imLogin(@Body body: HashMap<String, String>): oaUserInit

    @GET("wgh/api/WghGisInter/countAirCbyj")
    suspend fun getDQWarnCount(): WarnCountBean

    /**
     * Paging values are Strings, so the caller formats the numbers. For example, pageSize "10",
     * pageNum "1" and bjdj "2" produce the query pageSize=10&pageNum=1&bjdj=2.
     */
    @GET("wgh/api/WghGisInter/getAirCbyjlist")
    suspend fun getDQWarnInfoList(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String, @Query("bjdj") bjdj: String): DQWarnInfoBean

    @GET("wgh/api/WghGisInter/getWryCbyjlist")
    suspend fun getWRYWarnInfoList(@Query("startTime") startTime: String, @Query("endTime") endTime: String): WRYWarnInfoBean

    @GET("hbt/xkz/wrwtj/getwrwtj")
    suspend fun getwrwtj(@Query("cityCode") cityCode: String, @Query("pollutantname") pollutantname: String): MainWRYXKPFBean

    @GET("hbt/gis/gisInter/getChaobiaoWrw")
    suspend fun getChaobiaoWrw(@Query("cityCode") cityCode: String, @Query("mn") mn: String): DMCBWRWListBean

    /**
     * This overload sends only mn and leaves cityCode out of the query, parsing into
     * WaterChaoBiaoListBean. The two-argument form parses the same path into DMCBWRWListBean.
     */
    @GET("hbt/gis/gisInter/getChaobiaoWrw")
    suspend fun getChaobiaoWrw(@Query("mn") mn: String): WaterChaoBiaoListBean

    @GET("hbt/gis/gisInter/getChaobiaoWrwTj")
    suspend fun getChaobiaoWrwTj(@Query("cityCode") cityCode: String, @Query("time") time: String): MainChaobaioWRWBean

    @GET("hbt/gis/gisInter/getCorpInfoGisTj")
    suspend fun getCorpInfoGisTj(@Query("cityCode") cityCode: String): MainQYCLCTJBean

    @GET("hbt/gis/gisInter/getCorpInfoGis")
    suspend fun getCorpInfoGis(@Query("cityCode") cityCode: String, @Query("isOnline") isOnline: String, @Query("xyok") xyok: String): CompanyDWListBean

    /**
     * Search variant of getCorpInfoGis: it adds nameOrAddr to the same three filters and parses
     * into the same CompanyDWListBean.
     */
    @GET("hbt/gis/gisInter/getCorpInfoGis")
    suspend fun getCorpInfoGisSearch(@Query("cityCode") cityCode: String, @Query("isOnline") isOnline: String, @Query("xyok") xyok: String,@Query("nameOrAddr") nameOrAddr:String): CompanyDWListBean

    /**
     * The Kotlin parameter is cityCode, but the wire key is code.
     */
    @GET("hbt/interface/appInter/selectXzData")
    suspend fun getQYPKStandard(@Query("code") cityCode: String): QYPKXZBean

    @POST("wgh/api/onlineMonitor/countCorpByStatus")
    suspend fun countCorpByStatus(@Body bean: WGQYBean): CompanyNumBean

    /**
     * The countCorpByStatus overloads post to one path. A WGQYBean yields CompanyNumBean, and a
     * MainQYTJBean yields MainQYSLTJBean.
     */
    @POST("wgh/api/onlineMonitor/countCorpByStatus")
    suspend fun countCorpByStatus(@Body bean: MainQYTJBean): MainQYSLTJBean

    @POST("wgh/api/onlineMonitor/getOverCorpList")
    suspend fun getOverCorpList(@Body bean: ZCListBean): CompanyListQiBean

    @POST("wgh/api/onlineMonitor/getNormalCorpList")
    suspend fun getNormalCorpList(@Body bean: ZCListBean): CompanyListQiBean

    @POST("wgh/api/onlineMonitor/getStopCorpList")
    suspend fun getStopCorpList(@Body bean: ZCListBean): CompanyListQiBean

    @GET("gis/aqi/get24hAqi")
    suspend fun getDQHistoryData(@Query("stationcode") stationcode: String, @Query("type") type: String): DQHistoryListBean

    /**
     * Same path as getWaterWzHistory further down, which also sends isnew and parses into
     * WaterInfosBean instead of WaterHistoryListBean.
     */
    @GET("interfa/weizhan/getWaterWzHistory")
    suspend fun getWaterControlData(@Query("stationcode") stationcode: String): WaterHistoryListBean

    @GET("hbt/gis/zxsj/getHistoryDayList")
    suspend fun getHistoryDayList(@Query("timeType") timeType: String,
                          @Query("type") type: String, @Query("jcdId") jcdId: String,
                          @Query("dataType") dataType: String, @Query("startDate") startDate: String,
                          @Query("endDate") endDate: String,
                          @Query("order") order: String = "desc"): PKDetailsHistoryBean

    @POST("wgh/api/WghGisInter/countXjsxByWgIdAndMonth")
    suspend fun getWgsxList(@Body bean: XJListBean): WGYXJListBean

    @GET("gis/aqi/getChaoBiaoList")
    suspend fun getChaoBiaoList(@Query("outputcode") outputcode: String,
                        @Query("cbts") cbts: String,
                        @Query("cblistts") cblistts: String,
    ): PKCBInfoBean

    /**
     * getChaoBiaoList and getDevList share the cbts and cblistts keys and differ only in the id
     * key, outputcode versus corpId.
     */
    @GET("gis/aqi/getDevList")
    suspend fun getDevList(@Query("corpId") corpId: String,
                           @Query("cbts") cbts: String,
                           @Query("cblistts") cblistts: String,
    ): MapQYPKListBean

    @GET("wgh/api/WghGisInter/getFqfkList")
    suspend fun getFqfkList(@Query("corpName") corpName: String): CompanyQiPKBean

    // VOC
    @GET("interfa/airVocs/getVocs")
    suspend fun getVocs(): VOCMapBean

    // VOC
    @GET("interfa/airVocs/getVocs")
    suspend fun getVocsSearch(@Query("name") name: String): VOCMapBean

    // VOC历史
    @GET("interfa/airVocs/getVocsHistory")
    suspend fun getVocsHistory(
        @Query("timestart") timestart: String,
        @Query("timeend") timeend: String,
        @Query("stationcode") stationcode: String
    ): VOCHListBean

//    水质监测
    @GET("interfa/waterSection/getWaterQualityData")
    suspend fun getWaterQualityData(@Query("areaCode") areaCode: String): SZMapBean

    /**
     * Sends three query keys on the getWaterWzLive path. getWaterWzLive below sends none of them
     * and parses into the same WaterDwListBean.
     */
    @GET("interfa/weizhan/getWaterWzLive")
    suspend fun getWaterWzLiveSearch(@Query("type") type: String, @Query("name") name: String, @Query("rivername") rivername: String): WaterDwListBean


    @GET("wgh/api/WghGisInter/getXkzList")
    suspend fun getXkzList(@Query("countyCode") countyCode: String,
                           @Query("pageNum") pageNum: String,
                           @Query("pageSize") pageSize: String,
                           @Query("corpName") corpName: String,
    ): PWXKListBean

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call, unlike the other fixed paths in this interface.
     */
    @GET("/system/airXzUploadRecord/selectQxDataList")
    suspend fun getXZaqiListData(@Query("qx") qx: String,
                                         @Query("year") year: String,
                                         @Query("month") month: String
    ): XZAQIListBean

    @GET("interfa/airInfo/getDqzdBypcode")
    suspend fun getDqzdBypcode(@Query("pcode") pcode: String): KQZDListBean

    @GET("interfa/airInfo/getZdRank")
    suspend fun getZdRank(@Query("pcode") pcode: String): KQZSListBean

    @GET("interfa/zhc/getZhcTjList")
    suspend fun  getZhcTjList(@Query("type") type: String): YDJCCarJGInfoBean

    @GET("interfa/zhc/getZhcAirListByTime")
    suspend fun getZhcAirListByTime(@Query("time") time: String): YDJCCarAirBean

    @GET("interfa/zhc/getZhcVocListByTime")
    suspend fun getZhcVocListByTime(@Query("time") time: String): YDJCCarVocBean

    // 执行标准
    @GET("hbt/gis/waterStandard/getStandard")
    suspend fun getStandard(): XZBean

    @GET("interfa/zhc/getZhcList")
    suspend fun getZhcList(): YDJCCarTypeListBean

    @GET("interfa/zhc/getZhcYgList")
    suspend fun getZhcYgList(): YDJCCarWQInfoBean

    @GET("interfa/zhc/getYdjcTj")
    suspend fun getYdjcTj(): YDJCSBCountBean

    /**
     * zhAcList and zhcList take the same four query values but go to different paths and parse
     * into different beans. Their names differ by one letter, so check the path when changing
     * either one.
     */
    @GET("wgh/api/WghGisInter/zhcList")
    suspend fun zhAcList(@Query("pageNum") pageNum: String,
                         @Query("pageSize") pageSize: String,
                         @Query("startDate") startDate: String,
                         @Query("endDate") endDate: String): ZHCDetailsBean

    @GET("wgh/api/WghGisInter/zhcHistoryList")
    suspend fun zhcList(@Query("pageNum") pageNum: String,
                        @Query("pageSize") pageSize: String,
                        @Query("startDate") startDate: String,
                        @Query("endDate") endDate: String): YDJCListBean

    @GET("interfa/ygjcApi/getYcDrjcqk")
    suspend fun getYcDrjcqk(): YCMainBean

    @GET("envinfo_gas/yagis/getYdyjc")
    suspend fun getYdyjc(): YDYJCBean

    @GET("offgas/hlw/getJcjg")
    suspend fun getJcjg(): YDYJCJGListBean

    /**
     * Same path as getJcjg with a jcjg filter added. Both parse into YDYJCJGListBean.
     */
    @GET("offgas/hlw/getJcjg")
    suspend fun getJcjgSearch(@Query("jcjg") jcjg: String): YDYJCJGListBean

    @GET("offgas/hlw/getJcjl")
    suspend fun getJcjl(@Query("pageNum") pageNum: String,
                        @Query("pageSize") pageSize: String,
                        @Query("teststate") teststate: String,
                        @Query("tsno") tsno: String): YDYRcyListBean

    @GET("offgas/hlw/getTjByTsno")
    suspend fun getTjByTsno(@Query("tsno") tsno: String): YDYNumBean

    @GET("offgas/hlw/getYgdw")
    suspend fun getYgdw(): YDYYGListBean

    @GET("offgas/hlw/getYgdw")
    suspend fun getYgdwSearch(@Query("jcjg") jcjg: String): YDYYGListBean

    @GET("offgas/hlw/getYgjl")
    suspend fun getYgjl(@Query("pageNum") pageNum: String,
                        @Query("pageSize") pageSize: String,
                        @Query("dwbh") dwbh: String): YDYYCListBean

    @GET("offgas/hlw/getTjByYgbh")
    suspend fun getTjByYgbh(@Query("dwbh") dwbh: String): YDYYGBean


    @GET("wgh/api/WghGisInter/countWaterCbyj")
    suspend fun getWaterWarnCount(): WarnCountBean

    @GET("wgh/api/WghGisInter/getWaterCbyjlist")
    suspend fun getWaterWarnInfoList(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String, @Query("szlb") szlb: String): WaterWarnInfoBean

    @GET("interfa/weizhan/getWzBaseInfoByMn")
    suspend fun getWzBaseInfoByMn(@Query("mn") mn: String, @Query("time") time: String): AQDetailsInfoBean

    @Multipart
    @POST("interfa/weizhan/picUpload")
    @JvmSuppressWildcards
    suspend fun picUpload(@Query("id") id: String, @PartMap map: Map<String, RequestBody>): SuccessBean

    @GET("interfa/weizhan/getAirWzHistory")
    suspend fun getAirWzHistory(@Query("stationcode") stationcode: String, @Query("isnew") isnew: String): DQHistoryListBean

    @GET("interfa/weizhan/getAirWzLive")
    suspend fun getAirWzLive(): DQZLatLngBean

    @GET("gis/aqi/initGkSkandshikData")
    suspend fun initGkSkandshikData(@Query("cityCode") cityCode: String): DQZLatLngBean

    /**
     * The Kotlin parameter stationName is sent under the key type, next to name.
     */
    @GET("interfa/weizhan/getAirWzLive")
    suspend fun getAirWzLiveSearch(@Query("name") name: String, @Query("type") stationName: String): DQZLatLngBean

    /**
     * Here stationName is sent under its own key, alongside cityCode.
     */
    @GET("gis/aqi/initGkSkandshikData")
    suspend fun initGkSkandshikDataSearch(@Query("cityCode") cityCode: String, @Query("stationName") stationName: String): DQZLatLngBean

    @GET("interfa/weizhan/getWaterRivers")
    suspend fun getWaterRivers(): WaterRiversBean

    @GET("hbt/gis/gisInter/getWaterStation")
    suspend fun getWaterStation(@Query("cityCode") cityCode: String): WaterDwListBean

    @GET("interfa/weizhan/getWaterWzHistory")
    suspend fun getWaterWzHistory(@Query("stationcode") stationcode: String, @Query("isnew") isnew: String): WaterInfosBean


    @GET("interfa/weizhan/getWaterWzLive")
    suspend fun getWaterWzLive(): WaterDwListBean


    @GET("rwpj/SZDMKHMB/getQWaterQuality")
    suspend fun getQWaterQuality(@Query("devType") devType: String): WaterDBBean

    @GET("rwpj/SZDMKHMB/waterQualityApp")
    suspend fun waterQualityApp(@Query("type") type: String, @Query("year") year: String, @Query("month") month: String): WaterGKListBean

    @GET("wgh/api/WghGisInter/getFsfkList")
    suspend fun getFsfkList(@Query("corpName") corpName: String): WaterPKBean

    /** Video monitoring: environment cameras by monitoring type and area. */
    @GET("wgh/api/spjk/getHjjk")
    suspend fun getHjjk(): HjVideo

    /** Video monitoring: pollution-source cameras by type, county and company. */
    @GET("wgh/api/spjk/getWryjk")
    suspend fun getWryjk(): WryVideoData

    /** Video monitoring: solid-waste cameras by type, county, company and site. */
    @GET("wgh/api/spjk/getGfjk")
    suspend fun getGfjk(): GfVideoData

    /** The cameras of one site or company, with their stream addresses. */
    @GET("wgh/api/spjk/getUrlByZdmc")
    suspend fun getUrlByZdmc(@Query("zdmc") zdmc: String): VideoAllListData

    @GET("rwpj/SZDMKHMB/tbasQwaterSectionMonthInfoCount")
    suspend fun tbasQwaterSectionMonthInfoCount(): WaterMainZBBean

    @GET("yjzh/yjgis/yjzgisinterface/yjzhDept")
    suspend fun yjzhDept(@Query("delFlag") delFlag: String): YJJGListBean


    /**
     * loginType is an Int, and Retrofit converts it to its decimal text, so 2 is sent as
     * loginType=2. phoneCode is the common key of the three phoneLoginRecord calls.
     */
    @POST("system/phoneLoginRecord/insertPhoneLoginRecord")
    suspend fun insertPhoneLoginRecord(@Query("phoneCode") phoneCode: String,
                               @Query("loginType") loginType: Int,
                               @Query("userid") userid: String,
                               @Query("username") username: String
    ): SaveOtherUserBean

    @POST("system/phoneLoginRecord/selectByPhoneCode")
    suspend fun selectByPhoneCode(@Query("phoneCode") phoneCode: String,
                               @Query("loginType") loginType: Int): HistoryListUserBean

    /**
     * Deletion is keyed by phoneCode and userid only. Unlike the insert and select calls, no
     * loginType is sent.
     */
    @POST("system/phoneLoginRecord/deletePhoneLoginRecord")
    suspend fun deletePhoneLoginRecord(@Query("phoneCode") phoneCode: String,
                                       @Query("userid") userid: String,
    ): SaveOtherUserBean

    @GET("report12369/public/statusTjByCityCode")
    suspend fun statusTjByCityCode(@Query("cityCode") cityCode: String, @Query("year") year: String, @Query("month") month: String): TSSJGLBean

    @POST("system/cbic/resetPwdFromApp")
    suspend fun resetPwdFromApp(@Body map: HashMap<String, String>): ResetPwdBean

    @GET("system/zhArticleManage/listLatest5")
    suspend fun ggList(@Query("addType") addType: String): STHJBGGBean

    @GET("system/zhArticleManage/listLatest")
    suspend fun listLatest(@Query("lanmu") lanmu: String): MessageBean


        @GET("rwpj/hbkbfile/page")
        suspend fun getKbList(): HBKBListBean

        @GET("rwpj/hbkbfile/downkb")
        suspend fun downkb(@Query("path") path: String): SuccessBean

        @GET
        fun downloadFile(@Url fileUrl: String?): Call<ResponseBody>


    /**
     * The two getEnterpriseListByEIAType overloads post to one path. A CompanyBean yields
     * DataCompanyListBean, and a SearchNameBean yields CompanyListBean.
     */
    @POST("wgh/api/xjrw/getEnterpriseListByEIAType")
    suspend fun getEnterpriseListByEIAType(@Body bean: CompanyBean): DataCompanyListBean

    @POST("wgh/api/xjrw/getEnterpriseListByEIAType")
    suspend fun getEnterpriseListByEIAType(@Body bean: SearchNameBean): CompanyListBean

    /**
     * Both values are computed once, when the companion is first initialised. CHANGE_ADDRESS keeps
     * the string that RetrofitUtils.BASE_URL held at that moment.
     */
    companion object {
        /** The main gateway. */
        val CHANGE_ADDRESS: String = RetrofitUtils.BASE_URL

        /** The server of apks/app_version.json: the file host that the downloads use. */
        val UPDATAVERSION: String = ServerSetting.url("http://203.0.113.10:91/")

        /**
         * Returns whatever RetrofitUtils.getApiServier supplies for this interface. Callers reach
         * every endpoint as AddressApi.getInstance().someCall(...). Whether the instance is reused
         * across calls is decided inside RetrofitUtils.
         */
        fun getInstance(): AddressApi = RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
}

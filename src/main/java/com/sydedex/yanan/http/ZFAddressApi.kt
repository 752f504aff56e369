/*
 * Declares the Retrofit endpoints the app calls. Each method maps a relative path plus query,
 * header, path, body or multipart arguments to a GET or POST. Most are suspend functions whose
 * response the Retrofit converter turns into the named bean. A few return Response, Call or
 * ResponseBody instead, so callers can see the status and headers, drive the call themselves, or
 * read raw bytes. Several methods share one path and differ only in which query parameters they
 * send.
 */
package com.sydedex.yanan.http

import com.sydedex.yanan.bean.CompanyDWListBean
import com.sydedex.yanan.bean.CompanyDetailssssBean
import com.sydedex.yanan.bean.CompanyMapBean
import com.sydedex.yanan.bean.ContactsBean
import com.sydedex.yanan.bean.DQBean
import com.sydedex.yanan.bean.HBSCBean
import com.sydedex.yanan.bean.HomeBean
import com.sydedex.yanan.bean.HomeBeans
import com.sydedex.yanan.bean.KCRBean
import com.sydedex.yanan.bean.MailBean
import com.sydedex.yanan.bean.QYMapBean
import com.sydedex.yanan.bean.RWBean
import com.sydedex.yanan.bean.ResetPwdBean
import com.sydedex.yanan.bean.SBBean
import com.sydedex.yanan.bean.STHJBGGBean
import com.sydedex.yanan.bean.SZMapBean
import com.sydedex.yanan.bean.TaskDetailsBean
import com.sydedex.yanan.bean.TaskRyInfoBean
import com.sydedex.yanan.bean.WRYListBean
import com.sydedex.yanan.bean.WXBLDetailsBean
import com.sydedex.yanan.bean.WXBLListBean
import com.sydedex.yanan.bean.XCKCDetailsBean
import com.sydedex.yanan.bean.XCKCListBean
import com.sydedex.yanan.bean.ZFLoginBean
import com.sydedex.yanan.bean.ZFUpdataKCRBean
import com.sydedex.yanan.bean.ZFXCKCRemoveBean
import com.sydedex.yanan.bean.ZFYZMBean
import com.sydedex.yanan.bean.ZFZJBean
import com.sydedex.yanan.bean.ZfjlTotBean
import com.sydedex.yanan.bean.kcgjList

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
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Instances come from Retrofit.create, for example through getApiServier. Paths have no leading
 * slash, so they resolve under the base URL's path instead of replacing it.
 */
interface ZFAddressApi {

    /**
     * Suspend methods like this one return the parsed body directly and throw an HttpException on
     * a non-2xx status, so a failure surfaces as an exception in the calling coroutine.
     */
    @GET("proxy57/getWeatherNow")
    suspend fun getWeatherNow(
        @Query("cityCode") cityCode:String
    ): HomeBean

    //获取岸边式水质自动监测站
    @GET("interfa/waterSection/getWaterQualityData")
    suspend fun getWaterQualityData(
        @Query("areaCode") areaCode:String
    ): SZMapBean

    //获取企业基本信息
    @GET("qymes/qylist")
    suspend fun qylist(
    ): CompanyMapBean

    //获取污染源基本信息（废气）
    @GET("interfa/wryinfo/getPwqyData")
    suspend fun getWryQyJbxxData(
        @Query("areaCode") areaCode:String,
        @Query("countyCode") countyCode:String
    ): QYMapBean

    //获取城区空气质量数据
    @GET("gis/aqi/initGkSkandshikData")
    suspend fun initGkSkandshikData(
        @Query("cityCode") cityCode:String?
    ): DQBean



    //获取通讯录
    @GET("system/cbic/getContacts")
    suspend fun getContacts(
        @Query("name") name:String
    ): ContactsBean
    //用户资质证书
    @GET("ydzf/ydzfBase/certificates")
    suspend fun certificate(
        @Query("userId") userId:String
    ): ZFZJBean

    //获取验证码
    @GET("code3")
    suspend fun code(
    ): Response<ZFYZMBean>

    //获取视频流
    @GET("index/api/getMediaList")
    fun getMediaList(
        @Query("secret") secret: String,
        @Query("schema") schema: String
    ): Call<ResponseBody>


    /**
     * Gson writes the map as a JSON object keyed by the map's keys, and each Any value is
     * serialized by its runtime type.
     */
    @Headers("Content-Type: application/json")
    @POST("ydzf/xckcbl/saveFromApp")
    suspend fun saveFromApp(
        @Body data: HashMap<String, Any>
    ): ZFUpdataKCRBean

    /**
     * Credentials travel as a JSON object of string pairs.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/login")
    suspend fun login(
        @Body data: HashMap<String, String>
    ): ZFLoginBean


    /**
     * pageNum is an Int and pageSize a String, and both are sent as text in the query string.
     */
    @GET("ydzf/xckcbl/list")
    suspend fun xckcWryInfo(
        @Query("wrybh") wrybh: String,
        @Query("pageSize") pageSize: String,
        @Query("pageNum") pageNum: Int
    ): CompanyDetailssssBean



    /**
     * Body handling is the same as saveFromApp, but the request is posted to a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("ydzf/dcxwbl/save")
    suspend fun save(
        @Body data: HashMap<String, Any>
    ): ZFUpdataKCRBean

    @Multipart
    @POST("ydzf/ydzfBase/uploadZjInfo")
    suspend fun uploadZjInfo(
        @Query("userId") userId:String,
        @Query("zfzbh") zfzbh: String?,
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>
    ): ZFXCKCRemoveBean


    /**
     * As in uploadZjInfo, the three identifiers go in the query string while the map's entries go
     * as parts.
     */
    @Multipart
    @POST("ydzf/ydzfBase/uploadXcqzInfo")
    suspend fun uploadXcqzInfo(
        @Query("mainid") mainid:String,
        @Query("wrymc") wrymc:String,
        @Query("wrybh") wrybh:String,
        @PartMap map: Map<String,@JvmSuppressWildcards RequestBody>
    ): ZFXCKCRemoveBean


    @GET
    @Streaming
    suspend fun downLoadFile(@Url url: String): Response<ResponseBody>

    @GET
    fun download(@Url fileUrl: String): Call<ResponseBody>


    /**
     * This shares its path with listFromApp below: this one filters by fgmc, the other by fgtype,
     * and both page with start and limit.
     */
    @GET("system/commonFlfg/listFromApp")
    suspend fun listFromApps(
        @Query("fgmc") fgmc: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): HBSCBean


    @GET("system/commonFlfg/listFromApp")
    suspend fun listFromApp(
        @Query("fgtype") fgtype: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): HBSCBean

    /**
     * The query is the same as listFromApp(fgtype, start, limit), plus a token header supplied on
     * each call.
     */
    @GET("system/commonFlfg/listFromApp")
    suspend fun listQYDFromApp(
        @Header("token") token: String,
        @Query("fgtype") fgtype: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): HBSCBean

    //根据id获取任务
    @GET("ydzf/taskinfo/getTaskCorp")
    suspend fun getTaskCorp(
        @Query("taskId") taskId: Int
    ): TaskDetailsBean

    //获取执法人员信息
    @GET("ydzf/ydzfBase/getSbInfo")
    suspend fun getSbInfo(
        @Query("userName") userName: String
    ): SBBean
    /**
     * All three values are strings, including year.
     */
    @GET("ydzf/ydzfBase/getZfcsByCounty")
    suspend fun getZfcsByCounty(
        @Query("userName") userName: String,
        @Query("year") year: String,
        @Query("userId") userId: String
    ): RWBean

    //工作完成情况信息
    @GET("ydzf/ydzfBase/getZfryZfjlTot")
    suspend fun getZfryZfjlTot(
        @Query("userName") userName: String,
        @Query("userId") userId: String
    ): ZfjlTotBean

    /**
     * Dates are sent as the caller formats them, and nothing here checks that format.
     */
    @GET("ydzf/ydzfGis/getGisZfryTot")
    suspend fun getGisZfryTot(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): TaskRyInfoBean

    //通知公告
    @GET("system/cbic/gonggao")
    suspend fun gonggao(
        @Query("start") start: String,
        @Query("limit") limit: String,
        @Query("type") type: String
    ): MailBean

    @GET("system/zhArticleManage/listLatest5")
    suspend fun ggList(
        @Query("addType") addType: String
    ): STHJBGGBean

    /**
     * Returns the raw body with no bean conversion, so callers parse it themselves.
     */
    @GET("gis/zxsj/getPfk")
    suspend fun getPfk(
        @Query("type") type: String,
        @Query("corpCode") corpCode: String
    ): ResponseBody

    /**
     * This shares its path with the two methods below but sends only cjr.
     */
    @GET("ydzf/dcxwbl/listFromApp")
    suspend fun istFromApp(
        @Query("cjr") cjr: String
    ): WXBLListBean

    /**
     * pageNum and pageSize are strings here, unlike the Int paging used elsewhere.
     */
    @GET("ydzf/dcxwbl/listFromApp")
    suspend fun listFromApp(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("cjr") cjr: String,
        @Query("wrymc") wrymc: String,
        @Query("bh") bh: String,
    ): WXBLDetailsBean

    /**
     * The query set matches listFromApp above, plus a Content-Range request header taken from the
     * caller.
     */
    @GET("ydzf/dcxwbl/listFromApp")
    suspend fun listFromApps(
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("cjr") cjr: String,
        @Query("wrymc") wrymc: String,
        @Query("bh") bh: String,
        @Header("Content-Range") contentRange: String
    ): WXBLDetailsBean;


    /**
     * bh is URL-encoded into the path, so a slash inside it becomes %2F instead of starting a new
     * segment.
     */
    @GET("ydzf/xckcbl/get/{bh}")
    suspend fun getXCKCDetails(
        @Path("bh") bh: String
    ): XCKCDetailsBean


    //获取现场勘查列表
    @GET("ydzf/xckcbl/listFromApp")
    suspend fun xckcLista(
        @Query("cjr") cjr: String,
        @Query("wrymc") wrymc: String,
        @Header("Content-Range") contentRange: String
    ): XCKCListBean
    //获取现场勘查列表
    @GET("ydzf/xckcbl/listFromApp")
    suspend fun xckcLists(
        @Query("cjr") cjr: String,
        @Query("wrymc") wrymc: String,
        @Query("xyok") xyok: String
    ): XCKCListBean

    //重置密码
    @POST("system/cbic/resetPwdFromApp")
    suspend fun resetPwdFromApp(
        @Body map: HashMap<String, String>
    ): ResetPwdBean

    /**
     * A POST with only a query parameter: Retrofit sends an empty body.
     */
    @POST("ydzf/dcxwbl/removeFromApp")
    suspend fun removeFromApp(
        @Query("id") id: String
    ): ZFXCKCRemoveBean
    @POST("ydzf/xckcbl/removeFromApp")
    suspend fun removeXCKC(
        @Query("id") id:String
    ): ZFXCKCRemoveBean

    @GET("ydzf/ydzfBase/selectZfryFromApp")
    suspend fun selectZfry(
        @Query("userName") userName: String
    ): KCRBean

    /**
     * This shares its path with xckcLista and xckcLists but filters only by wrybh.
     */
    @GET("ydzf/xckcbl/listFromApp")
    suspend fun xckcQY(
        @Query("wrybh") wrybh:String
    ):kcgjList


    /**
     * pageNum is a String while pageSize is an Int, and both reach the query as text.
     */
    @GET("corp/gdyInfoCountry/list")
    suspend fun gdyInfoCountry(
        @Query("yqyd") yqyd: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: Int,
        @Query("entername") entername: String
    ): WRYListBean

    @GET("interfa/airInfo/getCityLiveAqi")
    suspend fun getCityLiveAqi(
        @Query("areaCode") areaCode: String
    ): HomeBeans

    //污染源企业点位（导航）
    @GET("hbt/gis/gisInter/getCorpInfoGis")
    suspend fun getCorpInfoGis(
        @Query("cityCode") cityCode: String,
        @Query("isOnline") isOnline: String,
        @Query("xyok") xyok: String
    ): CompanyDWListBean

    /**
     * Same path and query as certificate, and both parse into ZFZJBean.
     */
    @GET("ydzf/ydzfBase/certificates")
    suspend fun certificates(
        @Query("userId") userId: String
    ): ZFZJBean
}

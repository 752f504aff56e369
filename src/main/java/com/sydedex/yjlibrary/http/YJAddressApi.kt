/*
 * Declares the HTTP endpoints of the emergency module as a Retrofit service, and
 * YJRetrofitUtils.getApiServier turns it into a working proxy whose relative paths resolve against
 * BASE_URL. Every method except download is a suspend function, so a coroutine caller gets the
 * Gson-decoded body directly and failures arrive as thrown exceptions. download instead returns a
 * Call that the caller must execute or enqueue itself. Query values are passed as Strings
 * everywhere except pkid, so page numbers must be converted before calling.
 */
package com.sydedex.yjlibrary.http

import com.sydedex.yjlibrary.bean.AddNewSJBean
import com.sydedex.yjlibrary.bean.HSGetTokenBean
import com.sydedex.yjlibrary.bean.HSListBean
import com.sydedex.yjlibrary.bean.SelectCompanyBean
import com.sydedex.yjlibrary.bean.SelectPICTUREbEAN
import com.sydedex.yjlibrary.bean.TFYABean
import com.sydedex.yjlibrary.bean.TQBean
import com.sydedex.yjlibrary.bean.WXPClassBean
import com.sydedex.yjlibrary.bean.WXPKListBean
import com.sydedex.yjlibrary.bean.YJJGListBean
import com.sydedex.yjlibrary.bean.YJMainTopBean
import com.sydedex.yjlibrary.bean.YJQYXSDetailsBean
import com.sydedex.yjlibrary.bean.YJSJDetailsBean
import com.sydedex.yjlibrary.bean.YJSJListBean
import com.sydedex.yjlibrary.bean.YJYQTBBean
import com.sydedex.yjlibrary.bean.YQTBSuccessBean
import com.sydedex.yjlibrary.bean.YuAnCorpBean
import com.sydedex.yjlibrary.bean.YuAnCountBean
import com.sydedex.yjlibrary.bean.ZJKListBean
import com.sydedex.yjlibrary.bean.ZJZDListBean
import com.sydedex.yjlibrary.bean.ZWRTQBean
import com.sydedex.yjlibrary.bean.ZWRYABean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Several methods share one path and differ only in their query parameters or result bean, so the
 * same server response must decode into each of those beans.
 */
interface YJAddressApi {

    /**
     * The nullable return type lets an empty response body come back as null instead of failing
     * inside Retrofit.
     */
    @GET("corp/jbxx/app/yuanCount")
    suspend fun yuanCount(): YuAnCountBean?

    //获取所有单位
    @GET("yjzh/yjgis/yjzgisinterface/yjzhDept")
    suspend fun yjzhDept(@Query("delFlag") delFlag: String): YJJGListBean

    //传文件
    @Multipart
    @POST("yjzh/yjgis/yjzgisinterface/uploadFiles")
    suspend fun uploadFile(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): SelectPICTUREbEAN?

    //提交
    @POST("yjzh/yjgis/yjzgisinterface/addYjsj")
    suspend fun addYjsj(@Body bean: AddNewSJBean): YQTBSuccessBean?

    //根据id查看应急状态视图详情
    @GET("yjzh/yjgis/yjzgisinterface/getYjsjList")
    suspend fun getYjYqtbSingle(@Query("pkid") pkid: Int): YJQYXSDetailsBean?

    //查看应急数据列表
    @GET("yjzh/yjgis/yjzgisinterface/getYjsjList")
    suspend fun getYjsjList(): YJSJListBean

    //根据id查看应急数据处理流程
    @GET("yjzh/SGOPERLOG/list")
    suspend fun getYjsjCllc(@Query("warnId") warnId: String): YJSJDetailsBean

    /**
     * Same path as getYjsjList and getYjYqtbSingle with no query, decoded into YJYQTBBean instead
     * of YJSJListBean.
     */
    @GET("yjzh/yjgis/yjzgisinterface/getYjsjList")
    suspend fun getYjYqtbList():  YJYQTBBean




//下载文件
    @GET
    fun download(@Url fileUrl: String): Call<ResponseBody>


    //应急首页
    @GET("yjzh/yjgis/yjzgisinterface/getAppHello")
    suspend fun getAppHello():YJMainTopBean

    //获取列表分页
    @GET("corp/jbxx/app/getyuan")
    suspend fun getyuan(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String,@Query("deptId") deptId: String):ZWRTQBean

    /**
     * This overload sends no userid or type, so the server applies no filter from them.
     */
    @GET("yjzh/yjzhAirConsultationRecord/list")
    suspend fun list():HSListBean

    //会商历史
    @GET("yjzh/yjzhAirConsultationRecord/list")
    suspend fun list(@Query("userid") userid: String, @Query("type") type: String): HSListBean


    @GET("yjzh/yjgis/zjkCondition")
    suspend fun zjkCondition() :ZJZDListBean


    /**
     * All three filters are required non-null Strings; an empty string is still sent as an empty
     * query value.
     */
    @GET("yjzh/yjgis/zjk")
    suspend fun zjk(@Query("xm") xm: String,@Query("zc") zc: String,@Query("zjzy") zjzy: String) :ZJKListBean

    /**
     * Same path as whpck but without lb; pageSize comes before pageNum here, so positional callers
     * must follow this order.
     */
    @GET("yjzh/yjgis/whpck")
    suspend fun getWXPName(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String,@Query("zwmc") zwmc: String,@Query("islike") islike:String):WXPKListBean

    /**
     * Paged like getyuan, with countrycode and wdmc as extra filters.
     */
    @GET("yjzh/yjzhYawd/list")
    suspend fun GetZWRQTYA(@Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String,@Query("countrycode") countrycode: String,@Query("wdmc") wdmc: String):ZWRYABean


    /**
     * Here pageNum precedes pageSize, the reverse of getWXPName.
     */
    @GET("yjzh/yjgis/whpck")
    suspend fun whpck(@Query("lb") lb: String, @Query("pageNum") pageNum: String,@Query("pageSize") pageSize: String,@Query("zwmc")zwmc: String, @Query("islike") islike: String):WXPKListBean

    //危险品类别
    @GET("yjzh/yjgis/whpckLb")
    suspend fun whpckLb(): WXPClassBean


    //预案管理
    @POST("yjzh/yjzhZfyjya/list")
    suspend fun yagl(@Body map: Map<String, String>): TFYABean


    /**
     * Nullable for the same reason as yuanCount.
     */
    @GET("yjzh/yjgis/yjzgisinterface/getQyAndFxwz")
    suspend fun getCorp(@Query("mc") mc: String): SelectCompanyBean?

    //获取当前天气
    @GET("proxy57/getWeatherNow")
    suspend fun getWeatherNow(@Query("cityCode") cityCode: String): TQBean

    @GET("yjzh/yjzhAirConsultationRecord/getHsList")
    suspend fun getHsList(@Query("aid") aid: String): HSGetTokenBean

    /**
     * Shares YQTBSuccessBean with addYjsj as its result type.
     */
    @GET("yjzh/yjzhAirConsultationRecord/inter")
    suspend fun inter(@Query("aid") aid: String, @Query("status") status: String, @Query("userid") userid: String): YQTBSuccessBean

    /**
     * qymc comes before the paging values, unlike getyuan.
     */
    @GET("corp/jbxx/app/getyuancorp")
    suspend fun getyuancorp(@Query("qymc") qymc: String, @Query("pageSize") pageSize: String, @Query("pageNum") pageNum: String): YuAnCorpBean

}

/*
 * Shows a vertical list of streams fetched from a Retrofit endpoint, and opens ZFSimpleActivity
 * for the tapped stream. initView binds the adapter to the empty listData through initRcy, then
 * starts the asynchronous request in getListData_2. When the response parses with code 0, its
 * items are appended to that same list and the adapter is refreshed. The click handler reads bean,
 * which only a parsed response assigns, so taps depend on the request having completed first.
 */
package com.sydedex.yanan.zb

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFZBListAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.ZBData
import com.sydedex.yanan.bean.ZBListBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.oalibrary.http.OaLogInterceptor as ZFLogInterceptor
import com.sydedex.yanan.utils.toast

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.zf_act_zb_list.*

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import com.sydedex.baselibrary.ServerSetting

class ZFZBListActivity : ZFBaseActivity() {

    /**
     * Assigned only in onResponse. Row positions match bean.data because listData starts empty and
     * receives bean.data in order.
     */
    lateinit var bean: ZBListBean
    val listData = arrayListOf<ZBData>()

    val adapter by lazy {
        ZFZBListAdapter(this)
    }

    override fun getLayout(): Int {
        return R.layout.zf_act_zb_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        initRcy()

        getListData_2()

        xccj_back.setOnClickListener { finish() }

    }

    fun initRcy() {
        // Passes the same list instance that onResponse later grows, so notifyDataSetChanged shows
        // the new rows.
        adapter.setData(listData)

        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        xccj_rcy.layoutManager = manager
        xccj_rcy.adapter = adapter

        adapter.setOnItemClick(object : ZFZBListAdapter.OnClick {
            override fun onClickListener(i: Int) {
                startActivity(Intent(this@ZFZBListActivity, ZFSimpleActivity::class.java).apply {
                    putExtra("userName", bean.data[i].stream)
                })
            }
        })
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. The callbacks arrive on the
     * Android main thread, Retrofit's default, so the adapter can be updated directly inside them.
     */
    fun getListData_2() {
        val httpLoggingInterceptor = ZFLogInterceptor()
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
            .addInterceptor(httpLoggingInterceptor)//添加拦截器
            .retryOnConnectionFailure(true) //设置出现错误进行重新连接。
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:11025/"))//设置网络请求的Url地址
            .client(okHttpClientBuilder.build())//设置网络请求框架OkHttp。
        retrofitBuilder.build().create(ZFAddressApi::class.java)
            .getMediaList("YOUR_SECRET", "rtmp")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>,
                ) {
                    // The body is read before the status check. For a non-2xx response body() is
                    // null, and only the else branch uses the response.
                    val json = response.body()?.string()
                    if (response.isSuccessful) {
                        try {
                            // Any parse exception lands in the catch block and leaves the list
                            // unchanged.
                            bean = Gson().fromJson(json, ZBListBean::class.java)
                            // Only code 0 fills the list. Other codes show nothing to the user.
                            if (bean.code == 0) {
                                // Appends rather than replaces, so calling this again would add a
                                // second copy after the existing rows.
                                listData.addAll(bean.data)
                                adapter.setData(listData)
                                adapter.notifyDataSetChanged()
                            }
                        } catch (e: Exception) {

                        }
                    } else {
                        // Shows the HTTP reason phrase for non-2xx statuses.
                        this@ZFZBListActivity.toast(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Reached on transport errors such as no connection or hitting the 20-second
                    // timeouts.
                    this@ZFZBListActivity.toast("网络不可用")
                }
            })

    }

    @Throws(IOException::class)
    fun getVideoThumbnail(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            //根据地址获取缩略图
            retriever.setDataSource(url, HashMap())
            //获得一帧图片
            bitmap = retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }
}

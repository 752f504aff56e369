/*
 * Builds one process-wide Retrofit instance lazily, using an OkHttp client with 40-second connect,
 * read and write timeouts and a logging interceptor, and hands out service proxies from it.
 * BASE_URL is read only once, when the singleton is constructed. Any setBaseUrl call must
 * therefore come before the first access to instance.
 */
package com.sydedex.yjlibrary.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.sydedex.baselibrary.ServerSetting
import com.sydedex.oalibrary.http.OaLogInterceptor as YJLogInterceptor

/*
封装Retrofit
 */
class YJRetrofitUtils private constructor() {

    private val mRetrofit: Retrofit

    companion object {
        var BASE_URL =ServerSetting.url("http://203.0.113.10:91/")
        /**
         * A later call has no effect on the existing Retrofit. Retrofit.Builder.baseUrl rejects a
         * URL whose path lacks a trailing '/', and that error surfaces when the singleton is
         * built.
         */
        fun setBaseUrl(baseUrl:String){
            BASE_URL=baseUrl
        }
        /**
         * Seconds, shared by the connect, read and write timeouts.
         */
        val TIMEOUT = 40
        @Volatile
        private var mInstance: YJRetrofitUtils? = null

        /**
         * JvmName avoids a JVM signature clash with the getInstance() getter that the instance
         * property already generates.
         */
        @JvmName("obtainInstance") fun getInstance() = instance

        val instance: YJRetrofitUtils
            get() {
                // The outer check skips the lock once the instance exists. The inner check stops a
                // second construction by a thread that also saw null. @Volatile makes the finished
                // object visible to other threads.
                if (mInstance == null) {
                    synchronized(YJRetrofitUtils::class.java) {
                        if (mInstance == null) {
                            mInstance = YJRetrofitUtils()
                        }
                    }
                }
                return mInstance!!
            }
    }

    private fun createRetrofit(): Retrofit {
        //1. 配置okhttp
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS) //连接时间
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        //设置日志拦截器
        builder.addInterceptor(YJLogInterceptor())
        val okHttpClient = builder.build()
        //2. 配置Retrofit
        return Retrofit.Builder()
            .baseUrl(BASE_URL) //基地址
            .addConverterFactory(GsonConverterFactory.create()) //Gson解析
            .client(okHttpClient) //Retrofit 加载 okhttp
            .build()
    }

    init {
        mRetrofit = createRetrofit()
    }

    /**
     * Retrofit.create throws IllegalArgumentException unless reqServer is an interface.
     */
    fun <T> getApiServier(reqServer: Class<T>): T {
        return  mRetrofit.create(reqServer)
    }
}

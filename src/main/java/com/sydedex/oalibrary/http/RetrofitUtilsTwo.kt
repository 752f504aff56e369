/*
 * Builds one shared Retrofit client for the OA server and turns service interfaces into call
 * proxies backed by it. The first getInstance call creates the singleton, and its init runs
 * createRetrofit once, reading BASE_URL at that moment; setBaseUrl must therefore run before that
 * first call, or the client keeps the old URL. Every request passes through OaLogInterceptor and
 * then an interceptor that adds a token header, before the converter maps JSON with Gson.
 */
package com.sydedex.oalibrary.http

import java.io.IOException
import java.util.concurrent.TimeUnit

import com.sydedex.oalibrary.bean.Token

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.sydedex.baselibrary.ServerSetting

/**
 *@description:retrofit网络请求工具类
 */
class RetrofitUtilsTwo private constructor() {
    companion object {
        /**
         * Seconds; the same value bounds connect, read and write separately, so each phase may
         * take up to 40 s.
         */
        val TIMEOUT = 40

        /**
         * Volatile so that the double-checked locking in getInstance lets other threads see the
         * fully built instance once it is assigned.
         */
        @Volatile
        private var mInstance: RetrofitUtilsTwo? = null

        var BASE_URL = ServerSetting.url("http://203.0.113.10:50003/")

        fun setBaseUrl(baseUrl: String) {
            BASE_URL = baseUrl
        }

        val instance: RetrofitUtilsTwo @JvmName("instance") get() = getInstance()

        fun getInstance(): RetrofitUtilsTwo {
            // The first check skips the lock once the instance exists; the second, inside the
            // lock, stops two racing threads from each building a client.
            if (mInstance == null) {
                synchronized(RetrofitUtilsTwo::class.java) {
                    if (mInstance == null) {
                        mInstance =
                            RetrofitUtilsTwo()
                    }
                }
            }
            return mInstance!!
        }
    }

    private val mRetrofit: Retrofit
    /**
     * 创建 Retrofit
     * @return
     */
    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)//超时
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        // Added first, so under OkHttp's interceptor order it sees the request before the token
        // header below is attached.
        builder.addInterceptor(
            OaLogInterceptor()
        )

        // Token.getToken() is read on each request, so a later token change applies to the next
        // call without rebuilding the client.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val newBuilder = chain.request().newBuilder()
                newBuilder.addHeader("token", Token.getToken())
                val request = newBuilder.build()
                return chain.proceed(request)
            }
        }) //添加请求头
        val client = builder.build()
        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * 接口服务
     * @param reqServer 接口服务的类对象
     * @param <T>
     * @return
    </T> */
    fun <T> getApiServier(reqServer: Class<T>): T {
        return mRetrofit.create(reqServer)
    }

    init {
        mRetrofit = createRetrofit()
    }
}

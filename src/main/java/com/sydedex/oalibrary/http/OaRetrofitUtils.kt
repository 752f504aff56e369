/*
 * Builds the lazily created Retrofit client used for the OA server, with 40-second timeouts,
 * request logging and Gson decoding. An extra interceptor stamps every outgoing request with
 * x-client and x-token headers. The first getInstance call creates the single instance through a
 * double-checked lock, and BASE_URL is read only then, so setBaseUrl must come first.
 */
package com.sydedex.oalibrary.http

import com.sydedex.oalibrary.bean.Token

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.sydedex.baselibrary.ServerSetting

class OaRetrofitUtils private constructor() {

    private val mRetrofit: Retrofit = createRetrofit()

    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
            builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            builder.addInterceptor(OaLogInterceptor())
        // Application interceptors run in the order they were added, so OaLogInterceptor receives
        // each request before these headers are attached.
        builder.addInterceptor(Interceptor { chain ->
            val request: Request.Builder = chain.request().newBuilder()
            // 添加请求头
                request.addHeader("x-client", "android")
                // Token.xToken is read on every request, so a token stored after login applies to
                // later calls without rebuilding the client. addHeader appends rather than
                // replaces, so a caller-set x-token would be sent twice.
                request.addHeader("x-token", Token.xToken)
            chain.proceed(request.build())
        })
        val client = builder.build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun <T> getApiServier(reqServer: Class<T>): T {
        return mRetrofit.create(reqServer)
    }

    companion object {
        @Volatile
        private var mInstance: OaRetrofitUtils? = null
            get() {
                if (field == null) {
                    synchronized(OaRetrofitUtils::class.java) {
                        if (field == null) {
                            field = OaRetrofitUtils()
                        }
                    }
                }
                return field
            }
        var BASE_URL: String = ServerSetting.url("http://203.0.113.230:11054/")
            set(value) {
                field = value
            }
        val TIMEOUT: Int = 40

        fun getInstance(): OaRetrofitUtils {
            return mInstance!!
        }

        fun setBaseUrl(baseUrl: String) {
            BASE_URL = baseUrl
        }
    }
}

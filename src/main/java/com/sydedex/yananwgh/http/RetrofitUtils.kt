package com.sydedex.yananwgh.http

import com.sydedex.baselibrary.ServerSetting
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.http.OaLogInterceptor as LogInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit holder of the main API (AddressApi) on the gateway that RetrofitHSUtils and the
 * picture addresses name. getAddressService builds a service on another of the app's servers.
 */
class RetrofitUtils {

    companion object {
        val TIMEOUT = 40

        val BASE_URL: String = ServerSetting.url("http://203.0.113.10:19528/")

        /** Pictures are read as PICTURE_URL + "wgh/ossfile/..." from the same gateway. */
        val PICTURE_URL: String = BASE_URL

        @Volatile
        private var mInstance: RetrofitUtils? = null

        fun getInstance(): RetrofitUtils {
            if (mInstance == null) {
                synchronized(RetrofitUtils::class.java) {
                    if (mInstance == null) {
                        mInstance = RetrofitUtils()
                    }
                }
            }
            return mInstance!!
        }

        val instance: RetrofitUtils
            @JvmName("instance") get() = getInstance()
    }

    private val mRetrofit: Retrofit by lazy { createRetrofit(BASE_URL) }

    private fun createRetrofit(baseUrl: String): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(LogInterceptor())
        // Every call carries the OA log-in's x-token (empty before that log-in), as OaRetrofitUtils sends it:
        // the OA server's calls made through getAddressService need it.
        builder.addInterceptor { it.proceed(it.request().newBuilder().header("x-token", Token.xToken).build()) }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
    }

    fun <T> getApiServier(reqServer: Class<T>): T {
        return mRetrofit.create(reqServer)
    }

    /** The service on the server at address (AddressApi.CHANGE_ADDRESS, OaAddressApi.OA_ADDRESS1...). */
    fun <T> getAddressService(reqServer: Class<T>, address: String): T {
        return createRetrofit(address).create(reqServer)
    }
}

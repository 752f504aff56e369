/*
 * Builds one lazily created Retrofit client that uses 40-second connect, read and write timeouts,
 * request logging and Gson decoding, and hands out service proxies from it. The first getInstance
 * call creates the single instance through a double-checked lock. BASE_URL is read only when that
 * instance builds its Retrofit, so setBaseUrl must run before the first getInstance call to have
 * any effect.
 */
package com.sydedex.oalibrary.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.sydedex.baselibrary.ServerSetting

class OaOtherRetrofitUtils private constructor() {

    private val mRetrofit: Retrofit = createRetrofit()

    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(OaLogInterceptor())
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
        private var mInstance: OaOtherRetrofitUtils? = null
            get() {
                if (field == null) {
                    synchronized(OaOtherRetrofitUtils::class.java) {
                        if (field == null) {
                            field = OaOtherRetrofitUtils()
                        }
                    }
                }
                return field
            }
        var BASE_URL: String = ServerSetting.url("http://203.0.113.228:50003/")
            set(value) {
                field = value
            }
        val TIMEOUT: Int = 40

        /**
         * Java callers reach this property as a method named instance() on the companion rather
         * than getInstance-style getter naming.
         */
        val instance: OaOtherRetrofitUtils @JvmName("instance") get() = getInstance()

        fun getInstance(): OaOtherRetrofitUtils {
            // The mInstance getter creates the instance whenever the field is null, so this !!
            // only narrows the nullable type.
            return mInstance!!
        }

        fun setBaseUrl(baseUrl: String) {
            BASE_URL = baseUrl
        }
    }
}

/*
 * Builds Retrofit service interfaces for a server whose base address is resolved through
 * ServerSetting.url. Requests use Gson conversion, 60-second connect, read and write timeouts, and
 * a logging interceptor.
 */
package com.sydedex.yananwgh.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.sydedex.baselibrary.ServerSetting
import com.sydedex.oalibrary.http.OaLogInterceptor as LogInterceptor

object RetrofitHSUtils {
    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.addInterceptor(LogInterceptor())
        val client = builder.build()
        return Retrofit.Builder()
            .baseUrl(ServerSetting.url("http://203.0.113.10:19528/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client).build()
    }

    /**
     * Every call builds a new OkHttpClient and Retrofit, so callers that need to reuse a
     * connection should keep the returned service.
     */
    fun <T> getApiServier(reqServer: Class<T>): T {
        return createRetrofit().create(reqServer)
    }
}

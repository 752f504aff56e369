/*
 * Holds one Retrofit for the OA server, built lazily on the first getGdServer call and shared by
 * every service that ApiCreate makes.
 */
package com.sydedex.oalibrary.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of the OA server that keeps clock-in rules and records (OaOtherRetrofitUtils.BASE_URL).
 */
object OaLoginHttpServer {
    private val retrofit: Retrofit by lazy {
        val builder = OkHttpClient.Builder()
        // The same TIMEOUT, in seconds, bounds connecting, reading and writing; every request
        // passes through OaLogInterceptor, and Gson converts the bodies.
        builder.connectTimeout(OaOtherRetrofitUtils.TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(OaOtherRetrofitUtils.TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(OaOtherRetrofitUtils.TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.addInterceptor(OaLogInterceptor())
        Retrofit.Builder()
            .baseUrl(OaOtherRetrofitUtils.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
    }

    fun getGdServer(): Retrofit = retrofit
}

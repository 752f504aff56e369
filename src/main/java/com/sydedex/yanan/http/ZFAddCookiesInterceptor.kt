package com.sydedex.yanan.http

import android.content.Context

import com.sydedex.baselibrary.MainApplication

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the cookies saved on this phone (prefs "cookie") with each request, and saves the ones
 * that each response sets.
 */
class ZFAddCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val sp = MainApplication.mContext?.getSharedPreferences("cookie", Context.MODE_PRIVATE)
        val builder = chain.request().newBuilder()
        val saved = sp?.getStringSet("cookies", null)
        if (!saved.isNullOrEmpty()) {
            builder.addHeader("Cookie", saved.joinToString("; "))
        }
        val response = chain.proceed(builder.build())
        val received = response.headers("Set-Cookie")
        if (sp != null && received.isNotEmpty()) {
            val cookies = LinkedHashMap<String, String>()
            for (c in (saved ?: emptySet<String>()) + received.map { it.substringBefore(";") }) {
                cookies[c.substringBefore("=")] = c
            }
            sp.edit().putStringSet("cookies", HashSet(cookies.values)).apply()
        }
        return response
    }
}

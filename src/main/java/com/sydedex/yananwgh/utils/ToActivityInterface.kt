package com.sydedex.yananwgh.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import com.sydedex.yananwgh.activity.LoginActivity
import com.sydedex.yananwgh.activity.QYDMainActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity

import org.json.JSONObject

/**
 * The JS bridge ("AndroidView") of the public and enterprise H5 portals: who is logged in, log in
 * (public side) and log out.
 */
class ToActivityInterface(private val activity: Activity) {

    private fun prefs() = activity.getSharedPreferences(
        if (activity is QYDMainActivity) "qy_user" else "gz_user", Context.MODE_PRIVATE
    )

    /** 当前登录用户（公众端 gz_user，企业端 qy_user），JSON */
    @JavascriptInterface
    fun getUserInfo(): String {
        return JSONObject(prefs().all).toString()
    }

    /** 公众端登录 */
    @JavascriptInterface
    fun toLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("select", "公众端")
        activity.startActivity(intent)
        activity.finish()
    }

    /** 退出登录，回到选择界面 */
    @JavascriptInterface
    fun loginOut() {
        prefs().edit().clear().apply()
        activity.startActivity(Intent(activity, SelectInfoActivity::class.java))
        activity.finish()
    }
}

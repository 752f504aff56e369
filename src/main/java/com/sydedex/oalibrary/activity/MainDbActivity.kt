package com.sydedex.oalibrary.activity

import android.net.Uri
import com.hjq.bar.TitleBar
import com.sydedex.baselibrary.ServerSetting
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.Token
import com.sydedex.yananwgh.utils.TBSWebView
import com.tencent.smtt.sdk.CookieManager

/**
 * 流程办理: the page of the work "wordId" on the OA web server (the address of WorkActivity.url),
 * opened in the X5 view with the OA log-in (x-token) as a cookie of that server.
 */
class MainDbActivity : AppActivity() {

    override fun getLayoutId(): Int = R.layout.act_main_db

    override fun initView() {
        val base = ServerSetting.url("http://203.0.113.10:11056/")
        CookieManager.getInstance().setCookie(Uri.parse(base).host, "x-token=${Token.xToken}")
        findViewById<TitleBar>(R.id.main_db_title_bar).setTitle("流程办理")
        findViewById<TBSWebView>(R.id.main_db_web_view)
            .loadUrl(base + "x_desktop/work.html?workid=" + intent.getStringExtra("wordId"))
    }

    override fun initData() {
    }
}

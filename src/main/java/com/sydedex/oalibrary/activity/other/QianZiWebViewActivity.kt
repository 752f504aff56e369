/*
 * Loads the address given in the "url" intent extra into the TBSWebView from its layout.
 */
package com.sydedex.oalibrary.activity.other

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.yananwgh.utils.TBSWebView

/**
 * 电子签章展示页面
 */
class QianZiWebViewActivity: AppActivity() {

    override fun getLayoutId(): Int {

        return R.layout.act_qianzi_web_view
    }

    override fun initView() {
    }

    override fun initData() {

        val url = intent.getStringExtra("url")
        val webView = findViewById<TBSWebView>(R.id.web_view_qianzi)
        // If the extra is missing, toString passes the text "null" as the address.
        webView.loadUrl(url.toString())
    }
}

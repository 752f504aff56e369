/*
 * Hosts one web page in a web view. On creation it sets a light-font status bar, inflates the
 * layout, then configures the view and loads a page whose query carries the department id read
 * from the "qy_user" preferences. The back key steps through the page's history before it falls
 * back to normal activity handling. onDestroy blanks and destroys the view before the activity
 * itself is torn down.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.utils.ToActivityInterface
import com.tencent.smtt.sdk.WebSettings
import kotlinx.android.synthetic.main.activity_qyd_main.*
import com.sydedex.baselibrary.ServerSetting

class QYDMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        setContentView(R.layout.activity_qyd_main)
        initView()
    }

    fun initView(){
        // If deptId was never stored, the default "" applies, so the query ends in "deptId=" with
        // no value.
        val deptId: String? = this.getSharedPreferences("qy_user", Context.MODE_PRIVATE)
            .getString("deptId", "").toString()
        var webSettings: WebSettings = web_qy_view.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAppCacheEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setTextZoom(100)
        webSettings.setUseWideViewPort(true)  //适配手机屏幕
        // Page scripts reach the bridge object under the name AndroidView, which depends on
        // JavaScript being enabled above.
        web_qy_view.addJavascriptInterface(ToActivityInterface(this), "AndroidView")
        web_qy_view.loadUrl(ServerSetting.url("http://203.0.113.10:49999/#/?type=1&deptId=$deptId"))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && web_qy_view.canGoBack()) {
            web_qy_view.goBack()
            true
        } else super.onKeyDown(keyCode, event)


    }

    override fun onDestroy() {
        if (web_qy_view != null) {
            // Loading empty content first stops the current page before the view is destroyed.
            web_qy_view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            web_qy_view.clearHistory()
            web_qy_view.removeView(web_qy_view)
            web_qy_view.destroy()
        }
        super.onDestroy()
    }

}

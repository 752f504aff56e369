/*
 * Shows a full-screen TBS WebView that loads a server page with JavaScript enabled.
 * ToActivityInterface is exposed to the page under the name "AndroidView". The back key first
 * steps back through the web history, and onDestroy empties and destroys the view.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.utils.TBSWebView
import com.sydedex.yananwgh.utils.ToActivityInterface
import com.tencent.smtt.sdk.WebSettings
import com.sydedex.baselibrary.ServerSetting

class GZDMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(R.layout.act_gzd_main)
        initView()
    }

    fun initView() {
        val webSetting: WebSettings = findViewById<TBSWebView>(R.id.web_gz_view).getSettings()
        //支持与JS交互
        webSetting.setJavaScriptEnabled(true)
        // Lets page scripts open windows without a user gesture.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setAppCacheEnabled(true)
        webSetting.setSupportZoom(true)
        // A fixed 100 keeps page text at its own size, whatever font scale the system uses.
        webSetting.setTextZoom(100)
        webSetting.useWideViewPort = true

        // Page scripts reach this object as the global AndroidView, so that name must match what
        // the web page calls.
        findViewById<TBSWebView>(R.id.web_gz_view).addJavascriptInterface(
            ToActivityInterface(this),
            "AndroidView"
        )
        findViewById<TBSWebView>(R.id.web_gz_view).loadUrl(ServerSetting.url("http://203.0.113.10:49999/#/?type=2"))

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key leaves the activity only once the WebView has no earlier page to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<TBSWebView>(R.id.web_gz_view).canGoBack()) {
            findViewById<TBSWebView>(R.id.web_gz_view).goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    override fun onDestroy() {
        findViewById<TBSWebView>(R.id.web_gz_view)?.let {
            // Loading blank content and clearing history before destroy replaces the running page,
            // so it does not keep working while the view is torn down.
            it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            it.clearHistory();
            it.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}

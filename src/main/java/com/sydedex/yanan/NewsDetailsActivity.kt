/*
 * Shows a web page in a WebView and keeps link navigation inside that view. initView reads the
 * "url" extra, configures the view's settings, loads the address and then installs a WebViewClient
 * that reloads each clicked link in the same view. The private helpers send fixed plain text to a
 * chooser or to one package, offer a market page after a confirmation dialog, and report whether a
 * package is installed; they use only the package-name constants, not the WebView.
 */
package com.sydedex.yanan

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.utils.ZFClickUtils

class NewsDetailsActivity : ZFBaseActivity() {
    /**
     * Package-name constants for share targets; WEINXIN_CIRCLE is only compared in shareTo to
     * choose the explicit-component branch and is never set as a package.
     */
    private val SINA = "com.sina.weibo"
    private val WEINXIN = "com.tencent.mm"
    private val WEINXIN_CIRCLE = "com.weixin.circel"
    private val QQ = "com.tencent.mobileqq"
    private val QQ_ZONE = "com.qzone"
    private val EMAIL = "com.android.email"
    private val SMS = "com.android.mms"

    override fun getLayout(): Int {
        return R.layout.act_news_details;
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<View>(R.id.news_task_back).setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                finish()
            }
        }

        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // yields the text "null", so url is never null and that text is what loadUrl receives.
        val url = intent.getStringExtra("url").toString();
        val webSettings: WebSettings = findViewById<WebView>(R.id.wb_news).getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows through window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /*
        如果true，下面的代码是支持本地缓存的，
         */

        webSettings.setAppCacheEnabled(true);

        webSettings.setSupportZoom(true);

        // Honours the page's viewport meta tag, and SINGLE_COLUMN keeps content no wider than the
        // view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);

        webSettings.setDefaultFontSize(14);

        findViewById<WebView>(R.id.wb_news).let {
            val webSettings = it.settings;
            // 设置与Js交互的权限
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            /*
        如果true，下面的代码是支持本地缓存的，
         */

            webSettings.setAppCacheEnabled(true);

            webSettings.setSupportZoom(true);

            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDisplayZoomControls(true);
            webSettings.setDefaultFontSize(14);

        }
        findViewById<WebView>(R.id.wb_news).loadUrl(url);



        findViewById<WebView>(R.id.wb_news).setWebViewClient(object :  WebViewClient(){
            // Older String overload, where a null url becomes "null" through toString. Returning
            // true marks the navigation as handled, and the loadUrl call keeps the link in this
            // view rather than handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?,
            ): Boolean {
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url.toString());
                return true;
            }

            // Newer overload with the same handling, taking the address from the request.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                view.loadUrl(request.url.toString());
                return true;
            }
        })

    }

    /**
     * Shows the system chooser for an ACTION_SEND text/plain intent with fixed subject, body and
     * title; NEW_TASK is set on the inner intent, not on the chooser.
     */
    private fun shareToChooser() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
        intent.putExtra(Intent.EXTRA_TEXT,"你好 ")
        intent.putExtra(Intent.EXTRA_TITLE, "我是标题")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(Intent.createChooser(intent, "请选择"))
    }

    /**
     * WEINXIN_CIRCLE starts an explicit component with an empty EXTRA_STREAM list and no action or
     * type; any other value sends the fixed text to that package through setPackage. If no
     * activity matches, startActivity throws ActivityNotFoundException, which nothing here
     * catches.
     */
    private fun shareTo(packageName: String) {
        if (packageName.equals(WEINXIN_CIRCLE)) {
            val intent = Intent()
            val comp = ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            intent.component = comp
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList())
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
            intent.putExtra(Intent.EXTRA_TEXT,"你好 ")

            intent.setPackage(packageName)
            startActivity(intent)
        }
    }

    private fun drumpToGoogle(packageName: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("是否去Google市场下载该应用？")
            .setPositiveButton("确定",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        val uri = Uri.parse("market://details?id=$packageName")
                        val googleIntent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(googleIntent)
                    }
                })
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; a null packageName instead fails at !! with a NullPointerException this catch does
     * not cover.
     */
    fun checkInstallation(packageName: String?): Boolean {
        try {
            val packageManager = packageManager
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
        return true
    }
}

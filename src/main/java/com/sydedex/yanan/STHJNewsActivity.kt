/*
 * Shows one news item either as a web page or as two vertical lists, one of images and one of text
 * paragraphs, chosen by the type extra. initView reads every extra from the launching Intent and
 * sets the title. It then shows either the scroll view or the WebView and calls setWebView or
 * setRcy to fill it. The back view finishes the activity only when ZFClickUtils.isFastClick
 * returns true.
 */
package com.sydedex.yanan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.adapter.STHJJAdapter
import com.sydedex.yanan.adapter.STHJJTxtAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.utils.ZFClickUtils

/**
 * 生态环境详情
 */
class STHJNewsActivity : ZFBaseActivity() {

    /**
     * Bound to listData in setRcy, which runs after initView has replaced listData with the
     * intent's images.
     */
    val adapter: STHJJAdapter by lazy { STHJJAdapter(this) }
    val adapterTxt: STHJJTxtAdapter by lazy { STHJJTxtAdapter(this) }
    /**
     * The empty lists are placeholders that initView overwrites with the img and cont extras.
     */
    var listData = arrayListOf<String>()
    var txtListData = arrayListOf<String>()


    override fun getLayout(): Int = R.layout.fragment_sthjj
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing extra is null, and toString turns it into the text "null", so type then
        // differs from "4" and the list branch runs.
        val type = intent.getStringExtra("type").toString()
        // Both casts need the cont and img extras to be present; an absent extra is null and the
        // cast throws.
        txtListData = intent.getStringArrayListExtra("cont") as ArrayList<String>
        listData = intent.getStringArrayListExtra("img") as ArrayList<String>
        val title = intent.getStringExtra("title").toString()
        val url = intent.getStringExtra("url").toString()
        findViewById<TextView>(R.id.sthjj_title_details).text = title
        // Exactly one of the two views stays visible: "4" shows the WebView with url, and any
        // other value, including "null", shows the lists.
        if (type == "4") {
            findViewById<NestedScrollView>(R.id.nsl_view).visibility = View.GONE
            findViewById<WebView>(R.id.wb_news_ap).visibility = View.VISIBLE
            setWebView(url)
        } else {
            findViewById<NestedScrollView>(R.id.nsl_view).visibility = View.VISIBLE
            findViewById<WebView>(R.id.wb_news_ap).visibility = View.GONE
            setRcy()
        }
        findViewById<View>(R.id.news_task_back).setOnClickListener {
            // isFastClick gates finish, so a tap it rejects leaves the screen open.
            if (ZFClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, since one layout manager can be attached
     * to only one RecyclerView.
     */
    fun setRcy() {
        adapter.setData(listData)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rct_hjj).layoutManager=layoutManager
        findViewById<RecyclerView>(R.id.rct_hjj).adapter = adapter
        adapterTxt.setData(txtListData)
        val txtLayoutManager = LinearLayoutManager(this)
        txtLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_sthjj_txt).layoutManager=txtLayoutManager
        findViewById<RecyclerView>(R.id.rcy_sthjj_txt).adapter = adapterTxt
    }

    /**
     * Called only when type is "4", after initView has already made the WebView visible.
     */
    fun setWebView(url: String) {
        val settings = findViewById<WebView>(R.id.wb_news_ap).settings
        // Lets an https page load some http resources, such as images, but not scripts. The setting exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.setAppCacheEnabled(true)
        settings?.setSupportZoom(true)
        settings?.useWideViewPort = true
        // SINGLE_COLUMN together with the wide viewport and the default font size of 14 set how
        // the page fits the screen.
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.displayZoomControls = true
        settings?.defaultFontSize = 14
        findViewById<WebView>(R.id.wb_news_ap).settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setAppCacheEnabled(true)
            setSupportZoom(true)
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            displayZoomControls = true
            defaultFontSize = 14
        }
        findViewById<WebView>(R.id.wb_news_ap).loadUrl(url)
        // Both overloads load the new address in this same WebView and return true, so links stay
        // inside it; the String form serves older platforms and the request form serves newer
        // ones.
        findViewById<WebView>(R.id.wb_news_ap).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url.toString())
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
    }
}

/*
 * Loads the address from the "url" extra into a TBSWebView and closes when the back button is
 * tapped. It extends AppCompatActivity rather than BaseActivity, so it sets its own content view
 * in onCreate.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.utils.TBSWebView
import com.sydedex.yananwgh.R

class NewsWebViewActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setContentView(R.layout.act_news_web_view)
        init()
    }

    private fun init(){
        val url = intent.getStringExtra("url").toString()
        findViewById<TBSWebView>(R.id.web_view_news).loadUrl(url)
        findViewById<View>(R.id.news_web_back).setOnClickListener { 
            finish()
        }
    }    
}

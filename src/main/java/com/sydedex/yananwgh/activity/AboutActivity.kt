/*
 * Shows an about screen with an immersive status bar that uses dark font, a back control that
 * finishes the activity, the installed versionName prefixed with "v", and two links that open the
 * aliased web activity. Each link sends a "tz" tag and a URL passed through ServerSetting.url.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivity
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.baselibrary.ServerSetting

class AboutActivity :BaseActivity(){
    override fun getLayout(): Int {
        return R.layout.act_about
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //设置 返回键
        findViewById<View>(R.id.about_back).setOnClickListener{
            finish()
        }
        //设置当前版本 versionName
        val packageInfo = packageManager.getPackageInfo(packageName,0)
        // If versionName is null, Kotlin's nullable toString yields "null", so the label would
        // read "vnull".
        val versionName = packageInfo.versionName.toString()
        val dqbb_num = findViewById<TextView>(R.id.dqbb_num)
        dqbb_num.text="v"+versionName
        //查看协议
        findViewById<TextView>(R.id.txt_yhxy).setOnClickListener {
            // The activity starts only when isFastClick returns true; otherwise the tap does
            // nothing.
            if (ClickUtils.isFastClick()) {
                val xyTz= Intent(this,XyWebActivity().javaClass)
                // The "yhxy" tag marks the agreement page; the privacy handler below sends "yszc"
                // with its own URL.
                xyTz.putExtra("tz","yhxy")
                xyTz.putExtra("url",ServerSetting.url("http://www.vendor.example/static/yh.html"))
                startActivity(xyTz)
            }
        }
        //查看 隐私政策
        findViewById<TextView>(R.id.txt_yszc).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val xyTz= Intent(this,XyWebActivity().javaClass)
                xyTz.putExtra("tz","yszc")
                xyTz.putExtra("url",ServerSetting.url("http://www.vendor.example/static/ys.html"))
                startActivity(xyTz)
            }
        }
    }
}

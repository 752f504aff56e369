/*
 * Shows a company detail screen. It sets up the status bar through ImmersionBar and then wires
 * click navigation. The back view closes the screen; two views open CompanyPKActivity and two open
 * PWZFDetailsActivity. Each click acts only when ClickUtils.isFastClick() returns true. The five
 * list adapters are created lazily, on first access.
 */
package com.sydedex.yananwgh.activity

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.HJSAdapter
import com.sydedex.yananwgh.adapter.HJTSAdapter
import com.sydedex.yananwgh.adapter.ZFJLAdapter
import com.sydedex.yananwgh.adapter.ZXBGAdapter
import com.sydedex.yananwgh.adapter.ZXSJAdpater
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import android.os.Bundle
import android.view.View

class CompanyDetailsActivity : BaseActivity() {
    val zxsjAdpater by lazy { ZXSJAdpater(this) }
    val zfjlAdapter by lazy { ZFJLAdapter(this) }
    val hjtsAdapter by lazy { HJTSAdapter(this) }
    val zxbgAdapter by lazy { ZXBGAdapter(this) }
    val hjsAdapter by lazy { HJSAdapter(this) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false) //状态栏字体不使用深色
            .keyboardEnable(true) //解决软键盘与底部输入框冲突问题
            .init()
        // Runs after the status bar setup, once the layout views can be found by id.
        setClickListen()
    }

    fun setClickListen() {


        findViewById<View>(R.id.qyxq_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    finish()
                }
            }

        })
        // view_pkxx and its background pksl_bg_view both open CompanyPKActivity, so a tap on
        // either area opens the same screen.
        findViewById<View>(R.id.view_pkxx).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    goActivity(this@CompanyDetailsActivity,CompanyPKActivity::class.java)
                }
            }

        })
        findViewById<View>(R.id.pksl_bg_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    goActivity(this@CompanyDetailsActivity,CompanyPKActivity::class.java)
                }
            }

        })
        // view_xkl and its background xklxx_bg_view both open PWZFDetailsActivity in the same way.
        findViewById<View>(R.id.view_xkl).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    goActivity(this@CompanyDetailsActivity,PWZFDetailsActivity::class.java)
                }
            }

        })
        findViewById<View>(R.id.xklxx_bg_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    goActivity(this@CompanyDetailsActivity,PWZFDetailsActivity::class.java)
                }
            }

        })
    }

    /**
     * Layout resource that BaseActivity receives for this screen.
     */
    override fun getLayout() = R.layout.act_company_details
}

/*
 * Company details screen: getLayout supplies act_company_details to the base class, and initView
 * sets the status bar style and then wires the click handlers. The back view finishes the
 * activity. The two PK views open CompanyPKActivityHx and the two XKL views open
 * PWZFDetailsActivityHx, each only when ClickUtils.isFastClick() returns true. Five list adapters
 * are declared as lazy properties bound to this activity.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.HJSAdapter
import com.sydedex.yananwgh.adapter.HJTSAdapter
import com.sydedex.yananwgh.adapter.ZFJLAdapter
import com.sydedex.yananwgh.adapter.ZXBGAdapter
import com.sydedex.yananwgh.adapter.ZXSJAdpater
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

/**
 * 企业详情
 */
class CompanyDetailsActivityHx : HxBaseActivity() {

    override fun getLayout(): Int {
        return R.layout.act_company_details
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Status bar text is light. keyboardEnable lets the layout adjust when the soft keyboard
        // opens.
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init()
        setClickListen()

    }

    /**
     * Views are wired in pairs, so both the label and its background area open the same screen.
     * Each handler acts only on a true result from ClickUtils.isFastClick().
     */
    fun setClickListen() {
        findViewById<View>(R.id.qyxq_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<View>(R.id.view_pkxx).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this@CompanyDetailsActivityHx, CompanyPKActivityHx().javaClass)
            }
        }
        findViewById<View>(R.id.pksl_bg_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this@CompanyDetailsActivityHx, CompanyPKActivityHx().javaClass)
            }
        }
        findViewById<View>(R.id.view_xkl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this@CompanyDetailsActivityHx, PWZFDetailsActivityHx().javaClass)
            }
        }
        findViewById<View>(R.id.xklxx_bg_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this@CompanyDetailsActivityHx, PWZFDetailsActivityHx().javaClass)
            }
        }
    }

    /**
     * Each adapter is built on first access, with this activity as its context, and the same
     * instance is returned afterwards.
     */
    val zxsjAdpater: ZXSJAdpater by lazy {
        ZXSJAdpater(this)
    }

    val zfjlAdapter: ZFJLAdapter by lazy {
        ZFJLAdapter(this)
    }

    val hjtsAdapter: HJTSAdapter by lazy {
        HJTSAdapter(this)
    }

    val zxbgAdapter: ZXBGAdapter by lazy {
        ZXBGAdapter(this)
    }

    val hjsAdapter: HJSAdapter by lazy {
        HJSAdapter(this)
    }

}

/*
 * Offers two follow-up actions on a completion screen, each guarded so that it runs only when
 * ZFClickUtils.isFastClick() returns true. Both clear the "jcr" shared preferences and finish this
 * activity. The jxkc button also closes four activities registered by name in ZFBaseApplication,
 * while wcbdy opens ZFXCKCDetailsActivity instead.
 */
package com.sydedex.yanan.ui.home.xckc

import android.content.Context
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.utils.ZFClickUtils

import kotlinx.android.synthetic.main.zf_act_tj_success.*

class ZFTJSuccessActivity : ZFBaseActivity() {

    override fun getLayout() = R.layout.zf_act_tj_success

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initClick()
    }

    fun initClick() {
        jxkc.setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                // Closing these registered activities means finishing this one does not fall back
                // into them.
                ZFBaseApplication.destroyActivity("BLActivity")
                ZFBaseApplication.destroyActivity("XCKCSANActivity")
                ZFBaseApplication.destroyActivity("XCQYActivity")
                ZFBaseApplication.destroyActivity("XZActivity")
                val mShared = getSharedPreferences("jcr", Context.MODE_PRIVATE)
                // apply writes the cleared preferences asynchronously, so finish does not wait for
                // the disk write.
                mShared.edit().clear().apply()
                finish()
            }
        }

        wcbdy.setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                val mShared = getSharedPreferences("jcr", Context.MODE_PRIVATE)
                mShared.edit().clear().apply()
                goActivity(this@ZFTJSuccessActivity, ZFXCKCDetailsActivity().javaClass)
                finish()
            }
        }
    }

}

/*
 * Shows a fixed screen from act_hjzf with dark status-bar icons; its only action is the hjzf_back
 * button, which finishes the activity.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class HJZFActivityHx : HxBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.act_hjzf
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        setClickListen();
    }

    fun setClickListen() {
        findViewById<View>(R.id.hjzf_back).setOnClickListener {
            // The activity closes only when isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                this.finish();
            }
        }
    }
}

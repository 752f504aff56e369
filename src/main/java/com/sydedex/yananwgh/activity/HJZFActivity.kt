/*
 * Screen with a dark status-bar font whose only behavior is a back button.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_hjzf.*

class HJZFActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setClickListen()
    }

    fun setClickListen() {
        hjzf_back.setOnClickListener {
            // finish runs only when ClickUtils.isFastClick returns true; any other press leaves
            // the screen open.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.act_hjzf
    }
}

/*
 * Shows a screen with two buttons: back closes it, and xj_success opens MainActivity, each only
 * when ClickUtils.isFastClick() returns true.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sydedex.yananwgh.activity.MainActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils

class XJDetailsActivityHx  : HxBaseActivity(){

    override fun getLayout(): Int {
        return  R.layout.act_xj_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
    }

    fun clickListen() {
        findViewById<View>(R.id.xj_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }


        findViewById<TextView>(R.id.xj_success).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The target class comes from a freshly constructed MainActivity. This screen
                // stays on the back stack because finish is not called.
                startActivity(Intent(this, MainActivity().javaClass))
            }
        }

    }
}

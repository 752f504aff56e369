/*
 * Detail screen with two buttons: back closes it, and the success button starts the activity
 * imported as ChatMainActivity. Both actions run only when ClickUtils.isFastClick returns true.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xj_details.*

class XJDetailsActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
    }

    fun clickListen() {
        xj_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        xj_success.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The intent targets the runtime class of a new ChatMainActivity instance, and
                // this activity stays open behind it.
                val intent = Intent(this, ChatMainActivity().javaClass)
                startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_xj_details
    }
}

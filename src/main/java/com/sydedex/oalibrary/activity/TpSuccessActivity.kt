/*
 * Confirmation screen shown after a vote is submitted. It loads no data, and its single button
 * opens TpActivity as a new screen.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity

class TpSuccessActivity : AppActivity() {
    override fun getLayoutId(): Int = R.layout.act_tp_success

    override fun initView() {
        findViewById<ShapeTextView>(R.id.back_list).setOnClickListener {
            val intent = Intent(this,TpActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
    }

}

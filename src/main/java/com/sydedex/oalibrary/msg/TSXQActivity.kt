/*
 * Shows the push detail layout, and a tap on its image opens MSGDetailsActivity. Apart from this
 * listener set in initView, the screen has no behaviour, and initData loads nothing. It is reached
 * from ContanListActivity.
 */
package com.sydedex.oalibrary.msg

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.MSGDetailsActivity
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.other.ClickUtils

/**
 *@description: 推送详情
 */
class TSXQActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_tsxq
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.tsxq_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // MSGDetailsActivity is started only when ClickUtils.isFastClick returns true, so
                // a tap it rejects opens nothing.
                if (ClickUtils.isFastClick()) {
                    startActivity(Intent(this@TSXQActivity, MSGDetailsActivity::class.java))
                }
            }
        })
    }

    override fun initData() {

    }
}

/*
 * Shows the address book layout and wires its image so that a tap opens TSXQActivity. No data is
 * loaded, because initData is empty. AppActivity is expected to supply the layout through
 * getLayoutId and then call initView.
 */
package com.sydedex.oalibrary.msg

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.other.ClickUtils

/**
 *@description:通讯录
 */
class ContanListActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_contan_list
    }

    override fun initView() {

        findViewById<AppCompatImageView>(R.id.img_txl).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The new screen starts only when ClickUtils.isFastClick returns true; any other
                // tap is ignored.
                if (ClickUtils.isFastClick()) {
                    startActivity(Intent(this@ContanListActivity, TSXQActivity::class.java))
                }
            }
        })

    }

    override fun initData() {

    }
}

/*
 * Shows the signed-in user's phone number, post, department and email, each read from the private
 * "user" SharedPreferences store, with a back control that closes the screen.
 */
package com.sydedex.yanan.ui.me

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity

class ZFGRZLActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_grzl
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarDarkFont(true).init()
        findViewById<View>(R.id.grzl_back).setOnClickListener {
            finish()
        }
        // Each field falls back to an empty string when its key was never stored, so a missing
        // value shows as a blank TextView.
        findViewById<TextView>(R.id.phone_number).text =
            getSharedPreferences("user", Activity.MODE_PRIVATE).getString("phoneNumber", "")
        findViewById<TextView>(R.id.user_zw).text =
            getSharedPreferences("user", Activity.MODE_PRIVATE).getString("postName", "")
        findViewById<TextView>(R.id.user_lsbm).text =
            getSharedPreferences("user", Activity.MODE_PRIVATE).getString("deptName", "")
        findViewById<TextView>(R.id.user_email).text =
            getSharedPreferences("user", Activity.MODE_PRIVATE).getString("email", "")
    }
}

/*
 * Start screen with three image buttons. Each one launches the next screen with a "select" extra
 * and then closes this activity. Two of the buttons open LoginActivity with different select
 * values. The third goes straight to GZDMainActivity without passing through login. Because
 * finish() follows startActivity, this screen leaves the back stack, so pressing Back on the next
 * screen does not return here.
 */
package com.sydedex.yananwgh.hl

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.GZDMainActivity
import com.sydedex.yananwgh.activity.LoginActivity
import com.sydedex.yananwgh.utils.ClickUtils

class SelectInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(R.layout.activity_select_info)
        findViewById<ImageView>(R.id.img_zwd).setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick() returns true. A rejected tap
            // neither navigates nor finishes the activity.
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@SelectInfoActivity, LoginActivity::class.java)
                intent.putExtra("select", "政务端")
                startActivity(intent)
                finish()
            }
        }
        findViewById<ImageView>(R.id.img_qyd).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@SelectInfoActivity, LoginActivity::class.java)
                intent.putExtra("select", "企业端")
                startActivity(intent)
                finish()
            }
        }
        findViewById<ImageView>(R.id.img_gzd).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@SelectInfoActivity, GZDMainActivity::class.java)
                intent.putExtra("select", "公众端")
                startActivity(intent)
                finish()
            }
        }
    }
}

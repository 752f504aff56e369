/*
 * Shows a splash layout with light status bar text, then after one second opens either the main
 * screen or the login screen and closes itself.
 */
package com.sydedex.yanan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.base.ZFBaseActivity

class ZFSplashActivity : ZFBaseActivity() {
    override fun getLayout() = R.layout.zf_activity_splash
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this@ZFSplashActivity)
            .statusBarDarkFont(false)
            .init();
    }

    override fun initData() {
        super.initData()

        // The handler acts only on message 0, and the 1000 ms delay is how long the splash stays
        // visible.
        mHandle.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Built during construction, so it exists before initData posts to it; a no-argument Handler
     * binds to the looper of the thread that creates it.
     */
    val mHandle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val sp = getSharedPreferences("user", Context.MODE_PRIVATE)
                    // Defaults to false, so a device with no stored flag goes to the login screen.
                    val isFrist = sp.getBoolean("isFrist", false)
                    if (isFrist) {
                        var intent = Intent()
                        intent.setClass(this@ZFSplashActivity, ZFMainActivity().javaClass)
                        startActivity(intent)
                        // finish() removes the splash, so Back from the next screen does not
                        // return here.
                        finish()
                    } else {
                        var intent = Intent()
                        intent.setClass(this@ZFSplashActivity, ZFLoginActivity().javaClass)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

}

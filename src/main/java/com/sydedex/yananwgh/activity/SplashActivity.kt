/*
 * Shows a splash screen for about one second, then chooses the start screen from login tokens
 * saved in shared preferences. initView reads the three tokens into lateinit fields, and initData
 * posts the delayed message that the handler acts on, so initView must have run before that
 * message fires or reading a token throws. The handler tries the chat main screen first, then the
 * QYD main screen, then the selection screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity

class SplashActivity: BaseActivity() {

    var value = 0f
    /**
     * Token from the "user" preferences; an empty string means no login there, and the handler
     * reads it only after initView assigns it.
     */
    lateinit var token: String
    lateinit var qy_token: String
    lateinit var gz_token: String


    /**
     * Built with no looper argument, so it uses the looper of the creating thread; message 0 is
     * the only one it acts on.
     */
    val mHandle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what==0){
                //判断保存的登录状态信息进行跳转，如登录就跳转到主界面，否则跳转选择界面
                if(token.isNotEmpty()){
                    val intent = Intent(this@SplashActivity, ChatMainActivity::class.java)
                    startActivity(intent)
                    // finish() removes the splash so Back does not return to it; the transition
                    // override comes after startActivity so the fade applies to this switch.
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) //淡入淡出动画
                }else{
                    if(qy_token.isNotEmpty()){
                        val intent = Intent(this@SplashActivity, QYDMainActivity::class.java)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) //淡入淡出动画
                    }else{
                        val intent = Intent(this@SplashActivity, SelectInfoActivity::class.java)
                        startActivity(intent)
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) //淡入淡出动画
                    }

                }

            }
        }
    }

    override fun getLayout() = R.layout.act_cjs

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val storeToken: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing key yields the empty default, which the handler treats as not logged in.
        token = storeToken.getString("token", "").toString()

        val storeToken1: SharedPreferences = getSharedPreferences("qy_user", Context.MODE_PRIVATE)
        qy_token = storeToken1.getString("token", "").toString()

        val storeToken2: SharedPreferences = getSharedPreferences("gz_user", Context.MODE_PRIVATE)
        gz_token = storeToken2.getString("token", "").toString()

        // 黑色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //获取版本号
        this.packageManager.getPackageInfo(this.packageName, 0).versionName.toString()
    }


    override fun initData() {
        super.initData()
        //发送延时显示消息
        mHandle.sendEmptyMessageDelayed(0,1000)
    }
}

/*
 * Splash screen that waits one second and then chooses the next screen from login tokens saved in
 * SharedPreferences. initView reads the tokens from the "user", "qy_user" and "gz_user" preference
 * files and creates the SplashViewModel. initData posts a delayed message to mHandle, which routes
 * the user. A non-empty "user" token starts the chat helper with auto-login and waits on the view
 * model's login result, then opens MainActivity on success or LoginActivityHx on error. Otherwise
 * a "qy_user" token opens QYDMainActivity, and with neither token the app opens
 * SelectInfoActivity.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.activity.MainActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.im.DemoHelper
import com.sydedex.yananwgh.im.common.SplashViewModel
import com.sydedex.yananwgh.im.common.interfaceOrImplement.OnResourceParseCallback
import com.sydedex.yananwgh.im.common.net.Resource
import com.sydedex.yananwgh.im.common.utils.PreferenceManager

class SplashActivityHx : HxBaseActivity() {
    var value = 0f
    var token: String?=null
    var qy_token: String?=null
    var gz_token: String?=null
    private var model: SplashViewModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The model must exist before the delayed message fires, because loginSDK dereferences it
        // with !!.
        model = ViewModelProvider(this)[SplashViewModel::class.java]
        super.initView(savedInstanceState)
        var userInfos = getSharedPreferences("user", Context.MODE_PRIVATE)
        // The default "" makes a missing token count as empty in the isNullOrEmpty checks.
        token = userInfos.getString("token","").toString()
        var qyUserInfos = getSharedPreferences("qy_user", Context.MODE_PRIVATE)
        qy_token = qyUserInfos.getString("token","").toString()
        var gzUserInfos = getSharedPreferences("gz_user", Context.MODE_PRIVATE)
        gz_token = gzUserInfos.getString("token","").toString()
    }

    override fun getLayout(): Int {
        return R.layout.act_cjs
    }

    override fun initData() {
        super.initData()
        // Message 0, delivered after 1000 ms, triggers the routing in mHandle.
        mHandle.sendEmptyMessageDelayed(0,1000)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there.
     */
    val mHandle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what){
                0->{
                    // Tokens are checked in a fixed order: the "user" token first, then the
                    // "qy_user" token, then the selection screen as the fallback.
                    if (!token.isNullOrEmpty()){
                        // The helper is initialised and auto-login is switched on before the login
                        // result is observed.
                        DemoHelper.getInstance().init(this@SplashActivityHx)
                        DemoHelper.getInstance().setAutoLogin(true)
                        loginSDK()
                    }else{
                        if (!qy_token.isNullOrEmpty()){
                            val intent1 = Intent(this@SplashActivityHx, QYDMainActivity::class.java)
                            startActivity(intent1)
                            finish()
                            // Each branch finishes the splash screen, so Back cannot return to it,
                            // and then applies a fade transition.
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }else{
                            val intent1 = Intent(this@SplashActivityHx, SelectInfoActivity::class.java)
                            startActivity(intent1)
                            finish()
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                }
            }
        }

    }
    private fun loginSDK(): Unit {
        // Observed with this activity as lifecycle owner. Each Resource is passed through
        // parseResource to the callback below, which leaves the splash screen on either outcome.
        model!!.loginData.observe(this) { resource: Resource<Boolean?>? ->
            parseResource(
                resource,
                object : OnResourceParseCallback<Boolean?>(true) {

                    override fun onSuccess(data: Boolean?) {
                        Log.e("TAG", "onSuccess: 进入主页====${PreferenceManager.getInstance().getAutoLogin()}")
                        val intent1 = Intent(this@SplashActivityHx, MainActivity::class.java)
                        startActivity(intent1)
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }

                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        Log.e("TAG", "onSuccess: 进入登录页====${PreferenceManager.getInstance().getAutoLogin()}")
                        val intent1 = Intent(this@SplashActivityHx, LoginActivityHx::class.java)
                        // Tells the login screen which role to show, via the "select" extra set to
                        // "政务端".
                        intent1.putExtra("select", "政务端")
                        startActivity(intent1)
                        finish()
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                })
        }
    }
}

/*
 * Lets the user change their password. The three fields must be non-empty, the two new entries
 * must match, and CheckPassWord.checkPwd must pass before xgmm sends userId, loginName and the new
 * password through AddressApi.resetPwdFromApp. A reply code of 0 opens SelectInfoActivity and
 * closes this screen. Any other code, or a thrown error, is shown as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.CheckPassWord
import kotlinx.android.synthetic.main.act_grzx_xgmm.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XGMMActivityHx : HxBaseActivity() {
    /**
     * Built on first use, so the Retrofit service is created only when a submit reaches xgmm.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarDarkFont(true)//状态栏文字图标为深色
            .init()//初始化
        initClick()
    }
    fun initClick(){
        xgmm_back.setOnClickListener {
            finish()
        }
        xgmm_tj.setOnClickListener {
            // The checks run in order and stop at the first failure, so each tap shows at most one
            // message.
            if (edt_ysmm.text.toString().isEmpty()){
                toast("填写原始密码")
                return@setOnClickListener
            }
            if (xmm.text.toString().isEmpty()){
                toast("填写新密码")
                return@setOnClickListener
            }
            if (qrmm.text.toString().isEmpty()){
                toast("再次填写确认")
                return@setOnClickListener
            }
            // When the entries differ, the strength check is skipped and only the mismatch toast
            // shows.
            if (xmm.text.toString()==qrmm.text.toString()){
                if (CheckPassWord.checkPwd(xmm.text.toString())){
                    xgmm()
                }else{
                    toast("请输入包括数字、字母、字符、长度8到16位的密码组合")

                }
            }else{
                toast("输入两次新密码不相同")
            }

        }
    }

    fun xgmm() {
        // Both values come from the "user" preferences file. A missing key gives an empty string,
        // which is still sent.
        val userId=getSharedPreferences("user", 0).getString("userId","").toString()
        val loginName =getSharedPreferences("user", 0).getString("loginName","").toString()
        // Launched on Dispatchers.Main, so reading the views, the toasts and startActivity all run
        // on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val params = HashMap<String, String>()
                params["userId"] =userId
                params["loginName"] = loginName
                // qrmm matched xmm when initClick ran its check.
                params["password"] =qrmm.text.toString()
                val bean = service.resetPwdFromApp(params)
                    if (bean.code == 0) {
                        val intent = Intent()
                        intent.setClass(this@XGMMActivityHx, SelectInfoActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        toast(bean.msg)
                    }
            } catch (e: Throwable) {
                // Any failure is turned into a message by RxExceptionUtil.exceptionHandler and
                // shown; nothing is rethrown.
                val error: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(error)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_grzx_xgmm
    }
}

/*
 * Lets the user change their password. A submit tap checks the original, new and confirmation
 * fields in order, and the first failing check shows a toast and stops. After all checks pass,
 * `xgmm` sends the stored `userId` and `loginName` with the confirmed password to the service.
 * Only a nonzero response code or an exception gives feedback.
 */
package com.sydedex.yanan.ui.me

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast

import kotlinx.android.synthetic.main.zf_act_xgmm.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFXGMMActivity:ZFBaseActivity() {
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    override fun getLayout(): Int {
       return R.layout.zf_act_xgmm
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The second `statusBarDarkFont` call overrides the first, so the status bar font ends up
        // dark.
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarDarkFont(true).init()

        initClick()
    }
    fun initClick(){
        xgmm_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        xgmm_tj.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val text = edt_ysmm.text.toString()
                // Each empty field stops the submit with its own toast, so only the first missing
                // field is reported.
                if(text.isEmpty()){
                    toast(this@ZFXGMMActivity, "填写原始密码")
                    return
                }
                val text1 = xmm.text.toString()
                if(text1.isEmpty()){
                    toast(this@ZFXGMMActivity, "填写新密码")
                    return
                }
                val text2 = qrmm.text.toString()
                if(text2.isEmpty()){
                    toast(this@ZFXGMMActivity, "再次填写确认")
                    return
                }
                // Only the new password and its confirmation are compared, and the original is
                // checked just for being non-empty.
                if(text1 != text2){
                    toast(this@ZFXGMMActivity, "两次密码不一致")
                    return
                }
                xgmm()
            }
        })
    }
    fun xgmm(){
        // Both preference values are read on the calling thread before the coroutine starts, and
        // missing keys fall back to empty strings.
        val userId = getSharedPreferences("user",
            Activity.MODE_PRIVATE).getString("userId", "")

        val loginName = getSharedPreferences("user",
            Activity.MODE_PRIVATE).getString("loginName", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = hashMapOf<String,String>()
                map["userId"] = userId.toString()
                map["loginName"] = loginName.toString()
                // Reads the confirmation field, which `initClick` has already checked equals the
                // new password.
                map["password"] = qrmm.text.toString()
                val resetPwdFromApp = service.resetPwdFromApp(map)
                // A code of 0 counts as success and shows nothing, while any other code shows the
                // server's `msg`.
                if (resetPwdFromApp.code!=0){
                    toast(this@ZFXGMMActivity, resetPwdFromApp.msg)
                }

            }catch (e:Throwable){
                // Network or parsing failures are mapped to a message by the exception utility and
                // shown as a toast.
                val exceptionHandler = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZFXGMMActivity, exceptionHandler)
            }
        }
    }
}

/*
 * Lets the user change their password. The submit button runs local checks on three text fields,
 * and only when all pass does xgmm send the new password along with the stored user id and login
 * name. The request runs in a main-thread coroutine. A reply code of 0 opens SelectInfoActivity
 * and closes this screen, while any other code or a thrown error is shown as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.CheckPassWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class XGMMActivity:BaseActivity() {
    /**
     * Built lazily, on the first xgmm call.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarDarkFont(true)
            .init() //通过2个参数控制字体颜色

        initClick()
    }

    override fun getLayout(): Int {
        return R.layout.act_grzx_xgmm
    }

    fun initClick() {
        findViewById<View>(R.id.xgmm_back).setOnClickListener{
            finish()
        }

        findViewById<TextView>(R.id.xgmm_tj).setOnClickListener{
            // Checks run in order and stop at the first failure with its toast: the original, new
            // and confirm fields must be non-empty, the two new entries must match exactly, and
            // the new one must pass CheckPassWord.checkPwd.
            if (findViewById<EditText>(R.id.edt_ysmm).text.toString().isEmpty()){
                this.toast("填写原始密码")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.xmm).text.toString().isEmpty()){
                this.toast("填写新密码")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.qrmm).text.toString().isEmpty()){
                this.toast("再次填写确认")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.xmm).text.toString() !=findViewById<EditText>(R.id.qrmm).text.toString()){
                this.toast("输入两次新密码不相同")
                return@setOnClickListener
            }
            if(!CheckPassWord.checkPwd(findViewById<EditText>(R.id.xmm).text.toString())){
                this.toast("请输入包括数字、字母、字符、长度8到16位的密码组合")
                return@setOnClickListener
            }
            xgmm()

        }
    }

    fun xgmm() {
        // userId and loginName come from the private "user" preferences and default to an empty
        // string when absent.
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val userId = sharedPreferences.getString("userId", "").toString()
        val loginName = sharedPreferences.getString("loginName", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map= HashMap<String,String>()
                map["userId"] = userId
                map["loginName"] = loginName
                // The confirm field is sent, and the submit checks guarantee it equals the new
                // password field.
                map["password"] = findViewById<EditText>(R.id.qrmm).text.toString()
                val bean = service.resetPwdFromApp(map)
                // Only code 0 counts as success, and for any other code bean.msg is shown instead.
                if (bean.code == 0){
                    val intent = Intent()
                    intent.setClass(this@XGMMActivity, SelectInfoActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    this@XGMMActivity.toast(bean.msg)
                }
            } catch (e: Throwable) {
                // Any throwable from the request lands here and is turned into a message by
                // RxExceptionUtil.exceptionHandler.
                this@XGMMActivity.toast(RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }

    }

}

/*
 * Runs a phone-number registration screen. It checks the form fields locally, requests an SMS code
 * and submits the registration through the Retrofit AddressApi service. The click handlers set up
 * in clickListen act only when ClickUtils.isFastClick returns true, run their checks in order and
 * stop at the first failure with a toast. getYZM and register each launch a coroutine on the main
 * dispatcher and show either the server msg or the text from OaRxExceptionUtil. A successful code
 * request starts a Handler-driven countdown that relabels get_yzm and makes it unclickable, once
 * per second, until the count reaches zero.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Selection
import android.text.Spannable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.RegisterBodyBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.ReadJsonFile

import kotlinx.android.synthetic.main.activity_register.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterActivityHx : HxBaseActivity() {
    /**
     * Created on first use, which is the first getYZM or register call, and then reused for every
     * later request.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Only written in getYZM; register sends the text typed into edt_yzm_two, not this value.
     */
    var smscode = ""

    /**
     * clickListen runs after super.initView, so the activity_register views reached through the
     * synthetic import are used only after the base setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
    }

    fun clickListen() {
        re_back_login.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        get_yzm.setText("获取短信验证码")//点击发送短信
        // A non-empty number that passes ReadJsonFile.is_phone_number triggers getYZM. An empty
        // field and a rejected number both show the same toast.
        get_yzm.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (edt_phone.text.toString().length > 0) {
                    val phone = ReadJsonFile.is_phone_number(
                        edt_phone.text.toString()
                    )
                    if(phone){
                        getYZM()
                        return@setOnClickListener
                    }
                    toast(this, "请输入正确的手机号！")
                }else{
                    toast(this, "请输入正确的手机号！")
                }
            }
        }
        // Both eye buttons toggle the single isHidden flag, so the state a button applies depends
        // on the last press of either button.
        pwd_edt_passwords_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                showPwd(edt_passwords!!, pwd_off_passwords_btn!!, pwd_on_passwords_btn!!)
            }
        }

        // edt_yzm acts as the confirm-password field here, as register compares it with
        // edt_passwords.
        pwd_confirm_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                showPwd(edt_yzm!!, pwd_off_confirm_btn!!, pwd_on_confirm_btn!!)
            }
        }

        // Checks run in a fixed order, and the first failure returns with its own toast. The order
        // is: phone present and valid, password present and valid, confirmation present and valid,
        // the two equal, then the edt_yzm_two check, and only then register.
        register.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (edt_phone.text.toString().isEmpty()) {
                    toast(this, "请输入手机号")
                    return@setOnClickListener
                }
                val phone = ReadJsonFile.is_phone_number(
                    edt_phone.text.toString()
                )
                if (!phone) {
                    toast(this, "请输入正确手机号")
                    return@setOnClickListener
                }
                if (edt_passwords.text.toString().isEmpty()) {
                    toast(this, "请输入密码")
                    return@setOnClickListener
                }
                val password = ReadJsonFile.is_password(
                    edt_passwords.text.toString()
                )
                if (!password) {
                    toast(this, "请输入合法密码")
                    return@setOnClickListener
                }
                if (edt_yzm.text.toString().isEmpty()) {
                    toast(this, "请输入确认密码")
                    return@setOnClickListener
                }
                val password1 = ReadJsonFile.is_password(
                    edt_yzm.text.toString()
                )
                if (!password1) {
                    toast(this, "请输入合法密码")
                    return@setOnClickListener
                }
                // equals makes an exact, case-sensitive comparison with no trimming, so a trailing
                // space makes the two fields differ.
                if (!edt_yzm.text.toString().equals(edt_passwords.text.toString())) {
                    toast(this, "密码不一致，请重新输入")
                    return@setOnClickListener
                }
                val password2 = ReadJsonFile.is_password(
                    edt_yzm.text.toString()
                )
                if (!password2) {
                    toast(this, "请输入合法密码")
                    return@setOnClickListener
                }
                val password3 = ReadJsonFile.is_password(
                    edt_yzm_two.text.toString()
                )
                if (password3) {
                    toast(this, "请输入短信验证码")
                    return@setOnClickListener
                }
                register()
            }

        }
    }

    /**
     * Whether the password is currently hidden
     */
    protected var isHidden = true

    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    /**
     * Toggles the password visibility of the given field and its eye icons
     */
    protected fun showPwd(editText: EditText, offImageView: ImageView, onImageView: ImageView) {
        // When hidden, HideReturnsTransformationMethod shows the plain text and the on icon.
        // Otherwise PasswordTransformationMethod masks the text and the off icon returns.
        if (isHidden) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            offImageView.visibility = View.GONE
            onImageView.visibility = View.VISIBLE
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            offImageView.visibility = View.VISIBLE
            onImageView.visibility = View.GONE
        }
        isHidden = !isHidden
        editText.postInvalidate()
        // Puts the cursor after the last character so typing continues at the end, e.g. at index 8
        // for an 8-character password.
        val charSequence = editText.text
        if (charSequence is Spannable) {
            Selection.setSelection(charSequence, charSequence.length)
        }
    }

    //获取验证码
    fun getYZM() {
        // runCatching wraps the whole request, so an exception from the call or from the substring
        // below ends in the onFailure toast.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                var phone = edt_phone.text.toString()
                service.getSMSYzm(phone).let {
                    if(it.code==0){
                        // Keeps everything from the first colon on, colon included. Example: a msg
                        // of "code:1234" gives ":1234". A msg without a colon makes indexOf return
                        // -1, so substring throws and onFailure runs.
                        smscode = it.msg.substring(it.msg.indexOf(":"))
                        toast(this@RegisterActivityHx, "验证码已发送，请注意查收手机短信")
                        sendVerifyCode()//开启倒计时
                    }else{
                        toast(this@RegisterActivityHx, it.msg)
                    }
                }
            }.onFailure {
                // exceptionHandler turns the throwable into the text shown in the toast.
                var error = ZFRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@RegisterActivityHx, "${error}")
            }
        }
    }


    /**
     * Sends the phone, the password and the code typed in edt_yzm_two as a RegisterBodyBean. Code
     * 0 closes the screen; any other code shows the server msg.
     */
    fun register() {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                service.gzRegister(
                    RegisterBodyBean(
                        edt_phone.text.toString(),
                        edt_passwords.text.toString(),
                        edt_yzm_two.text.toString()
                    )
                ).let {
                    if (it.code==0){
                        toast(this@RegisterActivityHx,"注册成功")
                        finish()
                    }else{
                        toast(this@RegisterActivityHx,"${it.msg}")

                    }
                }
            }.onFailure {
                var error = ZFRxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@RegisterActivityHx, error)
            }
        }
    }

    /**
     * Created along with the activity on the main thread, so countDown also runs there and can
     * update views.
     */
    private val mHandler = Handler()
    /**
     * Seconds shown on the button; set back to 60 when the count reaches 0.
     */
    private var mCountTime: Int = 60 //这个是倒计时的时间
    /**
     * Each run shows the current count and disables get_yzm, then re-posts itself after 1000 ms
     * while the count is above zero. Trace: "60s" shows at once, then "59s" one second later, down
     * to "0s", where the button becomes clickable again and turns blue.
     */
    private val countDown = object : Runnable {
        override fun run() {
            get_yzm.text = "重新获取($mCountTime" + "s )"
            get_yzm.isClickable = false
            get_yzm.setTextColor(Color.parseColor("#C0C0C0"))
            if (mCountTime > 0) {
                Log.e("TAG", "run: 获取")
                mHandler.postDelayed(this, 1 * 1000)
            } else {
                Log.e("TAG", "run: 重新获取")
                get_yzm.text = "重新获取"
                get_yzm.isClickable = true
                get_yzm.setTextColor(resources.getColor(R.color.blue))
                //重置倒计时
                mCountTime = 60
            }
            // Runs after both branches, so the count is lowered even right after the reset to 60.
            mCountTime -= 1
        }
    }

    //开始倒计时获取验证码
    fun sendVerifyCode() {
        // A delay of 0 posts the first run right away, so the count shows without waiting a
        // second.
        mHandler.postDelayed(countDown, 0)
    }

    //释放资源
    fun removeRunable() {
        // Removes any pending countDown post, which stops the chain; the button keeps whatever
        // text and state the last run set.
        mHandler.removeCallbacks(countDown)
    }


}

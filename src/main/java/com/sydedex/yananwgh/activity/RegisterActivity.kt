/*
 * Runs a phone-number registration screen. clickListen, called from initView, wires every button.
 * The SMS button checks the phone number and calls getYZM. On a zero result code, getYZM keeps
 * part of the reply message in smscode and starts the countdown runnable through sendVerifyCode.
 * The register button runs field checks in order, each stopping with a toast on the first failure,
 * before register() posts phone, password and SMS code as a RegisterBodyBean. Both network calls
 * run in main-dispatcher coroutines, and any thrown error becomes a toast through the exception
 * util.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.RegisterBodyBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.ReadJsonFile

import kotlinx.android.synthetic.main.activity_register.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity() {
    /**
     * Built lazily, so the Retrofit service is created on the first network call.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Set by getYZM to the success message text from its first colon onward, colon included.
     */
    var smscode = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()
    }

    /**
     * One flag is shared by both password toggles, so toggling one field flips the state the other
     * toggle sees next.
     */
    protected var isHidden = true
    private val mHandler: Handler = Handler()
    /**
     * Seconds left on the SMS button. The countdown reads it, decrements it and resets it.
     */
    private var mCountTime = 60
    /**
     * Each run shows the remaining seconds, greys out the button and makes it unclickable. While
     * the count is above zero it posts itself again one second later. At zero it restores the
     * button's text, colour and clickability.
     */
    private val countDown = object : Runnable {
        override fun run() {
            //每秒触发一次 将倒计时的时间显示给用户
            get_yzm.text = "重新获取(${mCountTime}s )"
            get_yzm.isClickable = false
            get_yzm.setTextColor(Color.parseColor("#C0C0C0"))
            if (mCountTime > 0) {
                Log.e("TAG", "run: 获取")
                mHandler.postDelayed(this, 1000)
            } else {
                Log.e("TAG", "run: 重新获取")
                get_yzm.setText("重新获取")
                get_yzm.isClickable = true
                get_yzm.setTextColor(resources.getColor(R.color.blue))
                mCountTime = 60
            }
            // This runs after both branches, so after the reset to 60 the stored value is 59.
            mCountTime--
        }
    }

    fun clickListen() {
        re_back_login.setOnClickListener {
            // The click action only runs when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        get_yzm.setText("获取短信验证码")
        get_yzm.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // An empty or badly formed number falls through to the toast below. A valid one
                // requests the code and returns early.
                if (edt_phone.text.toString().isNotEmpty()) {
                    if (ReadJsonFile.is_phone_number(edt_phone.text.toString())) {
                        getYZM()
                        return@setOnClickListener
                    }
                }
                toast("请输入正确的手机号！")
            }
        }
        //查看密码
        pwd_edt_passwords_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                showPwd(edt_passwords, pwd_off_passwords_btn, pwd_on_passwords_btn)
            }
        }
        pwd_confirm_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // edt_yzm is the confirm-password field: register checks it as a password and
                // compares it with edt_passwords.
                showPwd(edt_yzm, pwd_off_confirm_btn, pwd_on_confirm_btn)
            }
        }
        // Each check toasts and returns on failure, so only the first problem found is reported
        // and register() runs only after all checks pass.
        register.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                //手机号
                if (edt_phone.text.isEmpty()) {
                    toast("请输入手机号")
                    return@setOnClickListener
                }
                if (!ReadJsonFile.is_phone_number(edt_phone.text.toString())) {
                    toast("请输入正确手机号")
                    return@setOnClickListener
                }
                //密码
                if (edt_passwords.text.isEmpty()) {
                    toast("请输入密码")
                    return@setOnClickListener
                }
                if (!ReadJsonFile.is_password(edt_passwords.text.toString())) {
                    toast("请输入合法密码")
                    return@setOnClickListener
                }
                //确认密码
                if (edt_yzm.text.isEmpty()) {
                    toast("请输入确认密码")
                    return@setOnClickListener
                }
                if (!ReadJsonFile.is_password(edt_yzm.text.toString())) {
                    toast("请输入合法密码")
                    return@setOnClickListener
                }
                // This is an exact string comparison, so differences in case or spacing count as a
                // mismatch.
                if (edt_yzm.text.toString() != edt_passwords.text.toString()) {
                    toast("密码不一致，请重新输入")
                    return@setOnClickListener
                }

                if (!ReadJsonFile.is_password(edt_yzm.text.toString())) {
                    toast("请输入合法密码")
                    return@setOnClickListener
                }
                //短信验证码
                if (ReadJsonFile.is_password(edt_yzm_two.text.toString())) {
                    toast("请输入短信验证码")
                    return@setOnClickListener
                }

              // register() reads the fields again by view id instead of reusing the checked
              // values.
              register()
                return@setOnClickListener
            }

        }
    }

    /**
     * Switches a password field between plain and masked text and swaps which of the two icons is
     * visible. The shared isHidden flag decides the direction.
     */
    protected fun showPwd(
        editText: EditText,
        offImageView: ImageView,
        onImageView: ImageView
    ) {
        if (isHidden) {
            //设置EditText文本为可见的
            editText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            offImageView.visibility = View.GONE
            onImageView.visibility = View.VISIBLE
        } else {
            //设置EditText文本为隐藏的
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            offImageView.visibility = View.VISIBLE
            onImageView.visibility = View.GONE
        }
        // The flag is flipped only after the new mode is applied, so the next call does the
        // opposite.
        isHidden = !isHidden
        editText.postInvalidate()
        val text = editText.text
        // This puts the cursor after the last character, so typing continues at the end after the
        // switch.
        if (text is Spannable) {
            val spanText: Spannable = text
            Selection.setSelection(spanText, text.length)
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_register
    }

    /* 发送验证码
      */
    fun getYZM() {
        // The block runs on the main thread, so it can read views and show toasts directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val phone = edt_phone.text.toString()
                val result = service.getSMSYzm(phone)
                // A result code of 0 is treated as success. Any other code shows the server's
                // message.
                if (result.code == 0) {
                  var sss= result.msg.indexOf(":")
                    smscode= result.msg.substring(sss)
                    toast("验证码已发送，请注意查收手机短信")
                  sendVerifyCode()
                } else {
                    toast(result.msg)
                }
            } catch (e: Throwable) {
                // Catching Throwable turns network and parsing failures alike into a user-facing
                // toast.
                toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    /**
     * 注册
     */
     fun register(){
         CoroutineScope(Dispatchers.Main).launch {
             try {
                 val newMobile=findViewById<EditText>(R.id.edt_phone).text.toString()
                 val newPassWord=findViewById<EditText>(R.id.edt_passwords).text.toString()
                 val smsCode=findViewById<EditText>(R.id.edt_yzm_two).text.toString()
                 val registerBodyBean=RegisterBodyBean(newMobile,newPassWord,smsCode)
                 val result = service.gzRegister(registerBodyBean)
                 // On success the screen closes, which returns to the previous activity.
                 if (result.code == 0) {
                     toast("注册成功")
                     finish()
                 } else {
                     toast(result.msg)
                 }
             } catch (e: Throwable) {
                 toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
             }
         }

     }
    //延迟runnable的执行
    fun sendVerifyCode() {
        // A zero delay queues the first tick right away, so the button shows the count at once.
        mHandler.postDelayed(countDown, 0)
    }

    //删除runnable
    fun removeRunable() {
        // This removes any pending tick, which stops the countdown.
        mHandler.removeCallbacks(countDown)
    }
}

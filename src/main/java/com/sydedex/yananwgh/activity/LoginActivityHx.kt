/*
 * Runs a login screen whose layout and login request depend on the "select" intent extra. In each
 * mode the user-field label, the register and forgot-password links and the saved-account picker
 * are shown or hidden, and the login button sends username, password, captcha and randomstr to a
 * different service call. getYZM loads the captcha image and takes randomstr from the response
 * header, and every login map sends that value, so a captcha must be fetched before a login can
 * pass. On success each mode writes its own SharedPreferences file and opens its next screen; the
 * 政务端 and fingerprint paths also save "password,userId" in MMKV under the username and sign in to
 * the Hyphenate IM client. Picking a saved account fills the fields and can start a biometric
 * prompt, which calls a fingerprint verification endpoint once it passes.
 */
package com.sydedex.yananwgh.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.activity.MainActivity
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivityHx
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.UserListAdapter
import com.sydedex.yananwgh.bean.UserListData
import com.sydedex.yananwgh.base.MyApplication
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.im.DemoHelper
import com.sydedex.yananwgh.im.common.db.DemoDbHelper
import com.sydedex.yananwgh.im.common.utils.PreferenceManager
import com.sydedex.yananwgh.im.section.base.BaseInitActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.tencent.mmkv.MMKV
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.baselibrary.ServerSetting

class LoginActivityHx : BaseInitActivity() {
    /**
     * Built on first use; every network call in this class goes through this one service instance.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Holds the login mode string and picks both the layout in initView and the branch in login.
     */
    var select = ""
    var userId = ""
    /**
     * Set when a saved account row is tapped; FingerprintLogin sends it as the username, so the
     * picker must run before the biometric prompt.
     */
    var loginName = ""
    /**
     * Set up again on each login attempt and closed in every result branch and in the catch block;
     * FingerprintLogin closes this same field.
     */
    var dialog: Dialog? = null
    /**
     * Chooses where a successful login goes: MainActivity when true, SubDYActivityHx when false.
     */
    var isFirst = false
    /**
     * Passed to loadCipher, which reads it only in decrypt mode; VerifyCheck asks for encrypt
     * mode, so there the cipher makes its own IV.
     */
    var ivBytes: ByteArray? = null
    /**
     * Android Keystore alias of the AES key; loadCipher creates the key under this alias the first
     * time and reuses it after that.
     */
    var keyAlias: String = "Fingerprint"
    var promptInfo: BiometricPrompt.PromptInfo? = null
    var state = "0"
    lateinit var wyBm: String
    /**
     * Saved accounts: key is the username and value is "password,userId". For example, user u1
     * with password abc and id 42 is stored as "abc,42", and split(",") gives [0] = "abc" and [1]
     * = "42".
     */
    val mmkv = MMKV.mmkvWithID("userAndPw")
    /**
     * Captcha session value from the "randomstr" response header; every login map sends it with
     * the typed captcha.
     */
    var randomstr: String? = null
    /**
     * Usernames in the same order as the adapter rows; click and delete callbacks index it by row
     * position, so it is rebuilt together with the adapter data in showUserAndPwList.
     */
    val mUserNmaeList = ArrayList<String>()
    val adapterRy by lazy { UserListAdapter(this) }
    /**
     * Sets up the status bar, runs base init, configures the fields for the mode, then wires the
     * captcha, the login button and the link buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        super.initView(savedInstanceState)
        // Stays false when the key was never written.
        isFirst = getSharedPreferences("select_info", 0).getBoolean("isFirst", false)
        // The string template turns a missing extra into the text "null". That matches none of the
        // three modes, so the layout keeps its defaults and login takes its last branch.
        select = "${intent.getStringExtra("select")}"
        // 公众端 logs in by phone number: the label and hint ask for 手机号, and register and
        // forgot-password are shown.
        if (select == "公众端") {
            findViewById<ImageView>(R.id.choose_other_user).visibility = View.GONE
            findViewById<TextView>(R.id.zczh).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_yhm).text = "手机号"
            findViewById<EditText>(R.id.edt_user).hint = SpannableString("请输入手机号")
            findViewById<TextView>(R.id.wjmm).visibility = View.VISIBLE
        } else if (select == "企业端") {
            findViewById<ImageView>(R.id.choose_other_user).visibility = View.GONE
            findViewById<TextView>(R.id.zczh).visibility = View.GONE
            findViewById<TextView>(R.id.txt_yhm).text = "用户名"
            findViewById<TextView>(R.id.wjmm).visibility = View.GONE
            findViewById<View>(R.id.choose_other_user_two).visibility = View.GONE
            findViewById<EditText>(R.id.edt_user).hint = SpannableString("请输入用户名")
        } else if (select == "政务端") {
            findViewById<ImageView>(R.id.choose_other_user).visibility = View.VISIBLE
            findViewById<TextView>(R.id.zczh).visibility = View.GONE
            findViewById<TextView>(R.id.txt_yhm).text = "用户名"
            findViewById<TextView>(R.id.wjmm).visibility = View.GONE
            findViewById<EditText>(R.id.edt_user).hint = SpannableString("请输入用户名")
        }
        // Loads the first captcha and wires the agreement box, the captcha refresh and the
        // saved-account picker.
        yzmUpdate()
        // Only wires the login button; nothing is sent until it is clicked.
        login(select)
        findViewById<View>(R.id.back_login).setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, SelectInfoActivity::class.java)
                startActivity(intent)
                // Finishing this screen means back from the mode chooser does not return here.
                finish()
            }
        }
        findViewById<TextView>(R.id.zczh).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, RegisterActivityHx::class.java)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.wjmm).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, ForgetPasswordActivityHx::class.java)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.txt_yhxy).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, XyWebActivityHx().javaClass)
                intent.putExtra("tz", "yhxy")
                // tz names the document for the web screen, and the address goes through
                // ServerSetting.url before it is passed on.
                intent.putExtra("url", ServerSetting.url("http://www.vendor.example/static/yh.html"))
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.txt_yszc).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, XyWebActivityHx().javaClass)
                intent.putExtra("tz", "yszc")
                intent.putExtra("url", ServerSetting.url("http://www.vendor.example/static/ys.html"))
                startActivity(intent)
            }
        }
        // Eye button: toggles masking of the password field through showPwd.
        findViewById<View>(R.id.pwd_btn).setOnClickListener {
            //防快速点击
            if (ClickUtils.isFastClick()) {
                //明眼睛
                val editText: EditText = findViewById(R.id.edt_password)
                val iv_off: ImageView = findViewById(R.id.pwd_off_btn)
                val iv_on: ImageView = findViewById(R.id.pwd_on_btn)
                showPwd(editText, iv_off, iv_on)
            }
        }
    }

    /**
     * A reused instance gets a new captcha and its listeners set again. setIntent is not called
     * and select is not read again, so the mode from the first launch stays.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        yzmUpdate()
        login(select)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_login
    }

    /**
     * 明文暗文切换
     *
     * @param editText        输入框对象
     * @param iv_off          睁开眼睛对象
     * @param iv_on           闭上眼睛对象
     */
    //定义变量，判断小黑眼睛状态的情况
    protected var isHidden = true
    /**
     * isHidden true means the text is masked now. A click unmasks it with
     * HideReturnsTransformationMethod, swaps the two eye icons and flips the flag, so the next
     * click masks it again.
     */
    protected fun showPwd(editText: EditText, iv_off: ImageView, iv_on: ImageView) {
        if (isHidden) {
            //点击时是明文的
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv_off.visibility = View.GONE
            iv_on.visibility = View.VISIBLE
        } else {
            //点击是暗文的
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            iv_off.visibility = View.VISIBLE
            iv_on.visibility = View.GONE
        }
        isHidden = !isHidden
        editText.postInvalidate()
        //获取文本框当前的光标的位置
        val text: CharSequence = editText.text
        if (text is Spannable) {
            Selection.setSelection(text, text.length)
        }
    }

    /**
     * Fetches a captcha, restores the agreement checkbox and wires the captcha image, the
     * saved-account list and its row callbacks.
     */
    fun yzmUpdate() {
        getYZM()
        // The agreement flag is kept as the string "true" or "false", not a boolean; with no value
        // it counts as "false".
        if (getSharedPreferences("xy", 0).getString("ty_xy", "false") == "true") {
            findViewById<CheckBox>(R.id.cb_user).setChecked(true)
        }
        // Writes the box state to the xy file each time it changes; login checks both the box and
        // this stored string.
        findViewById<CheckBox>(R.id.cb_user)
            .setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    val sharedPreferences = getSharedPreferences("xy", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("ty_xy", "true")
                    editor.apply()
                    editor.apply()
                } else {
                    val sharedPreferences = getSharedPreferences("xy", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("ty_xy", "false")
                    editor.apply()
                    editor.apply()
                }
            }
        // Tapping the image asks for a new captcha, which also replaces randomstr.
        findViewById<ImageView>(R.id.yzm).setOnClickListener {
            getYZM()
        }
        findViewById<View>(R.id.choose_other_user_two).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                showUserAndPwList()
            }
        }
        // Tapping the username field closes the saved-account popup and its backdrop.
        findViewById<EditText>(R.id.edt_user).setOnClickListener {
            findViewById<View>(R.id.have_history_view).visibility = View.GONE
            findViewById<View>(R.id.login_bg_rcy).visibility = View.GONE
            findViewById<RecyclerView>(R.id.user_list).visibility = View.GONE
        }
        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.user_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.user_list).adapter = adapterRy
        // Fills username and password from the tapped account and closes the popup. Part [1] of
        // the stored value (the userId) then goes to geFingerprintinfo; with "abc,42" the lookup
        // uses "42".
        adapterRy.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                loginName = mUserNmaeList.get(it)
                findViewById<EditText>(R.id.edt_user).setText(mUserNmaeList.get(it))
                findViewById<EditText>(R.id.edt_password).setText(
                    selectPw(mUserNmaeList.get(it)).split(",")[0]
                )
                findViewById<View>(R.id.have_history_view).visibility = View.GONE
                findViewById<View>(R.id.login_bg_rcy).visibility = View.GONE
                findViewById<RecyclerView>(R.id.user_list).visibility = View.GONE
                geFingerprintinfo(selectPw(mUserNmaeList.get(it)).split(",")[1])
            }
        }
        // Deletes the tapped account, hides the list, then rebuilds it. The list shows again only
        // if other accounts remain.
        adapterRy.setOnDelClickListener {
            if (ClickUtils.isFastClick()) {
                deletePw(mUserNmaeList.get(it))
                findViewById<RecyclerView>(R.id.user_list).visibility = View.GONE
                showUserAndPwList()
            }
        }
    }

    /**
     * Runs checks in a fixed order, each showing a toast and stopping on failure: username,
     * password, captcha, agreement box, then the stored agreement flag. Validation reads the field
     * select, while the request branch uses s; initView passes select, so the two match.
     */
    fun login(s: String) {
        findViewById<TextView>(R.id.login).setOnClickListener {

            if (select == "公众端") {
                if (findViewById<EditText>(R.id.edt_user).getText().length == 0) {
                    toast(this, "请输入手机号")
                    return@setOnClickListener
                }
            }
            if (select != "公众端") {
                if (findViewById<EditText>(R.id.edt_user).getText().length == 0) {
                    toast(this, "请输入用户名")
                    return@setOnClickListener
                }
            }
            if (findViewById<EditText>(R.id.edt_password).getText().length == 0) {
                toast(this, "请输入密码")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.edt_yzm).getText().length == 0) {
                toast(this, "请输入验证码")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.cb_user).isChecked) {
                toast(this, "请同意《用户协议》和《隐私条款》")
                return@setOnClickListener
            }
            // The box can be ticked while the stored flag still reads "false"; then the box pulses
            // instead of showing a toast.
            if (getSharedPreferences("xy", 0).getString("ty_xy", "false") == "false") {
                propertyValuesHolderDown(findViewById<CheckBox>(R.id.cb_user))
                return@setOnClickListener
            }
            // The request runs in a new scope on the main thread, so the field reads and UI
            // updates around the service call stay on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    dialog = ZFWeiboDialogUtils.createLoadingDialog(
                        this@LoginActivityHx,
                        "登录中..."
                    )
                    // 公众端: success is code 0. The stored token is the fixed text "success", and
                    // userId is saved under the key deptId.
                    if (s == "公众端") {
                        var map = hashMapOf<String, String>()
                        map["username"] = findViewById<EditText>(R.id.edt_user).text.toString()
                        map["password"] = findViewById<EditText>(R.id.edt_password).text.toString()
                        map["captcha"] = findViewById<EditText>(R.id.edt_yzm).text.toString()
                        map["randomStr"] = "${randomstr}"
                        val gzLogin = service.gzLogin(map)
                        if (gzLogin.code == 0) {
                            val sharedPreferences =
                                getSharedPreferences("gz_user", Context.MODE_PRIVATE)
                            val editor = sharedPreferences.edit()
                            editor.putString("token", "success")
                            editor.putString("deptId", gzLogin.userId)
                            editor.putString("userPhone", gzLogin.phoneNumber)
                            editor.apply()
                            editor.apply()
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            var intent = Intent(this@LoginActivityHx, GZDMainActivity().javaClass)
                            startActivity(intent)
                            finish()
                        } else {
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            toast(this@LoginActivityHx, "${gzLogin.msg}")
                            // A failed attempt loads a new captcha and randomstr for the retry.
                            getYZM()
                        }
                    } else if (s == "企业端") {
                        var map = hashMapOf<String, String>()
                        map["username"] = findViewById<EditText>(R.id.edt_user).text.toString()
                        map["password"] = findViewById<EditText>(R.id.edt_password).text.toString()
                        map["captcha"] = findViewById<EditText>(R.id.edt_yzm).text.toString()
                        map["randomStr"] = "${randomstr}"
                        val qyLogin = service.clogin(map)
                        if (qyLogin.qyyh == "1") {
                            if (qyLogin.corpId.isNullOrEmpty()) {
                                ZFWeiboDialogUtils.closeDialog(dialog)
                                toast(this@LoginActivityHx, "账号未关联企业，无法登录")
                            } else {
                                val sharedPreferences =
                                    getSharedPreferences("qy_user", Context.MODE_PRIVATE)
                                val editor = sharedPreferences.edit()
                                editor.putString("token", qyLogin.token)
                                editor.putString("qydId", qyLogin.userId)
                                // The returned corpId is stored under deptId; the user id goes
                                // under qydId.
                                editor.putString("deptId", qyLogin.corpId)
                                editor.putString("userName", qyLogin.userName)
                                editor.apply()
                                editor.apply()
                                ZFWeiboDialogUtils.closeDialog(dialog)
                                var intent =
                                    Intent(this@LoginActivityHx, QYDMainActivity().javaClass)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            toast(this@LoginActivityHx, "非企业账号无法登录")
                            getYZM()
                        }
                    } else if (s == "政务端") {
                        var map = hashMapOf<String, String>()
                        map["username"] = findViewById<EditText>(R.id.edt_user).text.toString()
                        map["password"] = findViewById<EditText>(R.id.edt_password).text.toString()
                        map["captcha"] = findViewById<EditText>(R.id.edt_yzm).text.toString()
                        map["randomStr"] = "${randomstr}"
                        map["type"] = "1"
                        val info = service.login(map)
                        if (info.code == 0) {
                            val sharedPreferences =
                                getSharedPreferences("user", Context.MODE_PRIVATE)
                            val editor = sharedPreferences.edit()
                            editor.putBoolean("isFrist", true)
                            editor.putString("token", info.token)
                            editor.putString("userName", info.userName)
                            editor.putString("userId", info.userId)
                            editor.putString("loginName", info.loginName)
                            editor.putString("phoneNumber", info.phoneNumber)
                            editor.putString("postName", info.postName)
                            editor.putString("email", info.email)
                            editor.putString("deptName", info.deptName)
                            editor.putString("deptId", info.deptId)
                            editor.putString("gfwfry", info.gfwfry)
                            editor.putString("zfry", info.zfry)
                            editor.putString("wgry", info.wgry)
                            editor.putString("yjry", info.yjry)
                            editor.putString("areacode", info.areacode)
                            editor.putString("isOa", info.isOa)
                            // Response fields istx and isDuban are stored under isHaveHead and
                            // isDB.
                            editor.putString("isHaveHead", info.istx)
                            editor.putString("isDB", info.isDuban)
                            editor.apply()
                            editor.apply()
                            // Saves the typed username and password with the returned userId so
                            // the account shows up in the picker later.
                            addUserAndPw(info.userId)
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            // Both targets start the IM login before opening the next screen.
                            if (isFirst) {
                                isImLogged()
                                var intent = Intent(this@LoginActivityHx, MainActivity().javaClass)
                                startActivity(intent)
                                finish()
                            } else {
                                isImLogged()
                                var intent =
                                    Intent(this@LoginActivityHx, SubDYActivityHx().javaClass)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            toast(this@LoginActivityHx, "${info.msg}")
                            getYZM()
                        }
                    } else {
                        var map = hashMapOf<String, String>()
                        map["username"] = findViewById<EditText>(R.id.edt_user).text.toString()
                        map["password"] = findViewById<EditText>(R.id.edt_password).text.toString()
                        map["captcha"] = findViewById<EditText>(R.id.edt_yzm).text.toString()
                        map["randomStr"] = "${randomstr}"
                        val info = service.login(map)
                        if (info.code == 0) {
                            val sharedPreferences =
                                getSharedPreferences("user", Context.MODE_PRIVATE)
                            val editor = sharedPreferences.edit()
                            editor.putBoolean("isFrist", true)
                            editor.putString("token", info.token)
                            editor.putString("userName", info.userName)
                            editor.putString("userId", info.userId.toString())
                            editor.putString("loginName", info.loginName)
                            editor.putString("gfwfry", info.gfwfry)
                            editor.putString("zfry", info.zfry)
                            editor.putString("wgry", info.wgry)
                            editor.putString("yjry", info.yjry)
                            editor.apply()
                            editor.apply()
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            if (isFirst) {
                                var intent = Intent(this@LoginActivityHx, MainActivity().javaClass)
                                startActivity(intent)
                                finish()
                            } else {
                                isImLogged()
                                var intent =
                                    Intent(this@LoginActivityHx, SubDYActivityHx().javaClass)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            ZFWeiboDialogUtils.closeDialog(dialog)
                            toast(this@LoginActivityHx, "${info.msg}")
                        }
                    }
                } catch (e: Throwable) {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    val afterException = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                    toast(this@LoginActivityHx, afterException)
                }
            }
        }
    }

    /**
     * Loads a captcha on the main thread. When the body code is 0, msg holds a Base64 image that
     * is decoded into a bitmap; otherwise msg is shown as a toast.
     */
    fun getYZM() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val yzm = service.code()
                if (yzm.body() != null) {
                    if (yzm.body()!!.code == 0) {
                        val decode = Base64.decode(yzm.body()!!.msg, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        findViewById<ImageView>(R.id.yzm).setImageBitmap(bitmap);
                    } else {
                        toast(this@LoginActivityHx, yzm.body()!!.msg)
                    }
                }
                // Runs whether or not a body came back. If the header is missing, the template
                // stores the text "null".
                randomstr = "${yzm.raw().header("randomstr")}"
            } catch (e: Throwable) {
                val afterException = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@LoginActivityHx, afterException)
            }
        }
    }

    /**
     * Pulses a view to catch the eye. Alpha and both scales fall at once to 0.8 and climb back to
     * 1.0 over 13 evenly spaced keyframes in 400 ms, so each of the 12 steps takes about 33 ms.
     */
    fun propertyValuesHolderDown(view: View) {
        //创建一个PropertyHolder来管理透明度不同的属性
        val pvhAlpha = PropertyValuesHolder.ofFloat(
            "alpha",
            1.0f, 0.8f, 0.82f,
            0.84f, 0.86f, 0.88f,
            0.9f, 0.92f, 0.94f,
            0.96f, 0.98f, 0.99f, 1.0f
        )
        //创建一个PropertyHolder来管理缩放大小不同的属性
        val pvhScaleX = PropertyValuesHolder.ofFloat(
            "scaleX",
            1.0f, 0.8f, 0.82f,
            0.84f, 0.86f, 0.88f,
            0.9f, 0.92f, 0.94f,
            0.96f, 0.98f, 0.99f, 1.0f
        )
        //创建一个PropertyHolder来管理缩放大小不同的属性
        val pvhScaleY = PropertyValuesHolder.ofFloat(
            "scaleY",
            1.0f, 0.8f, 0.82f,
            0.84f, 0.86f, 0.88f,
            0.9f, 0.92f, 0.94f,
            0.96f, 0.98f, 0.99f, 1.0f
        )
        ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha, pvhScaleX, pvhScaleY).apply {
            duration = 400
            start()
        }
    }

    /**
     *查询指纹列表信息
     */
    fun geFingerprintinfo(userId: String) {
        // Only code 0 with total > 0 passes the rows on to the biometric check. Code 0 with total
        // 0 does nothing, and any other code shows a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val zwlist = service.geFingerprintinfo(userId)
                if (zwlist.code == 0) {
                    if (zwlist.total > 0) {
                        supportFingerprint(zwlist.rows)
                    }
                } else {
                    Toast.makeText(this@LoginActivityHx, "没开启指纹登录", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                val afterException = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(this@LoginActivityHx, afterException, Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     *指纹登录
     */
    fun FingerprintLogin(userName: String, zw: String) {
        // Sends loginName and the fingerprint value with line feeds removed. On code 0 it stores
        // the same profile as the 政务端 login, saves the account from the current field text and
        // goes on like that path.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var map = hashMapOf<String, String>()
                map["username"] = userName
                map["zw"] = zw.replace("\n", "")
                val zwlist = service.loginFingerprintVerify(map)
                if (zwlist.code == 0) {
                    val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("isFrist", true)
                    editor.putString("token", zwlist.token)
                    editor.putString("userName", zwlist.userName)
                    editor.putString("userId", zwlist.userId)
                    editor.putString("loginName", zwlist.loginName)
                    editor.putString("phoneNumber", zwlist.phoneNumber)
                    editor.putString("postName", zwlist.postName)
                    editor.putString("deptId", zwlist.deptId)
                    editor.putString("email", zwlist.email)
                    editor.putString("deptName", zwlist.deptName)
                    editor.putString("gfwfry", zwlist.gfwfry)
                    editor.putString("zfry", zwlist.zfry)
                    editor.putString("wgry", zwlist.wgry)
                    editor.putString("yjry", zwlist.yjry)
                    editor.putString("areacode", zwlist.areacode)
                    editor.putString("isOa", zwlist.isOa)
                    editor.putString("isHaveHead", zwlist.istx)
                    editor.putString("isDB", zwlist.isDuban)
                    editor.apply()
                    editor.apply()
                    addUserAndPw(zwlist.userId)
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    if (isFirst) {
                        isImLogged()
                        var intent = Intent(this@LoginActivityHx, MainActivity().javaClass)
                        startActivity(intent)
                        finish()
                    } else {
                        isImLogged()
                        var intent = Intent(this@LoginActivityHx, SubDYActivityHx().javaClass)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    Toast.makeText(this@LoginActivityHx, zwlist.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                val afterException = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(this@LoginActivityHx, afterException, Toast.LENGTH_SHORT).show()

            }
        }
    }


    /*
     * 指纹登录
     */
    fun supportFingerprint(zwlist: List<String>) {
        // The prompt appears only when canAuthenticate reports success; in any other state nothing
        // is shown.
        if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_SUCCESS) {
            VerifyCheck(zwlist)
        }
    }

    fun isFingerprintAvailable(): Int {
        // mContext comes from the base class, and the !! throws if it is null.
        val manager: BiometricManager = BiometricManager.from(mContext!!)
        // Checks whether weak-class biometrics can be used right now.
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    @Throws(Exception::class)
    fun loadCipher(encrypt: Boolean, keyAlias: String, bytes: ByteArray? = null): Cipher {
        // An AndroidKeyStore instance must be loaded before use; null means no load parameters.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The key is created once per alias. It is AES/CBC with PKCS7 padding and needs no user
        // authentication, so the cipher can be set up before the prompt runs.
        if (!keyStore.containsAlias(keyAlias)) {
            // 创建密钥
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val builder = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(false)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        }
        // 密钥
        val key = keyStore.getKey(keyAlias, null)
        val cipher = Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
        // Encrypt mode lets the cipher pick its own IV. Decrypt mode needs bytes to be the IV used
        // when encrypting.
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes))
        }
        return cipher
    }

    /**
     *指纹解析
     */

    fun VerifyCheck(zwlist: List<String>) {
        // Logs how many fingerprint rows came back.
        Log.e("TAG", "VerifyCheck: " + zwlist.size)
        // An encrypt cipher is wrapped in the CryptoObject, which ties the prompt to that key; a
        // successful result hands the cipher back.
        val cipher = loadCipher(true, keyAlias, ivBytes)
        // Without device-credential fallback the prompt builder needs a negative button text;
        // pressing it reports ERROR_NEGATIVE_BUTTON.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("指纹验证")
            .setDescription("正在进行指纹验证")
            .setNegativeButtonText("取消")
            .build()
        // Callbacks run on the main executor, so their toasts and the login coroutine start on the
        // UI thread.
        val biometricPrompt = BiometricPrompt(
            this as FragmentActivity,
            ContextCompat.getMainExecutor(mContext!!),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int, errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    // Each listed error code maps to its own toast; other codes are ignored.
                    when (errorCode) {
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> mContext?.let {
                            toast(it, "取消验证")
                        }
                        BiometricPrompt.ERROR_TIMEOUT -> mContext?.let {
                            toast(it, "验证超时")
                        }
                        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> mContext?.let {
                            toast(it, "尚未设置密码，图案等解锁方式")
                        }
                        BiometricPrompt.ERROR_USER_CANCELED -> mContext?.let {
                            toast(
                                it,
                                "取消了指纹识别"
                            )
                        }
                        BiometricPrompt.ERROR_LOCKOUT -> mContext?.let {
                            toast(
                                it,
                                "失败5次，已锁定，请30秒后在试"
                            )
                        }
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            mContext?.let {
                                toast(
                                    it,
                                    "失败次数太多，指纹验证已锁定，请改用密码，图案等方式解锁"
                                )
                            }
                        }
                        BiometricPrompt.ERROR_NO_SPACE -> {
                            mContext?.let {
                                toast(
                                    it,
                                    "可用空间不足"
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Login goes ahead only if the result carries the cipher back. It sends
                    // loginName and the first fingerprint row; further rows are not used.
                    val c = result.cryptoObject?.cipher
                    if (c != null) {
                        Base64.encodeToString(c.iv, Base64.URL_SAFE)
                        FingerprintLogin(loginName, zwlist.get(0))
                    } else {
                        throw RuntimeException("cipher is null!")
                    }
                }

                // Called for one attempt that does not match; the prompt stays open for another
                // try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(mContext, "验证失败", Toast.LENGTH_SHORT).show()
                }
            })

        // 显示验证界面
        biometricPrompt.authenticate(promptInfo!!, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * 查询存储的账号密码
     */
    private fun selectPw(name: String): String {
        // Returns the stored "password,userId" text for that username.
        return mmkv.decodeString(name)
    }

    //删除存储的用户名和密码
    private fun deletePw(name: String) {
        mmkv.removeValueForKey(name)
    }

    /**
     * The list is cleared first so repeated calls do not add duplicates. If MMKV returns no key
     * array, the method stops with the list empty and the view left as it was.
     */
    private fun showUserAndPwList() {
        mUserNmaeList.clear()
        var allKeys = mmkv.allKeys() ?: return
        if (allKeys.size > 0) {
            for (userName in allKeys) {
                mUserNmaeList.add(userName)
            }
            findViewById<RecyclerView>(R.id.user_list).visibility = View.VISIBLE
            // Each row carries only the username, in its last field; the other fields are empty.
            adapterRy.setData(mUserNmaeList.map { UserListData("", "", "", "", it) })
            adapterRy.notifyDataSetChanged()
        } else {
            findViewById<RecyclerView>(R.id.user_list).visibility = View.GONE
        }
    }


    //存储账号、密码和用户ID
    private fun addUserAndPw(userid: String) {
        // Encoding under the same username replaces the older entry, so each account is stored
        // once.
        mmkv.encode(
            findViewById<EditText>(R.id.edt_user).text.toString(),
            findViewById<EditText>(R.id.edt_password).text.toString() + "," + userid
        )
    }

    /**
     * Signs in to the IM client with the username field and a fixed password. On success it sets
     * up the local database for that user, turns on auto-login, then fetches the current user's
     * info and stores its avatar, id and nickname.
     */
    private fun isImLogged() {
        EMClient.getInstance().login(
            findViewById<EditText>(R.id.edt_user).text.toString(),
            "IM_PASSWORD_PLACEHOLDER",
            object : EMCallBack {
                override fun onSuccess() {
                    Log.e("msg", "环信IM登录成功----------------------")
                    DemoDbHelper.getInstance(MyApplication.getInstance()).initDb(findViewById<EditText>(R.id.edt_user).text.toString())
                    DemoHelper.getInstance().setAutoLogin(true)
                    var ss = arrayOf<String>(EMClient.getInstance().currentUser)
                    EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(ss, object : EMValueCallBack<Map<String?, EMUserInfo?>?> {
                        override fun onSuccess(value: Map<String?, EMUserInfo?>?) {
                            PreferenceManager.getInstance().setCurrentUserAvatar(value!!.get(ss[0])!!.avatarUrl)
                            PreferenceManager.getInstance().setCurrentUserName(value!!.get(ss[0])!!.userId)
                            PreferenceManager.getInstance().setCurrentUserNick(value!!.get(ss[0])!!.nickname)
                        }

                        override fun onError(error: Int, errorMsg: String?) {}
                    })
                }

                override fun onProgress(progress: Int, status: String) {}

                // An IM failure is only logged; it does not stop the move to the next screen.
                override fun onError(code: Int, error: String) {
                    Log.e("msg", "环信IM登录失败----------" + code + "------------" + error)
                }
            })
    }

    /**
     * Each time this screen becomes visible it logs out of IM, so any IM session ends on return to
     * login.
     */
    protected override fun onResume() {
        super.onResume()
        DemoHelper.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                Log.e("msg", "IM成功退出------")
            }

            override fun onError(code: Int, error: String?) {}
        })
    }

    /**
     * A press on an area that does not take the touch closes the saved-account popup; returning
     * true consumes the event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            findViewById<View>(R.id.have_history_view).visibility = View.GONE
            findViewById<View>(R.id.login_bg_rcy).visibility = View.GONE
            findViewById<RecyclerView>(R.id.user_list).visibility = View.GONE
        }
        return true
    }


}

/*
 * Drives the login screen: it shapes the form from the role string in the "select" extra, loads a
 * captcha image, asks for runtime permissions and, in the permission result handler, fills wyBm
 * from SaveUUID for the history-user calls. Clicks on the login button go to LoginListener, which
 * is built with this activity and the role. Picking a stored user fills the form and asks the
 * server for fingerprint rows. If there are any and biometrics are available, a BiometricPrompt
 * bound to an AndroidKeyStore AES cipher runs, and on success the first row is sent to log in.
 * Network calls run as coroutines on the main dispatcher, and thrown errors become toasts.
 */
package com.sydedex.yananwgh.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.utils.ZFPermissionUtils
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.yanan.utils.toast
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.UserListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.UserListData
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity
import com.sydedex.yananwgh.activity.LoginClickListener as LoginListener
import com.sydedex.yananwgh.activity.LoginPermissionCallback as RequestMorePermissionsCallBack
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivity
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.SaveUUID
import kotlinx.android.synthetic.main.act_login.*
import java.util.Arrays
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sydedex.baselibrary.ServerSetting

class LoginActivity : BaseActivity() {
    /**
     * The same array goes to checkMorePermissions and to onRequestMorePermissionsResult, so an
     * entry added here changes both what is requested and what counts as a full grant.
     */
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
    )

    /**
     * onRequestPermissionsResult acts only on results carrying this request code; results with any
     * other code are ignored.
     */
    val REQUEST_CODE_PERMISSIONS = 2
    /**
     * Built on first access, so the Retrofit service is not created until the first network call,
     * normally the captcha fetch in yzmUpdate.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    /**
     * Holds the "randomstr" header of the most recent captcha response. Because of toString(), a
     * missing header is stored as the text "null" rather than as a Kotlin null.
     */
    var randomstr: String? = null
    /**
     * Role read once in initView and reused by onNewIntent; an absent extra becomes the text
     * "null", which matches no branch there.
     */
    var select: String = ""
    var userId: String = ""
    /**
     * Assigned only in onHasPermission. getOtherUser, delListUser and saveUser read it inside try
     * blocks, so reading it before assignment throws UninitializedPropertyAccessException, which
     * their catch turns into a toast.
     */
    lateinit var wyBm: String
    /**
     * Set when a history row is picked and later sent as the username by FingerprintLogin, so
     * fingerprint login only works after a row has been chosen.
     */
    var loginName: String = ""
    /**
     * Closed through ZFWeiboDialogUtils.closeDialog once fingerprint login succeeds.
     */
    var dialog: Dialog? = null
    var encrypt = true
    /**
     * Loaded in initView from the "select_info" preferences with default false; FingerprintLogin
     * uses it to pick between saveUser and SubDYActivity.
     */
    var isFirst = false

    /**
     * AndroidKeyStore alias; loadCipher creates an AES key under it the first time and reuses that
     * key afterwards.
     */
    var keyAlias: String = "Fingerprint"
    /**
     * loadCipher reads this only in decrypt mode; VerifyCheck asks for encrypt mode, so the value
     * is not used on that path.
     */
    var ivBytes: ByteArray? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * Lazily created so the adapter gets the activity as its context; it shares mUserNmaeList as
     * its data through setData in yzmUpdate.
     */
    val adapterRy by lazy { UserListAdapter(this) }
    override fun getLayout(): Int {
        return R.layout.act_login
    }

    /**
     * True while the password is masked; showPwd reads it and then flips it.
     */
    protected var isHidden = true

    /**
     * Permissions are requested first, then the labels and links are set for the role, and last
     * the captcha and login button are wired. Example: "企业端" and "政务端" both ask for a user name
     * with no registration or forgot-password links, but only "政务端" shows choose_other_user. Any
     * other value leaves the layout as inflated.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        requestMorePermissions1()
        val sp = getSharedPreferences("select_info", Context.MODE_PRIVATE)
        isFirst = sp.getBoolean("isFirst", false)
        // getStringExtra returns null when the extra is missing, and toString() makes that the
        // text "null", so none of the branches below applies.
        select = intent.getStringExtra("select").toString()
        // Public role: login by phone number, with registration and forgot-password shown and the
        // history-user entry hidden.
        if (select == "公众端") {//公众端
            choose_other_user.visibility = View.GONE
            zczh.visibility = View.VISIBLE
            txt_yhm.text = "手机号"//登录名称
            edt_user.hint = SpannableString("请输入手机号")
            wjmm.visibility = View.VISIBLE
        } else if (select == "企业端") {//企业端
            choose_other_user.visibility = View.GONE
            zczh.visibility = View.GONE
            txt_yhm.text = "用户名"//登录名称
            wjmm.visibility = View.GONE
            edt_user.hint = SpannableString("请输入用户名")
        } else if (select == "政务端") {//政务端
            choose_other_user.visibility = View.VISIBLE
            zczh.visibility = View.GONE
            txt_yhm.text = "用户名"//登录名称
            wjmm.visibility = View.GONE
            edt_user.hint = SpannableString("请输入用户名")
        }
        yzmUpdate()
        login(select)

        // Goes back to role selection and finishes this activity, so Back from SelectInfoActivity
        // does not return to this login form.
        back_login.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectInfoActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        zczh.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this, RegisterActivity::class.java)
            }
        }
        wjmm.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this,ForgetPasswordActivity::class.java)
            }
        }
        // Both link handlers open XyWebActivity with a "tz" key and a URL passed through
        // ServerSetting.url; only the key and address differ.
        txt_yhxy.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, XyWebActivity::class.java)
                intent.putExtra("tz", "yhxy")
                intent.putExtra("url", ServerSetting.url("http://www.vendor.example/static/yh.html"))
                startActivity(intent)
            }
        }
        txt_yszc.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, XyWebActivity::class.java)
                intent.putExtra("tz", "yszc")
                intent.putExtra("url", ServerSetting.url("http://www.vendor.example/static/ys.html"))
                startActivity(intent)
            }
        }

        pwd_btn.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                showPwd(edt_password, pwd_off_btn, pwd_on_btn)
            }
        }

    }

    /**
     * Refreshes the captcha and rebinds the login button when the activity is reused. The stored
     * select is used, and the role in the new intent is not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        yzmUpdate()
        login(select)
    }

    /**
     * Switches the field between plain and masked text and swaps the two eye icons. Example: on
     * the first call isHidden is true, so the text is shown, onImageView appears and isHidden
     * becomes false. The cursor is then put back at the end, because changing the transformation
     * method can move it.
     */
    protected fun showPwd(
        editText: EditText,
        offImageView: ImageView,
        onImageView: ImageView,
    ) {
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
        val text: CharSequence = editText.text
        if (text is Spannable) {
            Selection.setSelection(text, text.length)
        }
    }


    /**
     * Runs from initView and from onNewIntent. Each run fetches a new captcha and sets every
     * listener again; setOn…Listener replaces the old handler, so listeners do not pile up.
     */
    fun yzmUpdate() {
        //获取验证码
        getYZM()
        //同意协议勾选监听
        val sp = getSharedPreferences("xy", Context.MODE_PRIVATE)
        // The agreement flag is kept as the strings "true" and "false", not as a boolean; any
        // other or missing value leaves the box unchecked.
        var tyBoole = sp.getString("ty_xy", "false")
        if (tyBoole == "true") {
            cb_user.isChecked = true
        }
        // The listener is attached after the saved state is restored, so restoring the check does
        // not write the preference back.
        cb_user.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val sp1 = getSharedPreferences("xy", Context.MODE_PRIVATE)
                val edit = sp1.edit()
                edit.putString("ty_xy", "true")
                edit.apply()
                edit.apply()
            } else {
                val sp1 = getSharedPreferences("xy", Context.MODE_PRIVATE)
                val edit = sp1.edit()
                edit.putString("ty_xy", "false")
                edit.apply()
                edit.apply()
            }
        }
        //更新验证码
        yzm.setOnClickListener {
            getYZM()
        }
        // The list is cleared before the fetch because getOtherUser appends with addAll; without
        // this, each tap would duplicate the rows.
        choose_other_user_two.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                mUserNmaeList.clear()
                getOtherUser()
            }
        }
        // Tapping the username field hides the history overlay, which takes three views: the
        // header, the background and the list.
        edt_user.setOnClickListener {
            have_history_view.visibility = View.GONE
            login_bg_rcy.visibility = View.GONE
            user_list.visibility = View.GONE
        }
        //历史用户列表展示
        adapterRy.setData(mUserNmaeList)
        var linear = LinearLayoutManager(this)
        linear.orientation = LinearLayoutManager.VERTICAL
        user_list.layoutManager = linear
        user_list.adapter = adapterRy

        // Choosing a row fills the username and the stored password, hides the overlay and then
        // looks up fingerprint data for that user id. That lookup may end in a biometric prompt.
        adapterRy.setOnClickListener(object : UserListAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    loginName = mUserNmaeList.get(i).username
                    edt_user.setText(mUserNmaeList.get(i).username)
                    edt_password.setText(mUserNmaeList.get(i).pwd)
                    have_history_view.visibility = View.GONE
                    login_bg_rcy.visibility = View.GONE
                    user_list.visibility = View.GONE
                    geFingerprintinfo(mUserNmaeList.get(i).userid)
                }
            }
        })
        // The row position is passed along so the row can be removed locally once the server
        // confirms the deletion.
        adapterRy.setOnDelClickListener(object : UserListAdapter.OnDelClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    delListUser(mUserNmaeList.get(i).userid, i)
                }
            }
        })
    }

    /**
     * Backing list shared by the adapter and the history handlers; it is changed only inside
     * main-dispatcher coroutines and click callbacks.
     */
    val mUserNmaeList = ArrayList<UserListData>()

    /**
     * 获取历史登录记录列表
     */
    fun getOtherUser() {
        // Lists the login history for the device key wyBm with type 1. On code 0 with data, the
        // overlay is shown and the rows are appended. On code 0 with an empty list nothing
        // changes, and on any other code the server message is toasted.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.selectByPhoneCode(wyBm, 1)
                if (bean.code == 0) {
                    if (bean.data.isNotEmpty()) {
                        have_history_view.visibility = View.VISIBLE
                        login_bg_rcy.visibility = View.VISIBLE
                        user_list.visibility = View.VISIBLE
                        mUserNmaeList.addAll(bean.data)
                        adapterRy.notifyDataSetChanged()
                    }
                } else {
                    toast(this@LoginActivity, bean.msg)
                }
            } catch (e: Throwable) {
                // The same pattern is used throughout: the throwable is turned into a display
                // message by exceptionHandler and shown as a toast, so no failure leaves this
                // screen.
                val exception = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@LoginActivity, exception)
            }
        }

    }

    /**
     * 删除历史登录记录
     */
    fun delListUser(userid: String, str: Int) {
        // Deletes one history record for this device and user id. The local row at position str is
        // removed only when the server returns code 0, so a failed delete leaves the list
        // unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.deletePhoneLoginRecord(wyBm, userid)
                if (bean.code == 0) {
                    mUserNmaeList.removeAt(str)
                    adapterRy.notifyDataSetChanged()
                } else {
                    toast(this@LoginActivity, bean.msg)
                }
            } catch (e: Throwable) {
                val exception = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@LoginActivity, exception)
            }
        }

    }

    /**
     * 获取验证码
     */
    fun getYZM() {
        // The captcha endpoint returns the image as Base64 text in msg. It is decoded to bytes and
        // then to a Bitmap for the yzm view. A null body leaves the old image in place.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.code()
                val bean = response.body()
                if (bean != null) {
                    if (bean.code == 0) {
                        val asBytes3 = Base64.decode(bean.msg, Base64.DEFAULT)
                        val decodeByteArray: Bitmap =
                            BitmapFactory.decodeByteArray(
                                asBytes3,
                                0,
                                asBytes3.size,
                            )//转码bitmap
                        yzm.setImageBitmap(decodeByteArray)
                    } else {
                        toast(this@LoginActivity, bean.msg)
                    }
                }
                // This runs whatever the body code is, so the header value is updated even when an
                // error message was toasted.
                randomstr = response.raw().header("randomstr").toString()
            } catch (e: Throwable) {
                val exception = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@LoginActivity, exception)
            }
        }
    }

    /**
     * Called from initView and onNewIntent; each call replaces the button's listener with a new
     * LoginListener for the given role.
     */
    fun login(select: String) {
        login.setOnClickListener(LoginListener(this, select))
    }

    /**
     * Records this login against the device key with type 1, then opens the main screen and
     * finishes. The returned bean is not inspected, so only a thrown exception keeps the user
     * here.
     */
    fun saveUser(userid: String, userName: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.insertPhoneLoginRecord(wyBm, 1, userid, userName)
                goActivity(this@LoginActivity, ChatMainActivity::class.java)
                finish()
            } catch (e: Throwable) {
                val exception = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@LoginActivity, exception)
            }
        }

    }

    /**
     * Hands the permission check to ZFPermissionUtils with LoginPermissionCallback; results for
     * the shared array come back through onRequestPermissionsResult.
     */
    fun requestMorePermissions1() {
        ZFPermissionUtils.checkMorePermissions(
            this,
            PERMISSIONS,
            RequestMorePermissionsCallBack(this@LoginActivity),
        )
    }

    /**
     * 解释动态申请权限的理由
     *
     * @param permission   需要申请的权限
     * @param listener 对按钮点击的监听
     */
    fun showExplainDialog(
        permission: Array<String>,
        listener: DialogInterface.OnClickListener,
    ) {
        //解释原因
        AlertDialog.Builder(this)
            .setTitle("申请权限")
            .setMessage("我们需要" + Arrays.toString(permission) + "权限")
            .setPositiveButton(
                "确定",
                listener,
            )
            .show()
    }

    /**
     * 动态申请权限请求的结果
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only REQUEST_CODE_PERMISSIONS is handled, and all granted, denied and permanently denied
        // outcomes go through ZFPermissionUtils.
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                //处理多个权限申请情况
                ZFPermissionUtils.onRequestMorePermissionsResult(
                    this@LoginActivity,
                    PERMISSIONS,
                    object : ZFPermissionUtils.PermissionCheckCallBack {
                        // This is the only place wyBm is assigned, so the history-record calls
                        // depend on this callback having run.
                        override fun onHasPermission() {

                            // When readKey gives nothing, saveBitmap is called first and readKey
                            // is read again, so wyBm gets whatever readKey returns after that
                            // call.
                            val isSuccess = SaveUUID.readKey()
                            if (isSuccess.isNullOrEmpty()) {
                                SaveUUID.saveBitmap()
                            }
                            wyBm = SaveUUID.readKey()

                        }

                        // A denial and a denial with "don't ask again" are handled the same way: a
                        // toast naming the permissions, then the settings dialog.
                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                            Toast.makeText(
                                this@LoginActivity,
                                "我们需要" + Arrays.toString(permission) + "权限",
                                Toast.LENGTH_SHORT,
                            ).show()
                            showToAppSettingDialog()
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            Toast.makeText(
                                this@LoginActivity,
                                "我们需要" + Arrays.toString(permission) + "权限",
                                Toast.LENGTH_SHORT,
                            ).show()
                            showToAppSettingDialog()
                        }
                    },
                )
            }
        }
    }

    /**
     * 提示用户到权限设置界面设置权限
     */
    fun showToAppSettingDialog() {
        // The positive button opens the app's system settings through ZFPermissionUtils; the
        // negative button has no listener and only dismisses.
        AlertDialog.Builder(this)
            .setTitle("需要权限")
            .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton(
                "前往",
                DialogInterface.OnClickListener { di, which ->
                    ZFPermissionUtils.toAppSetting(this@LoginActivity)
                },
            )
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 点击空白处隐藏历史用户列表
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The activity only receives touches that no child view consumed, so this fires on taps on
        // empty space. ACTION_DOWN hides the history overlay, and returning true consumes the
        // whole gesture. The event is assumed non-null.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                have_history_view.visibility = View.GONE
                login_bg_rcy.visibility = View.GONE
                user_list.visibility = View.GONE
            }
        }
        return true
    }

    /**
     * 按钮按下动画
     */
    fun propertyValuesHolderDown(target: View) {
        //1.创建一个透明度变化的过程
        val scaleAlpha = PropertyValuesHolder.ofFloat(
            "alpha",
            1.0f,
            0.8f,
            0.82f,
            0.84f,
            0.86f,
            0.88f,
            0.90f,
            0.92f,
            0.94f,
            0.96f,
            0.98f,
            0.99f,
            1f,
        )
        //1.创建一个缩放大小变化的过程
        val scaleX =
            PropertyValuesHolder.ofFloat(
                "scaleX",
                1.0f,
                0.80f,
                0.82f,
                0.84f,
                0.86f,
                0.88f,
                0.90f,
                0.92f,
                0.94f,
                0.96f,
                0.98f,
                0.99f,
                1.00f,
            )
        val scaleY =
            PropertyValuesHolder.ofFloat(
                "scaleY",
                1.0f,
                0.80f,
                0.82f,
                0.84f,
                0.86f,
                0.88f,
                0.90f,
                0.92f,
                0.94f,
                0.96f,
                0.98f,
                0.99f,
                1.00f,
            )
        // One animator drives alpha, scaleX and scaleY together, so the fade and the shrink stay
        // in step.
        val propertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
            target,
            scaleAlpha,
            scaleX,
            scaleY,
        )
        propertyValuesHolder.duration = 400
        //开始动画
        propertyValuesHolder.start()
    }

    /**
     * 获取指纹信息
     */
    fun geFingerprintinfo(userid: String) {
        // Asks the server for the user's fingerprint rows. On code 0 with total above 0 it
        // continues to supportFingerprint; a total of 0 ends silently, and any other code shows a
        // generic service error toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.geFingerprintinfo(userid)
                Log.e("TAG", "geFingerprintinfo: code=" + bean.code + ", total=" + bean.total)
                if (bean.code == 0) {
                    if (bean.total > 0) {
                        supportFingerprint(bean.rows)
                    }
                } else {
                    Toast.makeText(this@LoginActivity, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@LoginActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * 指纹登录验证
     */
    fun FingerprintLogin(username: String, zw: String) {
        // Sends the username and the fingerprint string, with newlines removed, for verification.
        // On code 0 the returned profile is written to the "user" preferences and the loading
        // dialog is closed. Then isFirst decides between saveUser, which goes on to the main
        // screen, and SubDYActivity. Any other code toasts the server message.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var hashMap: HashMap<String, String> = HashMap()
                hashMap.put("username", username)
                hashMap.put("zw", zw.replace("\n", ""))
                var bean = service.loginFingerprintVerify(hashMap)
                if (bean.code == 0) {
                    val sp = this@LoginActivity.getSharedPreferences(
                        "user",
                        Context.MODE_PRIVATE,
                    )
                    val edit = sp.edit()
                    // This flag goes to the "user" preferences file, which is separate from the
                    // "select_info" file whose isFirst value initView reads.
                    edit.putBoolean("isFrist", true)
                    edit.putString("token", bean.token)
                    edit.putString("userName", bean.userName)
                    edit.putString("userId", bean.userId)
                    edit.putString("loginName", bean.loginName)
                    edit.putString("phoneNumber", bean.phoneNumber)
                    edit.putString("postName", bean.postName)
                    edit.putString("deptId", bean.deptId)
                    edit.putString("email", bean.email)
                    edit.putString("deptName", bean.deptName)
                    edit.putString("gfwfry", bean.gfwfry)
                    edit.putString("zfry", bean.zfry)
                    edit.putString("wgry", bean.wgry)
                    edit.putString("yjry", bean.yjry)
                    edit.putString("areacode", bean.areacode)
                    edit.putString("isOa", bean.isOa)
                    edit.apply()
                    edit.apply()
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    if (isFirst) {
                        saveUser(bean.userId, bean.userName)
                    } else {
                        goActivity(this@LoginActivity, SubDYActivity::class.java)
                        finish()
                    }
                } else {
                    Log.e("TAG", "FingerprintLogin: " + bean.toString())
                    Toast.makeText(this@LoginActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    this@LoginActivity,
                    RxExceptionUtil.exceptionHandler(
                        e.fillInStackTrace(),
                    ),
                    Toast.LENGTH_SHORT,
                ).show();
            }
        }
    }

    /**
     * Maps the result of canAuthenticate to an action. Only BIOMETRIC_SUCCESS starts the prompt,
     * and every other result shows a toast and stops. Each branch calls isFingerprintAvailable
     * again, so the device is queried anew for each comparison.
     */
    fun supportFingerprint(zwlist: List<String>) {
        if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_SUCCESS) {
            VerifyCheck(zwlist)
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) {
            Toast.makeText(MainApplication.mContext, "传感器当前不可用，请稍后再试", Toast.LENGTH_SHORT)
                .show()
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            Toast.makeText(
                MainApplication.mContext,
                "指纹信息没有录入，请到设置中添加指纹",
                Toast.LENGTH_SHORT,
            ).show()
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            Toast.makeText(
                MainApplication.mContext,
                "手机没有指纹传感器或未设置密码，请到设置操作",
                Toast.LENGTH_SHORT,
            ).show()
        } else if (isFingerprintAvailable() == -2 || isFingerprintAvailable() == -1) {
            Toast.makeText(
                MainApplication.mContext,
                "当前手机的Android版本不支持指纹功能",
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            Toast.makeText(MainApplication.mContext, "手机不支持指纹功能", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查是否支持指纹
     */
    fun isFingerprintAvailable(): Int {
        // BIOMETRIC_WEAK also accepts weaker (Class 2) biometrics, not only strong ones. The
        // application context is asserted non-null here.
        val biometricManager = BiometricManager.from(MainApplication.mContext!!)
        return biometricManager.canAuthenticate(BIOMETRIC_WEAK)
    }

    /**
     * Gets or creates an AES key under keyAlias in AndroidKeyStore and returns a CBC/PKCS7 cipher
     * set up with it. In encrypt mode the keystore picks a random IV, which can be read from
     * cipher.iv. Decrypt mode needs the matching IV passed in, and IvParameterSpec rejects null.
     */
    fun loadCipher(encrypt: Boolean, keyAlias: String, iv: ByteArray? = null): Cipher {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance has to be loaded, here with no parameters, before its
        // aliases or keys can be read.
        keyStore.load(null)
        if (!keyStore.containsAlias(keyAlias)) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore",
            )
            // The key can encrypt and decrypt, uses only CBC with PKCS7, and has no
            // user-authentication requirement, so the cipher can be set up before the prompt is
            // shown.
            val keyGenParameterSpecBuilder = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(false)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            keyGenerator.init(keyGenParameterSpecBuilder.build())
            keyGenerator.generateKey()
        }
        // Keystore entries have no password, so null is passed; the key material stays inside the
        // keystore.
        val key: Key? = keyStore.getKey(keyAlias, null)
        val cipher =
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
        return cipher
    }


    /**
     * 调起指纹验证，成功后用指纹信息登录
     */
    fun VerifyCheck(zwlist: List<String>) {
        // Builds an encrypt-mode cipher and shows a BiometricPrompt bound to it through a
        // CryptoObject. The callbacks run on the main executor, and only a success leads on to
        // FingerprintLogin.
        Log.e("TAG", "VerifyCheck: " + zwlist.size);
        var cipher = loadCipher(true, keyAlias, ivBytes)
        // A negative button text is required here because device-credential fallback is not
        // allowed; build() would fail without it.
        promptInfo = PromptInfo.Builder()
            .setTitle("指纹验证")
            .setDescription("正在进行指纹验证")
            .setNegativeButtonText("取消")
            .build()


        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(MainApplication.mContext),
            object : AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the listed error codes produce a message; any other error closes the
                    // prompt with no feedback.
                    when (errorCode) {
                        BiometricPrompt.ERROR_LOCKOUT -> {
                            MainApplication.mContext?.let { toast(it, "失败5次，已锁定，请30秒后在试") }
                        }
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            MainApplication.mContext?.let {
                                toast(it, "失败次数太多，指纹验证已锁定，请改用密码，图案等方式解锁")
                            }
                        }
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            MainApplication.mContext?.let { toast(it, "取消验证") }
                        }
                        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                            MainApplication.mContext?.let { toast(it, "尚未设置密码，图案等解锁方式") }
                        }
                        BiometricPrompt.ERROR_TIMEOUT -> {
                            MainApplication.mContext?.let { toast(it, "验证超时") }
                        }
                        BiometricPrompt.ERROR_USER_CANCELED -> {
                            MainApplication.mContext?.let { toast(it, "取消了指纹识别") }
                        }
                        BiometricPrompt.ERROR_NO_SPACE -> {
                            MainApplication.mContext?.let { toast(it, "可用空间不足") }
                        }
                    }
                }

                // Called for each rejected finger while the prompt stays open, so this toast can
                // appear several times before a success or an error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(MainApplication.mContext, "验证失败", Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The cipher must come back in the result; if it is missing, a
                    // RuntimeException is thrown instead of logging in.
                    val cipher =
                        result.cryptoObject?.cipher ?: throw RuntimeException("cipher is null!")
                    Log.e(
                        "TAG",
                        "onAuthenticationSucceeded: " + Base64.encodeToString(
                            cipher.iv,
                            Base64.URL_SAFE,
                        ),
                    );
                    // Only the first fingerprint row is sent, together with loginName from the
                    // chosen history row.
                    FingerprintLogin(loginName, zwlist.get(0))
                }
            },
        ).authenticate(promptInfo!!, CryptoObject(cipher))
    }

}

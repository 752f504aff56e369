/*
 * Shows the signed-in user's profile page and manages fingerprint login, app updates and logout.
 * Each time it becomes visible, it reads the user's id, login name, name and phone from the "user"
 * preferences, fills the views, and asks the server whether a fingerprint record exists so the
 * switch can be set. Touching the switch on runs VerifyCheck: it builds an AES/CBC cipher from the
 * Android Keystore with loadCipher, shows a BiometricPrompt, and on success sends the Base64 of
 * the cipher IV through addLoginFingerprint. Any uncheck of the switch calls removeFingerprint.
 * Every network call runs in a Main-dispatcher coroutine inside runCatching and turns failures
 * into toasts. The switch callbacks depend on setView having loaded userId and loginName first.
 */
package com.sydedex.yananwgh.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import cn.wildfire.chat.kit.ChatManagerHolder
import cn.wildfire.chat.kit.net.OKHttpHelper

import com.azhon.appupdate.manager.DownloadManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.ui.me.ZFGRZLActivity
import com.sydedex.yanan.ui.me.ZFWDZJActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AboutActivity
import com.sydedex.yananwgh.activity.GZDMainActivity
import com.sydedex.yananwgh.activity.XGMMActivity
import com.sydedex.yananwgh.activity.YJFKActivity
import com.sydedex.yananwgh.bean.ZWBean
import com.sydedex.yananwgh.hl.SelectInfoActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.http.UpdateRetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager

import java.security.KeyStore
import java.util.HashMap
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeFragment : ImmersionFragment() {
    /**
     * Created on first use and then reused by this fragment instance; it backs the profile, logout
     * and fingerprint calls.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Same AddressApi interface built from UpdateRetrofitUtils; only getUpdate uses it.
     */
    val serviceUpdate by lazy {
        UpdateRetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initImmersionBar() {
        // statusBarDarkFont(false) keeps the status bar text light over this page's header.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    /**
     * Runs on every visit, so listeners are re-registered and the fingerprint status is fetched
     * again each time. geFingerprintinfo sets the switch later from a coroutine, and that
     * programmatic change reaches the listener with isPressed false.
     */
    override fun onVisible() {
        super.onVisible()
        setClickListener()
        setView()
    }

    fun setClickListener() {
        //个人
        requireView().findViewById<View>(R.id.me_grzl).setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), ZFGRZLActivity::class.java)
            startActivity(intent)
        }

        //我的专家
        requireView().findViewById<View>(R.id.into_wdzj).setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), ZFWDZJActivity::class.java)
            startActivity(intent)
        }
        //指纹登录开关
        requireView().findViewById<Switch>(R.id.zw_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                Log.e(
                    "TAG",
                    "setClickListener: " + UUID.randomUUID().toString().replace("-".toRegex(), "")
                )
                // isPressed tells a user touch apart from a programmatic isChecked. A touch starts
                // the prompt, then the switch is immediately set to supportFingerprint(). If the
                // result is false, the switch unchecks and the else branch runs. Setting the same
                // value again does not re-notify a CompoundButton, so a true result causes no
                // second call.
                if (isChecked && buttonView.isPressed) {
                    VerifyCheck()
                    requireView().findViewById<Switch>(R.id.zw_switch).isChecked =
                        supportFingerprint()
                } else if (isChecked && !buttonView.isPressed) {
                    requireView().findViewById<Switch>(R.id.zw_switch).isChecked =
                        supportFingerprint()

                } else {
                    // Reached on every uncheck, whether by touch or by code. This includes
                    // onAuthenticationError and geFingerprintinfo finding no record, so each of
                    // those also sends a remove request for userId.
                    removeFingerprint(userId)
                }

            }
        //退出登录
        requireView().findViewById<TextView>(R.id.view_three_bg).setOnClickListener {
            // Logout order: unregister push (the callback only logs), disconnect chat, clear the
            // "config", "moment" and "user" preference files, drop HTTP cookies, then open
            // SelectInfoActivity and finish the host activity.
            XGPushManager.unregisterPush(MainApplication.mContext, object : XGIOperateCallback {
                override fun onSuccess(data: Any, flag: Int) {
                    Log.d(
                        "TPush", "反注册成功"
                    )
                }

                override fun onFail(data: Any, errCode: Int, msg: String) {
                    Log.d(
                        "TPush",
                        "反注册失败，错误码：" + errCode + ",错误信息：" + msg
                    )
                }
            })
            ChatManagerHolder.gChatManager.disconnect(true, false)
            val sharedPreferences = requireActivity().getSharedPreferences(
                "config", Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // apply() empties the in-memory preferences at once and writes to disk in the
            // background, so the next screen already sees no token or userId.
            editor.clear().apply()

            val sharedPreferences2 = requireActivity().getSharedPreferences(
                "moment", Context.MODE_PRIVATE
            )
            val editor2 = sharedPreferences2.edit()
            editor2.clear().apply()
            val sharedPreferences3 = requireActivity().getSharedPreferences(
                "user", Context.MODE_PRIVATE
            )
            val editor3 = sharedPreferences3.edit()
            editor3.clear().apply()

            OKHttpHelper.clearCookies()
            val intent = Intent()
            intent.setClass(requireContext(), SelectInfoActivity::class.java)
            startActivity(intent)
            // Finishing the host activity removes this page from the back stack, so Back from
            // SelectInfoActivity does not return to the profile.
            requireActivity().finish()
        }
        //修改密码
        requireView().findViewById<View>(R.id.xgmm).setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), XGMMActivity::class.java)
            startActivity(intent)
        }
        //关于
        requireView().findViewById<View>(R.id.img_about).setOnClickListener {
            // The About, update, feedback and GZD entries only act when ClickUtils.isFastClick()
            // returns true.
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.setClass(requireContext(), AboutActivity::class.java)
                startActivity(intent)
            }
        }
        //更新
        requireView().findViewById<View>(R.id.update_app).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getUpdate()
            }
        }
        //意见反馈
        requireView().findViewById<View>(R.id.yjfk).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent()
                intent.setClass(requireContext(), YJFKActivity::class.java)
                startActivity(intent)
            }
        }
        requireView().findViewById<View>(R.id.view_gzd_bg).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(requireActivity(), GZDMainActivity::class.java)
                startActivity(intent);
            }
        }
    }

    /**
     * Reads the stored token, which defaults to "" when missing, and calls the logout endpoint.
     * The "user" preferences are cleared only when that call returns without throwing. Success, a
     * non-zero code and a failure all end the same way: SelectInfoActivity opens and the host
     * activity finishes.
     */
    fun getTQInfo() {
        val token =
            requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                .getString("token", "")
                .toString()

        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val result = service.logout(token)
                requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                    .edit().clear().apply()
                if (result.code == 0) {
                    val intent = Intent()
                    intent.setClass(requireContext(), SelectInfoActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    val intent = Intent()
                    intent.setClass(requireContext(), SelectInfoActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }.onFailure {
                val intent = Intent()
                intent.setClass(requireContext(), SelectInfoActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Filled by setView from the "user" preferences and stay empty strings until then. The switch
     * listener and the biometric success callback read userId and loginName from here.
     */
    var userId = ""
    var loginName = ""
    var userName = ""
    /**
     * Reads every value fresh on each visit, so changes saved by other screens appear when the
     * user returns.
     */
    fun setView() {
        userId =
            requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                .getString("userId", "").toString()
        loginName =
            requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                .getString("loginName", "").toString()
        userName =
            requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                .getString("userName", "").toString()
        requireView().findViewById<TextView>(R.id.me_name).text = userName
        requireView().findViewById<TextView>(R.id.me_phone).text =
            requireActivity().getSharedPreferences("user", Activity.MODE_PRIVATE)
                .getString("phoneNumber", "")
        // Runs after userId is assigned, so the lookup uses the id just read rather than a stale
        // one.
        geFingerprintinfo(userId)
    }

    /**
     * Fetches the update list and compares each entry whose appanme is "yananhlw" with the
     * installed versionName. The comparison is plain string equality, so installed "1.2.0" against
     * server "1.1.9" still downloads. Every matching entry is handled, so two matches produce two
     * toasts or two downloads.
     */
    fun getUpdate() {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val result = serviceUpdate.update()
                val version = requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                ).versionName.toString()

                for (i in 0 until result.size) {
                    if (result[i].appanme == "yananhlw") {
                        if (result[i].versionName == version) {
                            Toast.makeText(
                                MainApplication.mContext, "已是最新版本", LENGTH_LONG
                            ).show()
                        } else {
                            // Any version string that differs from the installed one triggers the
                            // download.
                            downloadFile(result[i].appurl)
                        }
                    }
                }
            }.onFailure {
                // The throwable is turned into a message by RxExceptionUtil.exceptionHandler and
                // shown with the application context.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 下载文件
     */
    fun downloadFile(url: String) {
        // Hands the URL to the appupdate library's singleton manager, which saves the file as
        // "互联网+.apk" and uses zf_icon in its notification.
        val manager =
            DownloadManager.getInstance(requireContext())
        manager.setApkName("互联网+.apk").setApkUrl(url).setSmallIcon(R.drawable.zf_icon)
            .download();
    }

    /**
     * Holds the last geFingerprintinfo response that returned code 0.
     */
    var zwdata: ZWBean? = null

    //指纹获取
    fun geFingerprintinfo(userId: String) {
        // With code 0 and total above 0, the switch shows supportFingerprint(). A record on a
        // device without a usable sensor therefore appears off, and through the listener's else
        // branch it is then removed. A total of 0 forces the switch off. A non-zero code shows the
        // server message, but only while the fragment is still added.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val result = service.geFingerprintinfo(userId)
                if (result.code == 0) {
                    zwdata = result
                    if (result.total > 0) {
                        requireView().findViewById<Switch>(R.id.zw_switch).isChecked =
                            supportFingerprint()
                    } else {
                        requireView().findViewById<Switch>(R.id.zw_switch).isChecked =
                            false
                    }
                } else {
                    if (isAdded) {
                        Toast.makeText(requireContext(), result.msg, LENGTH_SHORT).show()
                    }
                }
            }.onFailure {
                if (isAdded) {
                    Toast.makeText(
                        requireContext(),
                        RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                        LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    //指纹添加
    fun addLoginFingerprint(
        userId: String,
        loginName: String,
        zw: String,
        umid: String
    ) {
        // Sends userId, zw and loginName as a map to the server. Only a code of 0 shows the
        // "enabled" toast; other codes show the server's msg.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                Log.e("TAG", "addLoginFingerprint: $userId$loginName")
                val info = HashMap<String, String>()
                info["userId"] = userId
                info["zw"] = zw
                info["loginName"] = loginName
                val result = service.addLoginFingerprint(info)
                if (result.code == 0) {
                    Toast.makeText(requireContext(), "指纹登录已开启", LENGTH_SHORT).show()
                } else {
                    if (isAdded) {
                        Toast.makeText(requireContext(), result.msg, LENGTH_SHORT).show()
                    }
                }
            }.onFailure {
                if (isAdded) {
                    Toast.makeText(
                        requireContext(),
                        RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                        LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    //指纹关闭
    fun removeFingerprint(
        userId: String
    ) {
        // On success, setting isChecked to false is usually a no-op because the switch is already
        // off, so the listener does not fire a second removal.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val result = service.removeFingerprint(userId)
                if (result.code == 0) {
                    requireView().findViewById<Switch>(R.id.zw_switch).isChecked = false
                    Toast.makeText(requireContext(), "指纹登录已关闭", LENGTH_SHORT).show()
                } else {
                    if (isAdded) {
                        Toast.makeText(requireContext(), result.msg, LENGTH_SHORT).show()
                    }
                }
            }.onFailure {
                if (isAdded) {
                    Toast.makeText(
                        requireContext(),
                        RxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                        LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    //判断开关
    fun supportFingerprint(): Boolean {
        // Returns true only for BIOMETRIC_SUCCESS; every other status shows a matching toast and
        // returns false. Each branch calls isFingerprintAvailable again, so one check may query
        // BiometricManager several times.
        if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_SUCCESS) {
            return true
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) {
            Toast.makeText(MainApplication.mContext, "传感器当前不可用，请稍后再试", LENGTH_SHORT).show()
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            Toast.makeText(
                MainApplication.mContext,
                "指纹信息没有录入，请到设置中添加指纹",
                LENGTH_SHORT
            ).show()
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            Toast.makeText(
                MainApplication.mContext,
                "手机没有指纹传感器或未设置密码，请到设置操作",
                LENGTH_SHORT
            ).show()
        } else if (isFingerprintAvailable() == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED || isFingerprintAvailable() == BiometricManager.BIOMETRIC_STATUS_UNKNOWN) {
            Toast.makeText(
                MainApplication.mContext,
                "当前手机的Android版本不支持指纹功能",
                LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(MainApplication.mContext, "手机不支持指纹功能", LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * 判断指纹功能是否可用
     *
     * @return 结果对照表
     * [BiometricManager.BIOMETRIC_SUCCESS]
     * [BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE]
     * [BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED]
     * [BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE]
     * [BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED]
     * [BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED]
     * [BiometricManager.BIOMETRIC_STATUS_UNKNOWN]
     */
    fun isFingerprintAvailable(): Int {
        // Accepts either strong or weak biometrics. The !! throws if MainApplication.mContext is
        // null.
        return BiometricManager.from(MainApplication.mContext!!)
            .canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
    }

    /**
     * Rebuilt on each VerifyCheck call.
     */
    var promptInfo: BiometricPrompt.PromptInfo? = null

    /**
     * 获取Cipher对象
     *
     * @param encrypt 标志加密还是解密
     * @param keyAlias 密钥别名
     * @param ivBytes iv参数，只有解密才需要传递
     *
     * @return Cipher对象
     */
    fun loadCipher(
        encrypt: Boolean,
        keyAlias: String,
        ivBytes: ByteArray? = null
    ): Cipher {
        // load(null) opens the device Keystore. The AES key is generated only when the alias is
        // absent, so later calls reuse the same key across app runs. The key needs no user
        // authentication, so the cipher can be used before the prompt runs.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        if (!keyStore.containsAlias(keyAlias)) {
            KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            ).apply {
                init(
                    KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(false)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                )
                generateKey()
            }
        }

        val key = keyStore.getKey(keyAlias, null)

        return Cipher.getInstance(
            "${KeyProperties.KEY_ALGORITHM_AES}/"
                    + "${KeyProperties.BLOCK_MODE_CBC}/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        ).also {
            // Encrypt mode passes no IV, so the provider creates a random one that can be read
            // back from cipher.iv. Decrypt mode needs the IV used when encrypting, and ivBytes
            // must be non-null there.
            if (encrypt) {
                it.init(Cipher.ENCRYPT_MODE, key)
            } else {
                it.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivBytes))
            }
        }
    }

    var encrypt = true

    // 密钥名
    var keyAlias = "Fingerprint"

    // iv的bytes形式
    var ivBytes: ByteArray? = null

    //添加指纹
    fun VerifyCheck() {
        // Always loads the cipher in encrypt mode, so each attempt gets a fresh IV.
        val cipher = loadCipher(true, keyAlias, ivBytes)

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("指纹验证")
            .setDescription("正在进行指纹验证")
            .setNegativeButtonText("取消")
            .build()

        // Callbacks run on the main executor, so they may touch views and show toasts directly.
        val biometricPrompt = BiometricPrompt(
            this, ContextCompat.getMainExecutor(MainApplication.mContext),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // 用结果中cipher的iv作为指纹标识提交
                    result.cryptoObject?.cipher?.let {
                        val text =
                            Base64.encodeToString(it.iv, Base64.URL_SAFE)
                        Log.e("TAG", "onAuthenticationSucceeded")
                        addLoginFingerprint(
                            userId,
                            loginName,
                            text.replace("\n", ""),
                            "MainApplication.umoaid"
                        )
                    } ?: throw RuntimeException("cipher is null!")
                }

                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    // Every error unchecks the switch; view? guards against a fragment that has
                    // lost its view. The uncheck reaches the listener's else branch, so a remove
                    // request follows. Error codes not listed below get no toast.
                    view?.findViewById<Switch>(R.id.zw_switch)?.isChecked = false
                    when (errorCode) {
                        // 验证取消
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            MainApplication.mContext?.let { toast(it, "取消验证") }
                        }
                        // 取消指纹识别
                        BiometricPrompt.ERROR_USER_CANCELED -> {
                            MainApplication.mContext?.let { toast(it, "取消了指纹识别") }
                        }
                        // 验证超时
                        BiometricPrompt.ERROR_TIMEOUT -> {
                            MainApplication.mContext?.let { toast(it, "验证超时") }
                        }
                        // 可用空间不足
                        BiometricPrompt.ERROR_NO_SPACE -> {
                            MainApplication.mContext?.let { toast(it, "可用空间不足") }
                        }
                        // 失败
                        BiometricPrompt.ERROR_LOCKOUT -> {
                            // ERROR_LOCKOUT is temporary; the prompt refuses new attempts until
                            // the lockout ends.
                            MainApplication.mContext?.let { toast(it, "失败5次，已锁定，请30秒后在试") }
                        }
                        //多次失败后彻底锁定
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            MainApplication.mContext?.let {
                                toast(
                                    it,
                                    "失败次数太多，指纹验证已锁定，请改用密码，图案等方式解锁"
                                )
                            }
                        }
                        //设备上未设置或禁用任何验证
                        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                            MainApplication.mContext?.let {
                                toast(
                                    it,
                                    "尚未设置密码，图案等解锁方式"
                                )
                            }
                        }
                    }
                }

                // A single unrecognised finger: the prompt stays open for another try and the
                // switch is left unchanged.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // 验证失败
                    Toast.makeText(
                        MainApplication.mContext,
                        "验证失败",
                        LENGTH_SHORT
                    )
                        .show()
                }
            }
        )

        // promptInfo was just assigned a non-null value above, so authenticate always runs here,
        // with the cipher bound to the result.
        promptInfo?.let {
            biometricPrompt.authenticate(
                it, BiometricPrompt.CryptoObject(cipher)
            )
        }
    }
}

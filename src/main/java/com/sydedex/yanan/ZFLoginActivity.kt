/*
 * Shows the login screen: it loads a captcha image from the server, checks the typed username,
 * password and captcha, and posts them to the login API. The `randomstr` header from the latest
 * captcha response is kept and sent with the login request. On success the session values go into
 * the "user" shared preferences and `ZFMainActivity` is opened. At start the screen also checks a
 * set of runtime permissions, shows explain dialogs when they were refused, and offers the app
 * settings screen after refusals the system no longer asks about.
 */
package com.sydedex.yanan

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.ZFLoginBean
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFPermissionUtils
import com.sydedex.yanan.utils.ZFPermissionUtils.PermissionCheckCallBack
import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.yanan.utils.toast
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFLoginActivity : ZFBaseActivity() {
    /**
     * The same array goes to the first check, the repeat requests and the result handling, so all
     * three work on one permission set.
     */
    val PERMISSIONS =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
    /**
     * Request code tagged on permission requests; `onRequestPermissionsResult` ignores results
     * with any other code.
     */
    val REQUEST_CODE_PERMISSIONS = 2
    var dialog: Dialog? = null
    /**
     * Set from the "randomstr" header of the latest captcha response and sent as "randomStr" at
     * login, so it has to come from the same response as the image on screen.
     */
    var randomstr:String?=null
    /**
     * Created on first use, which is the first `getYZM` call from `initView`.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(
            ZFAddressApi::class.java
        )
    }
    override fun getLayout(): Int {
        return R.layout.zf_activity_login
    }

    /**
     * Order: permission check, first captcha load, then the login button listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        requestMorePermissions1()
        yzmUpdate()
        login()
    }
    /**
     * Loads a captcha once now and again on every tap on the image, and each load replaces
     * `randomstr`.
     */
    fun yzmUpdate(){
        getYZM()
       //获取验证码

        findViewById<ImageView>(R.id.img_yzm).setOnClickListener {
            //点击更新验证码
            getYZM()
        }
    }
   fun getYZM(){
       // Runs on the main thread, so the result can be written straight into the views.
       CoroutineScope(Dispatchers.Main).launch {
           try {
               var response = service.code()
               // A null body shows neither an image nor a toast, but the header below is still
               // read.
               var bean=response.body()
               if (bean != null) {
                   if (bean.code==0){
                       // When code is 0, msg holds the Base64 image bytes; otherwise it holds an
                       // error text, which is shown.
                       var asByteArray=android.util.Base64.decode(bean.msg, android.util.Base64.DEFAULT)
                       // `decodeByteArray` returns null for bytes it cannot decode, and
                       // `setImageBitmap(null)` then leaves the view empty.
                       var bitmap=BitmapFactory.decodeByteArray(asByteArray,0,asByteArray.size)
                       findViewById<ImageView>(R.id.img_yzm).setImageBitmap(bitmap)
                   }else{
                       toast(this@ZFLoginActivity,bean.msg)
                   }
               }
               //获取当前响应头
               randomstr =
                   response.raw().header("randomstr").toString()
           }catch (e: Throwable) {
               // Any failure ends here before `randomstr` is assigned, so it keeps the value from
               // the previous captcha.
               val msg: String =ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
               toast(this@ZFLoginActivity,msg)
           }
       }
   }
    //登陆
    fun login(){
        // The fields are checked in order (user, password, captcha). The first empty one shows a
        // toast and no request is sent.
        findViewById<TextView>(R.id.dl).setOnClickListener {
            var mobile=findViewById<EditText>(R.id.edt_user).text
            if (mobile.isEmpty()){
                toast(this@ZFLoginActivity,"请输入用户名")
                return@setOnClickListener
            }
            var pw=findViewById<EditText>(R.id.edt_pw).text
            if (pw.isEmpty()){
                toast(this@ZFLoginActivity,"请输入密码")
                return@setOnClickListener
            }
            var randomStr=findViewById<EditText>(R.id.edt_yzm).text
            if (randomStr.isEmpty()){
                toast(this@ZFLoginActivity,"请输入验证码")
                return@setOnClickListener
            }
            // The loading dialog opens before the request and is closed on all three exits:
            // success, error code and exception.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    dialog=ZFWeiboDialogUtils.createLoadingDialog(this@ZFLoginActivity, "登陆中...")
                    var map: HashMap<String, String> = HashMap()
                    map.put("username",findViewById<EditText>(R.id.edt_user).text.toString())
                    map.put("password",findViewById<EditText>(R.id.edt_pw).text.toString())
                    map.put("captcha",findViewById<EditText>(R.id.edt_yzm).text.toString())
                    // If no captcha response has been read yet, `randomstr` is null and the text
                    // "null" is sent.
                    map.put("randomStr", randomstr.toString())
                    var bean:ZFLoginBean = service.login(map)
                    // Code 0 means success; any other code shows the server's msg.
                    if (bean.code==0){
                        // Saves the session under "user"; `userId` is stored as its string form.
                        var userInfo = getSharedPreferences("user", MODE_PRIVATE)
                        var edtUserInfo = userInfo.edit()
                        edtUserInfo.putBoolean("isFrist", true)
                        edtUserInfo.putString("token", bean.token)
                        edtUserInfo.putString("userName", bean.userName)
                        edtUserInfo.putString("userId", bean.userId.toString())
                        edtUserInfo.putString("loginName", bean.loginName)
                        edtUserInfo.apply()
                        edtUserInfo.apply()
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        goActivity(this@ZFLoginActivity,ZFMainActivity::class.java)
                        // Finishing removes the login screen, so pressing back from the main
                        // screen does not return here.
                        finish()
                    }else{
                        ZFWeiboDialogUtils.closeDialog(dialog)
                        toast(this@ZFLoginActivity,bean.msg.toString())
                    }
                }catch (e: Throwable) {
                    ZFWeiboDialogUtils.closeDialog(dialog)
                    val msg: String =ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                    toast(this@ZFLoginActivity,msg)
                }
            }
        }
    }
    /**
     * If all permissions are held, nothing happens. If any were refused before, an explain dialog
     * is shown and the request repeats after its button is tapped. If they were refused with
     * "don't ask again", the request repeats at once.
     */
    fun requestMorePermissions1() {

        ZFPermissionUtils.checkMorePermissions(this, PERMISSIONS,
            object : PermissionCheckCallBack {
                override fun onHasPermission() {

                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {

                    showExplainDialog(permission, DialogInterface.OnClickListener { dialog, which ->
                        ZFPermissionUtils.requestMorePermissions(this@ZFLoginActivity, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                    })
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {

                    ZFPermissionUtils.requestMorePermissions(this@ZFLoginActivity, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                }
            }
        )
    }

    /**
     * `Arrays.toString` lists the names as "[a, b]" inside the message.
     */
    protected fun showExplainDialog(permission: Array<out String>,onClickListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this).setTitle("申请权限").setMessage("我们需要" + Arrays.toString(permission) + "权限")
            .setPositiveButton("确定", onClickListener).show()
    }

    /**
     * For a refusal the user can still be asked about again, only a toast is shown. For a "don't
     * ask again" refusal, the toast is followed by the settings dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            ZFPermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                object : PermissionCheckCallBack {
                    override fun onHasPermission() {
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {

                        Toast.makeText(
                            this@ZFLoginActivity,
                            "我们需要" + Arrays.toString(permission) + "权限",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {

                        Toast.makeText(
                            this@ZFLoginActivity,
                            "我们需要" + Arrays.toString(permission) + "权限",
                            Toast.LENGTH_SHORT
                        ).show()
                        showToAppSettingDialog()
                    }
                }
            )
        }
    }

    /**
     * Only the positive button opens the app settings; the null listener on "取消" just closes the
     * dialog.
     */
    fun showToAppSettingDialog() {
        AlertDialog.Builder(this)
            .setTitle("需要权限")
            .setMessage(
                "我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。"
            )
            .setPositiveButton("前往",
                DialogInterface.OnClickListener { dialog, which ->
                    // 跳转到应用设置界面
                    ZFPermissionUtils.toAppSetting(this@ZFLoginActivity)
                })
            .setNegativeButton("取消", null).show()
    }
}

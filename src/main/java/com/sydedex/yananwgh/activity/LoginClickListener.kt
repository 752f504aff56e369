/*
 * Handles the login button for LoginActivity: it validates the username, password, captcha and
 * agreement checkbox, then checks a saved agreement flag, then launches a coroutine on the main
 * thread that posts the form to one of the service calls chosen by side. On success it writes the
 * returned user data to a SharedPreferences file for that side, closes the loading dialog held in
 * activity.dialog and moves to the next screen. On a non-zero code or a thrown error it closes the
 * dialog and shows a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import com.sydedex.yananwgh.utils.WeiboDialogUtils as ZFWeiboDialogUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * side is compared against fixed strings in onClick; any value other than "公众端", "企业端" or "政务端"
 * falls through to the last branch, which calls service.login without a type parameter.
 */
class LoginClickListener (
    private val activity: LoginActivity,
    private val side: String
) : View.OnClickListener {
    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * message per tap and nothing is sent until all of them pass.
     */
    override fun onClick(v: View?) {
        //判断下是否填写用户名密码！

        if (activity.select == "公众端") {
            val edt_user = activity.findViewById(R.id.edt_user) as EditText
            if (edt_user.text.isEmpty()) {
                toast(activity,"请输入手机号")
                return
            }
        }

        if (activity.select != "公众端") {
            val edt_user = activity.findViewById(R.id.edt_user) as EditText
            if (edt_user.text.isEmpty()) {
                toast(activity,"请输入用户名")
                return
            }
        }

        val edt_password = activity.findViewById(R.id.edt_password) as EditText
        if (edt_password.text.isEmpty()) {
            toast(activity,"请输入密码")
            return
        }
        val edt_yzm = activity.findViewById(R.id.edt_yzm) as EditText
        if (edt_yzm.text.isEmpty()) {
            toast(activity,"请输入验证码")
            return
        }
        val cb_user = activity.findViewById(R.id.cb_user) as CheckBox
        if (!cb_user.isChecked) {
            toast(activity,"请同意《用户协议》和《隐私条款》")
            return
        }

        // Even with cb_user ticked, login goes on only when the "ty_xy" entry in the "xy"
        // preferences is not "false"; a missing entry defaults to "false", so the checkbox is
        // passed to activity.propertyValuesHolderDown and the tap ends there.
        val sp = activity.getSharedPreferences("xy", Context.MODE_PRIVATE)
        val ty_xy = sp.getString("ty_xy", "false")
        if (ty_xy == "false") {
            activity.propertyValuesHolderDown(activity.findViewById(R.id.cb_user) as CheckBox)
            return
        }

        // 开启协程方式
        CoroutineScope(Dispatchers.Main).launch {
            try {

                // The dialog is stored on the activity before any request is made, so every exit
                // path below, including the catch block, closes this same instance.
                activity.dialog = ZFWeiboDialogUtils.createLoadingDialog(activity,"登录中...")



                if (side == "公众端") {
                    Log.e("msg", "select====公众端" + side)
                    val params = HashMap<String, String>()
                    params["username"] = (activity.findViewById(R.id.edt_user) as EditText).text.toString() + ""
                    params["password"] = (activity.findViewById(R.id.edt_password) as EditText).text.toString() + ""
                    params["captcha"] = (activity.findViewById(R.id.edt_yzm) as EditText).text.toString() + ""
                    // The typed captcha is sent together with activity.randomstr; after a rejected
                    // login this branch calls activity.getYZM() again.
                    params["randomStr"] = activity.randomstr.toString() + ""
                    val data = activity.service.gzLogin(params)
                    //登录完成保存登录信息
                    if (data.code == 0) { //登录成功
                        // This side stores the literal "success" as its token instead of a server
                        // value, and saves userId under the deptId key.
                        val spf = activity.getSharedPreferences("gz_user", Context.MODE_PRIVATE)
                        val edit = spf.edit()
                        edit.putString("token", "success")
                        edit.putString("deptId", data.userId)
                        edit.putString("userPhone", data.phoneNumber)
                        edit.apply()
                        edit.apply()

                        // The dialog is closed before GZDMainActivity starts, and finish() removes
                        // the login screen from the back stack.
                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        val intent = Intent(activity, GZDMainActivity::class.java);
                        activity.startActivity(intent);
                        activity.finish()
                    } else {
                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        toast(activity,data.msg.toString())
                        activity.getYZM()
                    }
                } else if (side == "企业端") {
                    Log.e("msg", "select====企业端" + side)
                    val params = HashMap<String, String>()
                    params["username"] = (activity.findViewById(R.id.edt_user) as EditText).text.toString() + ""
                    params["password"] = (activity.findViewById(R.id.edt_password) as EditText).text.toString() + ""
                    params["captcha"] = (activity.findViewById(R.id.edt_yzm) as EditText).text.toString() + ""
                    params["randomStr"] = activity.randomstr.toString() + ""
                    val data = activity.service.clogin(params)
                    //登录完成保存登录信息
                    if (data.code == 0) { //登录成功
                        // The "企业端" side writes to its own "qy_user" file: the server token,
                        // userId as qydId and corpId as deptId.
                        val spf = activity.getSharedPreferences("qy_user", Context.MODE_PRIVATE)
                        val edit = spf.edit()
                        edit.putString("token", data.token)
                        edit.putString("qydId", data.userId)
                        edit.putString("deptId", data.corpId)
                        edit.putString("userName", data.userName)

                        edit.apply()
                        edit.apply()

                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        val intent = Intent(activity, QYDMainActivity::class.java);
                        activity.startActivity(intent);
                        activity.finish()
                    } else {
                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        toast(activity,data.msg.toString())
                        activity.getYZM()
                    }
                } else if (side == "政务端") {
                    val params = HashMap<String, String>()
                    params["username"] = (activity.findViewById(R.id.edt_user) as EditText).text.toString() + ""
                    params["password"] = (activity.findViewById(R.id.edt_password) as EditText).text.toString() + ""
                    params["captcha"] = (activity.findViewById(R.id.edt_yzm) as EditText).text.toString() + ""
                    params["randomStr"] = activity.randomstr.toString() + ""
                    // Only this branch sends type = "1"; the final else branch calls the same
                    // service.login without it.
                    params["type"] = "1"

                    val data = activity.service.login(params)
                    //登录完成保存登录信息
                    if (data.code == 0) { //登录成功
                        // The full profile goes to the "user" file, which the final branch also
                        // writes, and "isFrist" is set to true on every successful login here.
                        val spf = activity.getSharedPreferences("user", Context.MODE_PRIVATE)
                        val edit = spf.edit()
                        edit.putBoolean("isFrist", true)
                        edit.putString("token", data.token)
                        edit.putString("userName", data.userName)
                        edit.putString("userId", data.userId)
                        edit.putString("loginName", data.loginName)
                        edit.putString("phoneNumber", data.phoneNumber)
                        edit.putString("postName", data.postName)//岗位名称
                        edit.putString("email", data.email)
                        edit.putString("deptName", data.deptName)
                        edit.putString("deptId", data.deptId)
                        edit.putString("gfwfry", data.gfwfry)
                        edit.putString("zfry", data.zfry)
                        edit.putString("wgry", data.wgry)
                        edit.putString("yjry", data.yjry)
                        edit.putString("areacode", data.areacode)
                        edit.putString("isOa", data.isOa)
                        edit.apply()
                        edit.apply()

                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        // When activity.isFirst is true, control passes to activity.saveUser with
                        // the new id and name, and this listener neither navigates nor finishes;
                        // otherwise it opens SubDYActivity and closes the login screen.
                        if (activity.isFirst) {
                            activity.saveUser(data.userId, data.userName)
                        } else {
                            activity.goActivity(activity, SubDYActivity::class.java)
                            activity.finish()
                        }
                    } else {
                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        toast(activity,data.msg.toString())
                        activity.getYZM()
                    }
                } else {
                    val params = HashMap<String, String>()
                    params["username"] = (activity.findViewById(R.id.edt_user) as EditText).text.toString() + ""
                    params["password"] = (activity.findViewById(R.id.edt_password) as EditText).text.toString() + ""
                    params["captcha"] = (activity.findViewById(R.id.edt_yzm) as EditText).text.toString() + ""
                    params["randomStr"] = activity.randomstr.toString() + ""

                    // This is the fallback for any other side value: it uses the same endpoint as
                    // "政务端" but without type, and saves a smaller set of fields.
                    val data = activity.service.login(params)
                    //登录完成保存登录信息
                    if (data.code == 0) { //登录成功
                        val spf = activity.getSharedPreferences("user", Context.MODE_PRIVATE)
                        val edit = spf.edit()
                        edit.putBoolean("isFrist", true)
                        edit.putString("gfwfry", data.gfwfry)
                        edit.putString("zfry", data.zfry)
                        edit.putString("wgry", data.wgry)
                        edit.putString("token", data.token)
                        edit.putString("userName", data.userName)
                        edit.putString("userId", data.userId.toString())
                        edit.putString("loginName", data.loginName)
                        edit.putString("yjry", data.yjry)
                        edit.apply()
                        edit.apply()

                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        // isFirst picks the destination: the aliased chat MainActivity when true
                        // and SubDYActivity otherwise, and both paths finish the login screen.
                        if (activity.isFirst) {
                            // 开启聊天界面
                            activity.goActivity(activity,ChatMainActivity::class.java)
                            activity.finish()
                        } else {
                            activity.goActivity(activity,SubDYActivity::class.java)
                            activity.finish()
                        }
                    } else {
                        // Unlike the other branches, a rejected login here does not call getYZM().
                        ZFWeiboDialogUtils.closeDialog(activity.dialog)
                        toast(activity,data.msg.toString())
                    }
                }

            }catch (e: Throwable) {
                // Any throwable from the service call or the preference writes lands here; the
                // loading dialog is closed, and ZFRxExceptionUtil.exceptionHandler turns the error
                // into the toast text.
                ZFWeiboDialogUtils.closeDialog(activity.dialog)
                val msg = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(activity,msg)
            }
        }
    }

}

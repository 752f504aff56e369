/*
 * Lets the user ask for a task to be postponed by sending a typed reason for the task whose id
 * comes in the "rwId" intent extra. initView only wires the click handlers. The confirm button
 * calls sqyqTask only when the reason field has text. sqyqTask posts the task id, the stored user
 * id and the reason through the lazily built AddressApi service inside a main-dispatcher
 * coroutine. On code 0 it stores a "dbRefresh" marker and opens the success screen; otherwise, or
 * on any thrown error, it shows a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SqyqActivityHx : HxBaseActivity() {
    /**
     * Built on first use, so the Retrofit service is only created when a request is actually sent.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        clickListen()

    }

    fun clickListen() {
         // Read once while the listeners are set up, so every submit from this screen sends the
         // same task id.
         val rwId = intent.getStringExtra("rwId").toString()
        findViewById<View>(R.id.task_fk_describe_back).setOnClickListener {
            // Both handlers act only when ClickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // 获取界面输入框中的文本是否为空，若为空则提示不允许为空
                if (findViewById<EditText>(R.id.edt_xcqk).text.toString().isEmpty()) {
                    toast(this, "请输入任务延期原因")
                } else {
                    sqyqTask(rwId)
                }

            }

        }
    }



    fun sqyqTask(rwId: String) {
        val preferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing "wgryId" falls back to the empty default, so the request is still sent, with
        // an empty user id.
        val userId = preferences.getString("wgryId", "").toString()

        // The coroutine runs on the main dispatcher, so the view lookup, toasts and startActivity
        // inside it happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val hashMap = HashMap<String, String>()
                hashMap.put("rwId", rwId)
                hashMap.put("wgryId", userId)
                // The reason is read again here, so the request carries the field's text at send
                // time rather than at validation time.
                hashMap.put("yqyy", findViewById<EditText>(R.id.edt_xcqk).text.toString())
                val sqyyqRwBean = service.yqsq(hashMap)
                // Only code 0 counts as success; any other code shows the server's msg text.
                if (sqyyqRwBean.code == 0) {
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putString("dbRefresh", "Refresh")
                    editor.apply()
                    editor.apply()

                    startActivity(Intent(this@SqyqActivityHx, TaskSuccessTwoActivityHx::class.java)
                        .putExtra("activity", "taskSq"))
                } else {
                    toast(this@SqyqActivityHx, sqyyqRwBean.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable from building or sending the request ends here and becomes a
                // readable message through RxExceptionUtil.
                val throwable = e.fillInStackTrace()
                val exceptionHandler = RxExceptionUtil.exceptionHandler(throwable)
                toast(this@SqyqActivityHx, exceptionHandler)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sqyq
    }


}

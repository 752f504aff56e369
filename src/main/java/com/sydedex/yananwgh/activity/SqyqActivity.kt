/*
 * Lets a user request an extension for a task: the back button closes the screen, and the submit
 * button checks that a reason was typed before sending it to the server. The task id comes from
 * the launching intent's "rwId" extra and the user id from the "user" preferences. On response
 * code 0 it writes a "dbRefresh" marker into the "wgh" preferences and opens the success screen;
 * any other code, or any thrown error, is shown as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 申请延期Act
 */
class SqyqActivity: BaseActivity() {

    /**
     * Created on first use, so no API client is built until a request is sent.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    override fun getLayout() = R.layout.activity_sqyq

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        clickListen()
    }

    fun clickListen(){
        // Read once when the listeners are set; a missing extra becomes the text "null" through
        // toString.
        val rwId = intent.getStringExtra("rwId").toString()

        findViewById<View>(R.id.task_fk_describe_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        //申请延期
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val edtLinear: EditText = findViewById(R.id.edt_xcqk)
                val xcqk = edtLinear.text.toString()

                // Only an empty field is rejected; a reason made of spaces still passes.
                if (xcqk.isNullOrEmpty()){
                    toast(this, "请输入任务延期原因")
                    return@setOnClickListener
                }

                // The reason is not passed in; sqyqTask reads the same EditText again when it
                // builds the request.
                sqyqTask(rwId)


            }
        }
    }

    fun sqyqTask(rwId: String){
        val storeToken: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // An empty string is sent when no "wgryId" is stored.
        val wgryId = storeToken.getString("wgryId", "").toString()

        // Runs on the main dispatcher so views and toasts can be touched directly; the scope is
        // not tied to the activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Keys rwId, wgryId and yqyy carry the task id, user id and typed reason.
                val paramsMap: HashMap<String, String> = HashMap()
                paramsMap["rwId"] = rwId
                paramsMap["wgryId"] = wgryId
                val xcqk: EditText = findViewById(R.id.edt_xcqk)
                paramsMap["yqyy"] = xcqk.text.toString()

                var result = service.yqsq(paramsMap)
                // Code 0 is the success case; every other code shows the server's msg.
                when (result.code) {
                    0 -> {
                        val store = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                        val editor = store.edit()
                        // Leaves the "Refresh" marker under "dbRefresh" for any screen that reads
                        // that key.
                        editor.putString("dbRefresh", "Refresh")
                        editor.apply()
                        editor.apply()

                        // The "activity" extra "taskSq" names the flow for the success screen;
                        // this screen is not finished and stays underneath.
                        startActivity(
                            Intent(
                                this@SqyqActivity,
                                TaskSuccessTwoActivity::class.java
                            ).putExtra("activity", "taskSq")
                        )

                    }
                    else -> {
                        toast(this@SqyqActivity, result.msg)
                    }
                }
            }catch (t: Throwable) {
                // Any Throwable from building or sending the request is turned into text by the
                // exception helper and shown as a toast.
                val failString = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(this@SqyqActivity, failString)
            }

        }
    }

}

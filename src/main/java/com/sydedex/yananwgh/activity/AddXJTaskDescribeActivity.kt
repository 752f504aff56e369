/*
 * Collects a text description for an inspection task and submits it to the server through
 * service.update. initView reads the task mode and three ids from the launching Intent. Then
 * initTopView relabels the shared layout for mode "1" or "2", and clickListen wires the back view,
 * the radio group, the scroll view and the submit button. The submit button runs clickNext, which
 * turns the mode into a status code and calls zPTask. zPTask reads the input fields, sends them
 * with the ids and checkResult, and opens WghMainActivity when the response code is 0.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddXJTaskDescribeActivity : BaseActivity() {
    /**
     * Compared only against "1" and "2" in initTopView and clickNext; any other value keeps the
     * layout's own texts and makes the submit button do nothing.
     */
    var taskId = "0"    //任务类型   1上报任务   2完成任务
    /**
     * wtId, sbwgId and xjrwId are copied from the Intent extras and passed unchanged to
     * service.update.
     */
    var wtId = "0"
    var sbwgId = "0"
    var xjrwId = "0"
    lateinit var adapter:GridImageAdapter
    /**
     * Set by the cf_sfzd radio group: rd_f gives 0, rd_s gives 1, and any other checked id gives
     * 2. It stays 0 if the group is never touched, and it is sent as the cfsf string.
     */
    var checkResult = 0
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Written only by onActivityResult for request code 0.
     */
    var wgId = ""
    /**
     * Each submission fills only one of sbyy and blqksm from the same edt_xcqk field; the other
     * keeps its empty string, and both are still sent.
     */
    var sbyy = ""
    var blqksm = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        taskId = intent.getStringExtra("task").toString()
        wtId = intent.getStringExtra("wtId").toString()
        sbwgId = intent.getStringExtra("sbwgId").toString()
        xjrwId = intent.getStringExtra("xjrwId").toString()
        // Must run after taskId is read from the Intent, because the mode decides the labels and
        // which inputs are visible.
        initTopView(taskId)
        clickListen()
    }



    /**
     * Mode "1" shows zpry, cf_sfzd and edt_cfnr; mode "2" hides them and relabels the screen for
     * completing the task.
     */
    fun initTopView(taskId: String) {
        if(taskId == "1"){
            findViewById<TextView>(R.id.tjrwms).text = "添加任务描述"
            findViewById<EditText>(R.id.edt_xcqk).hint = "上报原因"
            findViewById<TextView>(R.id.add_task_describe).text = "添加任务描述"
            findViewById<TextView>(R.id.wg_xj_choose_cl).text = "上报任务"
            findViewById<TextView>(R.id.zpry).visibility = View.VISIBLE

            findViewById<RadioGroup>(R.id.cf_sfzd).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edt_cfnr).visibility = View.VISIBLE
        }
        else if(taskId == "2"){
            findViewById<TextView>(R.id.tjrwms).text = "完成当前任务"
            findViewById<EditText>(R.id.edt_xcqk).hint = "办理情况说明"
            findViewById<TextView>(R.id.add_task_describe).text = "完成当前任务"
            findViewById<TextView>(R.id.zpry).visibility = View.GONE
            findViewById<TextView>(R.id.wg_xj_choose_cl).text = "完成任务"
            findViewById<TextView>(R.id.zpry).visibility = View.GONE


            findViewById<RadioGroup>(R.id.cf_sfzd).visibility = View.GONE
            findViewById<EditText>(R.id.edt_cfnr).visibility = View.GONE
        }
    }

    fun clickListen() {
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    finish()
                }
            }
        })
        findViewById<RadioGroup>(R.id.cf_sfzd).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rd_f -> {
                        checkResult = 0
                    }

                    R.id.rd_s -> {
                        checkResult = 1
                    }

                    else -> {
                        checkResult = 2
                    }

                }
            }
        })


        // The add_task_describe title appears only after the content scrolls more than 100 pixels:
        // scrollY 101 shows it, while 100 hides it.
        findViewById<NestedScrollView>(R.id.nest_scl_task).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if(scrollY > 100){
                    findViewById<TextView>(R.id.add_task_describe).visibility = View.VISIBLE
                }
                else{
                    findViewById<TextView>(R.id.add_task_describe).visibility = View.GONE
                }
            }
        })


        findViewById<TextView>(R.id.wg_xj_choose_cl).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (ClickUtils.isFastClick()) {
                    clickNext()
                }
            }
        })
    }
    /**
     * For request code 0, the returned "data" text is shown in select_wgry and the returned "id"
     * is kept in wgId; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode){
            0 -> {
                val wgName = data?.getStringExtra("data")
                wgId = data?.getStringExtra("id").toString()
                val select_wgry = findViewById<TextView>(R.id.select_wgry)
                select_wgry.text = wgName
            }
        }
    }



    fun clickNext() {

        // Example: taskId "1" sends status "3" with sbyy taken from edt_xcqk; taskId "2" sends
        // status "2" with blqksm taken from the same field.
        if(taskId == "1"){
            zPTask("3")
        }
        else if (taskId == "2"){
            zPTask("2")
        }

    }


    fun zPTask(blqk:String){
        // The coroutine runs on the main dispatcher, so the view reads and the toasts below happen
        // on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // blqk only chooses which field receives the edt_xcqk text; sbZt is always blqk
                // itself.
                val sbZt = if(blqk == "3") {
                    sbyy = findViewById<EditText>(R.id.edt_xcqk).text.toString()
                    blqk

                } else {
                    blqksm = findViewById<EditText>(R.id.edt_xcqk).text.toString()
                    blqk
                }


                val cfsf = checkResult.toString()
                val cfnr = findViewById<EditText>(R.id.edt_cfnr).text.toString()

                val res = service.update(wtId,sbwgId,sbZt,xjrwId, blqksm,sbyy,cfsf,cfnr)

                if (res.code == 0) {
                    goActivity(this@AddXJTaskDescribeActivity, WghMainActivity::class.java)
                }
                else {
                    toast(this@AddXJTaskDescribeActivity, res.msg)
                }
                // finish() is reached after either response, so a non-zero code shows its msg and
                // still closes the screen; only a thrown error keeps it open.
                finish()
            } catch (e: Throwable) {
                // The error is turned into message text by RxExceptionUtil.exceptionHandler and
                // shown as a toast.
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast( this@AddXJTaskDescribeActivity, errorInfo)
            }
        }
    }

    override fun getLayout() = R.layout.act_add_xj_task_describe
}

/*
 * Collects a description for a patrol task and sends it to the server through AddressApi.update.
 * initView reads four intent extras, and the "task" extra chooses the screen mode. With "1" the
 * screen is in report mode: the text field asks for a reason, and a radio group and an extra text
 * field are shown. With "2" it is in completion mode: the field asks for a handling note, and
 * those two controls are hidden. The radio choice is held in checkResult. The submit button calls
 * clickNext, which turns the mode into a status code and hands it to zPTask for the request.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddXJTaskDescribeActivityHx : HxBaseActivity() {
    lateinit var adapter:GridImageAdapter
    /**
     * Sent as text in the flag argument of update: 0 for rd_f, 1 for rd_s and 2 for any other
     * checked id. It stays 0 until the group is changed.
     */
    var checkResult:Int=0
    var taskId:String = "0"
    var wtId: String = "0"
    var sbwgId:String = "0"
    var xjrwId:String = "0"
    val service by lazy {
        RetrofitUtils.getInstance()
                .getApiServier(AddressApi::class.java)
    }
    var wgId = ""
    var sbyy = ""
    var blqksm = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so these fields are never null. A taskId other than "1" or "2" keeps the layout
        // defaults and makes the submit button do nothing.
        taskId = intent.getStringExtra("task").toString()
        wtId = intent.getStringExtra("wtId").toString()
        sbwgId = intent.getStringExtra("sbwgId").toString()
        xjrwId = intent.getStringExtra("xjrwId").toString()
        initTopView(taskId)
        clickListen()
    }

    fun initTopView(taskId: String) {
        //设置title

        if (taskId.equals("1")){
            findViewById<TextView>(R.id.tjrwms).setText("添加任务描述")
            findViewById<EditText>(R.id.edt_xcqk).setHint("上报原因")
            findViewById<TextView>(R.id.add_task_describe).setText("添加任务描述")
            findViewById<TextView>(R.id.wg_xj_choose_cl).setText("上报任务")
            findViewById<TextView>(R.id.zpry).visibility = View.VISIBLE
            findViewById<RadioGroup>(R.id.cf_sfzd).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edt_cfnr).visibility = View.VISIBLE
        }else if (taskId.equals("2")){
            findViewById<TextView>(R.id.tjrwms).setText("完成当前任务")
            findViewById<EditText>(R.id.edt_xcqk).setHint("办理情况说明")
            findViewById<TextView>(R.id.add_task_describe).setText("完成当前任务")
            findViewById<TextView>(R.id.zpry).visibility = View.GONE
            findViewById<TextView>(R.id.wg_xj_choose_cl).setText("完成任务")
            findViewById<TextView>(R.id.zpry).visibility = View.GONE
            findViewById<RadioGroup>(R.id.cf_sfzd).visibility = View.GONE
            findViewById<EditText>(R.id.edt_cfnr).visibility = View.GONE
        }


    }

    fun clickListen() {
        //返回
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }

        // The listener is attached even in completion mode, where the group is hidden, so
        // checkResult then keeps its default of 0.
        findViewById<RadioGroup>(R.id.cf_sfzd).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rd_f->{
                    checkResult = 0
                }
                R.id.rd_s->{
                    checkResult = 1
                }
                else->{
                    checkResult = 2
                }
            }
        }

        // The header title appears only once the content has scrolled more than 100 pixels down.
        // For example, scrollY 150 shows it and 80 hides it.
        findViewById<NestedScrollView>(R.id.nest_scl_task).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>100){
                findViewById<TextView>(R.id.add_task_describe).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.add_task_describe).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.wg_xj_choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()){
                clickNext()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the result of the picker started with request code 0, and resultCode is not
        // checked. With null data, the label is cleared and wgId becomes the text "null".
        if (requestCode == 0) {
            val name = data?.getStringExtra("data")
            wgId = data?.getStringExtra("id").toString()
            findViewById<TextView>(R.id.select_wgry).setText(name)
        }
    }

    fun clickNext() {
        // Report mode sends status "3" and completion mode sends "2". zPTask uses the same value
        // to choose which field the typed text goes into.
        if (taskId.equals("1")){
            zPTask("3")

        }else if (taskId.equals("2")){
            zPTask("2")
        }


    }

    fun zPTask(blqk:String){

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Only one of sbyy and blqksm is refreshed per call. The other keeps its earlier
                // value, which is empty unless an earlier submit in this instance filled it.
                if (blqk=="3") {
                    sbyy = findViewById<EditText>(R.id.edt_xcqk).text.toString()
                } else {
                    blqksm = findViewById<EditText>(R.id.edt_xcqk).text.toString()
                }
                val update = service.update(
                    wtId,
                    sbwgId, blqk, xjrwId, blqksm, sbyy, checkResult.toString(),
                    findViewById<EditText>(R.id.edt_cfnr).text.toString()
                )
                // Code 0 opens the main screen, and any other code shows the server message. Both
                // paths then close this screen. An exception only shows a toast and leaves the
                // screen open for another try.
                if (update.code == 0){
                    goActivity(this@AddXJTaskDescribeActivityHx,WghMainActivityHx().javaClass)
                }else{
                    toast(this@AddXJTaskDescribeActivityHx, update.msg)
                }
                finish()
            }catch (e:Throwable){
                var exceptionStr = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddXJTaskDescribeActivityHx, exceptionStr)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_add_xj_task_describe
    }

}

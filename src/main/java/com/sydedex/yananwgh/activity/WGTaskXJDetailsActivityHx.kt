/*
 * Shows one inspection task fetched by the id passed in the intent, and, when the "task" extra is
 * "1", lets the user accept it and continue to AddXJTaskDescribeActivityHx. initView reads the
 * extras, starts getData, builds the chooser picker and wires the clicks. Picking an option in the
 * chooser sets taskWhere, and showDialog then builds the confirmation dialog. Confirming calls
 * jsTask, which sends the xjrwId stored by getData and opens the next screen in the mode that
 * taskWhere chose.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DBDetailsBean
import com.sydedex.yananwgh.bean.SuccessBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskXJDetailsActivityHx:HxBaseActivity() {

    lateinit var userType:String
    /**
     * Rows for the chooser picker; initCustomOptionPicker adds its single entry.
     */
    val cardItem = ArrayList<String>()
    /**
     * Rows for the confirmation picker; showDialog appends one empty entry each time it runs.
     */
    val exitList = ArrayList<String>()
    /**
     * These defaults are replaced in initView by the intent extras.
     */
    var task = "0"
    var rwid = ""
    var wtId = "0"
    var sbwgId = "0"
    /**
     * Created on first use, which is the getRw call in getData.
     */
    val  service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Filled from the getRw response and sent by jsTask; it stays "" if the fetch fails or returns
     * a non-zero code.
     */
    var xjrwId = ""
    /**
     * Holds "1" or "2" from the chooser and selects the "task" extra that jsTask forwards.
     */
    var taskWhere = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString on a missing extra yields the string "null", not Kotlin null; with no "task"
        // extra, task becomes "null" and the else branch hides the controls.
        task = intent.getStringExtra("task").toString()
        rwid = intent.getStringExtra("xjrwId").toString()
        wtId = intent.getStringExtra("wtId").toString()
        sbwgId = intent.getStringExtra("sbWgId").toString()
        // Only the exact value "1" shows the bottom bar and the chooser button.
        if (task.equals("1")){
            findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.choose_cl_xj).visibility = View.VISIBLE
        }else{
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<TextView>(R.id.choose_cl_xj).visibility = View.GONE
        }
        getData(rwid)
        // The picker is built before the listeners are attached, so pvCustomOptions is initialised
        // by the time choose_cl_xj can be clicked.
        initCustomOptionPicker()
        clickListen()
    }

    fun getData(rwid: String) {
        // Runs on the main dispatcher, so the views below are updated directly from the response.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getRw(rwid)
                // Code 0 means success; any other code only shows bean.msg.
                if (bean.code == 0){
                    // Kept for jsTask, which needs the server's id rather than the rwid extra.
                    xjrwId =  bean.data.xjrwId
                    findViewById<TextView>(R.id.xj_tsdx_name).text = bean.data.xcdlmc
                    findViewById<TextView>(R.id.tsdz_detsils).text = bean.data.xjcs
                    // Only 1 selects the first label; any other value selects the second.
                    if ( bean.data.ifzdy ==  1){
                        findViewById<TextView>(R.id.xj_is_zd).text = "重点"
                    }else{
                        findViewById<TextView>(R.id.xj_is_zd).text = "非重点"
                    }
                    findViewById<TextView>(R.id.txt_task_name).text = bean.data.jcdxmc
                    findViewById<TextView>(R.id.sswg_content).text = bean.data.wgmc
                    findViewById<TextView>(R.id.sysj_num).text =  "剩余" +bean.data.blsx
                    // A value such as 7, or any value not listed, leaves the status text
                    // unchanged.
                    when( bean.data.xjrwzt){
                        1 -> findViewById<TextView>(R.id.blzt_content).text = "已上报二级"
                        2 -> findViewById<TextView>(R.id.blzt_content).text = "二级已接收"
                        3 -> findViewById<TextView>(R.id.blzt_content).text = "已上报一级"
                        4 -> findViewById<TextView>(R.id.blzt_content).text = "一级已接收"
                        5 -> findViewById<TextView>(R.id.blzt_content).text = "二级已办理"
                        6 -> findViewById<TextView>(R.id.blzt_content).text = "一级已办理"
                        8 -> findViewById<TextView>(R.id.blzt_content).text = "挂起"
                        9 -> findViewById<TextView>(R.id.blzt_content).text = "已办结"
                    }
                    findViewById<TextView>(R.id.tszt_content).text = bean.data.sbyy
                    // 1 gives the general-violation label; every other value gives the severe one.
                    if ( bean.data.hjwflb == 1){
                        findViewById<TextView>(R.id.wrlx_wa).text = "一般环境违法"
                    }else{
                        findViewById<TextView>(R.id.wrlx_wa).text = "严重环境违法"
                    }
                    findViewById<TextView>(R.id.tssj_content).text = bean.data.sbsj
                    findViewById<TextView>(R.id.ms_content).text = bean.data.wtms
                    // ifyc equal to 1 shows the first answer; anything else shows the second.
                    if ( bean.data.ifyc == 1){
                        findViewById<TextView>(R.id.sfxcjc).text = "是"
                    }else{
                        findViewById<TextView>(R.id.sfxcjc).text = "否"
                    }
                    findViewById<TextView>(R.id.bz_content).text = bean.data.blqk
                }else{
                    toast(this@WGTaskXJDetailsActivityHx,bean.msg)
                }
            }catch (e:Throwable){
                // Network and parsing failures alike are turned into a message by exceptionHandler
                // and shown as a short toast.
                Toast.makeText(this@WGTaskXJDetailsActivityHx,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // The action runs only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // The title appears once the content scrolls past 80 pixels; for example, scrollY 81 shows
        // it and 80 hides it.
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener{
                v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(scrollY>80){
                //显示标题
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
            }
            else{
                //隐藏标题
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.choose_cl_xj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                pvCustomOptions.show()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wg_xj_task_details
    }
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    fun initCustomOptionPicker() {
        cardItem.add("编辑任务")

        // The selection callback is empty; the work is done by the buttons of the custom layout
        // below.
        pvCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            })
            .setLayoutRes(R.layout.pickerview_custom_options) {
                // Both options follow the same steps and differ only in the taskWhere value they
                // store.
                it.findViewById<TextView>(R.id.add_task_des).setOnClickListener {
                    pvCustomOptions.dismiss()
                    taskWhere = "1"
                    // showDialog must run before the show call, because it assigns the lateinit
                    // exitCustomOptions.
                    showDialog()
                    exitCustomOptions.show()
                }
                it.findViewById<TextView>(R.id.js_task).setOnClickListener {
                    pvCustomOptions.dismiss()
                    taskWhere = "2"
                    showDialog()
                    exitCustomOptions.show()
                }
                it.findViewById<TextView>(R.id.dialog_qx).setOnClickListener {
                    pvCustomOptions.dismiss()
                }
            }
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f)
            .build<Any>()
        pvCustomOptions.setPicker(cardItem)
    }

    fun showDialog() {
        exitList.add("")
        // A new dialog picker is built on every call, replacing the previous instance.
        exitCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            })
            .setLayoutRes(R.layout.item_exit
            ) {
                // The button text is set in code, and clicking iv_cancel dismisses the dialog and
                // then runs jsTask.
                it.findViewById<TextView>(R.id.qrtv).text = "接收任务"
                it.findViewById<TextView>(R.id.iv_cancel).setOnClickListener {
                    exitCustomOptions.dismiss()
                    jsTask()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build<Any>()
        exitCustomOptions.setPicker(exitList)
    }

    fun jsTask() {
        // The user id comes from the "user" preferences under "wgryId", or "" when that key is
        // absent.
        val zfId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId","").toString()
         CoroutineScope(Dispatchers.Main).launch {
             try {
                 // jeTask receives the xjrwId that getData stored, together with the intent's
                 // wtId.
                 var bean = service.jeTask(xjrwId,wtId,zfId)
                 // A non-zero code ends the call silently; only success opens the next screen.
                 if (bean.code == 0){
                     val intent = Intent(this@WGTaskXJDetailsActivityHx, AddXJTaskDescribeActivityHx().javaClass)
                     // The two branches differ only in the "task" extra; the three ids are passed
                     // the same way in both.
                     if(taskWhere.equals("1")){
                         intent.putExtra("task", "1")
                         intent.putExtra("wtId", wtId)
                         intent.putExtra("sbwgId", sbwgId)
                         intent.putExtra("xjrwId", xjrwId)
                     }else{
                         intent.putExtra("task", "2")
                         intent.putExtra("wtId", wtId)
                         intent.putExtra("sbwgId", sbwgId)
                         intent.putExtra("xjrwId", xjrwId)
                     }
                     startActivity(intent)
                 }
             }catch (e:Throwable){
                 // Any failure is passed to exceptionHandler and shown as a toast.
                 val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())   //通过异常中心处理异常消息统一输出
                 toast(this@WGTaskXJDetailsActivityHx,error)
             }
        }
    }
}

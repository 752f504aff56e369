/*
 * Shows one task loaded by the id in the "taskId" extra, and lets the user receive it or move on
 * to a description screen. initView builds the exit dialog, then getData loads the task and, when
 * it has a tsCode, getDetailsData fills in the report fields. Both requests write shared fields
 * (rwId, wgId, sswg, sjdx, lon, lat, tsDz) that jsTask later sends on as intent extras. The text
 * shown in sfxcjc decides whether the choose button and the picker's js item open the dialog or go
 * straight to a description activity.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_wg_task_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGDBTaskDetailsActivityHx : HxBaseActivity() {
    /**
     * Set only by initCustomOptionPicker; because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    /**
     * Built in showDialog, which initView runs before clickListen, so the choose_cl listener can
     * show it.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val cardItem = arrayListOf<String>()
    val exitList = arrayListOf<String>()
    /**
     * The task id sent to getWGYRw; it stays "0" until initView runs.
     */
    var task="0"
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * rwId through tsDz stay empty until the two responses fill them, so receiving early sends
     * empty extras.
     */
    var rwId=""
    var sswg=""
    var wgId=""
    var sjdx=""
    var lon=""
    var lat=""
    var tsDz=""
    override fun getLayout(): Int {
        return R.layout.act_wg_task_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra gives null, and toString() turns that into the string "null", not an
        // empty id.
        task= intent.getStringExtra("taskId").toString()
        // showDialog must come before clickListen, because the choose_cl listener calls
        // exitCustomOptions.show().
        showDialog()
        getData()
        clickListen()
    }

    fun getData() {
        // Launched on the Main dispatcher, so the view updates after the awaited call run on the
        // UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean=service.getWGYRw(task)
                // The details request runs in its own coroutine, so lon, lat, tsDz and sjdx are
                // filled only after it returns. A null tsCode skips the details request.
                bean.tsCode?.let { getDetailsData(it) }
                rwId= bean.rwId.toString()
                // Only rwly "2" replaces the task_zxrw text; any other value keeps the layout's
                // default.
                if (bean.rwly.equals("2")){
                    task_zxrw.text="12369任务"
                }
                // sfzd is compared through toString(), so the string "1" and the number 1 both
                // give the "重点" label.
                if (bean.sfzd.toString().equals("1")) wgz_iszd.text="重点"
                else wgz_iszd.text="非重点"
                txt_task_sysj.text="任务下发时间"
                wgId=  bean.wgId
                sswg=bean.wgmc
                sswg_content.text=sswg
                rwxfsj.text=bean.rwxfsj
                // rwzt values 0 to 4 each set a label; any other value leaves bl_info unchanged.
                when(bean.rwzt){
                    0 ->bl_info.text="待下发"
                    1 ->bl_info.text="已下发"
                    2 ->bl_info.text="已接收"
                    3 ->bl_info.text="已处理"
                    4 ->bl_info.text="已办结"
                }
                // This label is later read back by the click handlers, so "是" here sends the user
                // to the exit dialog instead of a description screen.
                if (bean.isXcjc.equals("1")) sfxcjc.text="是"
                else sfxcjc.text="否"
                ms_content.text=bean.rwms
                bz_content.text=bean.remark
            }catch (e: Throwable) {
                // Any failure becomes a toast message; the activity stays open with whatever
                // fields were already set.
                val text=RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGDBTaskDetailsActivityHx,text)
            }
        }
    }
    fun getDetailsData(codeId:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean= service.getRwDetails(codeId)
                // This endpoint treats 200 as success, while jsTask checks for 0.
                if (bean.code==200){
                    // Missing coordinates fall back to "0"; the address and object name get no
                    // default.
                    lon= bean!!.data.tsReportInfoVo.longitude ?: "0"
                    lat= bean!!.data.tsReportInfoVo.latitude ?: "0"
                    tsDz= bean!!.data.tsReportInfoVo.objectaddress
                    wgz_task_name.text=bean.data.tsReportInfoVo.reoprtTitle
                    sjdx=bean.data.tsReportInfoVo.objectname
                    tsdx_name.text=sjdx
                    wgz_ts_dz.text=bean.data.tsReportInfoVo.objectaddress
                    wgz_tszt.text=bean.data.tsReportInfoVo.pollutioninfo
                    wgz_wrlx.text=bean.data.tsReportInfoVo.pollutiontype
                    tssj_content.text=bean.data.tsReportInfoVo.reoprttime
                }else{
                    toast(this@WGDBTaskDetailsActivityHx,bean.msg)
                }
            }catch (e: Throwable) {
                val text=RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGDBTaskDetailsActivityHx,text)
            }
        }
    }
    fun clickListen() {
        task_details_back.setOnClickListener {
            // isFastClick decides whether the tap closes the screen.
            if (ClickUtils.isFastClick()) finish()
        }
        // With scrollY 81 the title appears; at 80 or less it is hidden.
        nest_scl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>80) txt_dbxq_title.visibility= View.VISIBLE
            else txt_dbxq_title.visibility= View.GONE
        })
        choose_cl.setOnClickListener {
            // Routes on the displayed text, so it depends on getData having already set sfxcjc.
            if (sfxcjc.text.toString().equals("是")){
                exitCustomOptions!!.show()
            }else{
                // Only rwId is passed; the describe screen gets no other task data.
                val intent=Intent(this,AddWGYTaskDescribeActivityHx().javaClass)
            intent.putExtra("rwId",rwId)
            startActivity(intent)
            }
        }
    }
    fun initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Each call appends the three items again, so calling it twice duplicates them.
        cardItem.add("编辑任务")
        cardItem.add("删除任务")
        cardItem.add("接收任务")
        // The selection callback is empty; all actions come from the buttons in the custom layout.
        pvCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
        })
                .setLayoutRes(R.layout.pickerview_custom_options) {v ->
                    var tvSubmit: TextView = v.findViewById(R.id.add_task_des)
                    var  js= v.findViewById(R.id.js_task) as TextView
                    var tvCancel: TextView = v.findViewById(R.id.dialog_qx)
                    // add_task_des opens AddTaskDescribeActivityHx with task "1".
                    tvSubmit.setOnClickListener {
                        pvCustomOptions.dismiss()
                        val intent=Intent(this,AddTaskDescribeActivityHx().javaClass)
                        intent.putExtra("task","1")
                        startActivity(intent)
                    }
                    // js opens the exit dialog when sfxcjc shows "是"; otherwise it opens the same
                    // describe screen with task "2".
                    js.setOnClickListener {
                        pvCustomOptions.dismiss()
                        if (sfxcjc.text.toString().equals("是")){
                            exitCustomOptions!!.show()
                        }else{
                            val intent=Intent(this,AddTaskDescribeActivityHx().javaClass)
                            intent.putExtra("task","2")
                            startActivity(intent)
                        }
                    }
                    tvCancel.setOnClickListener { pvCustomOptions.dismiss() }
                }
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .build()
        pvCustomOptions.setPicker(cardItem as List<Any>?)
    }
    fun showDialog() {
        // One empty entry gives the dialog picker a non-empty list; each call of showDialog adds
        // another one.
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->

        })
                .setLayoutRes(R.layout.item_exit) { v ->//自定义布局中的控件初始化及事件处理
                    var iv_cancel: TextView  = v.findViewById<TextView>(R.id.iv_cancel)
                    var tvSubmit: TextView = v.findViewById<TextView>(R.id.qrtv)
                    // Tapping iv_cancel dismisses the dialog and then starts the receive request.
                    iv_cancel.setOnClickListener {
                        exitCustomOptions!!.dismiss()
                        jsTask()
                    }
                }
                .isDialog(true)
                .setOutSideCancelable(true)
                .build()
        exitCustomOptions!!.setPicker(exitList as List<Nothing>?)
    }
    fun jsTask() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val request= RWIDBean(rwId)
                val bean=service.wgyReceive(request)
                // Only code 0 opens AddXCCheckActivityHx; any other code shows bean.msg.
                if (bean.code==0){
                    val intent=Intent(this@WGDBTaskDetailsActivityHx,AddXCCheckActivityHx().javaClass)
                    // "code" is always the fixed string "12369", and the remaining extras copy the
                    // fields filled by the two detail requests.
                    intent.putExtra("code","12369")
                    intent.putExtra("rwId",rwId)
                    intent.putExtra("sswg",sswg)
                    intent.putExtra("jcdx",sjdx)
                    intent.putExtra("lon",lon)
                    intent.putExtra("lat",lat)
                    intent.putExtra("tsDz",tsDz)
                    intent.putExtra("wgId",wgId)
                    startActivity(intent)
                }else{
                    toast(this@WGDBTaskDetailsActivityHx,bean.msg)
                }
            }catch (e: Throwable) {
                val text=RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGDBTaskDetailsActivityHx,text)
            }
        }
    }
}

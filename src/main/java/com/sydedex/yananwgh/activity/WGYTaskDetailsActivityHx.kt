/*
 * Shows one grid task's details and lets the user accept it. initView reads the task id from the
 * intent, then getData loads the task record, and getDetailsData loads the report details using
 * that record's tsCode. Both fill the views and store fields such as rwId, wgId, sswg, sjdx, lon,
 * lat and tsDz. Tapping choose_cl either opens AddWGYTaskDescribeActivityHx directly or, when the
 * task is marked for on-site checking, shows a picker dialog whose button calls jsTask. jsTask
 * posts the accept request and forwards the stored fields to AddXCCheckActivityHx, and every
 * network call reports failures as a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYTaskDetailsActivityHx : HxBaseActivity(){
    lateinit var userType: String
    val exitList = ArrayList<String>()
    /**
     * Holds "0" until initView replaces it with the "taskId" extra, which getData sends to
     * getWGYRw.
     */
    var task = "0"
    /**
     * Assigned in showDialog, which initView calls before clickListen wires the button that shows
     * this dialog.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    val service: AddressApi by lazy {
      RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * These fields are filled by getData and getDetailsData and later sent as intent extras, so
     * they keep their empty or default values until those loads have finished.
     */
    var rwId = ""
    var sswg = ""
    var wgId = ""
    var sjdx = ""
    var lon = ""
    var lat = ""
    var tsDz = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        task = intent.getStringExtra("taskId").toString()
        findViewById<TextView>(R.id.choose_cl).text = "接收任务"
        // getData runs first so the task loads while the dialog is built and the listeners are
        // attached.
        getData()
        showDialog()
        clickListen()
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val WGYRw = service.getWGYRw(task)
                // getDetailsData launches its own coroutine and returns at once, so the views
                // below are filled without waiting for the report details.
                getDetailsData(WGYRw.tsCode)
                rwId = WGYRw.rwId.toString()
                if(WGYRw.rwly == "2"){
                    findViewById<TextView>(R.id.task_zxrw).text = "12369任务"
                }
                if(WGYRw.sfzd == 1){
                    findViewById<TextView>(R.id.wgy_iszd).setText("重点")
                }else{
                    findViewById<TextView>(R.id.wgy_iszd).setText("非重点")
                }
                findViewById<TextView>(R.id.txt_task_sysj).text = "任务下发时间"
                wgId = WGYRw.wgId
                sswg = WGYRw.wgmc
                findViewById<TextView>(R.id.sswg_content).text = sswg
                findViewById<TextView>(R.id.wgy_sysj).setText(WGYRw.rwxfsj)
                // Status codes 0 to 4 each map to a label; any other value leaves bl_zt showing
                // its previous text.
                if(WGYRw.rwzt == 0){
                    findViewById<TextView>(R.id.bl_zt).text = "待下发"
                }else if(WGYRw.rwzt == 1){
                    findViewById<TextView>(R.id.bl_zt).text = "已下发"
                }else if(WGYRw.rwzt == 2){
                    findViewById<TextView>(R.id.bl_zt).text = "已接收"
                }else if(WGYRw.rwzt == 3){
                    findViewById<TextView>(R.id.bl_zt).text = "已处理"
                }else if(WGYRw.rwzt == 4){
                    findViewById<TextView>(R.id.bl_zt).text = "已办结"
                }
                // The choose_cl handler later reads this label back to choose between the picker
                // dialog and the describe screen.
                if(WGYRw.isXcjc == "1"){
                    findViewById<TextView>(R.id.sfxcjcz).text = "是"
                }else{
                    findViewById<TextView>(R.id.sfxcjcz).text = "否"
                }
                findViewById<TextView>(R.id.wgy_ms_content).text = WGYRw.rwms
                findViewById<TextView>(R.id.wgy_bz_content).text = WGYRw.remark
            }catch (e: Throwable) {
                // The throwable is turned into a message and shown as a toast, so a failed load
                // leaves the views partly filled instead of closing the screen.
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(error)
            }
        }
    }
    fun getDetailsData(codeId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val detailsOneData = service.getRwDetails(codeId)
                // A code of 200 counts as success here, while jsTask treats 0 as success for its
                // own call.
                if(detailsOneData.code == 200){
                    // A missing longitude, latitude or address is stored as "0", so jsTask always
                    // forwards a non-null value. The tsdz_wgy view still shows the raw address.
                    lon = detailsOneData.data.tsReportInfoVo.longitude?: "0"
                    lat = detailsOneData.data.tsReportInfoVo.latitude?: "0"
                    tsDz = detailsOneData.data.tsReportInfoVo.objectaddress?: "0"
                    findViewById<TextView>(R.id.txt_task_name).setText(detailsOneData.data.tsReportInfoVo.reoprtTitle)
                    sjdx = detailsOneData.data.tsReportInfoVo.objectname
                    findViewById<TextView>(R.id.tsdxz_name).setText(sjdx)
                    findViewById<TextView>(R.id.tsdz_wgy).setText(detailsOneData.data.tsReportInfoVo.objectaddress)
                    findViewById<TextView>(R.id.tszt).setText(detailsOneData.data.tsReportInfoVo.pollutioninfo)
                    findViewById<TextView>(R.id.wrlx_wgy).setText(detailsOneData.data.tsReportInfoVo.pollutiontype)
                    findViewById<TextView>(R.id.tssjq_content).setText(detailsOneData.data.tsReportInfoVo.reoprttime)
                }else{
                    toast(detailsOneData.msg)
                }
            }catch (e: Throwable) {
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(error)
            }
        }
    }

    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The header title appears only past 80 pixels: for example, scrollY 81 shows it
                // and scrollY 80 hides it.
                if (scrollY > 80){
                    findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
                }
            }
        })
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if(ClickUtils.isFastClick()){
                // The decision uses the displayed text, so a tap made before getData has set
                // sfxcjcz uses the layout's default text.
                if(findViewById<TextView>(R.id.sfxcjcz).getText().toString() == "是"){
                    exitCustomOptions.show()
                }else{
                    val intent  = Intent(this,AddWGYTaskDescribeActivityHx().javaClass)
                    intent.putExtra("rwId",rwId)
                    startActivity(intent)
                }
            }
        }
    }
    fun showDialog() {
        // The picker gets a single empty entry because it serves only as a dialog shell for the
        // item_exit layout; the selection callback does nothing.
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(this, { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
        })
            .setLayoutRes(R.layout.item_exit) { v -> //自定义布局中的控件初始化及事件处理
                var iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                // Tapping this view is how the task gets accepted: it closes the dialog and then
                // starts jsTask. Because outside taps are disabled, the user must close the dialog
                // through this view.
                iv_cancel.setOnClickListener {
                    exitCustomOptions.dismiss()
                    jsTask()
                }
            }.isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }
    fun jsTask(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val rwIdBean = RWIDBean(rwId)
                val wgyReceive = service.wgyReceive(rwIdBean)
                // On success, the rwId and the fields stored by the two loads go to the check
                // screen, together with a fixed "12369" code.
                if(wgyReceive.code == 0){
                    val intent  = Intent(this@WGYTaskDetailsActivityHx,AddXCCheckActivityHx().javaClass)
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
                    toast(wgyReceive.msg)
                }
            }catch (e: Throwable) {
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(error)
            }
        }
    }

    /**
     * Gives the base activity the layout resource that holds every view this class looks up.
     */
    override fun getLayout(): Int {
        return R.layout.act_wgy_task_details
    }

}

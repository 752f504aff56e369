/*
 * Shows one task's details and lets the user receive it. initView reads the task id, builds the
 * exit dialog, then starts getData, whose response fills the task fields and, when a report code
 * is present, starts getDetailsData for the report fields. Both requests run as Main-dispatcher
 * coroutines and write shared fields (rwId, sswg, wgId, sjdx, lon, lat, tsDz) that jsTask later
 * passes to AddXCCheckActivity. The choose_cl button either opens the exit dialog, whose close
 * icon calls jsTask, or opens AddWGYTaskDescribeActivity, depending on the text getData put into
 * sfxcjc.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_wg_task_details.*
import kotlinx.android.synthetic.main.item_exit.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGDBTaskDetailsActivity : BaseActivity() {
    /**
     * Assigned only by initCustomOptionPicker; as a lateinit field it must be built there before
     * any use.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    /**
     * Built by showDialog during initView; choose_cl and the js_task handler call show() on it,
     * which would throw if showDialog had not run first.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    /**
     * Picker data for exitCustomOptions; showDialog appends one empty entry each time it runs.
     */
    val exitList = ArrayList<String>()

    /**
     * Task id sent to getWGYRw; initView replaces the default.
     */
    var task = "0"
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    /**
     * Stays empty until getData succeeds, so a receive or describe action taken earlier sends an
     * empty id.
     */
    var rwId = ""
    var sswg = ""
    var wgId = ""

    var sjdx ="" //被举报对象

    /**
     * These stay empty if the report request never succeeds, and become "0" when the report lacks
     * a coordinate.
     */
    var lon=""
    var lat=""
    var tsDz=""

    override fun getLayout(): Int {
        return R.layout.act_wg_task_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the text "null" through toString(), and that text is then sent
        // as the id.
        task = intent.getStringExtra("taskId").toString()
        // showDialog runs before clickListen because the click handlers dereference
        // exitCustomOptions.
        showDialog()
        getData()
        clickListen()
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // No status code is checked on this response; a failed call surfaces as an
                // exception handled by the catch below.
                val rwDetailsData = service.getWGYRw(task)
                // Report details load in their own coroutine, so their fields may fill before or
                // after the rest of this block.
                rwDetailsData.tsCode?.let { getDetailsData(it) }
                rwId = rwDetailsData.rwId.toString()
                // equals on a nullable String returns false for null, so only the value "2"
                // changes the label.
                if (rwDetailsData.rwly.equals("2")) {
                    task_zxrw.text = "12369任务"
                }

                if (rwDetailsData.sfzd.toString() == "1") {
                    wgz_iszd.text = "重点"
                } else {
                    wgz_iszd.text = "非重点"
                }

                txt_task_sysj.text = "任务下发时间"
                wgId = rwDetailsData.wgId
                sswg = rwDetailsData.wgmc
                sswg_content.text = sswg
                rwxfsj.text = rwDetailsData.rwxfsj
                // Status codes 0 through 4 each map to a label; any other value leaves bl_info
                // with its previous text.
                if (rwDetailsData.rwzt == 0) {
                    bl_info.text = "待下发"
                } else if (rwDetailsData.rwzt == 1) {
                    bl_info.text = "已下发"
                } else if (rwDetailsData.rwzt == 2) {
                    bl_info.text = "已接收"
                } else if (rwDetailsData.rwzt == 3) {
                    bl_info.text = "已处理"
                } else if (rwDetailsData.rwzt == 4) {
                    bl_info.text = "已办结"
                }
                // The label written here is compared as text in clickListen and the picker, so it
                // decides which route choose_cl takes.
                if (rwDetailsData.isXcjc.equals("1")) {
                    sfxcjc.text = "是"
                } else {
                    sfxcjc.text = "否"
                }
                ms_content.text = rwDetailsData.rwms
                bz_content.text = rwDetailsData.remark
            } catch (t: Throwable) {
                // Network, parsing and view errors alike are turned into a message by
                // exceptionHandler and shown as a toast.
                toast(this@WGDBTaskDetailsActivity, RxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }
    }

    fun getDetailsData(codeId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getRwDetails(codeId)
                // Success is code 200 here, whereas jsTask treats code 0 as success.
                if (data.code == 200) {
                    lon=data.data.tsReportInfoVo.longitude?: "0"
                    lat=data.data.tsReportInfoVo.latitude ?: "0"
                    tsDz=data.data.tsReportInfoVo.objectaddress
                    wgz_task_name.text = data.data.tsReportInfoVo.reoprtTitle
                    sjdx = data.data.tsReportInfoVo.objectname
                    tsdx_name.text =sjdx
                    wgz_ts_dz.text=data.data.tsReportInfoVo.objectaddress
                    wgz_tszt.text=data.data.tsReportInfoVo.pollutioninfo
                    wgz_wrlx.text=data.data.tsReportInfoVo.pollutiontype
                    tssj_content.text = data.data.tsReportInfoVo.reoprttime
                } else {
                    toast(this@WGDBTaskDetailsActivity, data.msg)
                }
            } catch (t: Throwable) {
                toast(this@WGDBTaskDetailsActivity, RxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }
    }

    fun clickListen() {
        task_details_back.setOnClickListener {
            // finish runs only when isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }


        nest_scl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 80) {
                txt_dbxq_title.visibility = View.VISIBLE
            } else {
                txt_dbxq_title.visibility = View.GONE
            }
        })
        choose_cl.setOnClickListener {
            // Branches on the text getData wrote, so until that request completes the layout's
            // default text decides the route.
            if (sfxcjc.text.toString() == "是") {
                exitCustomOptions.show()
            } else {
                val intent = Intent(this@WGDBTaskDetailsActivity, AddWGYTaskDescribeActivity::class.java)
                    .putExtra("rwId", rwId)
                startActivity(intent)
            }
        }

    }

    val cardItem = ArrayList<String>()

    /**
     * Each call appends three more labels to cardItem; the select listener is empty, so actions
     * come only from the custom layout's buttons.
     */
    fun initCustomOptionPicker() {

        //条件选择器
        cardItem.add("编辑任务")
        cardItem.add("删除任务")
        cardItem.add("接收任务")
        pvCustomOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { _, _, _, _ ->
            })
                .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    val addTaskDes = v.findViewById<TextView>(R.id.add_task_des)
                    val jsTask = v.findViewById<TextView>(R.id.js_task)
                    val tvCancel = v.findViewById<TextView>(R.id.dialog_qx)
                    addTaskDes.setOnClickListener {
                        pvCustomOptions.dismiss()
                        val intent =
                            Intent(this@WGDBTaskDetailsActivity, AddTaskDescribeActivity::class.java)
                                .putExtra("task", "1")
                        startActivity(intent)
                    }
                    jsTask.setOnClickListener {
                        pvCustomOptions.dismiss()
                        if (sfxcjc.text.toString() == "是") {
                            exitCustomOptions.show()
                        } else {
                            val intent = Intent(
                                this@WGDBTaskDetailsActivity,
                                AddTaskDescribeActivity::class.java
                            )
                                .putExtra("task", "2")
                            startActivity(intent)
                        }
                    }
                    tvCancel.setOnClickListener { pvCustomOptions.dismiss() }
                }
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .build()
        pvCustomOptions.setPicker(cardItem)
    }

    fun showDialog() {
        // The single empty entry gives the wheel one row; the visible content comes from the
        // item_exit layout.
        exitList.add("")
        exitCustomOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { _, _, _, _ ->
            })
                .setLayoutRes(R.layout.item_exit) { v ->
                    val qrtv = v.findViewById<TextView>(R.id.qrtv)
                    // Tapping iv_cancel dismisses the dialog and then receives the task through
                    // jsTask.
                    v.iv_cancel.setOnClickListener {
                        exitCustomOptions.dismiss()
                        jsTask()
                    }
                }
                .isDialog(true)
                .setOutSideCancelable(true)
                .build()
        exitCustomOptions.setPicker(exitList)
    }

    /**
     * Posts rwId to wgyReceive and, on code 0, opens AddXCCheckActivity with fields gathered by
     * getData and getDetailsData; fields from a request that has not finished are sent as they
     * stand, such as empty strings.
     */
    fun jsTask() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = RWIDBean(rwId)
                val data = service.wgyReceive(bean)
                if (data.code == 0) {
                    val intent = Intent(this@WGDBTaskDetailsActivity, AddXCCheckActivity::class.java)
                        .putExtra("code", "12369")
                        .putExtra("rwId", rwId)
                        .putExtra("sswg", sswg)
                        .putExtra("jcdx", sjdx)
                        .putExtra("lon", lon)
                        .putExtra("lat", lat)
                        .putExtra("tsDz", tsDz)
                        .putExtra("wgId", wgId)
                    startActivity(intent)
                } else {
                   // A nonzero code shows the server message and keeps the user on this screen.
                   toast(this@WGDBTaskDetailsActivity,data.msg)
                }
            } catch (t: Throwable) {
                toast(this@WGDBTaskDetailsActivity, RxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }
    }
}

/*
 * Shows one task and lets the user accept it. getData loads the task record for the taskId extra,
 * fills the labels and then starts getDetailsData with its tsCode, which fills the complaint
 * labels and caches the coordinates, address and object name in fields. The choose_cl button
 * checks the on-site-check label that getData set: "是" opens a dialog whose iv_cancel view accepts
 * the task through jsTask and then opens AddXCCheckActivity with the cached fields, and any other
 * value opens AddWGYTaskDescribeActivity with rwId. The fields start empty and are filled
 * asynchronously, so a tap before both requests return passes the initial empty strings.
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

import kotlinx.android.synthetic.main.act_wgy_task_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYTaskDetailsActivity : BaseActivity() {
    /**
     * Holds one empty entry so the picker has data to show; the dialog is used only for its custom
     * layout.
     */
    val exitList = ArrayList<String>()
    /**
     * Built in showDialog, which initView calls before clickListen, so it exists before choose_cl
     * can show it.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    /**
     * Set from the taskId extra; toString turns a missing extra into the text "null" instead of
     * throwing.
     */
    var task = "0"
    lateinit var userType: String
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Filled by getData, then sent by jsTask and passed on to both follow-up screens.
     */
    var rwId = ""
    var sswg = ""
    var wgId = ""
    var sjdx = ""
    /**
     * lon and lat are filled by getDetailsData and fall back to "0" when the response value is
     * null.
     */
    var lon = ""
    var lat = ""
    var tsDz  =""

    override fun getLayout(): Int {
        return R.layout.act_wgy_task_details
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        task = intent.getStringExtra("taskId").toString()
        choose_cl.text = "接收任务"
        this.getData()
        this.showDialog()
        this.clickListen()
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wgyReTask = service.getWGYRw(task)
                // Runs in its own coroutine and is not awaited, so the rest of this block fills
                // labels while the details request is still running.
                getDetailsData(wgyReTask.tsCode)
                rwId = "${wgyReTask.rwId}"
                // Only rwly "2" changes this label; any other value leaves the layout text.
                if (wgyReTask.rwly == "2") {
                    task_zxrw.text = "12369任务"
                }
                if (wgyReTask.sfzd == 1) {
                    wgy_iszd.text = "重点"
                } else {
                    wgy_iszd.text = "非重点"
                }
                txt_task_sysj.text = "任务下发时间"
                wgId = wgyReTask.wgId
                sswg = wgyReTask.wgmc
                sswg_content.text = sswg
                wgy_sysj.text = wgyReTask.rwxfsj
                // rwzt values 0 to 4 map to status labels; any other value leaves bl_zt unchanged.
                if (wgyReTask.rwzt == 0) {
                    bl_zt.text = "待下发"
                } else if (wgyReTask.rwzt == 1) {
                    bl_zt.text = "已下发"
                } else if (wgyReTask.rwzt == 2) {
                    bl_zt.text = "已接收"
                } else if (wgyReTask.rwzt == 3) {
                    bl_zt.text = "已处理"
                } else if (wgyReTask.rwzt == 4) {
                    bl_zt.text = "已办结"
                }
                // This label is what clickListen later compares against "是", so it decides which
                // screen choose_cl opens.
                if (wgyReTask.isXcjc == "1") {
                    sfxcjcz.text = "是"
                } else {
                    sfxcjcz.text = "否"
                }
                wgy_ms_content.text = wgyReTask.rwms

                wgy_bz_content.text = wgyReTask.remark
            } catch (e: Throwable) {
                toast(this@WGYTaskDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun getDetailsData(codeId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val detailsBean = service.getRwDetails(codeId)
                // This response counts 200 as success, while the receive call in jsTask counts 0.
                if (detailsBean.code == 200) {
                    // A null field becomes "0", but objectname has no fallback before it is cached
                    // in sjdx.
                    lon = detailsBean.data.tsReportInfoVo.longitude?:"0"
                    lat = detailsBean.data.tsReportInfoVo.latitude?:"0"
                    tsDz = detailsBean.data.tsReportInfoVo.objectaddress?:"0"
                    txt_task_name.text = detailsBean.data.tsReportInfoVo.reoprtTitle
                    sjdx = detailsBean.data.tsReportInfoVo.objectname
                    tsdxz_name.text = sjdx
                    tsdz_wgy.text = detailsBean.data.tsReportInfoVo.objectaddress
                    tszt.text = detailsBean.data.tsReportInfoVo.pollutioninfo
                    wrlx_wgy.text = detailsBean.data.tsReportInfoVo.pollutiontype
                    tssjq_content.text = detailsBean.data.tsReportInfoVo.reoprttime
                } else {
                    toast(this@WGYTaskDetailsActivity, detailsBean.msg)
                }
            } catch (e: Throwable) {
                toast(this@WGYTaskDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun clickListen() {
        task_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // The title appears when scrollY passes 80, for example at 81, and hides again at 80 or
        // less.
        nest_scl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // show the title bar text once the content is scrolled past 80px
            if (scrollY > 80) {
                txt_dbxq_title.visibility = View.VISIBLE
            } else {
                txt_dbxq_title.visibility = View.GONE
            }
        })
        choose_cl.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                if (sfxcjcz.text.toString() == "是") {
                    exitCustomOptions.show()
                } else {
                    val intent = Intent(this, AddWGYTaskDescribeActivity::class.java)
                    intent.putExtra("rwId", rwId)
                    startActivity(intent)
                }
            }
        }
    }

    fun showDialog() {
        exitList.add("")
        // The selection callback does nothing; only the iv_cancel view in the custom layout
        // triggers an action.
        exitCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { _, _, _, _ ->

        })
            .setLayoutRes(R.layout.item_exit) { v ->
                val cancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                // Dismisses first, then sends the receive request, so the dialog closes even if
                // accepting fails.
                cancel.setOnClickListener {
                    exitCustomOptions.dismiss()
                    jsTask()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }

    fun jsTask() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val rwidBean = RWIDBean(rwId)
                val success = service.wgyReceive(rwidBean)
                // Only code 0 opens the check screen; any other code shows the server message and
                // the user stays here.
                if (success.code == 0) {
                    val intent = Intent(this@WGYTaskDetailsActivity, AddXCCheckActivity::class.java)
                    // The extras pass the values cached by getData and getDetailsData, with the
                    // fixed code "12369".
                    intent.putExtra("code", "12369")
                    intent.putExtra("rwId", rwId)
                    intent.putExtra("sswg", sswg)
                    intent.putExtra("jcdx", sjdx)
                    intent.putExtra("lon", lon)
                    intent.putExtra("lat", lat)
                    intent.putExtra("tsDz",tsDz)
                    intent.putExtra("wgId", wgId)
                    startActivity(intent)
                } else {
                    toast(this@WGYTaskDetailsActivity, success.msg)
                }
            } catch (e: Throwable) {
                toast(this@WGYTaskDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}

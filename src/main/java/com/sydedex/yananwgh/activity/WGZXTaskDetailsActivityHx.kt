/*
 * Shows one task's details, loaded by the "taskId" intent extra, and lets the user receive that
 * task. initView reads the id, then calls getData to fill the text views on the main thread,
 * builds the confirmation picker, and wires the click handlers. getData stores rwId, sswg and
 * wgId, which the button handler and jsTask later send to the next screens. If the on-site check
 * label reads "是", the button opens a confirmation dialog that calls the receive request;
 * otherwise it opens the describe screen straight away.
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

import kotlinx.android.synthetic.main.act_wgy_zx_task_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZXTaskDetailsActivityHx : HxBaseActivity() {
    /**
     * Built in showDialog, which initView calls before clickListen, so it exists before the button
     * can be tapped.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    val cardItem = java.util.ArrayList<String>()
    val exitList = java.util.ArrayList<String>()
    var task = "0"
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    lateinit var userType: String
    /**
     * Empty until getData succeeds, so a tap before loading finishes passes an empty id on.
     */
    var rwId = ""
    var sswg = ""
    var wgId = ""
    override fun getLayout(): Int {
        return R.layout.act_wgy_zx_task_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra makes getStringExtra return null, and toString turns that into the text
        // "null", which is then sent as the task id.
        task = intent.getStringExtra("taskId").toString()
        choose_cl.text = "接收任务"
        getData()
        showDialog()
        clickListen()

    }

    fun getData() {
        // Running on Dispatchers.Main lets the suspend call and the view updates share one
        // coroutine without switching threads.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWGYRw(task)
                rwId = bean.rwId.toString()
                // Only rwly "2" changes this label; any other value keeps the layout's text.
                if (bean.rwly == "2") {
                    task_zxrw.text = "专项任务"
                }
                if (bean.sfzd.toString() == "1") {
                    wgy_iszd.text = "重点"
                } else {
                    wgy_iszd.text = "非重点"
                }
                wgId = bean.wgId
                sswg = bean.wgmc
                tsdxz_name.text = sswg
                tsdz_wgy.text = bean.wgryMc
                wgy_sysj.text = bean.createTime
                // Status codes 0 to 4 map to labels; any other value leaves bl_zt unchanged.
                if (bean.rwzt == 0) {
                    bl_zt.text = "待下发"

                } else if (bean.rwzt == 1) {
                    bl_zt.text = "已下发"
                } else if (bean.rwzt == 2) {
                    bl_zt.text = "已接收"
                } else if (bean.rwzt == 3) {
                    bl_zt.text = "已处理"
                } else if (bean.rwzt == 4) {
                    bl_zt.text = "已办结"
                }

                wgr_blsx.text = bean.blsx
                tssjq_contenta.text = bean.rwxfsj
                wgy_ms_contenta.text = bean.rwms
                wgy_bz_contenta.text = bean.remark
                // clickListen compares this label with "是" to choose the next screen, so the two
                // strings must stay the same.
                if (bean.isXcjc == "1") {
                    sfxcjcz.text = "是"
                } else {
                    sfxcjcz.text = "否"
                }
            } catch (e: Throwable) {
                // Any failure becomes a message from the exception helper and shows as a toast,
                // and the fields keep their earlier values.
                val message: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXTaskDetailsActivityHx,  message)
            }
        }
    }


    fun clickListen() {
        task_details_back.setOnClickListener {
            // The tap is handled only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // Show the title text once the content has scrolled past 80px
        nest_scl.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            run {
                if (scrollY > 80) {
                    txt_dbxq_title.visibility = View.VISIBLE
                } else {
                    txt_dbxq_title.visibility = View.GONE
                }
            }
        })
        choose_cl.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The choice reads the displayed label, not the loaded data, so before loading
                // finishes the layout's default text decides.
                if (sfxcjcz.text.toString() == "是") {
                    exitCustomOptions.show()
                } else {
                    val intent = Intent(this, AddWGYTaskDescribeActivityHx::class.java)
                    intent.putExtra("rwId",rwId)
                    startActivity(intent)
                }
            }

        }
    }
    fun showDialog() {
        // The picker gets a single empty option. The dialog only asks for confirmation, and its
        // selection listener does nothing.
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v -> }).setLayoutRes(
            R.layout.item_exit
        ) { v ->
            var tvCancel = v.findViewById<TextView>(R.id.iv_cancel)
            // In the item_exit layout, the view with id iv_cancel is the one that starts the
            // receive request.
            tvCancel.setOnClickListener {
                // jsTask only launches a coroutine, so the dialog closes before the request
                // finishes.
                jsTask()
                exitCustomOptions.dismiss()
            }
        }
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)
    }


    fun jsTask() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.wgyReceive(RWIDBean(rwId))
                // Code 0 opens the check screen; any other code shows the server's msg as a toast.
                if (bean.code == 0) {
                    val intent = Intent(this@WGZXTaskDetailsActivityHx, AddXCCheckActivityHx::class.java)
                    // The check screen gets the text 专项 as code, along with the ids stored by
                    // getData; jcdx, lon, lat and tsDz are sent empty.
                    intent.putExtra("code", "专项")
                    intent.putExtra("rwId", rwId)
                    intent.putExtra("sswg", sswg)
                    intent.putExtra("jcdx", "")
                    intent.putExtra("lon", "")
                    intent.putExtra("lat", "")
                    intent.putExtra("tsDz", "")
                    intent.putExtra("wgId", wgId)
                    startActivity(intent)
                } else {
                    toast(this@WGZXTaskDetailsActivityHx,bean.msg)
                }
            } catch (e: Throwable) {
                val message: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXTaskDetailsActivityHx, message)
            }
        }
    }

}

/*
 * Shows one grid patrol task, fetched by its id, and lets the user accept it. initView reads the
 * task id and status from the intent, then calls getData, showDialog and clickListen. getData
 * fills the views and stores rwId, sswg and wgId, which the accept flow reads later. Tapping the
 * accept label either opens the description screen or shows a dialog, depending on the inspection
 * text getData displayed. The dialog's iv_cancel view calls jsTask, which posts the acceptance and
 * opens AddXCCheckActivity on success.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Describe: 巡查网格中的任务详情，任务接收 (去巡查) 选中
 */
class WGZPTaskDetailsActivity : BaseActivity() {

    /**
     * Task id sent to getWGYRw. It holds "0" only until initView replaces it.
     */
    var task: String = "0"
    /**
     * Status passed in through the intent. A value of "3" makes the accept label do nothing.
     */
    var rwzt: String = ""

    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getStringExtra can return null, and calling toString on null gives the text "null". So
        // task and rwzt are never null, but can be "null".
        task = intent.getStringExtra("taskId").toString()
        rwzt = intent.getStringExtra("rwzt").toString()

        findViewById<TextView>(R.id.choose_cl).text = "接收任务"
        // getData only launches a coroutine and returns at once. showDialog assigns the lateinit
        // picker before clickListen attaches the listener that shows it.
        getData()
        showDialog()
        clickListen()

    }

    /**
     * These three start empty and are filled by getData. A tap before the response arrives uses
     * the empty values.
     */
    var rwId = ""
    var sswg = ""
    var wgId = ""
    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWGYRw(task)
                rwId = bean.rwId.toString()
                // The label is set only when rwly is "2". Otherwise the layout's own text stays.
                if (bean.rwly == "2") { // 专项任务
                    findViewById<TextView>(R.id.task_zxrw).text = "专项任务"
                }

                if (bean.sfzd == 1) {
                    findViewById<TextView>(R.id.wgy_iszd).text = "重点"
                } else findViewById<TextView>(R.id.wgy_iszd).text = "非重点"

                // Only "0" shows 否. Any other value, including null, shows 是, and that text later
                // decides whether the accept dialog appears.
                if (bean.isXcjc == "0") {
                    findViewById<TextView>(R.id.sfxcjcz).text = "否"
                } else findViewById<TextView>(R.id.sfxcjcz).text = "是"

                wgId = bean.wgId
                sswg = bean.wgmc
                findViewById<TextView>(R.id.tsdxz_name).text = sswg
                findViewById<TextView>(R.id.tsdz_wgy).text = bean.wgryMc
                findViewById<TextView>(R.id.wgy_sysj).text = bean.createTime

                // A status outside 0 to 4 leaves bl_zt with whatever text it already had.
                when (bean.rwzt) {
                    0 -> {
                        findViewById<TextView>(R.id.bl_zt).text = "待下发"
                    }
                    1 -> {
                        findViewById<TextView>(R.id.bl_zt).text = "已下发"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.bl_zt).text = "已接收"
                    }
                    3 -> {
                        findViewById<TextView>(R.id.bl_zt).text = "已处理"
                    }
                    4 -> {
                        findViewById<TextView>(R.id.bl_zt).text = "已办结"
                    }
                }

                findViewById<TextView>(R.id.wgr_blsx).text = bean.blsx
                findViewById<TextView>(R.id.tssjq_contenta).text = bean.rwxfsj
                findViewById<TextView>(R.id.wgy_ms_contenta).text = bean.rwms
                findViewById<TextView>(R.id.wgy_bz_contenta).text = bean.remark

            } catch (e: Throwable) {
                // Any failure, network or parsing, becomes a toast. The stored ids keep their
                // previous values.
                val exception = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(exception)
            }
        }
    }



    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // The title appears only after scrolling more than 80. For example, scrollY 81 shows it
        // and 80 hides it.
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 80) {
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
            } else findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
        }

        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // This checks the status from the intent, not bean.rwzt from the fetched data.
                if (rwzt != "3") {
                    // The check compares the displayed text, so its result depends on whether
                    // getData has already written sfxcjcz.
                    if (findViewById<TextView>(R.id.sfxcjcz).text.toString() == "是") {
                        exitCustomOptions.show()
                    } else {
                        val intent = Intent(this@WGZPTaskDetailsActivity, AddWGYTaskDescribeActivity::class.java) // 添加任务描述
                        intent.putExtra("rwId", rwId)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Assigned in showDialog, which initView runs before any click handler exists.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val exitList = ArrayList<String>()
    fun showDialog() {
        // A single empty entry gives the picker some data. The selection listener ignores any
        // choice.
        exitList.add("")
        @Suppress("DEPRECATION")
        exitCustomOptions = OptionsPickerBuilder(this@WGZPTaskDetailsActivity, OnOptionsSelectListener { _, _, _, _ ->  })
            .setLayoutRes(
                R.layout.item_exit
            ) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.iv_cancel)

                // Tapping iv_cancel starts the acceptance request and closes the dialog at once,
                // without waiting for the request's result.
                tvCancel.setOnClickListener {
                    jsTask()
                    exitCustomOptions.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)
    }


    /**
     * Wraps rwId in RWIDBean for wgyReceive. A response code of 0 counts as accepted.
     */
    fun jsTask ()  {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = RWIDBean(rwId)
                val result = service.wgyReceive(bean)
                if (result.code == 0) {
                    val intent = Intent(this@WGZPTaskDetailsActivity, AddXCCheckActivity::class.java)
                    // Sends the fixed code "专项" and empty location fields. Only rwId, sswg and
                    // wgId come from the task data.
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
                    // For any other code, the server message is shown and the screen stays open.
                    toast(result.msg)
                }

            } catch (e: Throwable) {
                val exception = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(exception)
            }
        }
    }

    /**
     * Layout resource for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.act_wgy_zx_task_details
    }
}

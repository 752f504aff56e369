/*
 * Shows one task record fetched by id and, when the screen is opened with task "1", lets the user
 * accept it and go on to AddXJTaskDescribeActivity. initView reads the intent extras, starts
 * getData, builds the first picker and wires the clicks. getData stores xjrwId from the response,
 * and jsTask later sends that value. The accept path runs from choose_cl_xj to pvCustomOptions,
 * whose two buttons set taskWhere and build and show exitCustomOptions through showDialog. Tapping
 * iv_cancel there calls jsTask, which on code 0 opens the next screen with task set from
 * taskWhere.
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
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGTaskXJDetailsActivity : BaseActivity() {
    /**
     * Built again by each showDialog call, so it must not be touched before the first one; both
     * pvCustomOptions buttons call showDialog before show().
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    /**
     * Assigned in initCustomOptionPicker, which initView runs before clickListen, so the
     * choose_cl_xj handler always finds it set.
     */
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    val cardItem = ArrayList<String>()
    /**
     * Lazy, so the Retrofit service is first created by the getData call in initView.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val exitList = ArrayList<String>()
    /**
     * Filled only from a code-0 getRw response; jsTask sends it, so it stays empty until that
     * response arrives.
     */
    var xjrwId = "" // 巡检任务ID
    var task = "0"
    /**
     * Holds the "xjrwId" extra and is the id passed to getRw, separate from the xjrwId field
     * above.
     */
    var rwid = "" // 任务ID
    var wtId = "0"
    var sbwgId = "0"
    lateinit var userType: String
    /**
     * Set by the pvCustomOptions buttons just before showDialog; jsTask turns it into the "task"
     * extra of the next screen.
     */
    var taskWhere = "" //1表示 追加 2表示接收

    override fun getLayout(): Int = R.layout.act_wg_xj_task_details
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getStringExtra gives null for a missing key, and toString() on that null yields the text
        // "null", so a missing extra becomes "null" rather than "".
        task = intent.getStringExtra("task").toString()
        rwid = intent.getStringExtra("xjrwId").toString()
        wtId = intent.getStringExtra("wtId").toString()
        sbwgId = intent.getStringExtra("sbWgId").toString()

        // Only task "1" shows the bottom bar and choose_cl_xj, the sole entry to the accept flow;
        // any other value, "null" included, hides both.
        if (task == "1") {
            findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.choose_cl_xj).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<TextView>(R.id.choose_cl_xj).visibility = View.GONE
        }
        // The request runs asynchronously, so both pickers and click handlers are set up while the
        // details are still loading.
        getData(rwid)
        initCustomOptionPicker()
        clickListen()
    }

    fun getData(rwid: String) {
        // Runs on the main dispatcher so the suspending getRw result can write views directly; any
        // failure lands in the catch below as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getRw(rwid)
                // Only code 0 fills the views; any other code toasts bean.msg and leaves xjrwId as
                // it was.
                when (bean.code) {
                    0 -> {
                        xjrwId = bean.data.xjrwId
                        findViewById<TextView>(R.id.xj_tsdx_name).text = bean.data.xcdlmc
                        findViewById<TextView>(R.id.tsdz_detsils).text = bean.data.xjcs
                        // Only ifzdy 1 counts as key; any other value, 0 included, shows the
                        // non-key label.
                        if (bean.data.ifzdy == 1) {
                            findViewById<TextView>(R.id.xj_is_zd).text = "重点"
                        } else {
                            findViewById<TextView>(R.id.xj_is_zd).text = "非重点"

                        }

                        findViewById<TextView>(R.id.txt_task_name).text = bean.data.jcdxmc
                        findViewById<TextView>(R.id.sswg_content).text = bean.data.wgmc
                        // blsx is appended after the "remaining" prefix exactly as received, with
                        // no unit added here.
                        findViewById<TextView>(R.id.sysj_num).text = "剩余" + bean.data.blsx

                        // Status values 1 to 6, 8 and 9 have labels; any other value, 7 for
                        // example, leaves blzt_content showing its previous text.
                        when (bean.data.xjrwzt) {
                            1 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "已上报二级"

                            }
                            2 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "二级已接收"

                            }
                            3 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "已上报一级"

                            }
                            4 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "一级已接收"

                            }
                            5 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "二级已办理"
                            }
                            6 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "一级已办理"
                            }
                            8 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "挂起"
                            }

                            9 -> {
                                findViewById<TextView>(R.id.blzt_content).text = "已办结"
                            }
                        }

                        findViewById<TextView>(R.id.tszt_content).text = bean.data.sbyy
                        // Only 1 maps to the general category; every other value shows the serious
                        // one.
                        if (bean.data.hjwflb == 1) {
                            findViewById<TextView>(R.id.wrlx_wa).text = "一般环境违法"
                        } else {
                            findViewById<TextView>(R.id.wrlx_wa).text = "严重环境违法"

                        }
                        findViewById<TextView>(R.id.tssj_content).text = bean.data.sbsj
                        findViewById<TextView>(R.id.ms_content).text = bean.data.wtms
                        // Same pattern: only ifyc 1 shows "yes", anything else "no".
                        if (bean.data.ifyc == 1) {
                            findViewById<TextView>(R.id.sfxcjc).text = "是"

                        } else {
                            findViewById<TextView>(R.id.sfxcjc).text = "否"
                        }
                        findViewById<TextView>(R.id.bz_content).text = bean.data.blqk
                    }
                    else -> {
                        toast(this@WGTaskXJDetailsActivity, bean.msg)

                    }
                }
            } catch (e: Throwable) {
                // exceptionHandler turns the throwable into the message text shown here.
                Toast.makeText(
                    this@WGTaskXJDetailsActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()

            }

        }
    }


    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // finish runs only when ClickUtils.isFastClick() returns true; the same check guards
            // the picker button below.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        val scroll: NestedScrollView = findViewById(R.id.nest_scl)
        scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 80) {
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
            }
        })

        findViewById<TextView>(R.id.choose_cl_xj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                pvCustomOptions.show()
            }

        }


    }

    fun initCustomOptionPicker() {
        // The single row the picker's wheel lists; initView calls this method once.
        cardItem.add("编辑任务")
        // The selection callback does nothing; the actions come from the buttons in the custom
        // layout instead.
        val pvCustomOptionsListener =
            OnOptionsSelectListener { _, _, _, _ ->
                //返回的分别是三个级别的选中位置

            }
        val customListener = CustomListener { v ->
            val addTaskDes = v.findViewById<View>(R.id.add_task_des) as TextView
            val jsTask = v.findViewById<View>(R.id.js_task) as TextView
            val dialogQx = v.findViewById<View>(R.id.dialog_qx) as TextView
            // The two action buttons differ only in the taskWhere value they set, "1" here and "2"
            // below.
            addTaskDes.setOnClickListener {
                pvCustomOptions.dismiss()
                taskWhere = "1"
                showDialog()
                exitCustomOptions.show()
            }
            jsTask.setOnClickListener {
                pvCustomOptions.dismiss()
                taskWhere = "2"
                showDialog()
                exitCustomOptions.show()
            }
            // The only way to close this picker, since outside taps are turned off.
            dialogQx.setOnClickListener {
                pvCustomOptions.dismiss()
            }
        }
        //条件选择器初始化，自定义布局
        pvCustomOptions = OptionsPickerBuilder(this, pvCustomOptionsListener)
            .setLayoutRes(R.layout.pickerview_custom_options, customListener)
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2.0f)
            .build()
        pvCustomOptions.setPicker(cardItem as List<Any>)

    }

    fun showDialog() {
        // Gives the dialog's wheel an empty row to list.
        exitList.add("")
        val exitXJOptionsListeners =
            OnOptionsSelectListener { _, _, _, _ ->
                //返回的分别是三个级别的选中位置

            }
        val exitXJListener = CustomListener { v ->
            val ivCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
            val qrtv = v.findViewById<TextView>(R.id.qrtv)
            // The confirm label is set in code, replacing whatever text item_exit holds.
            qrtv.text = "接收任务"
            // Tapping iv_cancel is what accepts the task: it closes the dialog and then calls
            // jsTask.
            ivCancel.setOnClickListener {
                exitCustomOptions.dismiss()
                jsTask()
            }
        }
        // isDialog(true) shows it as a dialog; with outside taps off, it closes only through
        // iv_cancel.
        exitCustomOptions = OptionsPickerBuilder(this, exitXJOptionsListeners)
            .setLayoutRes(R.layout.item_exit, exitXJListener)
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList as List<Any>)

    }

    fun jsTask() {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Reads the saved wgryId, falling back to "" when absent; it is the third argument to
        // jeTask.
        val zfId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.jeTask(xjrwId, wtId, zfId)
                // Only code 0 moves on; any other code ends here with no message.
                if (result.code == 0) {
                    val intent = Intent(this@WGTaskXJDetailsActivity, AddXJTaskDescribeActivity().javaClass)
                    // taskWhere "1" sends task "1", and any other value, normally "2", sends task
                    // "2"; the other three extras match in both branches, with the id under the
                    // key "sbwgId".
                    if (taskWhere == "1") {
                        intent.putExtra("task", "1")
                        intent.putExtra("wtId", wtId)
                        intent.putExtra("sbwgId", sbwgId)
                        intent.putExtra("xjrwId", xjrwId)
                        startActivity(intent)
                    } else {
                        intent.putExtra("task", "2")
                        intent.putExtra("wtId", wtId)
                        intent.putExtra("sbwgId", sbwgId)
                        intent.putExtra("xjrwId", xjrwId)
                        startActivity(intent)
                    }

                }
            } catch (throwable: Throwable) {
                // Any failure of the request is shown as a toast using the message from
                // exceptionHandler.
                val s = RxExceptionUtil.exceptionHandler(throwable.fillInStackTrace())
                toast(this@WGTaskXJDetailsActivity, s)

            }
        }

    }
}

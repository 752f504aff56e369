/*
 * Shows the details of one grid task passed in through the launching Intent and lets the user act
 * on it. initView wires the click handlers first. setView then reads the task row from the
 * "bundle" extra (a DBOneRow when "type" is "jxz", otherwise a DBTwoRow), fills the form, stores
 * the task id in rwId and starts getData for the linked report. getTaskFlowList runs last so that
 * it sends that rwId. The rwzt status picks the status icon and, for "jxz" rows, which action
 * buttons appear; sfyq records whether an extension request may still be opened.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FlowListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DBOneRow
import com.sydedex.yananwgh.bean.DBTwoRow
import com.sydedex.yananwgh.bean.SuccessBean
import com.sydedex.yananwgh.bean.TaskFlowBean
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.bean.WGZTSTwiDetailsBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Task detail screen; all network work runs in main-thread coroutines and reports failures as
 * toasts.
 */
class WGHaveDBTaskDetailsActivityHx : HxBaseActivity() {
    /**
     * Retrofit interface from the shared RetrofitUtils instance, created on first use by any of
     * the three requests.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * Task id copied from the passed row in setView; it stays empty until then, and is sent by
     * jsTask, by getTaskFlowList and to every screen opened from the buttons.
     */
    var rwId: String = ""
    /**
     * Extension-request flag: "1" when a status 2 or 5 row has no sqyqTime, so the request screen
     * may open; "0" otherwise, which is also the default for statuses that never set it.
     */
    var sfyq: String = "0"

    /**
     * Lazy so it is built only once the activity exists; it gets the same flowListData list object
     * that getTaskFlowList later appends to.
     */
    val adapter by lazy { FlowListAdapter(this) }
    val flowListData: ArrayList<TaskFlowRow> = arrayListOf()

    override fun getLayout(): Int = R.layout.act_db_two_details
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Order matters: setView sets rwId, so getTaskFlowList must come after it or it would
        // request the flow list with an empty id.
        clickListen()
        setView()
        getTaskFlowList()
    }

    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // Each handler here acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                jsTask()
            }
        }

        findViewById<TextView>(R.id.sqyq_two).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // sfyq is "1" only for rows in status 2 or 5 without sqyqTime; otherwise a toast
                // says the request cannot be made again.
                if (sfyq == "1") {
                    val intent = Intent(this, SqyqActivityHx::class.java)
                    intent.putExtra("rwId", rwId)
                    startActivity(intent)
                } else {
                    toast(this, "不能重复申请")
                }
            }
        }

        findViewById<TextView>(R.id.tjms_three).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, AddWGYTaskDescribeActivityHx::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }

        findViewById<TextView>(R.id.scwj_one).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, SelectFileActivityHx::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        //流程列表
        adapter.setData(flowListData)
        // The adapter is given the shared list while it is still empty; rows appear once
        // getTaskFlowList fills it.
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_details_two).layoutManager = manager
        findViewById<RecyclerView>(R.id.czlc_details_two).adapter = adapter

        // Tapping an item in the flow list passes a url, which is shown in
        // PictureDetailsActivityHx.
        adapter.setOnClickListener { url ->
            startActivity(
                Intent(
                    this,
                    PictureDetailsActivityHx::class.java
                ).putExtra(
                    "url",
                    url
                )
            )
        }

        // getStringExtra gives null when "type" is missing; toString turns that into "null", which
        // falls to the DBTwoRow branch.
        val s = intent.getStringExtra("type").toString()
        // Every action view is hidden first; only the "jxz" branch shows some of them again,
        // depending on rwzt.
        findViewById<View>(R.id.last_line_view).visibility = View.GONE
        findViewById<Group>(R.id.bottom_view_grop_two).visibility = View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE

        if (s == "jxz") {
            // The "bundle" extra is required: the !! throws when it is missing, and the cast
            // throws if "dataList" is not a DBOneRow.
            val bundleExtra = intent.getBundleExtra("bundle")!!
            val row = bundleExtra.getSerializable("dataList") as DBOneRow
            rwId = row.rwId.toString()

            // The linked report is fetched only when the row carries a tsCode.
            row.tsCode?.let {
                getData(it)
            }

            // Status 1 offers the accept button; 2 and 5 show the bottom group of actions instead;
            // any other value leaves every action hidden and only fills the fields below.
            when (row.rwzt) {
                1 -> {
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).text = "接收任务"
                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yxf)
                }
                2 -> {
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(
                        R.id.bottom_view_grop_two
                    ).visibility = View.VISIBLE

                    // Example: a status 2 row with sqyqTime null gives sfyq "1", so sqyq_two opens
                    // SqyqActivityHx; a set sqyqTime gives "0" and the toast.
                    if (row.sqyqTime == null) {
                        sfyq = "1"
                    } else {
                        sfyq = "0"
                    }

                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_blz)
                }
                5 -> {
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(
                        R.id.bottom_view_grop_two
                    ).visibility = View.VISIBLE

                    if (row.sqyqTime == null) {
                        sfyq = "1"
                    } else {
                        sfyq = "0"
                    }

                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yfk)
                }
            }

            findViewById<TextView>(R.id.sswg_info_two).text = row.wgmc
            findViewById<TextView>(R.id.zp_person_two).text = row.wgryMc
            // Adds the day unit, so blsx 7 is shown as "7天".
            findViewById<TextView>(R.id.rwqx_info_two).text = "${row.blsx}天"
            // Only the value 1 counts as yes; 0, any other number or a missing value shows "否".
            if (row.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info_two).text = "否"
            }

            if (row.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info_two).text = row.rwms

        } else {
            // Rows from other lists are read-only, so all action views stay hidden here.
            findViewById<View>(R.id.last_line_view).visibility = View.GONE
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<Group>(R.id.bottom_view_grop_two).visibility = View.GONE

            val bundleExtra = intent.getBundleExtra("bundle")!!
            val row = bundleExtra.getSerializable("dataList") as DBTwoRow
            rwId = row.rwId.toString()

            row.tsCode?.let {
                getData(it)
            }

            // Only the status icon is chosen here; rwzt 3, 4 and 9 are handled only in this
            // branch, and an unlisted value keeps the layout's default image.
            when (row.rwzt) {
                1 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yxf)
                2 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_blz)
                3 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_sqyq)
                4 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yyq)
                5 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yfk)
                9 -> findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_ybj)
            }

            findViewById<TextView>(R.id.sswg_info_two).text = row.wgmc
            findViewById<TextView>(R.id.zp_person_two).text = row.wgryMc
            findViewById<TextView>(R.id.rwqx_info_two).text = "${row.blsx}天"
            if (row.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info_two).text = "否"
            }

            if (row.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info_two).text = row.rwms
        }
    }

    @SuppressLint("SetTextI18n")
    fun getData(itemId: String) {
        // Runs on the main dispatcher so the views can be set directly after the suspending
        // request returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean: WGZTSTwiDetailsBean = service.get12369Detail(itemId)
                // This endpoint signals success with 200, while receive and getTaskFlowList check
                // for 0.
                if (bean.code == 200) {
                    findViewById<TextView>(R.id.details_title).text =
                        bean.data.tsReportInfoVo.reoprtTitle
                    findViewById<TextView>(R.id.details_phone_num).text =
                        bean.data.tsReportInfoVo.reoprttime
                    findViewById<TextView>(R.id.wgz_task_name).text =
                        bean.data.tsReportInfoVo.regionName
                    findViewById<TextView>(R.id.sswg_content).text =
                        bean.data.tsReportInfoVo.id
                    findViewById<TextView>(R.id.rwxfsj).text =
                        bean.data.tsReportInfoVo.pollutiontype
                    findViewById<TextView>(R.id.bl_info).text =
                        bean.data.tsReportInfoVo.objectaddress
                    findViewById<TextView>(R.id.ms_content).text =
                        bean.data.tsReportInfoVo.pollutioninfo
                } else {
                    toast(this@WGHaveDBTaskDetailsActivityHx, msg = bean.msg)
                }
            } catch (e: Throwable) {
                // Any thrown error, from the network or from parsing, is turned into a message by
                // exceptionHandler and shown as a toast.
                toast(this@WGHaveDBTaskDetailsActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Accepts the task for the current grid worker, whose wgryId comes from the "user" preferences
     * and defaults to empty.
     */
    fun jsTask() {
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("user", MODE_PRIVATE)
        val wgryId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["rwId"] = rwId
                map["wgryId"] = wgryId
                // Both ids are sent together as one map to receive.
                val bean: SuccessBean = service.receive(map)
                // On success it stores "dbRefresh" = "Refresh" in the "wgh" preferences before
                // opening the success screen with "activity" = "jsTask"; this activity is not
                // finished and stays on the back stack.
                if (bean.code == 0) {
                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences("wgh", MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("dbRefresh", "Refresh")
                    editor.apply()

                    editor.apply()
                    startActivity(
                        Intent(
                            this@WGHaveDBTaskDetailsActivityHx,
                            TaskSuccessTwoActivityHx::class.java
                        ).putExtra("activity", "jsTask")
                    )
                } else {
                    toast(this@WGHaveDBTaskDetailsActivityHx, msg = bean.msg)
                }
            } catch (e: Throwable) {
                toast(this@WGHaveDBTaskDetailsActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Appends the task's flow rows to flowListData rather than replacing them, so a second call
     * would list each row twice.
     */
    fun getTaskFlowList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean: TaskFlowBean = service.getTaskFlowList(rwId)
                if (bean.code == 0) {
                    flowListData.addAll(bean.rows)
                    // setData gets the same list object again, and notifyDataSetChanged redraws
                    // every row.
                    adapter.setData(flowListData)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@WGHaveDBTaskDetailsActivityHx, msg = bean.msg)
                }
            } catch (e: Throwable) {
                toast(this@WGHaveDBTaskDetailsActivityHx, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}

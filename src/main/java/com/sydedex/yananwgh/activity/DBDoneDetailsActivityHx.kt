/*
 * Shows the details of one task handed over by the previous screen and lets the user accept it,
 * ask for an extension, add a description or upload files. The previous screen puts the task in a
 * "bundle" extra as a serialized row, and the "type" extra decides which row class is read.
 * initView wires the click handlers first. setView then fills the fields and sets rwId and sfyq.
 * Last, getTaskFlowList loads the task's flow records into the list, and it must run after setView
 * because its request uses rwId, which stays empty until then.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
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
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DBDoneDetailsActivityHx : HxBaseActivity() {
    /**
     * Built lazily, so the Retrofit service is created only when jsTask or getTaskFlowList first
     * runs.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Empty until setView copies it from the row; it is then passed to every child screen and to
     * both requests.
     */
    var rwId = ""
    //  是否可申请延期，1未申请，0已申请
    var sfyq = "0"
    /**
     * The same adapter gets flowListData in setView and is refreshed in getTaskFlowList; its item
     * clicks open the picture screen.
     */
    val adapter by lazy {
        // 流程的adapter
        FlowListAdapter(this)
    }

    /**
     * This one list is handed to the adapter and getTaskFlowList appends to it without clearing,
     * so loading twice would show each flow row twice.
     */
    val flowListData = arrayListOf<TaskFlowRow>()

    override fun getLayout(): Int {
        return R.layout.activity_d_b_done_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Dark status bar icons, to suit a light page background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        clickListen()
        setView()
        // Runs after setView so the request sees the rwId read from the intent.
        getTaskFlowList()
    }

    fun clickListen() {
//        返回
        findViewById<View>(R.id.wg_xj_details_back).setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
//        接收任务
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                jsTask()
            }
        }
//        申请延期
        findViewById<TextView>(R.id.sqyq).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Only "1" opens the extension screen. sfyq keeps its initial "0" unless setView
                // sets it, so the "jxz" type with rwzt other than 2 or 5, and any other type,
                // always shows the toast instead.
                if (sfyq == "1") {
                    startActivity(Intent(this, SqyqActivityHx::class.java).putExtra("rwId", rwId))
                } else {
                    toast(this, "不能重复申请")
                }
            }
        }
//        填写任务描述
        findViewById<TextView>(R.id.tjms_four).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // The describe screen gets only rwId, so it has to work out everything else from
                // that id.
                startActivity(
                    Intent(
                        this,
                        AddWGYTaskDescribeActivityHx::class.java
                    ).putExtra("rwId", rwId)
                )
            }
        }
//        提交附件,选择文件的activity
        findViewById<TextView>(R.id.scwj_two).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this, SelectFileActivityHx::class.java).putExtra("rwId", rwId))
            }
        }
    }

    fun setView() {
//        流程控制的adapter
        adapter.setData(flowListData)
        // A vertical linear list, one flow record per row.
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_details_three).layoutManager = manager
        findViewById<RecyclerView>(R.id.czlc_details_three).adapter = adapter
        // The listener's value is forwarded as the "url" extra of the picture screen.
        adapter.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PictureDetailsActivityHx::class.java
                ).putExtra("url", it)
            )
        }

//        获取上个页面传过来的类型
        val type = intent.getStringExtra("type").toString()
//        默认
        findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.GONE
        // Every bottom action starts hidden, and each branch below only switches back on what
        // applies.
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
        findViewById<View>(R.id.bottom_view).visibility = View.GONE

        // "jxz" means the bundle holds a DBOneRow; any other value, including a missing extra,
        // means a DBTwoRow.
        if (type == "jxz") {
            //                详细
            val bundle = intent.getBundleExtra("bundle")
            // A missing bundle throws at the !!, and a row of the other class fails the cast, so
            // the sender's type and row must match.
            val dataList = bundle!!.getSerializable("dataList") as DBOneRow
            rwId = dataList.rwId.toString()
            findViewById<TextView>(R.id.xj_name).text = dataList.enterpriseName
            findViewById<TextView>(R.id.tjsj).text = dataList.createTime
            findViewById<TextView>(R.id.wgz_task_name).text = dataList.checkType
            findViewById<TextView>(R.id.sswg_content).text = dataList.wgmc
            findViewById<TextView>(R.id.rwxfsj).text = dataList.wgryMc
            // Status 1 shows the accept button and bottom bar, and statuses 2 and 5 show the
            // three-action group. Any other status leaves every action hidden and sets no status
            // icon.
            when (dataList.rwzt) {
                1 -> {
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).text = "接收任务"
                    findViewById<ImageView>(R.id.img_icon_type)
                        .setBackgroundResource(R.drawable.wg_yxf)
                }
                2 -> {
                    findViewById<ImageView>(R.id.img_icon_type)
                        .setBackgroundResource(R.drawable.wg_blz)
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.VISIBLE
                    // No extension time recorded means no request has been made yet, so the
                    // extension button is allowed; for example, a null sqyqTime sets sfyq to "1".
                    if (dataList.sqyqTime == null) {
                        sfyq = "1"
                    } else {
                        sfyq = "0"
                    }
                }
                5 -> {
                    findViewById<ImageView>(R.id.img_icon_type)
                        .setBackgroundResource(R.drawable.wg_yfk)
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.VISIBLE
                    if (dataList.sqyqTime == null) {
                        sfyq = "1"
                    } else {
                        sfyq = "0"
                    }
                }
            }
            // This branch always shows days, so blsx 3 becomes "3天".
            findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}天"
            // Only 1 shows "是"; 0, null or any other value shows "否".
            if (dataList.sfzd == 1) {
                findViewById<TextView>(R.id.bl_info).text = "是"
            } else {
                findViewById<TextView>(R.id.bl_info).text = "否"
            }
            if (dataList.isXcjc == 1) {
                findViewById<TextView>(R.id.is_xcjc).text = "是"
            } else {
                findViewById<TextView>(R.id.is_xcjc).text = "否"
            }
            findViewById<TextView>(R.id.txt_task_address).text = dataList.taskAddress
            findViewById<TextView>(R.id.wtms_content).text = dataList.rwms
            findViewById<TextView>(R.id.wrwlx_content).text = dataList.pollutionTypeName

        } else {
            // Same hiding as the defaults above, so in this branch no bottom action is ever shown.
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.GONE
//            详细
            val bundle = intent.getBundleExtra("bundle")
            val dataList = bundle!!.getSerializable("dataList") as DBTwoRow
            rwId = dataList.rwId.toString()
            findViewById<TextView>(R.id.xj_name).text = dataList.enterpriseName
            findViewById<TextView>(R.id.tjsj).text = dataList.createTime
            findViewById<TextView>(R.id.wgz_task_name).text = dataList.checkType
            findViewById<TextView>(R.id.sswg_content).text = dataList.wgmc
            findViewById<TextView>(R.id.rwxfsj).text = dataList.wgryMc
            // Unit flag 1 means hours (blsx 5 shows "5小时"); any other value falls back to days.
            if (dataList.blsxdw == 1) {
                findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}小时"
            } else {
                findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}天"
            }
            if (dataList.sfzd == 1) {
                findViewById<TextView>(R.id.bl_info).text = "是"
            } else {
                findViewById<TextView>(R.id.bl_info).text = "否"
            }
            if (dataList.isXcjc == 1) {
                findViewById<TextView>(R.id.is_xcjc).text = "是"
            } else {
                findViewById<TextView>(R.id.is_xcjc).text = "否"
            }
            findViewById<TextView>(R.id.txt_task_address).text = dataList.taskAddress
            findViewById<TextView>(R.id.wtms_content).text = dataList.rwms
            findViewById<TextView>(R.id.wrwlx_content).text = dataList.pollutionTypeName
        }
    }

    /**
     * 接收任务接口
     */
    fun jsTask() {
        // The user id comes from the "user" preferences; if it is missing, an empty string is sent
        // as wgryId.
        val sp = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = sp.getString("wgryId", "").toString()

        // The request runs in a coroutine on the main dispatcher, so its result can touch the
        // views and start activities directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val hashMap = hashMapOf<String, String>()
                hashMap["rwId"] = rwId
                hashMap["wgryId"] = wgryId
                val bean = service.receive(hashMap)
                // Code 0 is success. The "dbRefresh" flag is then stored in the "wgh" preferences
                // before the success screen opens with the "activity" extra "jsTask".
                if (bean.code == 0) {
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sp.edit()
                    edit.putString("dbRefresh", "Refresh")
                    edit.apply()

                    edit.apply()
                    startActivity(
                        Intent(
                            this@DBDoneDetailsActivityHx,
                            TaskSuccessTwoActivityHx::class.java
                        ).putExtra("activity", "jsTask")
                    )
                } else {
                    toast(this@DBDoneDetailsActivityHx, bean.msg)
                }

            } catch (e: Throwable) {
                // Any failure, including network and parsing errors, is turned into a message by
                // exceptionHandler and shown as a toast.
                toast(
                    this@DBDoneDetailsActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * 获取流程接口
     */
    fun getTaskFlowList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Uses the rwId that setView has already set.
                val bean = service.getTaskFlowList(rwId)
                if (bean.code == 0) {
                    // Appends the returned rows to the shared list rather than replacing it.
                    flowListData.addAll(bean.rows)
                    adapter.setData(flowListData)
                    // A full refresh, because rows were added in bulk.
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@DBDoneDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                toast(
                    this@DBDoneDetailsActivityHx,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

}

/*
 * Shows one task's details to a grid leader: setView reads a task row from the launching Intent
 * and fills the labels and status icon, getData fetches the linked ticket's details, and
 * getTaskFlowList loads the processing history into the RecyclerView. The rwId and sfyq fields are
 * set from that row and then read by the network calls and the button handlers. initView runs
 * these steps in a fixed order, so rwId is known before the history request uses it. Each network
 * call runs in its own coroutine on the main dispatcher and shows the server message or a mapped
 * error as a toast.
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

/*
* 网格长任务详情
* */
class WGZHaveTaskDetailsActivityHx : HxBaseActivity() {
    /**
     * Created on first access, so the Retrofit service is only built when the first request is
     * sent.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }

    //任务id
    var rwId: String = ""

    //为"1"时可申请延期
    var sfyq: String = "0"
    /**
     * Bound once to flowListData in setView; getTaskFlowList later fills that same list and
     * refreshes the adapter.
     */
    val adapter: FlowListAdapter by lazy { FlowListAdapter(this) }

    /**
     * Starts empty, so the history list shows no rows until getTaskFlowList succeeds.
     */
    val flowListData: ArrayList<TaskFlowRow> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.act_db_task_one
    }

    /**
     * setView must run before getTaskFlowList, because it sets rwId from the Intent; calling them
     * the other way round would query the history with an empty id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        clickListen()
        setView()
        getTaskFlowList()

    }

    /**
     * Each handler acts only when ClickUtils.isFastClick() returns true. The describe, file and
     * extension screens all receive the current rwId under the key "rwId".
     */
    fun clickListen() {
        //返回
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        //接收任务
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                jsTask()
            }
        }
        //申请延期
        findViewById<TextView>(R.id.sqyq).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // sfyq is "1" only when setView saw status 2 or 5 with no sqyqTime; in every other
                // case the button only shows the toast.
                if (sfyq == "1") {
                    var intent = Intent(this, SqyqActivityHx::class.java)
                    intent.putExtra("rwId", rwId)
                    startActivity(intent)
                }else{
                    toast(this, "不能重复申请")
                }

            }
        }
        //填写描述
        findViewById<TextView>(R.id.tjms).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, AddWGYTaskDescribeActivityHx::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }
        //上传文件
        findViewById<TextView>(R.id.scwj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                var intent = Intent(this, SelectFileActivityHx::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }
    }

    /**
     * Binds the list, then fills every label from the Serializable row passed in the Intent bundle
     * under "dataList". The row's class depends on the "type" extra.
     */
    fun setView() {
        adapter.setData(flowListData!!)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_details_one).layoutManager = manager
        findViewById<RecyclerView>(R.id.czlc_details_one).adapter = adapter
        // The adapter passes a value that is forwarded as the "url" extra to the picture screen.
        adapter.setOnClickListener {
            startActivity(
                Intent(this, PictureDetailsActivityHx::class.java)
                    .putExtra("url", it)
            )
        }

        // A missing extra becomes the string "null" through toString(), so it takes the DBTwoRow
        // branch below.
        var type = intent.getStringExtra("type").toString()
        // All action views start hidden; only the "jxz" branch shows some of them again, depending
        // on rwzt.
        findViewById<View>(R.id.last_line_view).visibility = View.GONE
        findViewById<Group>(R.id.bottom_view_grop).visibility = View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
        if (type == "jxz") {
            var bundle = intent.getBundleExtra("bundle")
            // bundle!! and the cast throw if the bundle is missing or holds a different type, so
            // callers must send a DBOneRow whenever type is "jxz".
            var dataList = bundle!!.getSerializable("dataList") as DBOneRow
            rwId = dataList.rwId.toString()
            // The detail request is only sent when the row carries a tsCode; without one, those
            // labels keep their layout defaults.
            if (dataList.tsCode != null) {
                getData(dataList.tsCode)
            }
            // Status 1 shows the receive button; 2 and 5 show the bottom action group. Any other
            // value leaves the icon unset and the actions hidden.
            when (dataList.rwzt) {
                1 -> {
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                    findViewById<TextView>(R.id.wgz_zp_task).text = "接收任务"
                }
                2 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop).visibility = View.VISIBLE
                    // Extension is allowed only while no extension time is recorded; for example,
                    // a null sqyqTime gives "1", and any value gives "0".
                    sfyq = if (dataList.sqyqTime == null) {
                        "1"
                    } else {
                        "0"
                    }
                }
                5 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop).visibility = View.VISIBLE
                    sfyq =
                        if (dataList.sqyqTime == null) {
                            "1"
                        } else {
                            "0"
                        }

                }
            }
            findViewById<TextView>(R.id.sswg_info).text = dataList.wgmc
            findViewById<TextView>(R.id.zp_person).text = dataList.wgryMc
            // The deadline is shown in days; for example, blsx = 3 displays "3天".
            findViewById<TextView>(R.id.rwqx_info).text = dataList.blsx.toString() + "天"
            // Any value other than 1, including null, is shown as "否".
            if (dataList.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }

            if (dataList.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = dataList.rwms
        } else {
            // In this branch no actions are offered and sfyq keeps its default "0", so this screen
            // is read-only.
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<View>(R.id.last_line_view).visibility = View.GONE
            findViewById<Group>(R.id.bottom_view_grop).visibility = View.GONE
            var bundle = intent.getBundleExtra("bundle")
            // The same bundle key is read here, but it must hold a DBTwoRow, or the cast fails.
            var dataList = bundle!!.getSerializable("dataList") as DBTwoRow
            rwId = dataList.rwId.toString()
            if (dataList.tsCode != null) {
                getData(dataList.tsCode)
            }
            // This branch covers more statuses than the "jxz" one and only changes the icon; for
            // unlisted values the icon stays as it is in the layout.
            when (dataList.rwzt) {
                1 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                }
                2 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                }
                3 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_sqyq)
                }
                4 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yyq)
                }
                5 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                }
                9 -> {
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
                }
            }
            findViewById<TextView>(R.id.sswg_info).text = dataList.wgmc
            findViewById<TextView>(R.id.zp_person).text = dataList.wgryMc
            findViewById<TextView>(R.id.rwqx_info).text = dataList.blsx.toString() + "天"
            if (dataList.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }

            if (dataList.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = dataList.rwms
        }

    }

    /**
     * Loads the ticket's detail fields by its code and writes them into the header labels. A
     * non-zero code shows the server message, and the labels stay unchanged.
     */
    fun getData(itemId: String) {
        // The returned job is not stored anywhere, so nothing cancels this request when the
        // activity closes.
        var job = CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                service.get12345Detail(itemId).let {
                    if (it.code == 0) {
                        findViewById<TextView>(R.id.details_title).text = it.data.title
                        findViewById<TextView>(R.id.details_bq_info).text = it.data.no
                        findViewById<TextView>(R.id.details_phone_num).text = it.data.informant
                        findViewById<TextView>(R.id.hjhm_num).text = it.data.phone
                        findViewById<TextView>(R.id.wgz_task_name).text = it.data.addr
                        findViewById<TextView>(R.id.sswg_content).text = it.data.handleDept
                        findViewById<TextView>(R.id.ms_content).text = it.data.content
                        findViewById<TextView>(R.id.wrwlx_info).text = it.data.pollutiontype


                    } else {
                        toast(this@WGZHaveTaskDetailsActivityHx, it.msg)
                    }
                }

            }.onFailure {
                // runCatching also catches errors thrown while setting the labels, for example a
                // null data field, and turns them into a toast.
                var ex = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZHaveTaskDetailsActivityHx, ex)
            }
        }
    }

    //接收任务
    fun jsTask() {
        // Receives the task for the grid member whose wgryId is stored in the "user" preferences;
        // if none is stored, an empty string is sent.
        var sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        var wgryId = sharedPreferences.getString("wgryId", "").toString()
        var params =
            CoroutineScope(Dispatchers.Main).launch {
                runCatching {
                    val paramsData = HashMap<String, String>()
                    paramsData.put("rwId", rwId)
                    paramsData.put("wgryId", wgryId)
                    // The request body is a plain map with exactly two keys, rwId and wgryId.
                    service.receive(paramsData).let {
                        if (it.code == 0) {
                            // On success, "dbRefresh" = "Refresh" is written to the "wgh"
                            // preferences, and then the success screen opens with activity =
                            // "jsTask". This screen stays on the back stack.
                            var sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                            var edit = sharedPreferences.edit()
                            edit.putString("dbRefresh", "Refresh")
                            edit.apply()
                            edit.apply()
                            startActivity(
                                Intent(
                                    this@WGZHaveTaskDetailsActivityHx,
                                    TaskSuccessTwoActivityHx::class.java,
                                )
                                    .putExtra("activity", "jsTask")
                            )
                        } else {
                            toast(this@WGZHaveTaskDetailsActivityHx, it.msg)
                        }
                    }
                }.onFailure {
                    var ex = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                    toast(this@WGZHaveTaskDetailsActivityHx, ex)

                }
            }
    }

    /**
     * Loads the history rows for rwId. On code 0 they are appended to the shared list, and the
     * whole adapter is redrawn.
     */
    fun getTaskFlowList() {
        var params =
            CoroutineScope(Dispatchers.Main).launch {
                runCatching {
                    service.getTaskFlowList(rwId).let {
                        if (it.code == 0) {
                            // addAll appends without clearing, so a second call would show every
                            // row twice. initView calls this only once.
                            flowListData.addAll(it.rows)
                            adapter.setData(flowListData!!)
                            adapter.notifyDataSetChanged()
                        } else {
                            toast(this@WGZHaveTaskDetailsActivityHx, it.msg)
                        }
                    }

                }.onFailure {
                    var ex = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                    toast(this@WGZHaveTaskDetailsActivityHx, ex)
                }
            }
    }
}

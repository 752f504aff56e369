/*
 * Shows one task's details from a row passed in the intent bundle, then lets the user receive the
 * task, request an extension, add a description or upload files. initView wires the clicks, then
 * setView reads the row, sets rwId and chooses which controls are visible from the "type" extra
 * and the task status (rwzt). getTaskFlowList then loads the flow history into the adapter. Each
 * network call runs in a Main-dispatcher coroutine that writes straight to the views and shows a
 * toast on failure. rwId and sfyq are shared state: setView sets them and the click handlers read
 * them.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FlowListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DBOneRow
import com.sydedex.yananwgh.bean.DBTwoRow
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast

import kotlinx.android.synthetic.main.act_db_two_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 任务详情
 */
class WGHaveDBTaskDetailsActivity : BaseActivity() {
    //定义接口Service
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Empty until setView copies it from the bundle row; it is then sent as an extra to the child
     * screens and in the receive and flow requests.
     */
    var rwId = ""
    /**
     * "1" lets the extension button open SqyqActivity. It starts at "0", so only the "jxz" branch
     * with status 2 or 5 and a null sqyqTime ever enables it.
     */
    var sfyq = "0"

    /**
     * setView must run before getTaskFlowList, because the flow request sends rwId, which setView
     * assigns; reversed, the request would go out with an empty id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        //点击监听
        clickListen()
        //数据配置
        setView()
        //流程信息
        getTaskFlowList()
    }

    //点击监听
    fun clickListen() {
        task_details_back.setOnClickListener {
            // The handler continues only when isFastClick returns true; the same guard precedes
            // every click handler here.
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            finish()
        }
        //接收任务
        wgz_zp_task.setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            jsTask()
        }
        //申请延期
        sqyq_two.setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            // sfyq is not changed here, so the check only reflects what setView decided.
            if (sfyq == "1") {
                val intent = Intent(this, SqyqActivity::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            } else {
                toast(this, "不能重复申请")
            }
        }
        //填写描述
        tjms_three.setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            val intent = Intent(this, AddWGYTaskDescribeActivity::class.java)
            intent.putExtra("rwId", rwId)
            startActivity(intent)
        }
        //上传文件
        scwj_one.setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            val intent = Intent(this, SelectFileActivity::class.java)
            intent.putExtra("rwId", rwId)
            startActivity(intent)
        }
    }


    //数据配置
    fun setView() {
        // The adapter holds flowListData, the same list getTaskFlowList later appends to, so
        // notifyDataSetChanged there shows the new rows.
        adapter.setData(flowListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        czlc_details_two.layoutManager = manager
        czlc_details_two.adapter = adapter
        // A clicked flow item hands back a string that is forwarded as the "url" extra for the
        // picture viewer.
        adapter.setOnClickListener(object : FlowListAdapter.OnClickListener {
            //点击
            override fun onclick(string: String) {
                //查看大图
                startActivity(
                    Intent(
                        this@WGHaveDBTaskDetailsActivity,
                        PictureDetailsActivity::class.java
                    ).putExtra("url", string)
                )
            }
        })

        //根据任务状态判断是接收还是填报描述
        val type = intent.getStringExtra("type").toString()
        // All bottom controls start hidden; only the "jxz" branch with status 1, 2 or 5 shows them
        // again.
        last_line_view.visibility = View.GONE
        bottom_view_grop_two.visibility = View.GONE
        wgz_zp_task.visibility = View.GONE
        // A missing "type" extra gives null, and toString turns it into "null", which falls to the
        // else branch.
        if (type == "jxz") {
            val bundle = intent.getBundleExtra("bundle")
            // Precondition: the intent must carry a "bundle" holding a DBOneRow under "dataList";
            // otherwise the !! or the cast throws.
            val list = bundle!!.getSerializable("dataList") as DBOneRow
            rwId = list.rwId.toString() //获取id
            // The 12369 report header is fetched only when tsCode is non-null; otherwise those
            // views keep their layout defaults.
            list.tsCode?.let { getData(it) }
            // Any status other than 1, 2 or 5 leaves every control hidden and the status icon
            // unchanged.
            when (list.rwzt) {
                1 -> {
                    //待办任务待接收
                    last_line_view.visibility = View.VISIBLE
                    wgz_zp_task.visibility = View.VISIBLE
                    wgz_zp_task.text = "接收任务"
                    img_task_type_two.setBackgroundResource(R.drawable.wg_yxf)
                }
                2 -> {
                    //已接收,进行中
                    last_line_view.visibility = View.VISIBLE
                    bottom_view_grop_two.visibility = View.VISIBLE
                    // Example: a null sqyqTime gives "1", so the button opens the request screen;
                    // any set time gives "0", so the "不能重复申请" toast shows instead.
                    sfyq = if (list.sqyqTime == null) {
                        "1" //可以申请延期
                    } else {
                        "0" //不可重复申请
                    }
                    img_task_type_two.setBackgroundResource(R.drawable.wg_blz)
                }
                5 -> {
                    //已反馈
                    last_line_view.visibility = View.VISIBLE
                    bottom_view_grop_two.visibility = View.VISIBLE
                    sfyq = if (list.sqyqTime == null) {
                        "1" //可以申请延期
                    } else {
                        "0" //不可重复申请
                    }
                    img_task_type_two.setBackgroundResource(R.drawable.wg_yfk)
                }
            }

            sswg_info_two.text = list.wgmc
            zp_person_two.text = list.wgryMc
            // Example: blsx 3 displays as "3天".
            rwqx_info_two.text = "${list.blsx}天"
            // Only 1 maps to "是"; any other value, null included, shows "否".
            sfzd_info_two.text = if (list.sfzd == 1) {
                "是"
            } else {
                "否"
            }

            sfxcjc_info_two.text = if (list.isXcjc == 1) {
                "是"
            } else {
                "否"
            }

            rwms_info_two.text = list.rwms
        } else {
            last_line_view.visibility = View.GONE
            wgz_zp_task.visibility = View.GONE
            bottom_view_grop_two.visibility = View.GONE
            val bundle = intent.getBundleExtra("bundle")
            // A read-only view: no buttons are shown and sfyq stays "0", so the extension button
            // only toasts.
            val list = bundle!!.getSerializable("dataList") as DBTwoRow
            rwId = list.rwId.toString() //获取id
            list.tsCode?.let { getData(it) }
            // Six statuses map to icons here; any other value keeps the layout's default icon.
            when (list.rwzt) {
                1 -> {
                    //待办任务待接收
                    img_task_type_two.setBackgroundResource(R.drawable.wg_yxf)
                }
                2 -> {
                    //已接收,进行中
                    img_task_type_two.setBackgroundResource(R.drawable.wg_blz)
                }
                5 -> {
                    //已反馈
                    img_task_type_two.setBackgroundResource(R.drawable.wg_yfk)
                }
                4 -> {
                    //已延期
                    img_task_type_two.setBackgroundResource(R.drawable.wg_yyq)
                }
                9 -> {
                    //已办结
                    img_task_type_two.setBackgroundResource(R.drawable.wg_ybj)
                }
                3 -> {
                    //申请延期
                    img_task_type_two.setBackgroundResource(R.drawable.wg_sqyq)
                }
            }

            sswg_info_two.text = list.wgmc
            zp_person_two.text = list.wgryMc
            rwqx_info_two.text = "${list.blsx}天"
            sfzd_info_two.text = if (list.sfzd == 1) {
                "是"
            } else {
                "否"
            }

            sfxcjc_info_two.text = if (list.isXcjc == 1) {
                "是"
            } else {
                "否"
            }

            rwms_info_two.text = list.rwms
        }
    }

    //根据12369id回显数据
    fun getData(itemId: String) {
        // The call runs on the Main dispatcher, and the views are set after it returns. Success
        // here is code 200, while the receive and flow requests check for 0.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.get12369Detail(itemId)
                if (result.code == 200) {
                    // Each view gets the tsReportInfoVo field written beside it, whatever the
                    // view's id suggests; for example, reoprttime goes to details_phone_num.
                    details_title.text = result.data.tsReportInfoVo.reoprtTitle
                    details_phone_num.text = result.data.tsReportInfoVo.reoprttime
                    wgz_task_name.text = result.data.tsReportInfoVo.regionName
                    sswg_content.text = result.data.tsReportInfoVo.id
                    rwxfsj.text = result.data.tsReportInfoVo.pollutiontype
                    bl_info.text = result.data.tsReportInfoVo.objectaddress
                    ms_content.text = result.data.tsReportInfoVo.pollutioninfo
                } else
                    toast(this@WGHaveDBTaskDetailsActivity, result.msg)
            } catch (e: Throwable) {
                // Any Throwable, network errors included, is turned into message text by
                // exceptionHandler and shown as a toast.
                toast(
                    this@WGHaveDBTaskDetailsActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    //接收任务
    fun jsTask() {
        //网格员id
        val wgryId = "${
            getSharedPreferences("user", Context.MODE_PRIVATE)!!
                .getString("wgryId", "")
        }"
        // wgryId comes from the "user" preferences with a default of ""; the string template turns
        // a null result into "null".
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val params = HashMap<String, String>()
                params["rwId"] = rwId
                params["wgryId"] = wgryId
                val result = service.receive(params)
                // Code 0 counts as success for this request.
                if (result.code == 0) {
                    //成功后标记待办列表刷新并跳转成功页面
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    // The "dbRefresh" flag is left in the "wgh" preferences for whatever screen
                    // reads it; apply writes asynchronously.
                    editor.putString("dbRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    // This screen is not finished; the success screen is opened on top of it with
                    // activity=jsTask.
                    startActivity(
                        Intent(
                            this@WGHaveDBTaskDetailsActivity,
                            TaskSuccessTwoActivity::class.java
                        ).putExtra("activity", "jsTask")
                    )
                } else
                    toast(this@WGHaveDBTaskDetailsActivity, result.msg)
            } catch (e: Throwable) {
                toast(
                    this@WGHaveDBTaskDetailsActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    //流程信息
    val adapter by lazy { FlowListAdapter(this) }
    /**
     * Shared with the adapter through setData; getTaskFlowList appends without clearing, so each
     * call adds rows.
     */
    val flowListData = ArrayList<TaskFlowRow>()
    fun getTaskFlowList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getTaskFlowList(rwId)
                if (result.code == 0) {
                    // Rows are appended to the existing list, which initView's single call leaves
                    // empty beforehand.
                    flowListData.addAll(result.rows)
                    adapter.setData(flowListData)
                    adapter.notifyDataSetChanged()
                } else
                    toast(this@WGHaveDBTaskDetailsActivity, result.msg)
            } catch (e: Throwable) {
                toast(
                    this@WGHaveDBTaskDetailsActivity,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * BaseActivity inflates this layout, and the synthetic view accessors used above resolve
     * against it.
     */
    override fun getLayout() = R.layout.act_db_two_details
}

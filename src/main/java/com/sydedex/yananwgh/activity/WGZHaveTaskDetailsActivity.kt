/*
 * Shows the details of one task, which arrives as a serialized row in the launching Intent, and
 * lets the user receive it, request an extension, add a description or upload a file. initView
 * wires the click handlers, then setView, then getTaskFlowList. setView fills the fields from the
 * bundle and sets rwId, which the flow-list request and every launched screen depend on. getData,
 * jsTask and getTaskFlowList each launch a coroutine on the Main dispatcher. Each one writes views
 * or toasts when its response arrives, so results can land in any order.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DBOneRow
import com.sydedex.yananwgh.bean.DBTwoRow
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZHaveTaskDetailsActivity : BaseActivity() {
    /**
     * Built lazily, so the Retrofit service is only created when the first request touches it.
     */
    val service  by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Empty until setView copies rwId from the bundle row; the button handlers and getTaskFlowList
     * read it afterwards.
     */
    var rwId :String =""
    /**
     * Only setView writes this, for type "jxz" with rwzt 2 or 5; in every other case it keeps "0".
     */
    var sfyq = "0"  //是否允许申请延期     0：不允许   1：允许
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // setView must run before getTaskFlowList, because it assigns rwId; with the order swapped
        // the flow list would be requested with an empty rwId.
        clickListen()
        setView()
        getTaskFlowList()

    }

    @SuppressLint("SetTextI18n")
    fun clickListen(){
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // Each handler runs its action only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                jsTask()
            }
        }
        findViewById<TextView>(R.id.sqyq).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Example: a "jxz" row with rwzt 2 and a non-null sqyqTime gives sfyq "0", so the
                // tap shows the toast instead of opening SqyqActivity.
                if (sfyq == "1") {
                    startActivity(Intent(this,SqyqActivity::class.java).putExtra("rwId",rwId))
                } else {
                    toast(this,"不能重复申请")
                }
            }
        }
        findViewById<TextView>(R.id.tjms).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this,AddWGYTaskDescribeActivity::class.java).putExtra("rwId", rwId))
            }
        }
        findViewById<TextView>(R.id.scwj).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this,SelectFileActivity::class.java).putExtra("rwId", rwId))
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        // The adapter gets the same list instance that getTaskFlowList later appends to, so that
        // method's addAll plus notify shows the new rows.
        adapter.setData(flowListData)
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_details_one).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.czlc_details_one).adapter = adapter
        adapter.setOnClickListener {url->
            startActivity(Intent(this, PictureDetailsActivity::class.java).putExtra("url", url))
        }

        // getStringExtra returns null when the extra is absent; toString then yields "null", which
        // fails the "jxz" test and takes the DBTwoRow branch.
        val type = intent.getStringExtra("type").toString()
        // All action controls start hidden; only the "jxz" branch with rwzt 1, 2 or 5 shows any of
        // them again.
        findViewById<View>(R.id.last_line_view).visibility = View.GONE
        findViewById<Group>(R.id.bottom_view_grop).visibility = View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
        if (type=="jxz"){
            // The caller must put a "bundle" extra whose "dataList" is a DBOneRow; otherwise the
            // !! or the cast throws while the view is being set up.
            val bundle = intent.getBundleExtra("bundle")!!
            val dataList = bundle.getSerializable("dataList") as DBOneRow
            rwId = dataList.rwId.toString()
            // The 12345 detail is only fetched when tsCode is present; without it those fields
            // keep their layout defaults.
            if (dataList.tsCode != null) {
                getData(dataList.tsCode)
            }
            // rwzt 1 shows the receive button; 2 and 5 show the bottom action group and set sfyq;
            // any other value leaves the controls hidden and the status icon unchanged.
            when (dataList.rwzt) {
                1 -> {
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                    findViewById<TextView>(R.id.wgz_zp_task).text ="接收任务"
                }
                2 -> {
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop).visibility = View.VISIBLE
                    sfyq = if (dataList.sqyqTime == null){
                        "1"
                    } else {
                        "0"
                    }
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                }
                5 ->{
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop).visibility = View.VISIBLE
                    sfyq = if (dataList.sqyqTime == null){
                        "1"
                    } else {
                        "0"
                    }
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                }
            }
            findViewById<TextView>(R.id.sswg_info).text = dataList.wgmc
            findViewById<TextView>(R.id.zp_person).text = dataList.wgryMc
            // Appends the day unit to the limit, e.g. blsx 3 becomes "3天"; a null blsx would show
            // "null天".
            findViewById<TextView>(R.id.rwqx_info).text = dataList.blsx.toString()+"天"
            // Only the value 1 shows "是"; any other value, including null, shows "否".
            if (dataList.sfzd == 1){
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }
            if (dataList.isXcjc == 1){
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = dataList.rwms
        }else{
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<View>(R.id.last_line_view).visibility = View.GONE
            findViewById<Group>(R.id.bottom_view_grop).visibility = View.GONE
            val bundle = intent.getBundleExtra("bundle")!!
            // In this branch the bundle row must be a DBTwoRow; the screen stays read-only and
            // only the status icon varies.
            val dataList = bundle.getSerializable("dataList") as DBTwoRow
            rwId = dataList.rwId.toString()
            if (dataList.tsCode != null) {
                getData(dataList.tsCode)
            }
            // Covers more states than the "jxz" branch (3, 4 and 9 as well); an unlisted rwzt
            // leaves the icon from the layout.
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
                5 ->{
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                }
                9 ->{
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
                }
            }
            findViewById<TextView>(R.id.sswg_info).text = dataList.wgmc
            findViewById<TextView>(R.id.zp_person).text = dataList.wgryMc
            findViewById<TextView>(R.id.rwqx_info).text = dataList.blsx.toString()+"天"
            if (dataList.sfzd == 1){
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }
            if (dataList.isXcjc == 1){
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = dataList.rwms
        }
    }

    //获取12345信息
    fun getData(itemId: String) {
        // Because the coroutine runs on the Main dispatcher, the view writes after the response
        // happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean=service.get12345Detail(
                    itemId);
                // A code of 0 means success; any other code shows the server's msg and leaves the
                // fields untouched.
                if (bean.code==0){
                    findViewById<TextView>(R.id.details_title).text = bean.data.title
                    findViewById<TextView>(R.id.details_bq_info).text = bean.data.no
                    findViewById<TextView>(R.id.details_phone_num).text = bean.data.informant
                    findViewById<TextView>(R.id.hjhm_num).text = bean.data.phone
                    findViewById<TextView>(R.id.wgz_task_name).text = bean.data.addr
                    findViewById<TextView>(R.id.sswg_content).text = bean.data.handleDept
                    findViewById<TextView>(R.id.ms_content).text = bean.data.content
                    findViewById<TextView>(R.id.wrwlx_info).text = bean.data.pollutiontype
                }else{
                    toast(this@WGZHaveTaskDetailsActivity,bean.msg);
                }
            }catch (e: Throwable) {
                toast(this@WGZHaveTaskDetailsActivity,com.sydedex.oalibrary.http.OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()));
            }
        }
    }

    fun jsTask(){
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // The worker id comes from the "user" preferences; if it is missing, an empty string is
        // sent as wgryId.
        val userId: String = sharedPreferences!!.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String,String>()
                map["rwId"]=rwId
                map["wgryId"]=userId
                val bean=service.receive(map);
                if (bean.code==0){
                    // On success, dbRefresh is stored as "Refresh" in the "wgh" preferences before
                    // the success screen opens, where other code can read it.
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE);
                    val editor = sharedPreferences.edit();
                    editor.putString("dbRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    // The "activity" extra is set to "jsTask" so the success screen receives which
                    // action led there.
                    startActivity(Intent(this@WGZHaveTaskDetailsActivity,TaskSuccessTwoActivity::class.java).putExtra("activity","jsTask"))
                }else{
                    toast(this@WGZHaveTaskDetailsActivity,bean.msg);
                }
            }catch (e: Throwable) {
                toast(this@WGZHaveTaskDetailsActivity,com.sydedex.oalibrary.http.OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()));
            }
        }
    }

    /**
     * Created on the first access, which is in setView, with this activity as its context.
     */
    val adapter by lazy {
        FlowListAdapter(this)
    }
    /**
     * Rows are only ever appended here, so a second getTaskFlowList call would add the same
     * records again.
     */
    val flowListData : ArrayList<TaskFlowRow> = arrayListOf() //流程数据
    //获取任务流程明细
    fun getTaskFlowList(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Uses the rwId that setView assigned; a row whose rwId was null sends the string
                // "null".
                val bean=service.getTaskFlowList(rwId)
                if (bean.code==0){
                    flowListData.addAll(bean.rows)
                    // Setting the same list again before notifyDataSetChanged makes the adapter
                    // redraw with the appended rows.
                    adapter.setData(flowListData)
                    adapter.notifyDataSetChanged()
                }else{
                    toast(this@WGZHaveTaskDetailsActivity,bean.msg);
                }
            }catch (e: Throwable) {
                toast(this@WGZHaveTaskDetailsActivity,com.sydedex.oalibrary.http.OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()));
            }
        }
    }

    /**
     * Both setView branches look up their views in this layout, so every id they use must exist in
     * it.
     */
    override fun getLayout(): Int {
        return R.layout.act_db_task_one
    }
}

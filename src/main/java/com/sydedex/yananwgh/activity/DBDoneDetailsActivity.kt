/*
 * Shows one task passed in through the launching Intent, lets the user act on it and lists its
 * flow history. initView runs clickListen, then setView, then getTaskFlowList. setView reads the
 * "type" extra and the serialized row in the "bundle" extra, fills the text views and sets rwId
 * and sfyq. The click handlers and both network calls read those two fields afterwards, so
 * getTaskFlowList depends on setView having run first. Network calls run in coroutines on the main
 * dispatcher, and any failure is shown as a toast.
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
import com.sydedex.yananwgh.bean.SuccessBean
import com.sydedex.yananwgh.bean.TaskFlowBean
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DBDoneDetailsActivity : BaseActivity() {
    /**
     * Created through RetrofitUtils on first use, so no API object is built until jsTask or
     * getTaskFlowList runs.
     */
    val service : AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Stays empty until setView copies the row's rwId, and every request and every child screen
     * started here is keyed on this value.
     */
    var rwId = ""
    /**
     * "1" lets the extension screen open; setView sets it only in the "jxz" branch for status 2 or
     * 5, so every other case keeps "0" and the button only shows a toast.
     */
    var sfyq = "0"

    val adapter: FlowListAdapter by lazy {
        FlowListAdapter(this)
    }

    override fun getLayout(): Int{
        return R.layout.activity_d_b_done_details
    }

    /**
     * The same list instance is given to the adapter in setView and appended to in
     * getTaskFlowList, so the adapter shows whatever this list holds.
     */
    val flowListData = ArrayList<TaskFlowRow>()
    /**
     * The order matters: setView must set rwId before getTaskFlowList sends it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        clickListen()
        setView()
        getTaskFlowList()
    }
    fun clickListen() {
        findViewById<View>(R.id.wg_xj_details_back).setOnClickListener {
            // Each handler below acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()){
                jsTask()
            }
        }
        findViewById<TextView>(R.id.sqyq).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                // sfyq is "1" only when the row had no sqyqTime; otherwise the "不能重复申请" toast is
                // shown.
                if (sfyq == "1") {
                    val intent = Intent(this@DBDoneDetailsActivity, SqyqActivity::class.java)
                    intent.putExtra("rwId", rwId)
                    startActivity(intent)
                } else {
                    toast(this@DBDoneDetailsActivity,"不能重复申请")
                }
            }
        }
        findViewById<TextView>(R.id.tjms_four).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                // The description and file screens receive rwId in the same way, so they act on
                // the task shown here.
                val intent = Intent(this@DBDoneDetailsActivity, AddWGYTaskDescribeActivity::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }
        findViewById<TextView>(R.id.scwj_two).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this@DBDoneDetailsActivity, SelectFileActivity::class.java)
                intent.putExtra("rwId", rwId)
                startActivity(intent)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    fun setView()  {
        // The adapter starts with the still-empty list; rows appear only after getTaskFlowList
        // fills it and notifies.
        adapter.setData(flowListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_details_three).layoutManager = manager
        findViewById<RecyclerView>(R.id.czlc_details_three).adapter = adapter
        // Tapping an item in a flow row opens PictureDetailsActivity with the URL the adapter
        // passes back.
        adapter.setOnClickListener(object : FlowListAdapter.OnClickListener{
            override fun onclick(url: String) {
               startActivity(
                   Intent(this@DBDoneDetailsActivity, PictureDetailsActivity::class.java).putExtra("url",url)
               )
            }
        })

        // A missing extra becomes the text "null", which is not "jxz", so such an Intent takes the
        // DBTwoRow branch.
        val type = intent.getStringExtra("type").toString()
        // All bottom controls are hidden first; only the status cases below make any of them
        // visible again.
        findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
        findViewById<View>(R.id.bottom_view).visibility = View.GONE
        if (type == "jxz"){
            val bundle = intent.getBundleExtra("bundle")
            // Throws if the "bundle" extra is absent, and the cast fails if the extra holds
            // anything but a DBOneRow.
            val dataList:DBOneRow = bundle!!.getSerializable("dataList") as DBOneRow
            rwId = dataList.rwId.toString()
            findViewById<TextView>(R.id.xj_name).text = dataList.enterpriseName
            findViewById<TextView>(R.id.tjsj).text = dataList.createTime
            findViewById<TextView>(R.id.wgz_task_name).text = dataList.checkType
            findViewById<TextView>(R.id.sswg_content).text = dataList.wgmc
            findViewById<TextView>(R.id.rwxfsj).text = dataList.wgryMc
            // Status 1 shows the receive-task button. Statuses 2 and 5 show the three-action group
            // and differ only in their icon. Any other status leaves every bottom control hidden
            // and the icon unchanged.
            when(dataList.rwzt) {
                1 ->{
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).text = "接收任务"
                    findViewById<ImageView>(R.id.img_icon_type).setBackgroundResource(R.drawable.wg_yxf)
                }
                2 ->{
                    findViewById<ImageView>(R.id.img_icon_type).setBackgroundResource(R.drawable.wg_blz)
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.VISIBLE
                    // A null sqyqTime allows an extension application (sfyq "1"); any recorded
                    // time blocks it (sfyq "0").
                    if (dataList.sqyqTime == null){
                        sfyq = "1"
                    }else{
                        sfyq = "0"
                    }
                }
                5 ->{
                    findViewById<ImageView>(R.id.img_icon_type).setBackgroundResource(R.drawable.wg_yfk)
                    findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
                    findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.VISIBLE
                    if (dataList.sqyqTime == null){
                        sfyq = "1"
                    }else{
                        sfyq = "0"
                    }
                }
            }
            // In this branch the limit is always in days, e.g. blsx 3 shows "3天".
            findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}"+"天"
            // Only the value 1 shows "是"; every other value, including 0, shows "否".
            if (dataList.sfzd == 1){
                findViewById<TextView>(R.id.bl_info).text = "是"
            }else{
                findViewById<TextView>(R.id.bl_info).text = "否"
            }
            if (dataList.isXcjc == 1){
                findViewById<TextView>(R.id.is_xcjc).text = "是"
            }else{
                findViewById<TextView>(R.id.is_xcjc).text = "否"
            }
            findViewById<TextView>(R.id.txt_task_address).text = dataList.taskAddress
            findViewById<TextView>(R.id.wtms_content).text = dataList.rwms
            findViewById<TextView>(R.id.wrwlx_content).text = dataList.pollutionTypeName
        }else{
            // The DBTwoRow view never shows any bottom action.
            findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<Group>(R.id.bottom_view_grop_three).visibility = View.GONE
            val bundle = intent.getBundleExtra("bundle")
            // Throws if the "bundle" extra is absent, and the cast fails if the extra holds
            // anything but a DBTwoRow.
            val dataList:DBTwoRow = bundle!!.getSerializable("dataList") as DBTwoRow
            rwId = dataList.rwId.toString()
            findViewById<TextView>(R.id.xj_name).text = dataList.enterpriseName
            findViewById<TextView>(R.id.tjsj).text = dataList.createTime
            findViewById<TextView>(R.id.wgz_task_name).text = dataList.checkType
            findViewById<TextView>(R.id.sswg_content).text = dataList.wgmc
            findViewById<TextView>(R.id.rwxfsj).text = dataList.wgryMc
            // blsxdw selects the unit: 1 means hours, e.g. blsx 4 shows "4小时"; any other value
            // shows days, e.g. "4天".
            if (dataList.blsxdw == 1) {
                findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}小时"
            }else{
                findViewById<TextView>(R.id.wgz_tszt).text = "${dataList.blsx}天"
            }
            if (dataList.sfzd == 1){
                findViewById<TextView>(R.id.bl_info).text = "是"
            }else{
                findViewById<TextView>(R.id.bl_info).text = "否"
            }
            if (dataList.isXcjc == 1){
                findViewById<TextView>(R.id.is_xcjc).text = "是"
            }else{
                findViewById<TextView>(R.id.is_xcjc).text = "否"
            }
            findViewById<TextView>(R.id.txt_task_address).text = dataList.taskAddress
            findViewById<TextView>(R.id.wtms_content).text = dataList.rwms
            findViewById<TextView>(R.id.wrwlx_content).text = dataList.pollutionTypeName
        }
    }

    @SuppressLint("CommitPrefEdits", "CommitTransaction")
    fun jsTask(){
        // The staff id comes from the "user" preferences and falls back to "" when it was never
        // stored.
        val sharedPrefs = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wfryId = sharedPrefs!!.getString("wgryId","").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val params = HashMap<String, String>()
                params["rwId"] = rwId
                params["wgryId"] = wfryId
                // Sends rwId and the staff id; code 0 means the task was accepted.
                val bean: SuccessBean = service.receive(params)
                if (bean.code == 0) {
                    // Stores "Refresh" under dbRefresh in the "wgh" preferences, then opens
                    // TaskSuccessTwoActivity with activity set to "jsTask".
                    val preferences =  getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putString("dbRefresh","Refresh")
                    editor.apply()
                    editor.apply()

                    startActivity(Intent(this@DBDoneDetailsActivity, TaskSuccessTwoActivity::class.java).putExtra("activity","jsTask"))
                } else {
                    // On a non-zero code, the server's msg is shown and the screen stays as it is.
                    toast(this@DBDoneDetailsActivity, bean.msg)
                }
            } catch (e: Throwable) {
                // Every Throwable, from network errors to parse failures, is turned into a message
                // by exceptionHandler and shown as a toast.
                toast(this@DBDoneDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun getTaskFlowList(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Fetches the flow rows for the rwId that setView stored.
                val bean: TaskFlowBean = service.getTaskFlowList(rwId)
                if (bean.code == 0){
                    // Rows are appended, not replaced, so each further call adds another copy of
                    // the history to the list.
                    flowListData.addAll(bean.rows)
                    adapter.setData(flowListData)
                    // The adapter already holds this list, so this full refresh is what makes the
                    // new rows visible.
                    adapter.notifyDataSetChanged()
                }else{
                    toast(this@DBDoneDetailsActivity, bean.msg)
                }
            }catch (e: Throwable){
                toast(this@DBDoneDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}

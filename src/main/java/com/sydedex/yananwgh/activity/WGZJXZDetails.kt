/*
 * Shows one task's details and lets the user act on it. The task arrives in the intent's "bundle"
 * extra under "dataList", as a JXZRow when "type" is "jxz" and as a DoneRow otherwise. initView
 * wires the click handlers, then setView fills the fields and sets the action buttons' visibility
 * and labels from the task status, then getTaskFlowList loads the flow history. Each button
 * handler branches on the label setView gave it, and calls recall (chrw), extension approval
 * (sfYq) or completion approval (sfBj); rejections first collect a reason in a picker dialog.
 * Every successful action stores a refresh flag in the "wgh" preferences and opens a result
 * screen.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.FlowListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DoneRow
import com.sydedex.yananwgh.bean.JXZRow
import com.sydedex.yananwgh.bean.TaskFlowRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * setView must finish before any request that needs rwId starts. initView keeps that order, so the
 * flow list query uses the id taken from the intent.
 */
class WGZJXZDetails : BaseActivity() {
    /**
     * Retrofit service for AddressApi, created on first use. Every network call in this activity
     * goes through it.
     */
    val service by lazy { RetrofitUtils .getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Shows flowListData in the czlc_content list. setView attaches it, and getTaskFlowList
     * refreshes it when rows arrive.
     */
    val adapter by lazy { FlowListAdapter(this) }
    /**
     * One list instance is shared with the adapter for the whole activity. getTaskFlowList appends
     * rows to it, and the adapter is then told the data changed.
     */
    val flowListData = ArrayList<TaskFlowRow>()
    /**
     * Stays empty until setView copies the task id from the intent data. chrw, sfYq, sfBj and
     * getTaskFlowList all send this value, so they depend on setView having run.
     */
    var rwId = ""
    // 选项选择器
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    // 数据源
    val exitList = ArrayList<String>()
    /**
     * The order matters: the handlers are attached first, then setView sets rwId and the button
     * labels, and only then does the flow list request read rwId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Switches the status bar to dark icons and text so they stay readable on a light header.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        clickListen()
        setView()
        getTaskFlowList()
    }


    /**
     * Layout resource inflated by BaseActivity for this screen.
     */
    override fun getLayout(): Int = R.layout.activity_w_g_z_j_x_z_details

    /**
     * Each handler reads the button's current text when it is clicked, not when it is attached.
     * The label that setView assigns therefore decides which action runs.
     */
    fun clickListen() {
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            // Every handler here only proceeds when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
               finish()
            }
        }
        // Only the "撤回任务" label triggers a recall. setView sets that label only for status 1; with
        // any other text the click does nothing.
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val scqx = findViewById<TextView>(R.id.wgz_zp_task).text.toString()
                if (scqx == "撤回任务") {
                    chrw()
                }
            }
        }

        // The label selects the rejection flow. "驳回申请" sends the reason to sfYq, and "驳回任务" sends
        // it to sfBj. showDialog must run before show(), because exitCustomOptions is lateinit and
        // is only assigned there.
        findViewById<TextView>(R.id.bhrw).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val scqx = findViewById<TextView>(R.id.bhrw).text.toString()
                when(scqx){
                    "驳回申请" ->{
                        showDialog("sqyq")
                        exitCustomOptions .show()
                    }
                    "驳回任务"->{
                        showDialog("bhrw")
                        exitCustomOptions .show()
                    }
                }
            }
        }

        // Approvals send result "1" with an empty remark, and no reason dialog is shown. "同意延期"
        // approves the extension, and "办结任务" confirms completion.
        findViewById<TextView>(R.id.yqrw).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val scqx = findViewById<TextView>(R.id.yqrw).text.toString()
                when(scqx){
                    "同意延期" ->{
                        sfYq("1","")
                    }
                    "办结任务"->{
                        sfBj("1","")
                    }
                }
            }
        }
    }
    /**
     * All action views are hidden first, and only the branch for the task's status shows them
     * again. A status with no matching branch therefore leaves no action buttons on screen.
     */
    fun setView(){
        adapter.setData(flowListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_content).layoutManager = manager
        findViewById<RecyclerView>(R.id.czlc_content).adapter = adapter
        // A tapped item in the flow list hands the adapter's value to PictureDetailsActivity as
        // its "url" extra.
        adapter.setOnClickListener {
            startActivity(
                Intent(this, PictureDetailsActivity::class.java)
                    .putExtra("url", it)
            )
        }
       // toString() on a missing extra gives the text "null". Any type other than "jxz", including
       // an absent one, is therefore read as a DoneRow.
       val type = intent.getStringExtra("type").toString()
        findViewById<View>(R.id.last_line_view).visibility = View.GONE
        findViewById<TextView>(R.id.bhrw).visibility = View.GONE
        findViewById<TextView>(R.id.yqrw).visibility = View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility = View.GONE
        if (type=="jxz"){
            val bundleExtra = intent.getBundleExtra("bundle")
            // The bundle must be present and hold a JXZRow under "dataList". Otherwise the !! or
            // the cast throws, and the screen fails to open.
            val data = bundleExtra!!.getSerializable("dataList") as JXZRow
            rwId = data.rwId.toString()
            // The detail section at the top of the screen is only requested when the task carries
            // a tsCode.
            if (data.tsCode!=null){
                getData(data.tsCode)
            }
            // Status 1 offers recall. Status 2 shows buttons only while an extension is pending.
            // Status 5 shows the pending-extension pair or, if none is pending, reject task and
            // complete task. Example: status 5 with sqyqTime set and yqspTime null shows "驳回申请"
            // and "同意延期".
            when(data.rwzt){
                1->{
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yxf)
                    findViewById<TextView>(R.id.wgz_zp_task).text = "撤回任务"
                }
                2->{
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_blz)
                    // An extension counts as pending when a request time exists but no approval
                    // time has been recorded yet.
                    if (data.sqyqTime!=null&&data.yqspTime==null){
                        findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.bhrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yqrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.bhrw).text = "驳回申请"
                        findViewById<TextView>(R.id.yqrw).text = "同意延期"
                    }
                }
                5->{
                    findViewById<View>(R.id.last_line_view).visibility = View.VISIBLE
                    if (data.sqyqTime!=null&&data.yqspTime==null){
                        findViewById<TextView>(R.id.bhrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yqrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.bhrw).text = "驳回申请"
                        findViewById<TextView>(R.id.yqrw).text = "同意延期"
                    }else{
                        findViewById<TextView>(R.id.bhrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yqrw).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.bhrw).text = "驳回任务"
                        findViewById<TextView>(R.id.yqrw).text = "办结任务"
                    }
                    findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_yfk)
                }
            }
            findViewById<TextView>(R.id.sswg_info).text = data.wgmc
            findViewById<TextView>(R.id.zp_person).text = data.wgryMc
            // The deadline is shown in days; for example, blsx 3 becomes "3天".
            findViewById<TextView>(R.id.rwqx_info).text = data.blsx.toString()+"天"
            // Only the value 1 shows "是". Any other value, including 0, shows "否". The same
            // mapping applies to the isXcjc field below.
            if (data.sfzd==1){
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }
            if (data.isXcjc==1){
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = data.rwms
        }else{
            // Tasks that are already done always get the wg_ybj icon, and all action buttons stay
            // hidden, so this screen is read-only for them.
            val bundleExtra = intent.getBundleExtra("bundle")
            val data = bundleExtra!!.getSerializable("dataList") as DoneRow
            rwId = data.rwId.toString()
            findViewById<ImageView>(R.id.img_task_type).setBackgroundResource(R.drawable.wg_ybj)
            if (data.tsCode!=null){
                getData(data.tsCode)
            }
            findViewById<TextView>(R.id.sswg_info).text = data.wgmc
            findViewById<TextView>(R.id.zp_person).text = data.wgryMc
            findViewById<TextView>(R.id.rwqx_info).text = data.blsx.toString()+"天"
            if (data.sfzd==1){
                findViewById<TextView>(R.id.sfzd_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfzd_info).text = "否"
            }
            if (data.isXcjc==1){
                findViewById<TextView>(R.id.sfxcjc_info).text = "是"
            }else{
                findViewById<TextView>(R.id.sfxcjc_info).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info).text = data.rwms
        }
    }

    /**
     * Runs on the main dispatcher, so the views can be written right after the suspend call
     * returns. Code 0 fills the detail fields; any other code shows the server's msg. A thrown
     * error is turned into a message by RxExceptionUtil and shown as a toast.
     */
    fun getData(itemId:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.get12345Detail(itemId)
                if (bean.code == 0){
                    findViewById<TextView>(R.id.details_title).text =  bean.data.title
                    findViewById<TextView>(R.id.details_bq_info).text = bean.data.no
                    findViewById<TextView>(R.id.details_phone_num).text = bean.data.informant
                    findViewById<TextView>(R.id.hjhm_num).text = bean.data.phone
                    findViewById<TextView>(R.id.wgz_task_name).text = bean.data.addr
                    findViewById<TextView>(R.id.sswg_content).text = bean.data.handleDept
                    findViewById<TextView>(R.id.ms_content).text = bean.data.content
                    findViewById<TextView>(R.id.wrwlx_info).text = bean.data.pollutiontype
                }else{
                    toast(
                        this@WGZJXZDetails,
                        bean.msg
                    )
                }
            }catch (t: Throwable) {
                val err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(
                    this@WGZJXZDetails,
                    err
                )
            }
        }
    }

    /**
     * Builds a new picker each time it is called, and the caller shows it immediately afterwards.
     * The picker's own selection callback is empty. The reason is submitted from a view inside the
     * custom item_task_decs layout instead.
     */
    fun showDialog(type:String) {
        //驳回原因
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->

            })
            .setLayoutRes(R.layout.item_task_decs) {
                // The iv_cancel view in the custom layout acts as the submit button for the
                // rejection reason.
                val bhTvTitle = it.findViewById<TextView>(R.id.iv_cancel)

                val edtYy = it.findViewById<EditText>(R.id.edt_yy)

                // Both branches refuse an empty reason and keep the dialog open. "sqyq" rejects
                // the extension through sfYq; any other type rejects the task through sfBj. Both
                // send result "0".
                if (type=="sqyq"){
                    bhTvTitle.setOnClickListener {
                        if (edtYy.text.toString().isEmpty()) {
                            toast(this@WGZJXZDetails,"请输入驳回原因")
                        } else {
                            exitCustomOptions.dismiss()
                            //不同意延期
                            sfYq("0",edtYy.text.toString())
                        }
                    }
                }else{
                    bhTvTitle.setOnClickListener {
                        if (edtYy.text.toString().isEmpty()) {
                            toast(this@WGZJXZDetails,"请输入驳回原因")
                        } else {
                            exitCustomOptions.dismiss()
                            //不同意办结
                            sfBj("0",edtYy.text.toString())
                        }
                    }
                }
            }.isDialog(true) // 设置为对话框模式
            .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
            .build()
        // The picker only gets exitList so it can be built and shown. The value selected on its
        // wheel is never read.
        exitCustomOptions.setPicker(exitList)
    }

    /**
     * sfTg is "1" to approve or "0" to reject, and yqspDesc carries the rejection reason. On
     * success the refresh flag is written, then TaskFailActivity opens for "0" and
     * TaskSuccessTwoActivity for "1". Both receive the extra "bhsqTask". This activity is not
     * finished afterwards.
     */
    fun sfYq(sfTg:String,yqspDesc:String) {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // A missing wgryId in the "user" preferences falls back to the empty default, and the
        // request is still sent.
        val wgryId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["rwId"] = rwId
                map["wgryId"] = wgryId
                map["yqspDesc"] = yqspDesc
                map["approveResult"] = sfTg
                val bean = service.yqsp(map)
                if (bean.code == 0){
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // Stores "Refresh" under isJxzRefresh in the "wgh" preferences. The flag is
                    // only set after the server returns code 0; a failed call leaves it unchanged.
                    editor.putString("isJxzRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    if (sfTg=="0"){
                        startActivity(
                            Intent(this@WGZJXZDetails, TaskFailActivity::class.java).putExtra("activity", "bhsqTask")
                        )
                    }else{
                        startActivity(
                            Intent(this@WGZJXZDetails, TaskSuccessTwoActivity::class.java).putExtra("activity", "bhsqTask")
                        )
                    }
                }else{
                    toast(
                        this@WGZJXZDetails,
                        bean.msg
                    )
                }
            }catch (t: Throwable) {
                val err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(
                    this@WGZJXZDetails,
                    err
                )
            }
        }
    }

    /**
     * Mirrors sfYq, but calls confirm and sends endRemark in place of yqspDesc. A rejection opens
     * TaskFailActivity with "failTask", and an approval opens TaskSuccessTwoActivity with
     * "successTask".
     */
    fun sfBj(sfTg:String,endRemark:String) {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["rwId"] = rwId
                map["wgryId"] = wgryId
                map["endRemark"] = endRemark
                map["approveResult"] = sfTg
                val bean = service.confirm(map)
                if (bean.code == 0){
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("isJxzRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    if (sfTg=="0"){
                        startActivity(
                            Intent(this@WGZJXZDetails, TaskFailActivity::class.java).putExtra("activity", "failTask")
                        )
                    }else{
                        startActivity(
                            Intent(this@WGZJXZDetails, TaskSuccessTwoActivity::class.java).putExtra("activity", "successTask")
                        )
                    }
                }else{
                    toast(
                        this@WGZJXZDetails,
                        bean.msg
                    )
                }
            }catch (t: Throwable) {
                val err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(
                    this@WGZJXZDetails,
                    err
                )
            }
        }
    }

    /**
     * Recalls the task, sending only rwId and the stored wgryId. After a successful recall it
     * always opens TaskFailActivity with "chTask", after setting the same refresh flag as the
     * approval calls.
     */
    fun chrw(){
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId = sharedPreferences.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.recall(
                    rwId,
                   wgryId
                )
                // Code 0 is the only success code. Any other code shows the server's msg and
                // leaves the preferences unchanged.
                if (bean.code == 0){
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putString("isJxzRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    startActivity(
                        Intent(this@WGZJXZDetails, TaskFailActivity::class.java).putExtra("activity", "chTask")
                    )

                }else{
                    toast(
                        this@WGZJXZDetails,
                        bean.msg
                    )
                }
            }catch (t: Throwable) {
                val err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(
                    this@WGZJXZDetails,
                    err
                )
            }
        }
    }


    
    /**
     * Appends the server's rows to the shared flowListData list, which starts empty. The adapter
     * is then given the list again and redrawn, so initView's single call shows each row once.
     */
    fun getTaskFlowList(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getTaskFlowList(rwId)
                if (bean.code == 0){
                    flowListData.addAll(bean.rows)
                    adapter.setData(flowListData)
                    // The whole list is redrawn because the rows are added in one batch after the
                    // adapter was already attached with an empty list.
                    adapter.notifyDataSetChanged()
                }else{
                    toast(
                        this@WGZJXZDetails,
                        bean.msg
                    )
                }
            }catch (t: Throwable) {
                val err = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(
                    this@WGZJXZDetails,
                    err
                )
            }
        }
    }
}

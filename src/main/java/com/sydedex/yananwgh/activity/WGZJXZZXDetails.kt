/*
 * Shows one record passed in through the launching Intent and lets the user act on it through
 * server calls. initView fills the views from a JXZRow or DoneRow found in the "bundle" extra and
 * stores its rwId. getTaskFlowList then uses that rwId to load flow rows into the RecyclerView, so
 * setView must run before it. The bottom buttons dispatch on the label setView gave them to chrw,
 * sfBj or sfYq, and the reject labels first open the picker dialog from showDialog to collect a
 * reason. A successful action writes "isJxzRefresh" to the "wgh" preferences and opens a result
 * screen; a failure shows a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import kotlinx.android.synthetic.main.activity_w_g_z_j_x_z_z_x_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZJXZZXDetails : BaseActivity() {
    /**
     * Created on first use, which is the getTaskFlowList call at startup; every request in this
     * class goes through this one instance.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val adapter by lazy { FlowListAdapter(this) }
    /**
     * The same list object is handed to the adapter in initRcy and appended to in getTaskFlowList,
     * so new rows appear once the adapter is notified.
     */
    val flowListData = arrayListOf<TaskFlowRow>()
    /**
     * Stays empty until setView reads it from the Intent data; the flow list and every action
     * request send this value.
     */
    var rwId = ""
    /**
     * Assigned only inside showDialog, so the reject handlers call showDialog before show();
     * calling show() first would throw UninitializedPropertyAccessException.
     */
    lateinit var exitCustomOptions : OptionsPickerView<Any>
    /**
     * Items for the picker wheel; showDialog appends an empty string before building the picker,
     * so the wheel never has zero items.
     */
    val exitList: ArrayList<String> = ArrayList()

    /**
     * setView must run before getTaskFlowList because it is the step that sets rwId.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        clickListen()
        setView()
        initRcy()
        getTaskFlowList()
    }

    override fun getLayout(): Int {
        return R.layout.activity_w_g_z_j_x_z_z_x_details
    }

    fun clickListen() {
        wg_xj_details_back.setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        wgz_zp_task.setOnClickListener {
            if (ClickUtils.isFastClick()){
                // Dispatches on the label text; only the label set for rwzt 1 reaches chrw, and
                // any other text does nothing.
                when(wgz_zp_task.text.toString()){
                    "撤回任务"->{chrw()}
                }
            }
        }
        three_bhrw.setOnClickListener {
            if (ClickUtils.isFastClick()){
                // setView gives "驳回申请" when sqyqTime is set and yqspTime is null (rwzt 2 or 5),
                // which opens the dialog in "sqyq" mode and ends in sfYq. Otherwise, for rwzt 5,
                // it gives "驳回任务", which ends in sfBj.
                when(three_bhrw.text.toString()){
                    "驳回任务"->{
                        // showDialog rebuilds the picker on every press, so the reason box starts
                        // from a freshly inflated layout each time.
                        showDialog("bhrw")
                        exitCustomOptions.show()
                    }
                    "驳回申请"->{
                        showDialog("sqyq")
                        exitCustomOptions.show()
                    }
                }
            }
        }
        three_yqrw.setOnClickListener {
            if (ClickUtils.isFastClick()){
                when(three_yqrw.text.toString()){
                    "办结任务"->{
                        // Approval needs no reason, so it sends "1" with an empty text and skips
                        // the dialog.
                        sfBj("1","")
                    }
                    "同意延期"->{
                        sfYq("1","")
                    }
                }
            }
        }
    }

    fun initRcy() {
        adapter.setData(flowListData)
        val manager = androidx.recyclerview.widget.LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        zgcs_content.layoutManager = manager
        zgcs_content.adapter = adapter
        // The callback receives an image URL, which is opened in PictureDetailsActivity under the
        // "url" extra.
        adapter.setOnClickListener { imgUrl->
            startActivity(Intent(this, PictureDetailsActivity::class.java).putExtra("url",imgUrl))
        }
    }

    fun setView() {
        // Every action button starts hidden and only the rwzt branches below reveal some. The
        // DoneRow branch never does, so that path is view-only.
        wgz_zp_task.visibility = View.GONE
        bottom_view.visibility = View.GONE
        three_bhrw.visibility = View.GONE
        three_yqrw.visibility = View.GONE
        // toString on a missing extra yields "null", so any type other than "jxz", including none,
        // takes the DoneRow branch.
        if (intent.getStringExtra("type").toString() == "jxz"){
            val bundle = intent.getBundleExtra("bundle")
            // bundle!! throws if the "bundle" extra is missing, and the cast throws
            // ClassCastException if the object is not a JXZRow.
            val data = bundle!!.getSerializable("dataList") as JXZRow
            rwId = data.rwId.toString()
            xj_name.text = data.enterpriseName
            tjsj.text = data.createTime
            wgz_task_name.text = data.checkType
            sswg_content.text = data.wgmc
            rwxfsj.text = data.wgryMc
            // For example, blsx 3 is shown as "3天".
            wgz_tszt.text = data.blsx.toString() + "天"
            // Only 1 shows "是"; 0, or any other value, shows "否". isXcjc below follows the same
            // rule.
            if (data.sfzd == 1){
                bl_info.text = "是"
            }else{
                bl_info.text = "否"
            }
            if (data.isXcjc == 1){
                is_xcjc.text = "是"
            }else{
                is_xcjc.text = "否"
            }
            txt_task_address.text = data.taskAddress
            wtms_content.text = data.rwms
            wrwlx_content.text = data.pollutionTypeName
            // Any rwzt other than 1, 2 or 5 leaves the icon unchanged and all buttons hidden.
            when(data.rwzt){
                1->{//已下发
                    img_icon_type.setBackgroundResource(R.drawable.wg_yxf)
                    bottom_view.visibility = View.VISIBLE
                    wgz_zp_task.visibility = View.VISIBLE
                    wgz_zp_task.text = "撤回任务"
                }
                2->{
                    img_icon_type.setBackgroundResource(R.drawable.wg_blz)
                    // An extension request is pending when sqyqTime is set but yqspTime is still
                    // null. With rwzt 2 and no pending request, no buttons are shown.
                    if (data.sqyqTime!=null&&data.yqspTime==null){//验证商家是否申请延期
                        bottom_view.visibility = View.VISIBLE
                        three_bhrw.visibility = View.VISIBLE
                        three_yqrw.visibility = View.VISIBLE
                        three_bhrw.text = "驳回申请"
                        three_yqrw.text = "同意延期"
                    }
                }
                5->{//已反馈
                    img_icon_type.setBackgroundResource(R.drawable.wg_yfk)
                    bottom_view.visibility = View.VISIBLE
                    // With rwzt 5 both buttons always show; only their labels, and so their
                    // actions, depend on the pending-request check.
                    if (data.sqyqTime!=null&&data.yqspTime==null){//已反馈验证商家是否申请延期
                        three_bhrw.visibility = View.VISIBLE
                        three_yqrw.visibility = View.VISIBLE
                        three_bhrw.text = "驳回申请"
                        three_yqrw.text = "同意延期"
                    }else{
                        three_bhrw.visibility = View.VISIBLE
                        three_yqrw.visibility = View.VISIBLE
                        three_bhrw.text = "驳回任务"
                        three_yqrw.text = "办结任务"
                    }
                }
            }
        }else{
            val bundle = intent.getBundleExtra("bundle")
            // Same preconditions as the JXZRow branch, but the object must be a DoneRow.
            val data = bundle!!.getSerializable("dataList") as DoneRow
            rwId = data.rwId.toString()
            xj_name.text = data.enterpriseName
            tjsj.text = data.createTime
            wgz_task_name.text = data.checkType
            sswg_content.text = data.wgmc
            rwxfsj.text = data.wgryMc
            wgz_tszt.text = data.blsx.toString() + "天"
            if (data.sfzd == 1){
                bl_info.text = "是"
            }else{
                bl_info.text = "否"
            }
            if (data.isXcjc == 1){
                is_xcjc.text = "是"
            }else{
                is_xcjc.text = "否"
            }
            txt_task_address.text = data.taskAddress
            wtms_content.text = data.rwms
            wrwlx_content.text = data.pollutionTypeName
        }

    }

    // Builds the reason dialog: "sqyq" rejects an extension request, anything else rejects the task
    fun showDialog(type:String) {
        exitList.add("")
        // The select listener is left empty; submission happens only through the iv_cancel view in
        // the custom layout.
        exitCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
            })
            .setLayoutRes(R.layout.item_task_decs) { v ->
                val iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                val edt_yy = v.findViewById<EditText>(R.id.edt_yy)
                // The type chosen by the caller decides which request the confirm tap sends:
                // "sqyq" goes to sfYq, and anything else goes to sfBj, both with "0".
                if (type == "sqyq"){
                    // An empty reason shows a toast and returns, leaving the dialog open so the
                    // user can type one.
                    iv_cancel.setOnClickListener {v->
                        if (edt_yy.text.toString().isEmpty()){
                            toast(this@WGZJXZZXDetails,"请输入驳回原因")
                            return@setOnClickListener
                        }
                        // The dialog is dismissed before the request starts, so a failed request
                        // leaves only the toast on screen.
                        exitCustomOptions.dismiss()
                        sfYq("0",edt_yy.text.toString())
                    }
                }else{
                    iv_cancel.setOnClickListener {v->
                        if (edt_yy.text.toString().isEmpty()){
                            toast(this@WGZJXZZXDetails,"请输入驳回原因")
                            return@setOnClickListener
                        }
                        exitCustomOptions.dismiss()
                        sfBj("0",edt_yy.text.toString())
                    }
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)

    }

    /**
     * Sends rwId, wgryId, the reason as yqspDesc and sfTg as approveResult to service.yqsp. The
     * reject dialog passes "0" with text, and the approve button passes "1" with an empty string.
     */
    fun sfYq(sfTg:String,yqspDesc:String) {
        val sp: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Read from the "user" preferences; it falls back to an empty string when absent.
        val wgryId: String = sp.getString("wgryId", "").toString()
        // The coroutine runs on the main dispatcher, so the toast and startActivity calls below
        // are made on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = hashMapOf<String, String>()
                map["rwId"] = rwId
                map["wgryId"] = wgryId
                map["yqspDesc"] = yqspDesc
                map["approveResult"] = sfTg
                val bean = service.yqsp(map)
                // Code 0 means success; any other code shows the server's msg and keeps this
                // screen open.
                if (bean.code == 0) {
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sp.edit()
                    edit.putString("isJxzRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    // "0" opens TaskFailActivity and any other value opens TaskSuccessTwoActivity,
                    // both with the extra "bhsqTask".
                    if (sfTg == "0"){
                        startActivity(Intent(this@WGZJXZZXDetails,TaskFailActivity::class.java)
                            .putExtra("activity","bhsqTask"))
                    }else{
                        startActivity(Intent(this@WGZJXZZXDetails,TaskSuccessTwoActivity::class.java)
                            .putExtra("activity","bhsqTask"))
                    }
                } else {
                    toast(this@WGZJXZZXDetails,bean.msg)
                }
            } catch (e: Throwable) {
                // Any Throwable from the request is turned into a message by exceptionHandler and
                // shown as a toast instead of crashing.
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZJXZZXDetails,errorInfo)
            }

        }
    }
    /**
     * Like sfYq but posts to service.confirm with the reason under endRemark. The extra becomes
     * "failTask" for "0" and "successTask" otherwise.
     */
    fun sfBj(sfTg:String,endRemark:String) {
        val sp: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId: String = sp.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = hashMapOf<String, String>()
                map["rwId"] = rwId
                map["wgryId"] = wgryId
                map["endRemark"] = endRemark
                map["approveResult"] = sfTg
                val bean = service.confirm(map)
                if (bean.code == 0) {
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sp.edit()
                    edit.putString("isJxzRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    if (sfTg == "0"){
                        startActivity(Intent(this@WGZJXZZXDetails,TaskFailActivity::class.java)
                            .putExtra("activity","failTask"))
                    }else{
                        startActivity(Intent(this@WGZJXZZXDetails,TaskSuccessTwoActivity::class.java)
                            .putExtra("activity","successTask"))
                    }
                } else {
                    toast(this@WGZJXZZXDetails,bean.msg)
                }
            } catch (e: Throwable) {
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZJXZZXDetails,errorInfo)
            }

        }
    }
    /**
     * Passes rwId and wgryId as separate arguments to service.recall. On success it always opens
     * TaskFailActivity with "chTask", since there is no approve or reject choice.
     */
    fun chrw() {
        val sp: SharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val wgryId: String = sp.getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.recall(rwId,wgryId)
                if (bean.code == 0) {
                    val sp = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sp.edit()
                    edit.putString("isJxzRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    startActivity(Intent(this@WGZJXZZXDetails,TaskFailActivity::class.java)
                        .putExtra("activity","chTask"))
                } else {
                    toast(this@WGZJXZZXDetails,bean.msg)
                }
            } catch (e: Throwable) {
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZJXZZXDetails,errorInfo)
            }

        }
    }
    /**
     * The fetched rows are appended to flowListData rather than replacing it; initView calls this
     * once, after setView has set rwId.
     */
    fun getTaskFlowList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getTaskFlowList(rwId)
                if (bean.code == 0) {
                    flowListData.addAll(bean.rows)
                    // The adapter already holds this list from initRcy, so notifyDataSetChanged is
                    // what makes the appended rows visible.
                    adapter.setData(flowListData)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@WGZJXZZXDetails,bean.msg)
                }
            } catch (e: Throwable) {
                val errorInfo = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZJXZZXDetails,errorInfo)
            }

        }
    }

}

/*
 * Shows the details of one task row passed in through the intent bundle, either a JXZRow when the
 * extra "type" is "jxz" or a DoneRow otherwise. setView reads that row, fills the info fields and
 * stores rwId. For a JXZRow it also picks the status icon and which action buttons appear from
 * rwzt, sqyqTime and yqspTime. Separate coroutines load the linked report through get12369Detail
 * and the flow history through getTaskFlowList into a RecyclerView. The action buttons dispatch on
 * their current label to the extension approval, completion approval or recall requests; on
 * success each request sets a refresh flag in preferences and opens a result screen.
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
import com.bigkoo.pickerview.listener.CustomListener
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
 * Each action button's behaviour depends on the label setView gives it, so any change to the
 * labels must also be made in the when blocks of clickListen.
 */
class WGZJXZTwoDetails : BaseActivity() {

    /**
     * Created on first use, which is inside one of the coroutines below; every request in this
     * activity goes through this one instance.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * The same adapter instance is bound to the RecyclerView in setView and refreshed in
     * getTaskFlowList.
     */
    val adapter by lazy {
        FlowListAdapter(this)
    }
    /**
     * Shared backing list handed to the adapter; getTaskFlowList adds rows to it in place and then
     * notifies the adapter.
     */
    val flowListData = arrayListOf<TaskFlowRow>()
    /**
     * Empty until setView copies it from the bundle row; the flow list, approval and recall
     * requests all send this value.
     */
    var rwId: String = ""
    /**
     * Options list for the reason picker; showDialog appends an empty entry to it and binds it on
     * every call.
     */
    val exitList = arrayListOf<String>()
    /**
     * Assigned only inside showDialog, so reading it before the first showDialog call throws
     * UninitializedPropertyAccessException; the click handlers therefore call showDialog before
     * show().
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    /**
     * setView must run before getTaskFlowList because it sets rwId; reversing them would request
     * the flow list with an empty rwId.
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

    /**
     * Each handler acts only when ClickUtils.isFastClick() returns true, then switches on the
     * button's current text; a label matching no branch does nothing.
     */
    fun clickListen(){
        findViewById<View>(R.id.task_details_back).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // setView makes this button visible, with the text "撤回任务", only when rwzt is 1.
        findViewById<TextView>(R.id.wgz_zp_task).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                val text=findViewById<TextView>(R.id.wgz_zp_task).text.toString()
                when(text){
                    "撤回任务"->{
                        chrw()
                    }
                }
            }
        }

        // Both labels open the reason dialog; the type string passed to showDialog decides whether
        // confirming sends a rejection through sfYq or through sfBj.
        findViewById<TextView>(R.id.two_bhrw).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val text=findViewById<TextView>(R.id.two_bhrw).text.toString()
                when(text){
                    "驳回申请"->{
                        showDialog("sqyq")
                        exitCustomOptions.show()
                    }
                    "驳回任务"->{
                        showDialog("bhrw")
                        exitCustomOptions.show()
                    }
                }

            }
        }
        // The approval paths send "1" with an empty remark directly, without asking for a reason.
        findViewById<TextView>(R.id.two_yqrw).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val text=findViewById<TextView>(R.id.two_yqrw).text.toString()
                when(text){
                    "同意延期"->{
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
     * Hides all action views first and then reveals only those that suit the row's status; an rwzt
     * other than 1, 2 or 5 leaves every action hidden and the icon unchanged.
     */
    fun setView() {
        adapter.setData(flowListData)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.czlc_content_two).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.czlc_content_two).adapter = adapter
        // Tapping an image in the flow list opens PictureDetailsActivity with the tapped url as
        // the "url" extra.
        adapter.setOnClickListener(object : FlowListAdapter.OnClickListener {
            override fun onclick(url: String) {
                startActivity(Intent(this@WGZJXZTwoDetails,PictureDetailsActivity::class.java).putExtra("url",url))

            }

        })
        // toString on a missing extra yields "null", so any type other than "jxz", including none,
        // takes the DoneRow branch.
        val type = intent.getStringExtra("type").toString()
        findViewById<View>(R.id.last_line_view).visibility= View.GONE
        findViewById<TextView>(R.id.two_bhrw).visibility=View.GONE
        findViewById<TextView>(R.id.two_yqrw).visibility=View.GONE
        findViewById<TextView>(R.id.wgz_zp_task).visibility=View.GONE
        if (type == "jxz") {
            val pack = intent.getBundleExtra("bundle")
            // Throws if the bundle is absent or if "dataList" is not a JXZRow; nothing here
            // catches it.
            val data = pack!!.getSerializable("dataList") as JXZRow
            rwId = data.rwId.toString()
            //根据工单id获取工单详情
            if(data.tsCode!=null){
                getData(data.tsCode)
            }
            when (data.rwzt) {
                1->{
                    findViewById<View>(R.id.last_line_view).visibility= View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.wgz_zp_task).text="撤回任务"
                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yxf)
                }
                2->{
                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_blz)
                    // The two buttons appear only while an extension request exists without an
                    // approval time, i.e. sqyqTime set and yqspTime still null.
                    if (data.sqyqTime!=null&&data.yqspTime==null){
                        findViewById<View>(R.id.last_line_view).visibility= View.VISIBLE
                        findViewById<TextView>(R.id.two_bhrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_yqrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_bhrw).text="驳回申请"
                        findViewById<TextView>(R.id.two_yqrw).text="同意延期"
                    }

                }
                // For rwzt 5 the divider always shows. With sqyqTime set and yqspTime null the
                // buttons read "驳回申请"/"同意延期"; in every other case, for example when both times are
                // set, they read "驳回任务"/"办结任务".
                5->{
                    findViewById<View>(R.id.last_line_view).visibility= View.VISIBLE
                    if (data.sqyqTime!=null&&data.yqspTime==null){
                        findViewById<TextView>(R.id.two_bhrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_yqrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_bhrw).text="驳回申请"
                        findViewById<TextView>(R.id.two_yqrw).text="同意延期"
                    }else{
                        findViewById<TextView>(R.id.two_bhrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_yqrw).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.two_bhrw).text="驳回任务"
                        findViewById<TextView>(R.id.two_yqrw).text="办结任务"
                    }
                    findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_yfk)
                }
            }

            findViewById<TextView>(R.id.sswg_info_two).text = data.wgmc
            findViewById<TextView>(R.id.zp_person_two).text = data.wgryMc
            // blsx is shown with "天" appended, so 3 becomes "3天".
            findViewById<TextView>(R.id.rwqx_info_two).text =data.blsx.toString() + "天"
            // Only the value 1 shows "是"; every other value shows "否". The same rule applies to
            // isXcjc below.
            if (data.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info_two).text = "否"
            }
            if (data.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info_two).text = data.rwms
        } else {
            // Rows of this kind get the fixed wg_ybj icon, and none of the hidden action buttons
            // are revealed.
            val pack = intent.getBundleExtra("bundle")
            val data = pack!!.getSerializable("dataList") as DoneRow
            rwId = data.rwId.toString()
            findViewById<ImageView>(R.id.img_task_type_two).setBackgroundResource(R.drawable.wg_ybj)
            //根据工单id获取工单详情
            if(data.tsCode!=null){
                getData(data.tsCode)
            }
            findViewById<TextView>(R.id.sswg_info_two).text = data.wgmc
            findViewById<TextView>(R.id.zp_person_two).text = data.wgryMc
            findViewById<TextView>(R.id.rwqx_info_two).text =data.blsx.toString() + "天"
            if (data.sfzd == 1) {
                findViewById<TextView>(R.id.sfzd_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfzd_info_two).text = "否"
            }
            if (data.isXcjc == 1) {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "是"
            } else {
                findViewById<TextView>(R.id.sfxcjc_info_two).text = "否"
            }
            findViewById<TextView>(R.id.rwms_info_two).text = data.rwms
        }
    }
    /**
     * Loads the linked report on the main dispatcher and copies fields of tsReportInfoVo into the
     * header views. This endpoint treats code 200 as success, unlike the others here, which check
     * for 0. A non-success code shows the server message, and a thrown error is turned into a
     * message by exceptionHandler and shown as a toast.
     */
    fun getData(itemId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                service.get12369Detail(itemId).let {
                    if (it.code == 200) {
                        findViewById<TextView>(R.id.details_title).text = it.data.tsReportInfoVo.reoprtTitle
                        findViewById<TextView>(R.id.details_phone_num).text = it.data.tsReportInfoVo.reoprttime
                        findViewById<TextView>(R.id.wgz_task_name).text = it.data.tsReportInfoVo.regionName
                        findViewById<TextView>(R.id.sswg_content).text = it.data.tsReportInfoVo.id
                        findViewById<TextView>(R.id.rwxfsj).text = it.data.tsReportInfoVo.pollutiontype
                        findViewById<TextView>(R.id.bl_info).text = it.data.tsReportInfoVo.objectaddress
                        findViewById<TextView>(R.id.ms_content).text = it.data.tsReportInfoVo.pollutioninfo
                    } else {
                        toast(this@WGZJXZTwoDetails, it.msg)
                    }
                }
            }.onFailure {
                val failMsg = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZJXZTwoDetails, failMsg)
            }
        }
    }

    /**
     * Rebuilds the picker on every call. The option-select listener is empty; the custom layout
     * item_task_decs provides the reason field edt_yy and the iv_cancel view, which serves as the
     * confirm action. A type of "sqyq" routes the rejection to sfYq, and any other type routes it
     * to sfBj.
     */
    fun showDialog(type:String){
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> })
            .setLayoutRes(R.layout.item_task_decs, CustomListener { v ->
                val iv_cancel = v!!.findViewById<TextView>(R.id.iv_cancel)
                val edt_yy=v.findViewById<EditText>(R.id.edt_yy)
                if(type=="sqyq"){
                    iv_cancel.setOnClickListener(View.OnClickListener {
                        // Only an empty string is refused, so a reason made only of spaces passes;
                        // on refusal the dialog stays open.
                        if(edt_yy.text.toString().isEmpty()){
                            toast(this,"请输入驳回原因")
                           return@OnClickListener
                        }
                        exitCustomOptions.dismiss()
                       sfYq("0",edt_yy.text.toString())
                    })
                }else{
                    iv_cancel.setOnClickListener(View.OnClickListener {
                        if(edt_yy.text.toString().isEmpty()){
                            toast(this,"请输入驳回原因")
                            return@OnClickListener
                        }
                        exitCustomOptions.dismiss()
                       sfBj("0",edt_yy.text.toString())
                    })
                }

            })
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        // The bound options are the entries added in showDialog above.
        exitCustomOptions.setPicker(exitList)
    }
    //审批延期
    fun sfYq(sfTg:String,yqspDesc:String){
        // The wgryId value comes from the "user" preferences and is "" when absent. It sends the
        // yqsp request with sfTg as approveResult, and the server reports success with code 0.
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE)!!
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val map= hashMapOf<String,String>()
                map["rwId"]=rwId//任务id
                map["wgryId"]=wgryId//网格员id
                map["yqspDesc"]=yqspDesc
                map["approveResult"]=sfTg//是否同意：0-否；1-是；
                service.yqsp(map).let {
                    // On success it marks isJxzRefresh as "Refresh" in the "wgh" preferences, then
                    // opens TaskFailActivity for "0" or TaskSuccessTwoActivity otherwise, both
                    // with the extra "bhsqTask"; this activity stays on the back stack.
                    if (it.code == 0) {
                        val editor=getSharedPreferences("wgh", Context.MODE_PRIVATE).edit()
                        editor.putString("isJxzRefresh","Refresh")
                        editor.apply()
                        editor.apply()
                        if(sfTg=="0"){
                            startActivity(Intent(this@WGZJXZTwoDetails,TaskFailActivity::class.java).putExtra("activity","bhsqTask"))
                        }else{
                            startActivity(Intent(this@WGZJXZTwoDetails,TaskSuccessTwoActivity::class.java).putExtra("activity","bhsqTask"))
                        }
                    } else {
                        toast(this@WGZJXZTwoDetails,it.msg)
                    }
                }
            }.onFailure {
                val failMsg = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZJXZTwoDetails, failMsg)
            }
        }
    }
    //办结审批
    fun sfBj(sfTg:String,endRemark:String){
        // Follows the same steps as sfYq but calls confirm with endRemark. The result screens
        // receive "failTask" or "successTask" instead of "bhsqTask".
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE)!!
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val map= hashMapOf<String,String>()
                map["rwId"]=rwId
                map["wgryId"]=wgryId
                map["endRemark"]=endRemark
                map["approveResult"]=sfTg
                service.confirm(map).let {
                    if (it.code == 0) {
                        val editor=getSharedPreferences("wgh", Context.MODE_PRIVATE).edit()
                        editor.putString("isJxzRefresh","Refresh")
                        editor.apply()
                        editor.apply()
                        if(sfTg=="0"){
                            startActivity(Intent(this@WGZJXZTwoDetails,TaskFailActivity::class.java).putExtra("activity","failTask"))
                        }else{
                            startActivity(Intent(this@WGZJXZTwoDetails,TaskSuccessTwoActivity::class.java).putExtra("activity","successTask"))
                        }
                    } else {
                        toast(this@WGZJXZTwoDetails,it.msg)
                    }
                }
            }.onFailure {
                val failMsg = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZJXZTwoDetails, failMsg)
            }
        }
    }
    //撤回任务
    fun chrw(){
        // Sends rwId and wgryId as separate arguments to recall. On code 0 it sets the same
        // refresh flag and always opens TaskFailActivity with "chTask".
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE)!!
            .getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                service.recall(rwId,wgryId).let {
                    if (it.code == 0) {
                        val editor=getSharedPreferences("wgh", Context.MODE_PRIVATE).edit()
                        editor.putString("isJxzRefresh","Refresh")
                        editor.apply()
                        editor.apply()
                        startActivity(Intent(this@WGZJXZTwoDetails,TaskFailActivity::class.java).putExtra("activity","chTask"))
                    } else {
                        toast(this@WGZJXZTwoDetails,it.msg)
                    }
                }
            }.onFailure {
                val failMsg = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZJXZTwoDetails, failMsg)
            }
        }
    }
    /**
     * Adds the returned rows to flowListData instead of replacing them, so the list holds whatever
     * was already there plus these rows. Success here is code 0.
     */
    fun getTaskFlowList(){
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                service.getTaskFlowList(rwId).let {
                    if (it.code == 0) {
                        flowListData.addAll(it.rows)
                        adapter.setData(flowListData)
                        adapter.notifyDataSetChanged()
                    } else {
                        toast(this@WGZJXZTwoDetails, it.msg)
                    }
                }
            }.onFailure {
                val failMsg = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@WGZJXZTwoDetails,failMsg)
            }
        }
    }
    /**
     * BaseActivity inflates this layout, so every findViewById id used above must exist in it.
     */
    override fun getLayout(): Int = R.layout.activity_w_g_z_j_x_z_two_details
}

/*
 * Shows the details of one assigned task and lets the user accept it. initView reads the "taskId"
 * and "rwzt" extras, starts the fetch in getData, builds the confirmation picker in showDialog and
 * wires listeners in clickListen. getData stores rwId, wgId and sswg in fields that the click
 * handlers later pass on. On the action button, a "是" check flag opens the picker, whose button
 * calls jsTask to post the receive request and then open AddXCCheckActivityHx; any other flag
 * opens AddWGYTaskDescribeActivityHx directly.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZPTaskDetailsActivityHx:HxBaseActivity() {
    /**
     * Assigned in showDialog, which initView runs before clickListen, so the button handler can
     * call show on it.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    /**
     * Gets one empty entry in showDialog, only so the picker has a list to hold.
     */
    val exitList = ArrayList<String>()
    var task:String = "0"
    var rwzt:String = ""
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Stays "" until getData succeeds, so a tap before the load finishes passes an empty id on.
     */
    var rwId:String = ""
    var sswg:String = ""
    var wgId:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // toString on a missing extra yields the text "null", not null, so the "0" default is
        // always replaced.
        task = intent.getStringExtra("taskId").toString()
        rwzt = intent.getStringExtra("rwzt").toString()
        findViewById<TextView>(R.id.choose_cl).text = "接收任务"
        getData()
        showDialog()
        clickListen()
    }
    fun getData(){
        // Runs on the main dispatcher, so views are set right after the call returns. Any
        // throwable, including one from the request, is turned into a message by exceptionHandler
        // and shown as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWGYRw(task)
                rwId = bean.rwId.toString()
                // Only rwly "2" changes this label; other values keep the layout's text.
                if (bean.rwly == "2"){
                    findViewById<TextView>(R.id.task_zxrw).text = "专项任务"
                }
                if (bean.sfzd == 1){
                    findViewById<TextView>(R.id.wgy_iszd).text = "重点"
                }else{
                    findViewById<TextView>(R.id.wgy_iszd).text = "非重点"
                }
                // clickListen reads this label back to choose its branch. Any isXcjc other than
                // "0", null included, shows "是".
                if(bean.isXcjc == "0"){
                    findViewById<TextView>(R.id.sfxcjcz).text = "否"
                }else{
                    findViewById<TextView>(R.id.sfxcjcz).text = "是"
                }
                wgId = bean.wgId
                sswg = bean.wgmc
                findViewById<TextView>(R.id.tsdxz_name).text = sswg
                findViewById<TextView>(R.id.tsdz_wgy).text = bean.wgryMc
                findViewById<TextView>(R.id.wgy_sysj).text = bean.createTime
                // Uses the fetched numeric rwzt. Values outside 0 to 4 leave the status label as
                // it was.
                if(bean.rwzt == 0){
                    findViewById<TextView>(R.id.bl_zt).text = "待下发"
                }else if(bean.rwzt == 1){
                    findViewById<TextView>(R.id.bl_zt).text = "已下发"
                }else if(bean.rwzt == 2){
                    findViewById<TextView>(R.id.bl_zt).text = "已接收"
                }else if(bean.rwzt == 3){
                    findViewById<TextView>(R.id.bl_zt).text = "已处理"
                }else if(bean.rwzt == 4){
                    findViewById<TextView>(R.id.bl_zt).text = "已办结"
                }
                findViewById<TextView>(R.id.wgr_blsx).text = bean.blsx
                findViewById<TextView>(R.id.tssjq_contenta).text = bean.rwxfsj
                findViewById<TextView>(R.id.wgy_ms_contenta).text = bean.rwms
                findViewById<TextView>(R.id.wgy_bz_contenta).text = bean.remark
            } catch (e: Throwable) {
                var msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZPTaskDetailsActivityHx,msg)
            }
        }
    }
    fun clickListen(){
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>80){
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.txt_dbxq_title).visibility = View.GONE
            }
        })
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()){
                // Compares the string from the intent extra, not the fetched status. With "3" the
                // tap does nothing.
                if (rwzt != "3"){
                    // Reads the label set in getData. Before that load ends, it holds the layout's
                    // default text.
                    if(findViewById<TextView>(R.id.sfxcjcz).text.toString() == "是"){
                        exitCustomOptions.show()
                    }else{
                        val intent = Intent(this,AddWGYTaskDescribeActivityHx().javaClass)
                        intent.putExtra("rwId",rwId)
                        startActivity(intent)
                    }
                }
            }
        }
    }
    fun showDialog(){
        // Appends each time this runs. initView calls it once, so the list holds a single entry.
        exitList.add("")
        // The select callback is empty, so a chosen option is never used.
        exitCustomOptions = OptionsPickerBuilder(
            this
        ) { _, _, _, _ -> }
            .setLayoutRes(
                R.layout.item_exit,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val view = v.findViewById<TextView>(R.id.iv_cancel)
                        view.setOnClickListener {
                            // The request runs in its own coroutine, so dismiss happens right away
                            // without waiting for the result.
                            jsTask()
                            exitCustomOptions.dismiss()
                        }
                    }
                })
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)
    }
    fun jsTask(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = RWIDBean(rwId)
                val result = service.wgyReceive(bean)
                // Code 0 opens the next screen with the stored ids; any other code shows the
                // server's msg.
                if (result.code == 0){
                    val intent = Intent(this@WGZPTaskDetailsActivityHx,AddXCCheckActivityHx().javaClass)
                    intent.putExtra("code","专项")
                    intent.putExtra("rwId",rwId)
                    intent.putExtra("sswg",sswg)
                    // jcdx, lon, lat and tsDz are always sent as empty strings from here.
                    intent.putExtra("jcdx","")
                    intent.putExtra("lon","")
                    intent.putExtra("lat","")
                    intent.putExtra("tsDz","")
                    intent.putExtra("wgId",wgId)
                    startActivity(intent)
                }else{
                    toast(this@WGZPTaskDetailsActivityHx,result.msg)
                }
            } catch (e: Throwable) {
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZPTaskDetailsActivityHx,msg)
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.act_wgy_zx_task_details
    }
}

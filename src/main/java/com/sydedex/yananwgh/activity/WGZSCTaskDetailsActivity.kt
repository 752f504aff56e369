/*
 * Shows one task's feedback text and a horizontal strip of pictures, and lets the user reject or
 * complete that task. initView reads the task id, wires the buttons and the picture list, then
 * loads the task through AddressApi. Both buttons send the same task id with "0" or "1", and on a
 * zero result code open WghMainActivity. The task field must be set before initRcy and jsTask run,
 * because both read it.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.PictureListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.FKBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZSCTaskDetailsActivity:BaseActivity() {
    val exitList: ArrayList<String> = ArrayList()
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    /**
     * Task id sent with every request; it stays "0" until initView copies the intent extra.
     */
    var task = "0"
    val service: AddressApi by lazy{ RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val adapterRy: PictureListAdapter by lazy { PictureListAdapter(this) }
    val pictureList: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before jsTask and any button click, since those requests send this value.
        task = intent.getStringExtra("taskId").toString()
        initRcy()
        jsTask()
    }

    fun initRcy() {
        findViewById<View>(R.id.sc_details_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.bh).setOnClickListener {
            // The reject request is sent only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()){
                taskSC("0")
            }
        }
        findViewById<TextView>(R.id.bj).setOnClickListener {
            if (ClickUtils.isFastClick()){
                taskSC("1")
            }
        }
        // The adapter gets the same list object that jsTask fills later, so it starts empty.
        adapterRy.setData(pictureList)
        //设置布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        //0水平，1垂直
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rcy_sc_tp).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rcy_sc_tp).adapter = adapterRy

    }
    fun jsTask() {
        // Runs on the main dispatcher, so the result can be written straight into the views.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wgyRw = service.getWGYRw(task)
                findViewById<TextView>(R.id.sc_fk_contenta).text = wgyRw.fkms
                val url = wgyRw.url
                if (!url.isNullOrEmpty()){
                    // A comma-separated url such as "a.jpg,b.jpg" becomes two entries; a second
                    // call would append them again.
                    val split = url.split(",")
                    for (item in split){
                        pictureList.add(item)
                    }
                    adapterRy.setData(pictureList)
                    adapterRy.notifyDataSetChanged()
                }
                } catch (ex: Throwable) {
                // Any failure, network or parsing, becomes a toast message built by
                // exceptionHandler.
                toast(this@WGZSCTaskDetailsActivity, RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()))
            }
        }
    }
    fun taskSC(type:String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // type is "0" for reject (bh) or "1" for complete (bj).
                val fkBean = FKBean(task,type)
                val confirm = service.confirm(fkBean)
                // A non-zero code shows nothing and keeps this screen open.
                if (confirm.code == 0){
                    if (type == "1"){
                        toast(this@WGZSCTaskDetailsActivity, "办结成功")
                    }else{
                        toast(this@WGZSCTaskDetailsActivity, "驳回成功")
                    }
                    // This screen is not finished here; it stays on the back stack under the new
                    // one.
                    val intent = Intent(this@WGZSCTaskDetailsActivity, WghMainActivity().javaClass)
                    startActivity(intent)
                }
            } catch (ex: Throwable) {
                toast(this@WGZSCTaskDetailsActivity, RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wgz_sc
    }
}

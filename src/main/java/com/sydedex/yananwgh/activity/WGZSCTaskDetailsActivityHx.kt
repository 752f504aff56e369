/*
 * Shows one task's feedback text and pictures, and lets the user send a decision on that task.
 * initView reads the task id from the "taskId" extra. initRcy then wires the back, reject and
 * complete buttons and attaches the horizontal picture list. jsTask loads the task, fills the text
 * and appends its comma-separated image URLs to pictureList, which the adapter displays. Both
 * network calls run in main-thread coroutines, and any failure becomes a toast.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.PictureListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.FKBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZSCTaskDetailsActivityHx : HxBaseActivity() {

    val exitList = ArrayList<String>()
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    var task:String="0"

    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)}
    val adapterRy: PictureListAdapter by lazy { PictureListAdapter(this) }
    /**
     * Image URLs shown by adapterRy. The same list is handed to the adapter in initRcy and grows
     * when jsTask appends to it.
     */
    val pictureList = ArrayList<String>()


    override fun getLayout(): Int = R.layout.act_wgz_sc

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before jsTask or taskSC, because both send task to the server.
        task=intent.getStringExtra("taskId").toString()

        initRcy()
        jsTask()
    }

    fun initRcy() {
        findViewById<View>(R.id.sc_details_back).setOnClickListener { finish() }
        // The bh button sends type "0" and bj sends "1". Each calls taskSC only when
        // ClickUtils.isFastClick() returns true.
        findViewById<TextView>(R.id.bh).setOnClickListener {

            if (ClickUtils.isFastClick()){
                taskSC("0")
            }

        }
        findViewById<TextView>(R.id.bj).setOnClickListener {

            if (ClickUtils.isFastClick()){
                taskSC("1")
            }
        }

        adapterRy.setData(pictureList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rcy_sc_tp).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_sc_tp).adapter = adapterRy
    }

    fun jsTask() {

        CoroutineScope(Dispatchers.Main).launch { kotlin.runCatching {
            val bean=service.getWGYRw(task)
            findViewById<TextView>(R.id.sc_fk_contenta).text=bean.fkms

            val url=bean.url
            if (!url.isNullOrEmpty()){  //解析传过来的url 地址
                // For example, "a.jpg,b.jpg" yields two entries. Entries are appended rather than
                // replaced, so each call adds to what is already listed.
                val imageUrls = url.split(",")

                for (url in imageUrls) {
                    pictureList.add(url)
                }
                adapterRy.setData(pictureList)
                adapterRy.notifyDataSetChanged()
            }

        }.onFailure {

            val e = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
            toast(this@WGZSCTaskDetailsActivityHx, e)

        } }
    }

    fun taskSC(type:String) {
        CoroutineScope(Dispatchers.Main).launch { kotlin.runCatching {

            val bean= FKBean(task, type)

            val result=service.confirm(bean)
            // Only code 0 counts as success. Type "1" toasts completion and any other type toasts
            // rejection, then WghMainActivityHx is started. Any other code shows nothing.
            if (result.code==0){
                if (type == "1") {
                    toast(this@WGZSCTaskDetailsActivityHx, "办结成功")
                }else{
                    toast(this@WGZSCTaskDetailsActivityHx, "驳回成功")
                }

                val intent= Intent(this@WGZSCTaskDetailsActivityHx,WghMainActivityHx().javaClass)
                 startActivity(intent)
            }

        }.onFailure {

            val e = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
            toast(this@WGZSCTaskDetailsActivityHx, e)

        } }
    }
}

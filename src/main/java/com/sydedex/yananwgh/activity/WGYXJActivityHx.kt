/*
 * Shows a list of rows for one year-month, which the user picks with a spinner. initView runs
 * setView, which binds the adapter to the shared listData, then clickListen, which wires the back
 * button, row taps and the spinner. Each spinner selection sets mouthTime and the label, then
 * calls getData. getData clears listData, fetches rows from AddressApi.getWgsxList in a
 * main-thread coroutine and appends them. requestSeq makes sure only the most recent request's
 * result is applied.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AddNewXJActivity as AddNewXJActivityHx
import com.sydedex.yananwgh.adapter.WGYXJAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.XJListBean
import com.sydedex.yananwgh.bean.XJListRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.android.synthetic.main.act_wgy_xj.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGYXJActivityHx : HxBaseActivity() {
    /**
     * Created on first access, so the Retrofit service is built by the first getData call.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val adapter by lazy { WGYXJAdapter(this) }
    /**
     * The same list instance is given to the adapter, so getData's clear and addAll change what
     * the adapter shows; notifyDataSetChanged must follow each change.
     */
    val listData = ArrayList<XJListRow>()
    /**
     * Either a two-digit string or empty, appended after "2021-" in the request: "03" gives
     * "2021-03", and "" gives "2021-".
     */
    var mouthTime = ""
    /**
     * Incremented on every getData call; a response is applied only if its captured value still
     * equals this field.
     */
    private var requestSeq = 0

    override fun getLayout(): Int {
        return R.layout.act_wgy_xj
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // setView must run before clickListen so the adapter is attached before the spinner
        // listener can trigger a load.
        setView()
        clickListen()
    }

    fun setView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wgy_xj.layoutManager = manager
        rcy_wgy_xj.adapter = adapter

        ybj_xj.setOnClickListener {
            // Navigation happens only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                startActivity(Intent(this, XJBJListActivityHx().javaClass))
            }
        }
    }

    fun clickListen() {
        wgy_xj_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        adapter.setOnClickListener {
            // it is the tapped position, used as an index into listData, so the list must still
            // hold that row when the tap arrives.
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, AddNewXJActivityHx().javaClass)
                intent.putExtra("xjsxlx", listData[it].xcztName)
                intent.putExtra("xjsxpc", listData[it].xcztType)
                intent.putExtra("xjid", listData[it].xcId)
                startActivity(intent)
            }
        }

        val spBanner = findViewById<Spinner>(R.id.sp_xj)
        spBanner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected position indexes R.array.xj, and the entry text must match a branch
                // exactly, including the space in "1 月" but not in "10月".
                val cities = resources!!.getStringArray(R.array.xj)
                when (cities[position]) {
                    "1 月" -> {
                        mouth_time.text = "2021年01月"
                        mouthTime = "01"
                    }
                    "2 月" -> {
                        mouth_time.text = "2021年02月"
                        mouthTime = "02"
                    }
                    "3 月" -> {
                        mouth_time.text = "2021年03月"
                        mouthTime = "03"
                    }
                    "4 月" -> {
                        mouth_time.text = "2021年04月"
                        mouthTime = "04"
                    }
                    "5 月" -> {
                        mouth_time.text = "2021年05月"
                        mouthTime = "05"
                    }
                    "6 月" -> {
                        mouth_time.text = "2021年06月"
                        mouthTime = "06"
                    }
                    "7 月" -> {
                        mouth_time.text = "2021年07月"
                        mouthTime = "07"
                    }
                    "8 月" -> {
                        mouth_time.text = "2021年08月"
                        mouthTime = "08"
                    }
                    "9 月" -> {
                        mouth_time.text = "2021年09月"
                        mouthTime = "09"
                    }
                    "10月" -> {
                        mouth_time.text = "2021年10月"
                        mouthTime = "10"
                    }
                    "11月" -> {
                        mouth_time.text = "2021年11月"
                        mouthTime = "11"
                    }
                    "12月" -> {
                        mouth_time.text = "2021年12月"
                        mouthTime = "12"
                    }

                    else -> {
                        // Any unmatched entry clears mouthTime, so the request then asks for
                        // "2021-".
                        mouth_time.text = "2021年"
                        mouthTime = ""
                    }
                }
                // Every selection, including a reselection the spinner reports, triggers a full
                // reload.
                getData()
            }
        }

    }

    fun getData() {
        // The old rows are cleared before the request starts, so they vanish while it is pending
        // and also when it fails.
        listData.clear()
        adapter.notifyDataSetChanged()
        // Captured before launching; if the user picks another entry before this call returns, seq
        // no longer matches requestSeq.
        val seq = ++requestSeq
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = XJListBean("610602001000","2021-${mouthTime}")
                val wgBean = service.getWgsxList(bean)
                // A stale response is dropped without a toast, and the newer request fills the
                // list instead.
                if (seq != requestSeq) return@launch
                if (wgBean.code == 0) {
                    listData.addAll(wgBean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    toast(this@WGYXJActivityHx, wgBean.msg)
                }
            } catch (e: Throwable) {
                // Any failure, network or parsing, is turned into a message string by
                // RxExceptionUtil and shown, while the list stays empty.
                val s = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGYXJActivityHx, s)
            }
        }
    }

}

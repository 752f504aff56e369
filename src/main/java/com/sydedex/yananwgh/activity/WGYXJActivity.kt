/*
 * Shows a month's list of rows fetched from a service and lets the user open a row or a separate
 * list screen. initView wires the views, then the listeners. Picking a month in the spinner sets
 * mouthTime and the header text, then calls getData. getData clears the shared listData, requests
 * rows for "2021-" plus that month, and refills the same list the adapter displays. requestSeq
 * numbers each request so that only the newest reply updates the list.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.WGYXJAdapter
import com.sydedex.yananwgh.base.BaseActivity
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

@SuppressLint("SetTextI18n")
class WGYXJActivity : BaseActivity() {
    // 数据
    val service by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }

    // 列表
    val adapter by lazy { WGYXJAdapter(this) }
    /**
     * The adapter is handed this same list instance, and row clicks index into it, so its
     * positions must match what the adapter shows.
     */
    val listData = arrayListOf<XJListRow>()
    // 时间
    var mouthTime = ""
    /**
     * Incremented on each getData call. A reply whose captured number no longer matches is
     * dropped: choosing 03 and then 04 quickly ignores the 03 reply if it arrives late.
     */
    private var requestSeq = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // setView runs first so the adapter exists and is attached before clickListen registers
        // its row callback on it.
        setView()

        clickListen()
    }

    @SuppressLint("WrongConstant")
    fun setView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rcy_wgy_xj.layoutManager = manager
        rcy_wgy_xj.adapter = adapter

        ybj_xj.setOnClickListener {
            // The other screen opens only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, XJBJListActivity::class.java)
                startActivity(intent)
            }
        }

    }

    fun clickListen() {
        wgy_xj_back.setOnClickListener {
            if (ClickUtils.isFastClick())
                finish()
        }

        adapter.setOnClickListener(object: WGYXJAdapter.OnClickListener {
            override fun onclick(i: Int) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent(this@WGYXJActivity, AddNewXJActivity::class.java)
                    // The extras carry the clicked row's xcztName, xcztType and xcId, looked up by
                    // adapter position i in listData.
                    intent.putExtra("xjsxlx", listData[i].xcztName)
                    intent.putExtra("xjsxpc", listData[i].xcztType)
                    intent.putExtra("xjid", listData[i].xcId)
                    startActivity(intent)
                }
            }
        })

        sp_xj.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The label at the selected position p2 decides the month, not the index itself.
                // The labels in R.array.xj must match these strings exactly, including the space
                // in "1 月" through "9 月" and its absence in "10月" to "12月".
                val xjArray = resources.getStringArray(R.array.xj)
                when(xjArray[p2]) {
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
                        mouth_time.text = "2021年"
                        mouthTime = ""
                    }
                }

                // Every selection starts a fresh load for the chosen month.
                getData()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }


    }

    fun getData() {
        // Clearing and notifying first removes the previous month's rows from the screen while the
        // request is still running.
        listData.clear()
        adapter.notifyDataSetChanged()
        // The number is captured before the suspend call so it can be compared with requestSeq
        // once the reply arrives.
        val seq = ++requestSeq
        CoroutineScope(Dispatchers.Main).launch {
           try {
               val bean = XJListBean("610602001000", "2021-$mouthTime")
               val result = service.getWgsxList(bean)
               // A newer getData call has changed requestSeq, so this reply belongs to an older
               // selection and is discarded.
               if (seq != requestSeq) return@launch
               // Only code 0 fills the list; any other code shows result.msg as a toast.
               if (result.code == 0) {
                   listData.addAll(result.rows)
                   adapter.setData(listData)
                   adapter.notifyDataSetChanged()
               } else
                   toast(this@WGYXJActivity, result.msg)
           } catch (e: Throwable) {
               // Any throwable from the request is turned into a message by
               // RxExceptionUtil.exceptionHandler and shown as a toast.
               toast(this@WGYXJActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
           }
        }
    }

    override fun getLayout(): Int = R.layout.act_wgy_xj

}

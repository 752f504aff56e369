/*
 * An activity that shows one enterprise's details and readings for the name passed in the "qyName"
 * intent extra. initView reads that extra first, then starts two independent coroutines on the
 * main dispatcher. One fills the company info labels from the corp list, and the other fills five
 * value labels from the readings list. setLineChart writes the matching five captions as fixed
 * text, and the back view closes the screen. Request failures and non-zero result codes both end
 * as a toast.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.OtherPKListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.QiData
import com.sydedex.yananwgh.bean.ZCListBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZXJCJCActivityHx : HxBaseActivity() {

    val adapter by lazy { OtherPKListAdapter(this) }
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Read by both requests; getStringExtra can return null, and toString() then turns it into the
     * text "null".
     */
    var qyName = ""

    val dataList = ArrayList<QiData>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before getNumData and getData, because both requests send qyName.
        qyName = intent.getStringExtra("qyName").toString()
        getNumData()
        getData()
        clickListen()
        setLineChart()
    }

    fun getNumData() {
        // Dispatchers.Main lets the code after each suspending service call set views directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Request body: a fixed code string, the enterprise name and "1".
                val s = ZCListBean(
                    "610600000000",
                    qyName,
                    "1"
                )
                val result = service.getNormalCorpList(s)
                // Only code 0 counts as success, and only rows[0] is shown; an empty rows list
                // throws here, and the catch turns that into a toast.
                if (result.code == 0) {
                    findViewById<TextView>(R.id.gs_mc).text = result.rows[0].corpName
                    findViewById<TextView>(R.id.wrybh).text = result.rows[0].cuscCode

                    // For example, "WS" sets 废水. Any other devType leaves qy_bz as it was.
                    when (result.rows[0].devType) {
                        "YQ" -> {
                            findViewById<TextView>(R.id.qy_bz).text = "废气"
                        }
                        "WS" -> {
                            findViewById<TextView>(R.id.qy_bz).text = "废水"
                        }
                        "FC" -> {
                            findViewById<TextView>(R.id.qy_bz).text = "污水处理厂"
                        }
                    }

                    findViewById<TextView>(R.id.gs_address).text = result.rows[0].corpAddress
                    findViewById<TextView>(R.id.qyfr).text = result.rows[0].fr
                    findViewById<TextView>(R.id.qyxz).text = result.rows[0].tel

                } else {
                    toast(this@ZXJCJCActivityHx, result.msg)
                }
            } catch (t: Throwable) {
                // exceptionHandler turns the throwable into the message text for the toast.
                val msg = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(this@ZXJCJCActivityHx, msg)
            }
        }
    }

    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = service.getFqfkList(qyName)
                if (result.code == 0) {
                    // Only the first element of data is shown; an empty list throws into the catch
                    // below.
                    findViewById<TextView>(R.id.shishi_time).text = result.data[0].curdateTime
                    // Each value label pairs by position with a caption from setLineChart: fq goes
                    // under 废气, yc under 烟尘, co under 一氧化碳, so2 under 二氧化硫, nox under 氮氧化物.
                    findViewById<TextView>(R.id.data_one_NO).text = result.data[0].fq
                    findViewById<TextView>(R.id.data_two_SO).text = result.data[0].yc
                    findViewById<TextView>(R.id.data_three_CO).text = result.data[0].co
                    findViewById<TextView>(R.id.data_four_NO).text = result.data[0].so2
                    findViewById<TextView>(R.id.data_five_SO).text = result.data[0].nox

                } else {
                    toast(this@ZXJCJCActivityHx, result.msg)
                }
            } catch (t: Throwable) {
                val msg = RxExceptionUtil.exceptionHandler(t.fillInStackTrace())
                toast(this@ZXJCJCActivityHx, msg)
            }
        }
    }

    override fun getLayout(): Int = R.layout.act_zxjc_jc

    fun clickListen() {
        findViewById<View>(R.id.view_back).setOnClickListener {
            // The activity finishes only when isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * Writes static captions only; no response data is used.
     */
    fun setLineChart() {
        findViewById<TextView>(R.id.data_one).text = "废气"
        findViewById<TextView>(R.id.data_two).text = "烟尘"
        findViewById<TextView>(R.id.data_three).text = "一氧化碳"
        findViewById<TextView>(R.id.data_four).text = "二氧化硫"
        findViewById<TextView>(R.id.data_five).text = "氮氧化物"
    }
}

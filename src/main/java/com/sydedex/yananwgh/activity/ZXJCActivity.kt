/*
 * Fills a detail screen from three remote calls made through AddressApi and lets the user open a
 * list screen for one of three statuses. initView styles the status bar, wires every listener,
 * then starts getData and getRYData. getNumData is not started there; it runs whenever the sp_xj
 * spinner reports a selection. Each loader launches its own coroutine on the main dispatcher and
 * writes results straight into views found by id. A failed call or a non-zero code becomes a
 * toast, and the views keep their previous text.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.ZXJCAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.WGQYBean
import com.sydedex.yananwgh.bean.WgIdBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieChartsManagger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZXJCActivity : BaseActivity() {
    lateinit var qyPieChartManagger: PieChartsManagger
    val adapter: ZXJCAdapter by lazy { ZXJCAdapter(this) }

    /**
     * Built on first access from the RetrofitUtils instance; all three loaders share this one
     * service object.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Listeners are attached here, so the counts loaded by getNumData depend on the spinner
        // listener rather than on a direct call in this method.
        clickListen()
        getData()
        getRYData()
    }

    /**
     * Requests details for the fixed id "610600000000". On code 0 the response fields go into the
     * header views; on any other code info.msg is toasted.
     */
    fun getData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = WgIdBean("610600000000")
                val info = service.getWgDetail(bean)
                if (info.code == 0) {
                    findViewById<TextView>(R.id.wg_name).text = info.data.WGMC
                    findViewById<TextView>(R.id.wg_bh).text = info.data.WGWYBM
                    // Only the values "1", "2" and "3" map to a level label. Any other value, for
                    // example "4", leaves wgjb with the text it already had.
                    if (info.data.WGJB == "1") {
                        findViewById<TextView>(R.id.wgjb).text = "一级网格"
                    } else if (info.data.WGJB == "2") {
                        findViewById<TextView>(R.id.wgjb).text = "二级网格"
                    } else if (info.data.WGJB == "3") {
                        findViewById<TextView>(R.id.wgjb).text = "三级网格"
                    }
                    findViewById<TextView>(R.id.xjwgsl).text = info.data.XJWGCOUNT
                    // Shows the length of wgryList, so a list of three entries displays "3".
                    findViewById<TextView>(R.id.wgry_num).text =
                        info.data.wgryList.size.toString()
                    findViewById<TextView>(R.id.sjwg_name).text = info.data.PARENTWGNAME
                } else {
                    toast(this@ZXJCActivity, info.msg)
                }
            } catch (e: Throwable) {
                // Any exception, including a network failure, is turned into text by
                // exceptionHandler and shown as a toast.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCActivity, message)
            }
        }
    }

    /**
     * Reads wgryId from the "user" preferences and falls back to "" when the key is missing, so
     * the request is still sent with an empty id.
     */
    fun getRYData() {
        val wgryId =
            getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val map = HashMap<String, String>()
                map["wgryId"] = wgryId
                val bean = service.getWgListByWgryId(map)
                if (bean.code == 0) {
                    val size = bean.data.size
                    // Only index 0 is written, so with three entries wgz_name shows the first
                    // USERNAME. An empty list leaves wgz_name unchanged.
                    for (i in 0 until size) {
                        if (i == 0) {
                            findViewById<TextView>(R.id.wgz_name).text = bean.data[0].USERNAME
                        }
                    }
                } else {
                    // Unlike the other loaders, this uses the application context and a fixed
                    // message instead of the response's msg.
                    Toast.makeText(MainApplication.mContext, "接口返回异常", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }


    /**
     * Sends the fixed id together with the given type. On code 0 it writes the normal, outline and
     * stop counts into zc_num, cb_num and tc_num.
     */
    fun getNumData(type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = WGQYBean("610600000000", type)
                val info = service.countCorpByStatus(bean)
                if (info.code == 0) {
                    findViewById<TextView>(R.id.zc_num).text = info.data.normalCount.toString()
                    findViewById<TextView>(R.id.cb_num).text = info.data.outlineCount.toString()
                    findViewById<TextView>(R.id.tc_num).text = info.data.stopCount.toString()

                } else {
                    toast(this@ZXJCActivity, info.msg)
                }

            } catch (e: Throwable) {
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZXJCActivity, message)
            }
        }
    }

    fun clickListen() {
        findViewById<View>(R.id.zxjcs_back).setOnClickListener {
            // Each handler acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // The three tiles open PollutionListActivity with the "type" extra set to "zc", "cb" or
        // "tc", matching the count views zc_num, cb_num and tc_num.
        findViewById<View>(R.id.zc_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, PollutionListActivity().javaClass)
                intent.putExtra("type", "zc")
                startActivity(intent)
            }
        }

        findViewById<View>(R.id.cb_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, PollutionListActivity().javaClass)
                intent.putExtra("type", "cb")
                startActivity(intent)
            }
        }

        findViewById<View>(R.id.tc_view).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val intent = Intent(this, PollutionListActivity().javaClass)
                intent.putExtra("type", "tc")
                startActivity(intent)
            }
        }


        val spinner = findViewById<Spinner>(R.id.sp_xj)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 1 requests type "2". Every other position, for example 0 or 2, requests
                // type "1".
                if (position == 1) {
                    getNumData("2")
                } else {
                    getNumData("1")
                }

            }

            // Nothing is reloaded here, so the counts keep their last values.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Supplies the layout that the activity's views are looked up in.
     */
    override fun getLayout(): Int {

        return R.layout.act_zxjc_two
    }


}

/*
 * Lists air-quality indicators for the townships of one area for the current month and shows a
 * detail panel for a tapped row. initView takes a KQZSData from the intent's "bundle" extra,
 * styles the status bar, wires the clicks, binds maglist to the adapter and then loads the data.
 * maglist is shared with XZAQIAdapter: getXZaqiListData fills it, and the row click handler reads
 * rows from it by position.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XZAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.KQZSData
import com.sydedex.yananwgh.bean.XZAQIData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.android.synthetic.main.act_xz_aqi.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class XZAQIActivityHx : HxBaseActivity() {


    var data: KQZSData? = null
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mAdapter by lazy { XZAQIAdapter(this@XZAQIActivityHx) }
    override fun getLayout(): Int = R.layout.act_xz_aqi
    val maglist = ArrayList<XZAQIData>()
    var page = 1
    var isRefresh = false
    var isLoadMore = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = intent.getBundleExtra("bundle")
        // This throws if the intent lacks the "bundle" extra or if its "data" entry is not a
        // KQZSData. Later code reads data with !!, so it must be set here.
        data = bundle!!.getSerializable("data") as KQZSData
        Log.e("MessageDetailsActivity", "initClickListent: $data")
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        setClickListen()
        initShowText()
        getXZaqiListData()
    }

    fun initShowText() {
        act_xzaqi_title.text = data!!.area + "乡镇办事处主要指标"
        // maglist is handed to the adapter before any rows are loaded, so the list starts out
        // empty.
        mAdapter.setData(maglist)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        xz_aqi_recyclerView.layoutManager = manager
        xz_aqi_recyclerView.adapter = mAdapter

    }

    fun setClickListen() {
        xz_aqi_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }




        // Hides the detail panel that a row click makes visible.
        close_dq_mb.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                dq_item_view.visibility = View.GONE
            }
        }

        // it is the clicked row's index into maglist, and the panel is filled from that row's
        // township name and pollutant values.
        mAdapter.setOnClickListener {
            dq_item_view.visibility = View.VISIBLE
            dqjcz_name.text = maglist[it].XZ
            pm25_num.text = maglist[it].PM25
            pm10_content.text = maglist[it].PM10
            no_num.text = maglist[it].CO
            so_content.text = maglist[it].O3
            o3_num.text = maglist[it].SO2
            co_num.text = maglist[it].NO2

        }


    }

    fun getXZaqiListData() {
        // Cleared before the request starts, so a reload replaces the rows instead of appending to
        // them.
        maglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val area = data!!.area
                // Year and month come from the current date, with the month as two digits.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR).toString()
                // Calendar.MONTH counts from 0: in March it returns 2, which becomes 3 and then
                // "03", and in November 10 becomes "11".
                val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
                val body = service.getXZaqiListData(area, year, month)
                Log.e("msg", "getMSGListData: " + body.data.size)
                // Rows are appended when code is 0 or when data is not empty, and
                // notifyDataSetChanged redraws the whole list. Otherwise a generic error toast is
                // shown.
                if (body.code == 0 || body.data.size > 0) {
                    maglist.addAll(body.data)
                    mAdapter.setData(maglist)
                    mAdapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(MainApplication.mContext, "网络数据出错", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // Any thrown error is mapped to text by OaRxExceptionUtil and toasted through the
                // application context.
                val errorMsg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(MainApplication.mContext, errorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

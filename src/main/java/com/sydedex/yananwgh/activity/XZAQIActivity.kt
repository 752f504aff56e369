/*
 * Lists per-row readings fetched for the area in the KQZSData passed through the intent's "bundle"
 * extra, and opens a detail panel for a tapped row. initView reads that object first, because
 * initShowText and getXZaqiListData both dereference data with !!. The adapter is bound to
 * maglist, and the fetch then fills that same list in place on the main thread. A tap copies the
 * row's fields from maglist into the dq_item_view panel and shows it, and the close button hides
 * it again.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.XZAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.KQZSData
import com.sydedex.yananwgh.bean.XZAQIData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class XZAQIActivity : BaseActivity() {
    /**
     * Set from the intent in initView and null until then; the later !! uses throw if it is still
     * missing.
     */
    var data: KQZSData? = null
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val mAdapter by lazy { XZAQIAdapter(this) }
    /**
     * The adapter is given this same list, so row indices from the adapter's click callback index
     * straight into it.
     */
    val maglist=ArrayList<XZAQIData>()
    var page=1
    var isLoadMore=false
    var isRefresh=false
    override fun getLayout(): Int {
      return R.layout.act_xz_aqi
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = intent.getBundleExtra("bundle")
        // Both !! and the cast throw if the "bundle" extra or its "data" entry is absent, so the
        // caller must supply a KQZSData.
        data= bundle!!.getSerializable("data") as KQZSData
        Log.e("MessageDetailsActivity", "initClickListent: $data")
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        setClickListen()
        initShowText()
        getXZaqiListData()
    }

    fun initShowText(){
        var view = findViewById<TextView>(R.id.act_xzaqi_title)
        view.text="${data!!.area}乡镇办事处主要指标"
        mAdapter.setData(maglist)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.xz_aqi_recyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.xz_aqi_recyclerView).adapter=mAdapter
    }
    fun setClickListen(){
        findViewById<View>(R.id.xz_aqi_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {onBackPressed()}
        }
        findViewById<View>(R.id.close_dq_mb).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                 findViewById<ConstraintLayout>(R.id.dq_item_view).visibility=View.GONE
            }
        }
        // index is the tapped position in maglist; the panel keeps showing that row until the
        // close button hides it.
        mAdapter.setOnClickListener {
            index->
            findViewById<ConstraintLayout>(R.id.dq_item_view).visibility=View.VISIBLE
            findViewById<TextView>(R.id.dqjcz_name).text= maglist[index].XZ
            findViewById<TextView>(R.id.pm25_num).text= maglist[index].PM25
            findViewById<TextView>(R.id.pm10_content).text= maglist[index].PM10
            findViewById<TextView>(R.id.no_num).text= maglist[index].CO
            findViewById<TextView>(R.id.so_content).text= maglist[index].O3
            findViewById<TextView>(R.id.o3_num).text= maglist[index].SO2
            findViewById<TextView>(R.id.co_num).text= maglist[index].NO2
        }
    }
    fun getXZaqiListData(){
        // Clearing before the request means a repeated call does not append the same rows a second
        // time.
        maglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception thrown inside this block, including one from data!!, is caught and
            // shown as a toast with text from RxExceptionUtil.
            kotlin.runCatching {
                var qu = data!!.area
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR).toString()
                // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, padded to "03"; the
                // request sends the current year and this two-digit month.
                val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
                val iDeviceResp = service.getXZaqiListData(qu, year, month)
                Log.e("msg", "getMSGListData: " + iDeviceResp.data.size)
                // Rows are added when the code is 0 or when any rows came back, so a nonzero code
                // with data still fills the list.
                if (iDeviceResp.code == 0 || iDeviceResp.data.size > 0) {
                    maglist.addAll(iDeviceResp.data)
                    mAdapter.setData(maglist)
                    mAdapter.notifyDataSetChanged()

                } else {
                    Toast.makeText(MainApplication.mContext, "网络数据出错", Toast.LENGTH_SHORT)
                        .show()
                }
            }.onFailure { e ->
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }
}

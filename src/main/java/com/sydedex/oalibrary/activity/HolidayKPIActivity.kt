/*
 * Shows a scrolling list of one employee's attendance records for a year-month, in one of two
 * modes chosen by the "type" intent extra: "kpi" loads the normal/abnormal statistics, and any
 * other value loads the leave details. The mode decides the title, which of the two
 * CommInfoAdapter instances is attached, and which fetch method runs. The refresh layout's
 * pull-to-refresh and load-more callbacks set the paging flags, then call the fetch. Each fetch
 * launches a main-thread coroutine that calls OaAddressApi, copies each returned item's rq and
 * info into String2Data rows, and hands them to the adapter, or shows a toast.
 */
package com.sydedex.oalibrary.activity

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.CommInfoAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.String2Data
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HolidayKPIActivity : AppActivity() {

    /**
     * Built on first access, which happens in the first fetch, and then reused for every later
     * request.
     */
    val service by lazy { OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java) }

    /**
     * The listener sets these flags before each fetch; a successful fetch reads them to decide
     * whether to stop the refresh indicator or the load-more indicator.
     */
    var isLoadMore = false
    var isRefresh = false

    /**
     * Used only in "kpi" mode; mAdapters below, built with "3" instead of "2", is used in every
     * other mode.
     */
    val mAdapter: CommInfoAdapter by lazy {
        CommInfoAdapter(this,"2")
    }

    val mAdapters: CommInfoAdapter by lazy {
        CommInfoAdapter(this,"3")
    }

    /**
     * Each fetch clears both lists and then fills one of them: kpilist in "kpi" mode, hilidaylist
     * otherwise.
     */
    var kpilist = ArrayList<String2Data>()
    var hilidaylist = ArrayList<String2Data>()
    var userid = ""
    var yearmonth = ""
    var type = ""
    /**
     * Reset to 1 on refresh and raised by one on each load-more.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_holiday_kpiactivity
    }

    override fun initView() {

        // A missing extra becomes the text "null" rather than an empty string, because toString on
        // a null String? returns "null".
        userid = intent.getStringExtra("userid").toString()
        yearmonth = intent.getStringExtra("yearmonth").toString()
        type = intent.getStringExtra("type").toString()

        // The match is exact and case-sensitive, so "KPI", "null" or an empty type all fall into
        // the leave-details branch.
        if (type.equals("kpi")){
            findViewById<TextView>(R.id.holiday_kpi_top_title).setText("我的正常/异常统计")
        }else{
            findViewById<TextView>(R.id.holiday_kpi_top_title).setText("我的假勤明细")
        }

        initRecycler()
        initOnclick()
    }

    override fun initData() {
    }

    fun initRecycler() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.holiday_kpi_recyclerView).layoutManager = manager
        // Must run after type is read in initView, or the comparison would see the empty default
        // and always attach mAdapters.
        findViewById<RecyclerView>(R.id.holiday_kpi_recyclerView).adapter = if (type.equals("kpi")) mAdapter else mAdapters
    }


    fun initOnclick() {
        findViewById<View>(R.id.holiday_kpi__back).setOnClickListener {
            onBackPressed()
        }

        //加载动画
        findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout).autoRefresh()

        findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always restarts at page 1, and only the refresh flag is left true.
                    page = 1
                    isRefresh = true
                    isLoadMore = false
                    if (type.equals("kpi")) {
                        getWarnKPIList(userid, yearmonth)
                    } else {
                        getHolidayList(userid, yearmonth)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, two load-mores after a refresh take page from 1 to 3.
                    page++
                    isLoadMore = true
                    isRefresh = false
                    if (type.equals("kpi")) {
                        getWarnKPIList(userid, yearmonth)
                    } else {
                        getHolidayList(userid, yearmonth)
                    }
                }
            })
    }

    /**
     * 根据年月获取本人正常/异常统计列表
     */
    fun getWarnKPIList(userid: String, yearmonth: String) {
        // Clearing before the request means each response replaces the rows rather than adding to
        // them.
        hilidaylist.clear()
        kpilist.clear()
        // The coroutine runs on the main dispatcher, so the toast, refresh-layout and adapter
        // calls after the service call run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWarnKPIList(userid, yearmonth)
                // Only code 0 counts as success; any other code shows the server's msg.
                if (bean.code == 0) {
                    // A null or empty data list only shows a toast and stops the refresh and
                    // load-more indicators.
                    if (bean.data.isNullOrEmpty()) {
                        toast(this@HolidayKPIActivity, "暂无数据")
                        findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                            .finishRefresh()
                            .finishLoadMore()
                        return@launch
                    }

                    if (bean.data.size > 0) {
                        // Only the indicator that matches the action that started this fetch is
                        // finished, because the listener keeps exactly one of the two flags true.
                        if (isRefresh)
                            findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                                .finishRefresh()
                        if (isLoadMore)
                            findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                                .finishLoadMore()
                        // Each row keeps the item's rq and info in that order; for example, three
                        // items give three rows, and the adapter is then redrawn in full.
                        for (index in 0 until bean.data.size) {
                            kpilist.add(String2Data(bean.data[index].rq, bean.data[index].info))
                        }
                        Log.e("TAG", "getWarnKPIList: $kpilist")
                        mAdapter.setData(kpilist)
                        mAdapter.notifyDataSetChanged()
                    }

                }

                else {
                    // A null msg is shown as the text "null". Both indicators are stopped, because
                    // the action that started the fetch is not checked here.
                    toast(this@HolidayKPIActivity, "${bean.msg}")
                    findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout).finishRefresh().finishLoadMore()

                }
            } catch (e: Throwable) {
                // The throwable is turned into display text by OaRxExceptionUtil, and both
                // indicators are stopped so the layout does not keep spinning after a failed
                // request.
                val msgs = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@HolidayKPIActivity, msgs)
                findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout).finishRefresh().finishLoadMore()

            }
        }
    }


    /**
     * 根据年月获取本人假勤统计列表
     */
    fun getHolidayList(userid: String, yearmonth: String) {
        // Follows the same steps as getWarnKPIList, but fills hilidaylist and feeds mAdapters.
        kpilist.clear()
        hilidaylist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getHolidayList(userid, yearmonth)
                if (bean.code == 0) {
                    if (bean.data.isNullOrEmpty()) {
                        toast(this@HolidayKPIActivity, "暂无数据")
                        findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                            .finishRefresh()
                            .finishLoadMore()
                        return@launch
                    }
                    if (bean.data.size > 0) {
                        if (isRefresh)
                            findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                                .finishRefresh()
                        if (isLoadMore)
                            findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout)
                                .finishLoadMore()
                        for (index in 0 until bean.data.size) {
                            hilidaylist.add(String2Data(bean.data[index].rq, bean.data[index].info))
                        }
                        Log.e("TAG", "getHolidayList: $hilidaylist")
                        // This mode uses setDatas, where the KPI mode uses setData, so changes to
                        // one adapter method do not reach the other mode.
                        mAdapters.setDatas(hilidaylist)
                        mAdapters.notifyDataSetChanged()
                    }

                }

                else {
                    toast(this@HolidayKPIActivity, "${bean.msg}")
                    findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout).finishRefresh().finishLoadMore()
                }
            } catch (e: Throwable) {
                val msgs = OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@HolidayKPIActivity, msgs)
                findViewById<SmartRefreshLayout>(R.id.holiday_kpi_list_refreshLayout).finishRefresh().finishLoadMore()
            }
        }
    }

}

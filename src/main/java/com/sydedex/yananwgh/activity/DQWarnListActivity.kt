/*
 * Shows a list of either air (大气) or water-quality (水质) warnings, chosen by the "type" intent
 * extra. initView sets the title, loads the two counts and today's list, then wires the back
 * button, the pull-to-refresh and load-more listener and the RecyclerView. Each fetch runs in a
 * Main-dispatcher coroutine and refills a shared list that the adapter holds by reference. Before
 * each fetch the listener sets isRefresh or isLoadMore, and the fetch later reads them to decide
 * which SmartRefreshLayout animation to finish.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.DQWarnAdapter
import com.sydedex.yananwgh.adapter.SZWarnAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DQWarnInfoData
import com.sydedex.yananwgh.bean.WaterWarnInfoData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 大气、水质预警列表
 */
class DQWarnListActivity : BaseActivity() {
    /**
     * Created on first use and then reused by every count and list request in this activity.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mdqAdapter by lazy { DQWarnAdapter(this) }
    val mszAdapter by lazy { SZWarnAdapter(this) }
    /**
     * isRefresh and isLoadMore are set just before a fetch and read when it completes, so only the
     * matching refresh or load-more animation is finished; the two are never true at the same
     * time.
     */
    var isRefresh = false
    var isLoadMore = false
    val dataList = ArrayList<MailRow>()
    var page: Int = 1
    /**
     * Holds exactly "大气" or "水质" in normal use; every branch in this class compares against these
     * two literals.
     */
    var type: String = ""
    override fun getLayout(): Int {
        return R.layout.act_dqwarn_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // With no extra, getStringExtra gives null and toString() turns it into "null", which
        // matches neither branch, so no count, list or adapter is set up.
        type = intent.getStringExtra("type").toString()
        when (type) {
            "大气" -> {
                findViewById<TextView>(R.id.dq_warn_top_title).text = "大气预警"
                getDQWarnCount()
                // The argument "1" asks for today's warnings; a fallback inside the fetch widens
                // it to "7" when today is empty.
                getWarnDQListData("1")
            }
            "水质" -> {
                findViewById<TextView>(R.id.dq_warn_top_title).text = " 水质断面预警"
                getWaterWarnCount()
                getWarnWzListData("1")

            }
        }



        initClickListent()
        initRecycler()
    }

    val dqdataList = ArrayList<DQWarnInfoData>()
    val mszListData = ArrayList<WaterWarnInfoData>()
    fun initRecycler() {
        var lm = LinearLayoutManager(this);
        lm.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.dq_warn_recyclerView).layoutManager = lm
        // A two-digit year pattern; the resulting text goes into item_day_itme as the header date.
        val format = SimpleDateFormat("yy年MM月dd日")
        val date = Date()
        findViewById<TextView>(R.id.item_day_itme).text = format.format(date)
        when (type) {
            "大气" -> {
                // The adapter receives the same list instance the fetch methods clear and refill,
                // so notifyDataSetChanged there is enough to show new rows.
                mdqAdapter.setData(dqdataList)
                findViewById<RecyclerView>(R.id.dq_warn_recyclerView).adapter = mdqAdapter
            }
            "水质" -> {
                mszAdapter.setData(mszListData)
                findViewById<RecyclerView>(R.id.dq_warn_recyclerView).adapter = mszAdapter
            }
        }

    }

    fun initClickListent() {
        findViewById<View>(R.id.dq_warn_back).setOnClickListener {
            onBackPressed()
        }
        // autoRefresh starts the refresh animation, so the onRefresh path below must end it
        // through finishRefresh or finishLoading.
        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pulling down always reloads today's warnings ("1") for the current type.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (type == "大气") {
                    page = 1
                }
                isRefresh = true
                isLoadMore = false
                if (type == "大气") {
                    getWarnDQListData("1")
                } else {
                    getWarnWzListData("1")
                }

            }

            // Load-more requests the 7-day range ("7") and replaces the list rather than appending
            // to it, because the fetch methods clear the list before addAll.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                isLoadMore = true
                isRefresh = false
                if (type == "大气") {
                    getWarnDQListData("7")
                } else {
                    getWarnWzListData("7")
                }
            }
        })
    }

    /**
     * Puts the two counters from the response, JYTYJSL and JQTYJSL, into today_num and today7_num;
     * a nonzero code only shows a toast and leaves the old text.
     */
    fun getDQWarnCount() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var ret = service.getDQWarnCount()
                if (ret.code == 0) {
                    findViewById<TextView>(R.id.today_num).text = ret.data.JYTYJSL
                    findViewById<TextView>(R.id.today7_num).text = ret.data.JQTYJSL
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                // exceptionHandler turns the thrown error into the message the toast shows.
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }

    /**
     * The parameter type is the requested range and shadows the activity's type field inside this
     * method.
     */
    fun getWarnDQListData(type: String) {
        // Clearing here empties the adapter's list at once, before the request returns, though no
        // notify call follows until the data arrives.
        dqdataList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var ret = service.getDQWarnInfoList("", "", type)
                if (ret.code == 0) {
                    Log.e("size", "initGkSkandshikData: " + ret.data.size.toString())
                    // No warnings today: fall back to the last 7 days
                    if (type == "1" && ret.data.size == 0) {
                        getWarnDQListData("7")
                        return@launch
                    }
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).finishLoadMore()

                    }
                    // Cleared again because another fetch may have added rows while this request
                    // was in flight.
                    dqdataList.clear()
                    dqdataList.addAll(ret.data)
                    mdqAdapter.setData(dqdataList)
                    mdqAdapter.notifyDataSetChanged()

                } else {
                    // Error paths still end the spinner, otherwise the refresh or load-more
                    // animation would keep running.
                    finishLoading()
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                finishLoading()
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }


    /**
     * Shared by the error branches of both list fetches; it only acts on whichever flag is
     * currently set.
     */
    private fun finishLoading() {
        val layout = findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout)
        if (isRefresh) layout.finishRefresh()
        if (isLoadMore) layout.finishLoadMore()
    }

    /**
     * Mirrors getDQWarnCount for water quality and writes to the same two TextViews, so only one
     * count method runs for a given type.
     */
    fun getWaterWarnCount() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var ret = service.getWaterWarnCount()
                if (ret.code == 0) {
                    findViewById<TextView>(R.id.today_num).text = ret.data.JYTYJSL
                    findViewById<TextView>(R.id.today7_num).text = ret.data.JQTYJSL
                } else {
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }

    /**
     * Same flow as getWarnDQListData, applied to the water-quality list and adapter, including the
     * one-step fallback from "1" to "7".
     */
    fun getWarnWzListData(type: String) {
        mszListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var ret = service.getWaterWarnInfoList("", "", type)
                if (ret.code == 0) {
                    // No warnings today: fall back to the last 7 days
                    if (type == "1" && ret.data.size == 0) {
                        getWarnWzListData("7")
                        return@launch
                    }

                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).finishRefresh()
                    }
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.dq_warn_list_refreshLayout).finishLoadMore()

                    }
                    // Clearing again right before addAll keeps rows from an overlapping earlier
                    // request out of the list.
                    mszListData.clear()
                    mszListData.addAll(ret.data)
                    mszAdapter.setData(mszListData)
                    mszAdapter.notifyDataSetChanged()

                } else {
                    // Ends whichever animation is running before the toast, just as the
                    // air-quality path does.
                    finishLoading()
                    Toast.makeText(MainApplication.mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Throwable) {
                finishLoading()
                Toast.makeText(
                    MainApplication.mContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
    }


}

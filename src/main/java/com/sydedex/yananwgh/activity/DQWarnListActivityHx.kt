/*
 * Shows one of three warning lists in a single RecyclerView with pull-to-refresh and load-more,
 * chosen by the "type" string extra: "大气", "水质" or "污染源". initView sets the title, fills today_num
 * and today7_num with counts and starts a first list fetch. initClickListent then calls
 * autoRefresh, which fetches the list again. Each fetch runs in a coroutine on the main
 * dispatcher, calls the AddressApi service, and on a code 0 reply replaces the adapter's backing
 * list before notifying it. The isRefresh and isLoadMore flags, set by the refresh listener, tell
 * each reply which indicator to finish.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yanan.bean.MailRow
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.DQWarnAdapter
import com.sydedex.yananwgh.adapter.SZWarnAdapter
import com.sydedex.yananwgh.adapter.WRYWarnAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DQWarnInfoData
import com.sydedex.yananwgh.bean.WRYWarnInfoData
import com.sydedex.yananwgh.bean.WaterWarnInfoData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.DateUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.act_dqwarn_list.*

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DQWarnListActivityHx : HxBaseActivity() {
    /**
     * Built on first use, so the first network call creates the API client.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mdqAdapter by lazy { DQWarnAdapter(this) }
    val mszAdapter by lazy { SZWarnAdapter(this) }
    val mwryAdapter by lazy { WRYWarnAdapter(this) }
    /**
     * Stays null when the extra is missing or matches none of the three strings; then no title or
     * adapter is set, and the listener falls through to the 污染源 branch.
     */
    var type: String ?= null
    val dataList = ArrayList<MailRow>()
    /**
     * The two flags are never true together: onRefresh and onLoadMore each set one and clear the
     * other. Both are false for the calls made from initView, so those replies finish no
     * indicator.
     */
    var isRefresh = false
    var isLoadMore = false
    var page = 1
    /**
     * Each list is bound to its adapter once, in initRecycler, and later filled in place, so the
     * adapter keeps seeing the same instance.
     */
    val dqdataList = java.util.ArrayList<DQWarnInfoData>()
    val mszListData = java.util.ArrayList<WaterWarnInfoData>()
    val mwryListData = java.util.ArrayList<WRYWarnInfoData>()
    override fun getLayout() = R.layout.act_dqwarn_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        // Read before initClickListent and initRecycler run, because both branch on it.
        type = intent.extras?.getString("type")
        when(type){
            "大气"->{
                dq_warn_top_title.text = "大气预警"
                getDQWarnCount()
                getWarnDQListData("1")
            }
            "水质"->{
                dq_warn_top_title.text = " 水质断面预警"
                getWaterWarnCount()
                getWarnWzListData("1")
            }
            "污染源"->{
                dq_warn_top_title.text = " 污染源预警"
                // Passing the same getOldDate(0) value as both start and end is what
                // getWRYWarnInfoList treats as the single-day query. Its result size also supplies
                // today_num, so this branch needs no separate count call.
                getWRYWarnInfoList(DateUtils.getOldDate(0).toString(),DateUtils.getOldDate(0).toString())
            }
        }
        // This must run after the type branch. The autoRefresh call inside it starts a second
        // fetch, and that fetch's reply is the one that finishes the refresh indicator.
        initClickListent()
        initRecycler()
    }

    fun initRecycler() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        dq_warn_recyclerView.layoutManager = manager
        // The pattern gives a two-digit year, then month and day with the Chinese unit characters
        // between them.
        val format = SimpleDateFormat("yy年MM月dd日")
        val date = format.format(Date())
        item_day_itme.text = date
        when(type){
            "大气"->{
                // Only the adapter for the current type is attached. The other two lazy adapters
                // are never built.
                mdqAdapter!!.setData(dqdataList)
                dq_warn_recyclerView!!.adapter = mdqAdapter
            }
            "水质"->{
                mszAdapter!!.setData(mszListData)
                dq_warn_recyclerView!!.adapter = mszAdapter
            }
            "污染源"->{
                mwryAdapter!!.setData(mwryListData)
                dq_warn_recyclerView!!.adapter = mwryAdapter
            }
        }
    }

    fun initClickListent() {
        dq_warn_back.setOnClickListener { onBackPressed() }
        // Fires onRefresh below, which sets isRefresh before fetching. Because the listener is
        // registered on the next line, the refresh callback has to be able to find it.
        dq_warn_list_refreshLayout.autoRefresh()
        dq_warn_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the "7" list (or a range from getOldDate(-7) to getOldDate(0)
                // for 污染源). The reply replaces the current rows instead of appending to them.
                page += 1
                isLoadMore = true
                isRefresh = false
                if (type == "大气"){
                    getWarnDQListData("7")
                }else if (type == "水质"){
                    getWarnWzListData("7")
                }else{
                    getWRYWarnInfoList(DateUtils.getOldDate(-7).toString(),DateUtils.getOldDate(0).toString())
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always goes back to the "1" list, or the single-day range for 污染源.
                page = 1
                isRefresh = true
                isLoadMore = false
                if (type == "大气"){
                    getWarnDQListData("1")
                }else if (type == "水质"){
                    getWarnWzListData("1")
                }else{
                    getWRYWarnInfoList(DateUtils.getOldDate(0).toString(),DateUtils.getOldDate(0).toString())
                }
            }
        })
    }
    /**
     * 大气预警数量
     *
     */
    fun getDQWarnCount(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqCount = service.getDQWarnCount()
                if (dqCount.code == 0){
                    // Shows "--" when the field is null, empty or the literal text "null";
                    // otherwise the server string is shown unchanged.
                    today_num.text = if(dqCount.data.JYTYJSL.isNullOrEmpty() || dqCount.data.JYTYJSL=="null" ) "--" else dqCount.data.JYTYJSL
                    today7_num.text = if(dqCount.data.JQTYJSL.isNullOrEmpty() || dqCount.data.JQTYJSL=="null" ) "--" else dqCount.data.JQTYJSL
                }else{
                    today_num.text = "--"
                    today7_num.text = "--"
                    Toast.makeText(MainApplication.mContext,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * 详情列表
     */
    fun getWarnDQListData(type:String){
        // Cleared here and again just before the new rows are added, so the list never mixes
        // results from two replies.
        dqdataList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqInfoList = service.getDQWarnInfoList("","",type)
                if (dqInfoList.code == 0){
                    Log.e("size", "initGkSkandshikData: "+ dqInfoList.data.size )
                    // An empty "1" reply falls back to a "7" request and returns without touching
                    // the indicators. The nested call sees the same isRefresh/isLoadMore flags and
                    // finishes them when its own reply arrives. A "7" reply never recurses.
                    if (type == "1" && dqInfoList.data.size == 0){
                        getWarnDQListData("7")
                        return@launch
                    }
                    // refresh_warn_text is shown only while the displayed rows come from a "1"
                    // request, including a first request that succeeded on its own.
                    if (type == "1"){
                        refresh_warn_text.visibility = View.VISIBLE
                    }else{
                        refresh_warn_text.visibility = View.GONE
                    }
                    // The refresh and load-more indicators are finished here on a code 0
                    // response, and as failed on the error paths below.
                    if (isRefresh){
                        dq_warn_list_refreshLayout.finishRefresh()
                    }
                    if(isLoadMore){
                        dq_warn_list_refreshLayout.finishLoadMore()
                    }
                    dqdataList.clear()
                    dqdataList.addAll(dqInfoList.data)
                    mdqAdapter.setData(dqdataList)
                    mdqAdapter.notifyDataSetChanged()
                }else{
                    // Passing false ends the indicator in its failed state. The list was already
                    // cleared before the launch, yet the adapter is not notified here.
                    if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                    if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                    Toast.makeText(MainApplication.mContext,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 水质预警数量
     *
     */
    fun getWaterWarnCount(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqCount = service.getWaterWarnCount()
                if (dqCount.code == 0){
                    today_num.text = if(dqCount.data.JYTYJSL.isNullOrEmpty() || dqCount.data.JYTYJSL=="null" ) "--" else dqCount.data.JYTYJSL
                    today7_num.text = if(dqCount.data.JQTYJSL.isNullOrEmpty() || dqCount.data.JQTYJSL=="null") "--" else dqCount.data.JQTYJSL
                }else{
                    today_num.text = "--"
                    today7_num.text = "--"
                    Toast.makeText(MainApplication.mContext,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * 详情列表
     */
    fun getWarnWzListData(type:String){
        mszListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqInfoList = service.getWaterWarnInfoList("","",type)
                if (dqInfoList.code == 0){
                    // Same fallback as the 大气 list: an empty "1" reply is replaced by a "7"
                    // request, which finishes the indicators itself.
                    if (type == "1" && dqInfoList.data.size == 0){
                        getWarnWzListData("7")
                        return@launch
                    }
                    if (type == "1"){
                        refresh_warn_text.visibility = View.VISIBLE
                    }else{
                        refresh_warn_text.visibility = View.GONE
                    }
                    if (isRefresh){
                        dq_warn_list_refreshLayout.finishRefresh()
                    }
                    if(isLoadMore){
                        dq_warn_list_refreshLayout.finishLoadMore()
                    }
                    mszListData.clear()
                    mszListData.addAll(dqInfoList.data)
                    mszAdapter.setData(mszListData)
                    // The adapter already holds mszListData from initRecycler; setData is called
                    // again before the notify.
                    mszAdapter!!.notifyDataSetChanged()
                }else{
                    if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                    if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                    Toast.makeText(MainApplication.mContext,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                Toast.makeText(MainApplication.mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 污染源预警数据列表
     */
    fun getWRYWarnInfoList(startTime:String,endTime:String){
        // Unlike the other two lists, this one's reply also sets the counters. Its
        // equal-start-and-end check picks which counter and which refresh_warn_text state apply.
        mwryListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val dqCount = service.getWRYWarnInfoList(startTime,endTime)
                if (dqCount.code == 0){
                    //当天时间
                    if (startTime == endTime){
                        // Counts are the number of rows returned. For example, 3 rows on a
                        // single-day query set today_num to "3", and a null or empty list sets
                        // "0".
                        today_num.text = if(!dqCount.data.isNullOrEmpty() && dqCount.data.size != 0) dqCount.data.size.toString() else "0"
                        // An empty single-day reply starts the wider range query without
                        // returning. This reply still shows its empty list and finishes the
                        // indicators. When the nested reply arrives, it sets today7_num, hides
                        // refresh_warn_text and replaces the rows.
                        if (dqCount.data.isNullOrEmpty() || dqCount.data.size == 0){
                            getWRYWarnInfoList(DateUtils.getOldDate(-7).toString(),DateUtils.getOldDate(0).toString())
                        }
                    }else{
                        // Only a wider-range reply writes today7_num. On a single-day screen,
                        // today7_num therefore keeps its layout value until a load-more or a
                        // fallback query arrives.
                        today7_num.text = if(!dqCount.data.isNullOrEmpty() && dqCount.data.size != 0) dqCount.data.size.toString() else "0"
                    }
                    if (startTime == endTime){
                        refresh_warn_text.visibility = View.VISIBLE
                    }else{
                        refresh_warn_text.visibility = View.GONE
                    }
                    if (isRefresh){
                        dq_warn_list_refreshLayout.finishRefresh()
                    }
                    if(isLoadMore){
                        dq_warn_list_refreshLayout.finishLoadMore()
                    }
                    // Cleared again because the nested fallback's reply can arrive after this one
                    // started; the last reply to finish decides the rows shown.
                    mwryListData.clear()
                    mwryListData.addAll(dqCount.data)
                    mwryAdapter!!.setData(mwryListData)
                    mwryAdapter.notifyDataSetChanged()
                }else{
                    // Unlike the list-only failure paths above, a failed reply here also blanks
                    // both counters to "--".
                    today_num.text = "--"
                    today7_num.text = "--"
                    if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                    if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                    // Uses the activity as the toast context, while the other methods use
                    // MainApplication.mContext.
                    Toast.makeText(this@DQWarnListActivityHx,"服务异常，请稍后再试",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                if (isRefresh) dq_warn_list_refreshLayout.finishRefresh(false)
                if (isLoadMore) dq_warn_list_refreshLayout.finishLoadMore(false)
                Toast.makeText(
                    this@DQWarnListActivityHx, RxExceptionUtil.exceptionHandler(
                        e.fillInStackTrace()
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

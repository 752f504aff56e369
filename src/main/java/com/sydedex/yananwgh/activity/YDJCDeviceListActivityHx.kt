/*
 * Loads a list of vehicles from the API and shows them in a RecyclerView inside a
 * SmartRefreshLayout, where pull-to-refresh and load-more both run the same fetch. getZFYADataList
 * keeps the raw response rows in dataList and builds one display item per row into mdataList,
 * which the adapter renders. The isRefresh and isLoadMore flags, set by the gesture handlers, tell
 * the fetch which indicator to finish. Tapping a row opens YDJCDeviceDetailsActivityHx with a
 * cartype extra taken from the raw row at the same position.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.YDJCDeviceTypeAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.YDJZCarTypeData
import com.sydedex.yananwgh.bean.ZHCTypeData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceListActivityHx : HxBaseActivity() {

    /**
     * Both flags start false, so the fetch started from initView finishes neither indicator; each
     * gesture handler sets one flag true and the other false.
     */
    var isRefresh = false
    var isLoadMore = false
    /**
     * Lazy, so the Retrofit service is first built when the first fetch runs.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val madapter: YDJCDeviceTypeAdapter by lazy { YDJCDeviceTypeAdapter(this) }
    /**
     * Display list given to the adapter by setData in initRecycler and again after each successful
     * fetch.
     */
    val mdataList = ArrayList<ZHCTypeData>()
    /**
     * Reset to 1 on refresh and raised by one on each load-more.
     */
    var page = 1
    var cartype = ""
    /**
     * Raw rows from the last response; item i of mdataList is built from row i here, which lets
     * the tap handler read TYPE from dataList with the same position.
     */
    var dataList = ArrayList<YDJZCarTypeData>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // If the extra is absent, Kotlin's toString on a null String yields the text "null", so
        // cartype is never null.
        cartype = intent.getStringExtra("cartype").toString()
        if (cartype=="zhc"){
            getZFYADataList()
        }else{
            getZFYADataList()
        }
        // launch on Dispatchers.Main dispatches the fetch instead of running it at once, so the
        // adapter is attached before any result arrives.
        initRecycler()
        initClickListent()
    }

    override fun getLayout(): Int {
        return R.layout.act_ydjc_device_list
    }

    fun initRecycler() {
        madapter.setData(mdataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = (LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.ydjc_device_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.ydjc_device_list).adapter = madapter
    }


    fun initClickListent() {
        findViewById<View>(R.id.device_list_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        // Starts the refresh animation, which leads to onRefresh once the listener below is in
        // place.
        findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts over at page 1 and marks isRefresh so the fetch calls
                // finishRefresh.
                page = 1
                isRefresh = true
                isLoadMore = false
                getZFYADataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more moves to the next page and marks isLoadMore so the fetch calls
                // finishLoadMore.
                page++
                isLoadMore = true
                isRefresh = false
                getZFYADataList()
            }
        })

        madapter.setOnClickListener(object : YDJCDeviceTypeAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (ClickUtils.isFastClick()) {
                    val intent = Intent()
                    // For the two known menu names, the extra is the TYPE of the raw row at this
                    // position; any other name sends an empty string.
                    if (mdataList[position].menuname=="尾气遥感检测车"){
                        intent.putExtra("cartype", dataList[position].TYPE)
                    }else if(mdataList[position].menuname=="激光雷达走航车"){
                        intent.putExtra("cartype", dataList[position].TYPE)
                    }else{
                        intent.putExtra("cartype", "")
                    }
                    intent.setClass(this@YDJCDeviceListActivityHx,YDJCDeviceDetailsActivityHx()::class.java)
                    startActivity(intent)
                }
            }
        })
    }

    fun getZFYADataList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                var bean = service.getZhcList()
                dataList = bean.data as ArrayList<YDJZCarTypeData>
                // Only code 0 updates the list; any other code leaves it as it was and only
                // finishes the refresh indicators.
                when (bean.code) {
                    0 -> {
                        // Clearing instead of appending means each response replaces the whole
                        // list, including on load-more.
                        mdataList.clear()
                        if (isRefresh) {
                            findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishRefresh()
                        }
                        if (isLoadMore) {
                            findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishLoadMore()
                        }
                        // A short response ends paging: for example 7 rows disables load-more,
                        // while 10 or more leaves it as it was; nothing in this class turns it
                        // back on.
                        if (bean.data.size < 10) {
                            findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).setEnableLoadMore(false)
                        }
                            // One name gets the zhc_jgld_img icon with the blue button shape;
                            // every other name, including the second known one, gets zhc_img with
                            // btn_shape_onclick_lv.
                            for (i in 0 until dataList.size) {
                                if (dataList[i].NAME=="激光雷达走航车"){
                                    mdataList.add(
                                        ZHCTypeData(
                                            R.drawable.zhc_jgld_img, R.drawable.btn_shape_blu_square,
                                            dataList[i].NAME,bean.data[i].CPHM,bean.data[i].TIME
                                        )
                                    )
                                }else if(dataList[i].NAME=="尾气遥感检测车"){
                                    mdataList.add(
                                        ZHCTypeData(
                                            R.drawable.zhc_img, R.drawable.btn_shape_onclick_lv,
                                            bean.data[i].NAME,bean.data[i].CPHM,bean.data[i].TIME
                                        )
                                    )
                                }else{
                                    mdataList.add(
                                        ZHCTypeData(
                                            R.drawable.zhc_img, R.drawable.btn_shape_onclick_lv,
                                            bean.data[i].NAME,bean.data[i].CPHM,bean.data[i].TIME
                                        )
                                    )
                                }
                            }
                        madapter.setData(mdataList)
                        madapter.notifyDataSetChanged()
                    }
                    else -> {
                        findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishLoadMore()
                    }
                }
            } catch (e: Throwable) {
                // Any failure, whether from the network call, the cast or the mapping, ends both
                // indicators so neither spinner stays on screen, then shows the message from
                // exceptionHandler as a toast.
                findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.ydjc_device_list_refreshLayout).finishLoadMore()
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YDJCDeviceListActivityHx, error)
            }
        }
    }
}

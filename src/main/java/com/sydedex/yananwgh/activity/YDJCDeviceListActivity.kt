/*
 * Fetches a vehicle list from AddressApi.getZhcList, turns each returned record into a row whose
 * drawables depend on the vehicle name, and opens a details screen when a row is tapped. initView
 * issues a first fetch and then wires the RecyclerView and listeners, and the refresh layout's
 * autoRefresh can start another fetch through onRefresh. Two lists are kept side by side: dataList
 * holds the raw records and mdataList the adapter rows, built one per record in the same order.
 * The refresh callbacks set page, isRefresh and isLoadMore before fetching, and the response
 * handler reads the two flags.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.YDJCDeviceTypeAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.YDJZCarTypeData
import com.sydedex.yananwgh.bean.ZHCTypeData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.act_ydjc_device_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceListActivity : BaseActivity() {
    /**
     * Created on first access, which is the first call to getZFYADataList.
     */
    val service: AddressApi by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }

    override fun getLayout(): Int {
        return R.layout.act_ydjc_device_list
    }

    val madapter: YDJCDeviceTypeAdapter by lazy {
        YDJCDeviceTypeAdapter(this)
    }
    /**
     * The same list instance is handed to the adapter in initRecycler and later cleared and
     * refilled in place by getZFYADataList.
     */
    val mdataList: ArrayList<ZHCTypeData> = ArrayList()
    /**
     * Replaced by each response, even one whose code is not 0, while mdataList is only rebuilt
     * when the code is 0.
     */
    var dataList: ArrayList<YDJZCarTypeData> = ArrayList()
    var page = 1
    var isRefresh = false
    var isLoadMore = false
    var cartype = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing extra yields null, and toString turns that into the text "null", so cartype is
        // never null.
        cartype = intent.getStringExtra("cartype").toString()
        // Either value of cartype leads to the same fetch.
        if (cartype == "zhc") {
            getZFYADataList()
        } else {
            getZFYADataList()
        }
        initRecycler()
        initClickListent()
    }

    fun initRecycler() {
        madapter.setData(mdataList)
        val linearlayoutmanager = LinearLayoutManager(this)
        linearlayoutmanager.orientation = LinearLayoutManager.VERTICAL
        ydjc_device_list.layoutManager = linearlayoutmanager
        ydjc_device_list.adapter = madapter
    }

    fun initClickListent() {
        //返回
        device_list_back.setOnClickListener {
            // The back action runs only when isFastClick returns true.
            if (!ClickUtils.isFastClick()){
            }else{
                onBackPressed()
            }
        }
        ydjc_device_list_refreshLayout.autoRefresh()
        ydjc_device_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The flags are set before fetching because the response handler uses them to
                // choose which indicator to finish.
                page = 1
                isRefresh = true
                isLoadMore = false
                getZFYADataList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Only finishLoadMore runs for this request, because isRefresh is cleared.
                page++
                isLoadMore = true
                isRefresh = false
                getZFYADataList()
            }
        })

        madapter.setOnClickListener(object : YDJCDeviceTypeAdapter.OnClickListener {
            override fun onclick(position: Int) {

                if (!ClickUtils.isFastClick()){

                }else{
                    //根据车辆名称传递对应的车辆类型
                    val intent = Intent()
                    // position indexes both lists, which holds because each row was built from the
                    // record at the same index. For either of the two names the record's TYPE is
                    // passed on, and any other name sends an empty string.
                    if(mdataList.get(position).menuname.equals("尾气遥感检测车")){
                        intent.putExtra("cartype",dataList.get(position).TYPE)
                    }else if(mdataList.get(position).menuname.equals("激光雷达走航车")){
                        intent.putExtra("cartype",dataList.get(position).TYPE)
                    }else{
                        intent.putExtra("cartype","")
                    }
                    intent.setClass(this@YDJCDeviceListActivity,YDJCDeviceDetailsActivity::class.java)
                    startActivity(intent)
                }

            }
        })
    }

    fun getZFYADataList() {
        // Runs on the Main dispatcher, so the suspend call's result can update views directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val respones = service.getZhcList()
                // If the data is not an ArrayList the cast throws, and the catch block handles it
                // like a network error.
                dataList = respones.data as ArrayList<YDJZCarTypeData>
                // Any code other than 0 leaves the list unchanged and only finishes the refresh
                // layout.
                if (respones.code == 0) {
                    // The vehicle list is not paged, so every response replaces the rows.
                    mdataList.clear()
                    if (isRefresh) {
                        ydjc_device_list_refreshLayout.finishRefresh()//刷新完成
                    }
                    if (isLoadMore) {
                        ydjc_device_list_refreshLayout.finishLoadMore()//加载完成
                    }
                    // For example, 7 records disable load-more. This code never turns it back on.
                    if (dataList.size < 10) {
                        ydjc_device_list_refreshLayout.setEnableLoadMore(false)//禁用加载更多
                    }
                    // For an empty list the range is 0..-1, so no rows are added and the list
                    // shows empty.
                    for (i in 0..dataList.size - 1) {
                        // Only this name gets the zhc_jgld_img image and the blue button shape.
                        // Every other name, including the remote-sensing vehicle, gets zhc_img and
                        // btn_shape_onclick_lv.
                        if (dataList.get(i).NAME.equals("激光雷达走航车")) {
                            mdataList.add(
                                ZHCTypeData(
                                    R.drawable.zhc_jgld_img,
                                    R.drawable.btn_shape_blu_square,
                                    dataList.get(i).NAME,
                                    dataList[i].CPHM,
                                    dataList[i].TIME
                                )
                            )
                        } else if (dataList.get(i).NAME.equals("尾气遥感检测车")) {
                            mdataList.add(
                                ZHCTypeData(
                                    R.drawable.zhc_img,
                                    R.drawable.btn_shape_onclick_lv,
                                    dataList[i].NAME,
                                    dataList[i].CPHM,
                                    dataList[i].TIME
                                )
                            )
                        } else {
                            mdataList.add(
                                ZHCTypeData(
                                    R.drawable.zhc_img,
                                    R.drawable.btn_shape_onclick_lv,
                                    dataList[i].NAME,
                                    dataList[i].CPHM,
                                    dataList[i].TIME
                                )
                            )
                        }
                    }

                    // notifyDataSetChanged redraws every row, because the whole list was rebuilt.
                    madapter.setData(mdataList)
                    madapter.notifyDataSetChanged()

                } else {
                    // Both indicators are finished, since this branch does not check which one was
                    // active.
                    ydjc_device_list_refreshLayout.finishRefresh()
                    ydjc_device_list_refreshLayout.finishLoadMore()
                }
            } catch (e: Throwable) {
                ydjc_device_list_refreshLayout.finishRefresh()
                ydjc_device_list_refreshLayout.finishLoadMore()
                // The exception is turned into a message by OaRxExceptionUtil and shown as a
                // toast.
                val exceptionHandler = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@YDJCDeviceListActivity.toast(exceptionHandler)
            }

        }
    }
}

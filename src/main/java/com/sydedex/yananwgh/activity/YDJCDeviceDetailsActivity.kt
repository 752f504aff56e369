/*
 * Shows one monitoring vehicle's details and its record list, picking one of two data sets from
 * the "cartype" extra. initView fills the labels for the horizontal type strip, binds both lists
 * and starts one network fetch on the main thread. When the response code is 0, the fetch fills
 * the vehicle header, stores the rows in the matching list field, hands them to the row adapter
 * and ends the refresh animation. Tapping a row then reads that same list field: for type "1" it
 * opens the map screen, otherwise it shows a dialog for the tapped row.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.CommonHAdapter
import com.sydedex.yananwgh.adapter.YDJCDeviceDetailsListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.YDJCCarInfoData
import com.sydedex.yananwgh.bean.YDJCCarJGInfoBean
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData
import com.sydedex.yananwgh.bean.YDJCCarWQInfoBean
import com.sydedex.yananwgh.bean.YDJCCarWQInfoData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DeviceDataDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceDetailsActivity:BaseActivity() {
    val service:AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(AddressApi::class.java)
    }
    /**
     * Created lazily from cartype, so cartype must be set before first use; initView sets it
     * before initRecycler touches the adapter.
     */
    val madapter: YDJCDeviceDetailsListAdapter by lazy {
        YDJCDeviceDetailsListAdapter(
            this,
            cartype
        )
    }
    val mtypeAdapter: CommonHAdapter by lazy {
        CommonHAdapter(this)
    }
    var page: Int = 1
    var isRefresh: Boolean = false
    var isLoadMore: Boolean = false
    /**
     * Labels for the horizontal type strip; filled in initView before initRecycler binds them.
     */
    val dataList = java.util.ArrayList<String>()
    /**
     * Rows for type "1"; replaced, not appended, by each successful fetch, and indexed directly by
     * row taps.
     */
    var mjgdataList = java.util.ArrayList<YDJCCarJGInfoData>()
    /**
     * Rows for any type other than "1"; replaced by the other fetch and passed whole to the
     * dialog.
     */
    var mwqdataList = java.util.ArrayList<YDJCCarWQInfoData>()
    var cartype:String=""
    var cardata:YDJCCarInfoData? = null
    override fun getLayout(): Int {
        return R.layout.act_ydjcdevice_derails
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // A missing extra becomes the text "null", which matches neither branch, so the strip
        // stays empty and nothing is fetched.
        cartype = intent.getStringExtra("cartype").toString()
        if (cartype.equals("2")) {
            dataList.add("移动式尾气遥测系统")
            dataList.add("黑烟车监测设备")
            dataList.add("系统智能管理平台")
            getZhcYgDataList(cartype)
        }else if (cartype.equals("1")){
            dataList.add("大气颗粒物车载监测激光雷达")
            dataList.add("车载式大气痕量级VOC污染监测系统")
            dataList.add("气象五参数仪")
            dataList.add("大气立体遥感检测软件平台系统")
            getZhcJGLDDataList(cartype)
        }
        initRecycler()
        initClickListent()
    }

    /**
     * Fills the header from the response and sets the column titles by type, so type "1" and every
     * other type get different headings. It also rebinds the adapter to the list field as it is at
     * that moment. The fetch functions call it before storing the new rows, so they set the
     * adapter data again afterwards.
     */
    fun initCarInfoUI(cardata: YDJCCarInfoData, cartype: String) {
          findViewById<TextView>(R.id.device_name).text = cardata.NAME
          findViewById<TextView>(R.id.car_code).text = cardata.CPHM
          findViewById<TextView>(R.id.car_brand).text = cardata.CLPP
          // The attendance count sits between two fixed labels; a ljcq of 12 is shown as the first
          // label, 12, then the second label.
          findViewById<TextView>(R.id.kpi_count_value).text = "累计出勤"+cardata.ljcq+"次"
        if (cartype.equals("1")){
            findViewById<TextView>(R.id.device_code).text = "JX5036Xiczk6"
            findViewById<TextView>(R.id.txt_cph).text = "日期"
            findViewById<TextView>(R.id.jc_sj).text = "           监测类型"
            findViewById<TextView>(R.id.jc_db).text = "数据采集(组)"
            madapter.setData(mjgdataList, cartype)
        }else{
            findViewById<TextView>(R.id.device_code).text = "ACZY-HR4/1"
            findViewById<TextView>(R.id.txt_cph).text = "号牌号码"
            findViewById<TextView>(R.id.jc_sj).text = "监测时间"
            findViewById<TextView>(R.id.jc_db).text = "判定结果"
            madapter.setDatas(mwqdataList, cartype)
        }
    }


    /**
     * Both lists run top to bottom in a vertical layout except the type strip, which scrolls
     * sideways.
     */
    fun initRecycler() {
        mtypeAdapter.setData(dataList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.device_type_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.device_type_recycler).adapter = mtypeAdapter
        val managerhistory = LinearLayoutManager(this)
        managerhistory.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.ydjc_device_recycler).layoutManager = managerhistory
        findViewById<RecyclerView>(R.id.ydjc_device_recycler).adapter = madapter
    }
    fun initClickListent() {
        findViewById<View>(R.id.djcdevice_derails_back).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                if(ClickUtils.isFastClick()) {
                    onBackPressed()
                }
            }
        })
        // Starts the refresh animation by code. Only a fetch whose response code is 0 stops it.
        findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout).autoRefresh()
        madapter.setOnClickListener(object: YDJCDeviceDetailsListAdapter.OnClickListener{
            // pos indexes the list field last stored by a fetch, which is the same list the
            // adapter was given.
            override fun onclick(pos: Int) {
                // The action runs only when isFastClick returns true; the back button above uses
                // the same check.
                if(ClickUtils.isFastClick()) {
                    if (cartype.equals("1")){
                        var intent = Intent();
                        var bundle = Bundle();
                        // The tapped row travels inside a nested Bundle under "bundle", and the
                        // plate text shown in the header goes under "carcode".
                        bundle.putSerializable("data", mjgdataList[pos] as Serializable)
                        intent.putExtra("bundle",bundle);
                        intent.putExtra("carcode",findViewById<TextView>(R.id.car_code).text);
                        intent.setClass(this@YDJCDeviceDetailsActivity,YDJCDeviceMapActivity().javaClass)
                        startActivity(intent)
                    }else{
                        WQJCalterDialog(mwqdataList, pos)
                    }
                }
            }
        })
    }

    /**
     * Builds the dialog from the whole list plus the tapped index. Its negative button has an
     * empty label and only dismisses.
     */
    fun WQJCalterDialog(wqdata: java.util.ArrayList<YDJCCarWQInfoData>, position: Int) {
        val builder = DeviceDataDialog.Builder(this,wqdata,position)
        builder.setMessage(wqdata)
        builder.setNegativeButton(
            ""
        ) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * 尾气监测数据
     */
    fun getZhcYgDataList(cartype: String) {
        // Runs on the main thread, so the suspend call must switch threads itself while the view
        // updates after it run directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean: YDJCCarWQInfoBean = service.getZhcYgList()
                // For any code other than 0, nothing is updated and no message is shown.
                if (bean.code == 0) {
                    cardata = bean.jbxx
                        initCarInfoUI(cardata!!,cartype)
                        // The response data is cast to ArrayList and replaces the field, so later
                        // taps index into these rows.
                        mwqdataList = bean.data as java.util.ArrayList<YDJCCarWQInfoData>;
                        madapter.setDatas(mwqdataList, cartype)
                        madapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout).finishRefresh()
                }
            } catch (e: Throwable) {
                // Any failure, such as a network error or the cast failing, is turned into a
                // message and shown as a toast.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@YDJCDeviceDetailsActivity.toast(message)
            }
        }
    }
    /**
     * 激光雷达
     */
    fun getZhcJGLDDataList(cartype: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Unlike the other fetch, this request passes cartype to the service.
                val bean: YDJCCarJGInfoBean = service.getZhcTjList(cartype)
                if (bean.code == 0) {
                    cardata = bean.jbxx
                    initCarInfoUI(cardata!!,cartype)
                        // Here the refresh stops before the rows are stored, while the other fetch
                        // stops it after updating the adapter.
                        findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout).finishRefresh()
                    mjgdataList = bean.data as java.util.ArrayList<YDJCCarJGInfoData>
                    madapter.setData(mjgdataList, cartype)
                    madapter.notifyDataSetChanged()
                }
            }catch (e:Throwable){
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@YDJCDeviceDetailsActivity.toast(message)
            }
        }
    }
}

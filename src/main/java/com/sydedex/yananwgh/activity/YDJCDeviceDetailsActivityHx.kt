/*
 * Shows one monitoring vehicle's header details and a record list, choosing both the request and
 * the layout from the "cartype" intent extra. initView reads the extra, fills the horizontal label
 * list, starts one of two coroutine loads, then wires both RecyclerViews and the click handlers.
 * Each successful load stores the vehicle info in cardata, fills the header through initCarInfoUI
 * and replaces either mjgdataList or mwqdataList, which the shared adapter then shows. Row taps
 * read back from the same list field, so that field and the adapter's contents must stay in step.
 */
package com.sydedex.yananwgh.activity

import android.content.DialogInterface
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.YDJCCarInfoData
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData
import com.sydedex.yananwgh.bean.YDJCCarWQInfoData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DeviceDataDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 监测车辆设备详情
 */
class YDJCDeviceDetailsActivityHx : HxBaseActivity() {
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier<AddressApi>(AddressApi::class.java)
    }
    var cardata: YDJCCarInfoData? = null
    var isRefresh = false
    var isLoadMore //是否正在加载数据
            = false

    override fun getLayout(): Int {
        return R.layout.act_ydjcdevice_derails
    }

    /**
     * Lazy, so cartype is captured when the adapter is first touched. initRecycler does that only
     * after initView has set cartype from the intent; touching madapter earlier would fix it with
     * the empty default.
     */
    val madapter by lazy { YDJCDeviceDetailsListAdapter(this, cartype) }
    val mtypeAdapter by lazy { CommonHAdapter(this) }
    var page = 1
    val dataList: ArrayList<String> = ArrayList()

    var mjgdataList: ArrayList<YDJCCarJGInfoData> = ArrayList()
    var mwqdataList: ArrayList<YDJCCarWQInfoData> = ArrayList()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val protocol: ImmersionBar =
            ImmersionBar.with(this).statusBarDarkFont(true)
        protocol.init()

        // A missing extra becomes the text "null" here. That matches neither branch, so the label
        // list stays empty and no load starts.
        cartype = intent.getStringExtra("cartype").toString()
        if (cartype == "2") {
            dataList.add("移动式尾气遥测系统")
            dataList.add("黑烟车监测设备")
            dataList.add("系统智能管理平台")
            getZhcYgDataList(cartype)
        } else if (cartype == "1") {
            dataList.add("大气颗粒物车载监测激光雷达")
            dataList.add("车载式大气痕量级VOC污染监测系统")
            dataList.add("气象五参数仪")
            dataList.add("大气立体遥感检测软件平台系统")
            getZhcJGLDDataList(cartype)
        }
        initRecycler()
        initClickListent()

    }

    fun initCarInfoUI(cardata: YDJCCarInfoData, cartype: String) {
        findViewById<TextView>(R.id.device_name).setText(cardata.NAME)
        findViewById<TextView>(R.id.car_code).setText(cardata.CPHM)
        findViewById<TextView>(R.id.car_brand).setText(cardata.CLPP)
        findViewById<TextView>(R.id.kpi_count_value).setText("累计出勤" + cardata.ljcq + "次")

        // Only "1" gets the mjgdataList layout. Every other value, not just "2", takes the
        // mwqdataList branch and its column titles.
        if (cartype == "1") {
            findViewById<TextView>(R.id.device_code).setText("JX5036Xiczk6")
            findViewById<TextView>(R.id.txt_cph).setText("日期")
            findViewById<TextView>(R.id.jc_sj).setText("           监测类型")
            findViewById<TextView>(R.id.jc_db).setText("数据采集(组)")
            // The load functions call this before they reassign the list field, so it hands the
            // adapter the previous list, which is empty on the first load. The caller then passes
            // the new list again.
            madapter.setData(mjgdataList, cartype)
        } else {
            findViewById<TextView>(R.id.device_code).setText("ACZY-HR4/1")
            findViewById<TextView>(R.id.txt_cph).setText("号牌号码")
            findViewById<TextView>(R.id.jc_sj).setText("监测时间")
            findViewById<TextView>(R.id.jc_db).setText("判定结果")
            madapter.setDatas(mwqdataList, cartype)
        }
    }

    fun initRecycler() {
        mtypeAdapter.setData(dataList)
        val managerh = LinearLayoutManager(this)
        managerh.setOrientation(LinearLayoutManager.HORIZONTAL);

        findViewById<RecyclerView>(R.id.device_type_recycler).setLayoutManager(managerh)
        findViewById<RecyclerView>(R.id.device_type_recycler).setAdapter(mtypeAdapter)
        val manager = LinearLayoutManager(this)
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        findViewById<RecyclerView>(R.id.ydjc_device_recycler).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.ydjc_device_recycler).setAdapter(madapter)

    }

    fun initClickListent() {
        findViewById<View>(R.id.djcdevice_derails_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        val refreshLayout: SmartRefreshLayout =
            findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout)
        // Starts the refresh indicator when the screen opens. The loads launched in initView stop
        // it with finishRefresh after a code 0 reply.
        refreshLayout.autoRefresh()

        // i is used directly as an index into whichever list matches cartype, so it relies on the
        // adapter showing that same list.
        madapter.setOnClickListener { i ->
            if (ClickUtils.isFastClick()) {
                if (cartype == "1") {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The chosen record travels as a Serializable inside a nested bundle under
                    // "bundle". The plate text is read from the header view and sent alongside.
                    bundle.putSerializable("data", mjgdataList.get(i));//序列化
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("carcode", findViewById<TextView>(R.id.car_code).getText())
                    intent.setClass(
                        this, YDJCDeviceMapActivityHx().javaClass
                    )
                    startActivity(intent)
                } else {
                    WQJCalterDialog(mwqdataList, i)
                }
            }

        }
    }

    fun WQJCalterDialog(wqdata: ArrayList<YDJCCarWQInfoData>, position: Int) {
        // The dialog gets the full list plus the tapped position rather than a single record. The
        // negative button has an empty label and only dismisses.
        val builder = DeviceDataDialog.Builder(this, wqdata, position)
        builder.setMessage(wqdata)
        builder.setNegativeButton(
            ""
        ) { di: DialogInterface, _: Int ->
            di.dismiss()
        }
        builder.create().show()
    }

    var cartype: String = ""

    fun getZhcYgDataList(cartype: String) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result2 = service.getZhcYgList()
                // Any code other than 0 leaves the header, the list and the refresh indicator as
                // they were.
                if (result2.code == 0) {

                    cardata= result2.jbxx
                    // A null jbxx makes the !! throw, and a data value that is not an ArrayList
                    // makes the cast throw. Both cases land in the catch below and appear as a
                    // toast.
                    initCarInfoUI(cardata!!, cartype)
                    mwqdataList =result2.data as java.util.ArrayList<YDJCCarWQInfoData>
                    madapter.setDatas(mwqdataList, cartype)
                    madapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout).finishRefresh()

                }

            } catch (e: Throwable) {
                // Any Throwable, including a failed request, is turned into a message string by
                // RxExceptionUtil and shown as a toast.
                val s1: String =
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YDJCDeviceDetailsActivityHx, s1)
            }
        }
    }

    fun getZhcJGLDDataList(cartype: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Unlike getZhcYgList, this request takes cartype. From initView it is only
                // reached with "1".
                val result2 = service.getZhcTjList(cartype)
                if (result2.code == 0) {
                    cardata= result2.jbxx
                    initCarInfoUI(cardata!!, cartype)
                    mjgdataList =result2.data as java.util.ArrayList<YDJCCarJGInfoData>
                    findViewById<SmartRefreshLayout>(R.id.ydjc_device_refreshLayout).finishRefresh()

                    madapter.setData(mjgdataList, cartype)
                    madapter.notifyDataSetChanged()
                }

            } catch (e: Throwable) {
                val s1: String =
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@YDJCDeviceDetailsActivityHx, s1)
            }
        }
    }
}

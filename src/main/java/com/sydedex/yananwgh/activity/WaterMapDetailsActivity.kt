/*
 * Shows the detail screen for one water-quality monitoring station. The station's fields come from
 * the launching intent, and three network requests fill in the rest. getXz fetches the standard
 * limits and builds a six-cell grid of current readings, getChaobiaoWrw fills the list of
 * over-limit pollutants, and getHistoryListData splits the history records into six chart series.
 * Every request runs as a coroutine on the main dispatcher, so each body resumes only after
 * initView has set waterinfo and lineUtils. Tapping a grid cell chooses a series through
 * setLineData, which draws it together with its limit lines in IsLineChartdata.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DMListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DMCBWData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.WaterInfosData
import com.sydedex.yananwgh.fragment.WaterDetailsContent
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterMapDetailsActivity : BaseActivity() {

    /**
     * Adapter for the over-limit pollutant list; it shares the mDmCbList instance, so changing the
     * list and then calling notifyDataSetChanged refreshes the view.
     */
    val adapterRy: DMListAdapter by lazy { DMListAdapter(this) }

    /**
     * Created lazily on first access, which is the getXz request launched at the start of
     * initView.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.instance.getApiServier(
            AddressApi::class.java
        )
    }

    /**
     * Adapter for the six-cell readings grid; it is bound to dqaqilist in aqiRecyclerInit.
     */
    val adaqiAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }


    /**
     * Must stay a var: IsLineChartdata replaces it with a new manager around the same chart view
     * when a series is empty.
     */
    lateinit var lineUtils: PieLineChartManagger //单个折线
    /**
     * The six series are filled only by getHistoryListData, and setLineData types 1 to 6 read them
     * in this order: dissolved oxygen, ammonia nitrogen, permanganate index, pH, total phosphorus,
     * total nitrogen.
     */
    val yAxisValues: ArrayList<MyBean> = arrayListOf()//折线1数据
    val yOneAxisValues: ArrayList<MyBean> = arrayListOf()//折线2数据
    val yTwoAxisValues: ArrayList<MyBean> = arrayListOf()//折线3数据
    val yThreeAxisValues: ArrayList<MyBean> = arrayListOf()//折线4数据
    val yFourAxisValues: ArrayList<MyBean> = arrayListOf()//折线5数据
    val yFiveAxisValues: ArrayList<MyBean> = arrayListOf()//折线6数据
    /**
     * Entry order must match the series order, because grid position p is drawn as setLineData
     * type p+1.
     */
    val dqaqilist: ArrayList<DQAQI> = ArrayList()
    val mDmCbList: ArrayList<DMCBWData> = ArrayList()
    /**
     * Assigned in initView and read with !! in getXz and aqiRecyclerInit.
     */
    var waterinfo: WaterInfosData? = null

    /**
     * All limits stay 0.0 until getXz succeeds, so a chart drawn earlier uses a 0.0 lower line and
     * no upper line.
     */
    var rjyXz = 0.0 //溶解氧 标准值
    var adXz = 0.0 //氨氮
    var gmsjXz = 0.0 //高锰酸盐指数
    /**
     * Only pH has two limits; phXz and phmax become the lower and upper lines for series 4.
     */
    var phXz = 0.0 //ph最小值
    var zlXz = 0.0 //总磷
    var zdXz = 0.0 //总氮
    var phmax = 0.0 //ph最大值

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The launched body resumes only after the suspending standards request returns, and
        // initView assigns waterinfo before then, so its waterinfo!! reads have a value.
        getXz() //获取水质标准列表数据
        // Both reads take the same bundle; a missing bundle throws at !!, and an extra of another
        // type throws at the cast.
        val bundle = intent.getBundleExtra("bundle")!!
        val data = bundle.getSerializable("data") as WaterDetailsContent
        val bundleinfo = intent.getBundleExtra("bundle")!!
        waterinfo = bundleinfo.getSerializable("waterinfo") as WaterInfosData

        findViewById<LineChart>(R.id.water_line_chart).noDataText = "暂无数据"

        findViewById<TextView>(R.id.water_details_title).text =
            if (!data.mnname.isNullOrEmpty()) data.mnname else "暂无数据"
        findViewById<TextView>(R.id.water_details_zhandian_one).text =
            if (!data.property.isNullOrEmpty()) data.property else "暂无地址"
        findViewById<TextView>(R.id.water_details_longitude).text = data.lng
        findViewById<TextView>(R.id.water_details_latitude).text = data.lat
        // The over-limit and history requests run only when a station code exists; otherwise the
        // chart keeps its no-data text.
        if (!data.mn.isNullOrEmpty()) {
            findViewById<TextView>(R.id.water_zd_bm).text = data.mn
            getChaobiaoWrw(data.mn)
            getHistoryListData(data.mn)
        } else {
            findViewById<TextView>(R.id.water_zd_bm).text = "暂无数据"
        }
        findViewById<TextView>(R.id.water_details_address).text =
            if (!data.address.isNullOrEmpty()) data.address else "暂无数据"

        // Assigned after the requests are launched, but their callbacks run later on the main
        // thread, after initView returns.
        lineUtils = PieLineChartManagger(this, findViewById(R.id.water_line_chart))
        setRcyView()
    }

    fun aqiRecyclerInit() {

        // Starts with the unit visible, matching series 1, which both request paths draw first.
        findViewById<TextView>(R.id.sz_danwei).text = "（单位 mg/L）"
        findViewById<TextView>(R.id.sz_danwei).visibility = View.VISIBLE
        findViewById<TextView>(R.id.sz_time).text = waterinfo!!.MONITORTIME

        adaqiAdapter.setData(dqaqilist)
        //设置3列布局管理器
        val layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.sz_aqi_recycler).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.sz_aqi_recycler).adapter = adaqiAdapter

        adaqiAdapter.setOnKotlinItemClickListener(object :
            DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Position p draws type p+1; for example, tapping index 3 draws "4", the pH series
                // with both limit lines.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineData("${position + 1}")
                // Index 3 is pH, which has no mg/L unit, so the label is hidden and emptied.
                if (position == 3) {
                    findViewById<TextView>(R.id.sz_danwei).visibility = View.GONE
                    findViewById<TextView>(R.id.sz_danwei).text = ""
                } else {
                    findViewById<TextView>(R.id.sz_danwei).text = "（单位 mg/L）"
                    findViewById<TextView>(R.id.sz_danwei).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Binds the over-limit list to its adapter; the back button finishes only when ClickUtils lets
     * the click through.
     */
    fun setRcyView() {
        adapterRy.setData(mDmCbList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.cbwrw_recycler_View).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.cbwrw_recycler_View).adapter = adapterRy

        findViewById<View>(R.id.view_back_water_details).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /*
    * 获取超标污染物列表数据
    * */
    fun getChaobiaoWrw(mn: String) {
        // Cleared before the request is sent, so old entries disappear even if the request fails.
        mDmCbList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // A response code of 0 means success; any other code shows the server message.
                val data = service.getChaobiaoWrw("610600", mn)
                if (data.code == 0) {
                    Log.e("TAG", "getChaobiaoWrw: ${data.data}")
                    mDmCbList.addAll(data.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@WaterMapDetailsActivity, data.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (ex: Throwable) {
                // Network and parsing errors land here and show the message that RxExceptionUtil
                // produces.
                Toast.makeText(
                    this@WaterMapDetailsActivity,
                    RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /*
    * 获取标准数据
    * */
    fun getXz() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Each pollutant's stand3 is used as its single limit, while pH uses stand1 as its
                // minimum and stand2 as its maximum.
                val data = service.getStandard()
                if (data.code == 0) {

                    //溶解氧
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "溶解氧", "", if (waterinfo!!.RJY.isNullOrEmpty()) "--" else waterinfo!!.RJY
                            ), data.data.rjy.stand3, 0.0
                        )
                    )
                    //氨氮
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "氨氮", "", if (waterinfo!!.AD.isNullOrEmpty()) "--" else waterinfo!!.AD
                            ), data.data.ad.stand3, 0.0
                        )
                    )
                    //高锰酸盐指数
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "高锰酸盐", "", if (waterinfo!!.GMSYZS.isNullOrEmpty()) "--" else waterinfo!!.GMSYZS
                            ), data.data.gmsj.stand3, 0.0
                        )
                    )
                    //PH
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "PH值", "", if (waterinfo!!.PH.isNullOrEmpty()) "--" else waterinfo!!.PH
                            ), data.data.ph.stand1, data.data.ph.stand2
                        )
                    )
                    //总磷
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "总磷", "", if (waterinfo!!.ZL.isNullOrEmpty()) "--" else waterinfo!!.ZL
                            ), data.data.zl.stand3, 0.0
                        )
                    )
                    //总氮
                    dqaqilist.add(
                        DQAQI(
                            DQAQIData(
                                "总氮", "", if (waterinfo!!.ZD.isNullOrEmpty()) "--" else waterinfo!!.ZD
                            ), data.data.zd.stand3, 0.0
                        )
                    )

                    // Runs after all six entries are added, so the grid is first bound to a full
                    // list.
                    aqiRecyclerInit()

                    // These assignments run in the same main-thread block as the grid setup, so
                    // they are set before any tap on the grid can be handled.
                    rjyXz = data.data.rjy.stand3 //溶解氧 标准值
                    adXz = data.data.ad.stand3 //氨氮
                    gmsjXz = data.data.gmsj.stand3 //高锰酸盐指数
                    phmax = data.data.ph.stand2 //ph最大值
                    phXz = data.data.ph.stand1 //ph最小值
                    zlXz = data.data.zl.stand3 //总磷
                    zdXz = data.data.zd.stand3 //总氮
                    // The history may have been drawn before the limits arrived; redraw it with them.
                    if (yAxisValues.isNotEmpty()) {
                        setLineData("1")
                    }

                } else {
                    // Here a non-zero code is shown through the toast helper instead of
                    // Toast.makeText.
                    toast(this@WaterMapDetailsActivity, data.msg)
                }
            } catch (ex: Throwable) {
                toast(this@WaterMapDetailsActivity, RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()))
            }
        }
    }

    //获取历史数据
    fun getHistoryListData(stationcode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getWaterControlData(stationcode)
                if (data.code == 0) {
                    // Each field of a record is checked on its own, so the series can differ in
                    // length, and equal indexes do not always mean the same record.
                    for (i in data.data.indices) {
                        if (!data.data[i].RJY.isNullOrEmpty()) {
                            // substring(5,16) keeps characters 5 to 15 and drops the first five; a
                            // timestamp shorter than 16 characters throws, and the catch below
                            // ends the loop.
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            // Non-numeric text makes toFloat throw; points added before the
                            // failure stay in their lists, and no chart is drawn.
                            val value =  data.data[i].RJY.toFloat()
                            yAxisValues.add(MyBean(time, value))
                        }
                        if (!data.data[i].AD.isNullOrEmpty()) {
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            val value =  data.data[i].AD.toFloat()
                            yOneAxisValues.add(MyBean(time, value))
                        }
                        if (!data.data[i].GMSYZS.isNullOrEmpty()) {
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            val value =  data.data[i].GMSYZS.toFloat()
                            yTwoAxisValues.add(MyBean(time, value))
                        }
                        if (!data.data[i].PH.isNullOrEmpty()) {
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            val value =  data.data[i].PH.toFloat()
                            yThreeAxisValues.add(MyBean(time, value))
                        }
                        if (!data.data[i].ZL.isNullOrEmpty()) {
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            val value =  data.data[i].ZL.toFloat()
                            yFourAxisValues.add(MyBean(time, value))
                        }
                        if (!data.data[i].ZD.isNullOrEmpty()) {
                            val time = data.data[i].MONITORTIME.substring(5,16)
                            val value =  data.data[i].ZD.toFloat()
                            yFiveAxisValues.add(MyBean(time, value))
                        }
                    }
                    // Draws series 1 first; if the limits have not arrived yet, it uses 0.0, and
                    // getXz redraws once they do.
                    setLineData("1")
                } else {
                    Toast.makeText(this@WaterMapDetailsActivity, data.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (ex: Throwable) {
                Toast.makeText(
                    this@WaterMapDetailsActivity,
                    RxExceptionUtil.exceptionHandler(ex.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /*
    * type 1~6 依次对应 溶解氧、氨氮、高锰酸盐指数、PH、总磷、总氮 的折线数据
    * */
    fun setLineData(type: String) {
        // Any value other than "1" to "6" draws nothing.
        when (type) {
            "1" -> {
                IsLineChartdata(rjyXz, 0.0, yAxisValues)
            }
            "2" -> {
                IsLineChartdata(adXz, 0.0, yOneAxisValues)
            }
            "3" -> {
                IsLineChartdata(gmsjXz, 0.0, yTwoAxisValues)
            }
            "4" -> {
                IsLineChartdata(phXz, phmax, yThreeAxisValues)
            }
            "5" -> {
                IsLineChartdata(zlXz, 0.0, yFourAxisValues)
            }
            "6" -> {
                IsLineChartdata(zdXz, 0.0, yFiveAxisValues)
            }
        }
    }

    /**
     * Sets the limit lines first and then hands the series to the chart manager.
     */
    fun IsLineChartdata(
        xzminvalue: Double,
        xzmaxvalue: Double,
        datalist: ArrayList<MyBean>
    ) {
        Log.e("TAG", "IsLineChartdata: ${datalist.size}")
        // The label shows the raw double, so a stand3 of 5.0 reads "III类标准(5.0)".
        lineUtils.heightLimit(xzminvalue.toFloat(), "III类标准(${xzminvalue})", Color.RED);
        // A max of 0.0 means no upper limit; only the pH case passes a non-zero max, which draws a
        // second red line.
        if (xzmaxvalue == 0.0) {
            lineUtils.heightLimitMAX(0f, null, 0);
        } else {
            lineUtils.heightLimitMAX(xzmaxvalue.toFloat(), "III类标准(${xzmaxvalue})", Color.RED);
        }
        // For an empty series, the chart is cleared to show "暂无数据", and a fresh manager is built
        // around the same view before initChart runs with the empty list.
        if (datalist.isEmpty() || datalist.size == 0) {
            findViewById<LineChart>(R.id.water_line_chart).noDataText = "暂无数据"
            findViewById<LineChart>(R.id.water_line_chart).clear()
            lineUtils =
                PieLineChartManagger(this, findViewById(R.id.water_line_chart))
            lineUtils.initChart(datalist, R.color.threeline)
        } else {
            lineUtils.initChart(datalist, R.color.threeline)
        }
    }

    /**
     * BaseActivity inflates this layout; every view id used above must exist in it.
     */
    override fun getLayout(): Int {
        return R.layout.act_water_quality_details
    }
}

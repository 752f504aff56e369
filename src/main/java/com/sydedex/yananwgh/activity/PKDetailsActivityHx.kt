/*
 * Shows one wastewater outlet: header text from the launching intent, a list of exceedance alarms,
 * a grid of pollutant tiles for the first returned day, and a line chart of one pollutant's daily
 * values against its limits. initView reads the "info" and "corp_name" extras and starts three
 * coroutines on the main dispatcher. getPKListData fills mDmCbList, getXz fills the limit fields,
 * and getHistoryDayList builds the five daily series and the tiles. Tiles copy the limits when
 * they are created, and setLineData maps a tile's label to a series and its limits, which
 * IsLineChartdata draws through lineUtils. Every coroutine and click handler here runs on the main
 * thread, so the shared lists and limit fields are only changed from that thread.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.base.WrwData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.PKCBData
import com.sydedex.yananwgh.bean.Q
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DateUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile

import kotlinx.android.synthetic.main.activity_pk_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the state that the three coroutines fill and the tile clicks read; the limit fields stay
 * 0.0 until getXz applies a usable value.
 */
class PKDetailsActivityHx : HxBaseActivity() {

    /**
     * Outlet record from the "info" extra; its DEVID keys all three requests, and LNAME and DEVID
     * fill the header. It is lateinit, so reading it before initView throws.
     */
    lateinit var info: Q

    /**
     * Chart helper bound to pk_line_chart; IsLineChartdata replaces it with a fresh instance when
     * it is given an empty series.
     */
    lateinit var lineUtils: PieLineChartManagger

    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(
            AddressApi::class.java
        )
    }
    val adapterRy: CBPKListAdapter by lazy {
        CBPKListAdapter(this)
    }
    val adaqiAdapter: DQAQIAdapter by lazy { //顶部的定区aqi
        DQAQIAdapter(this)
    }
    /**
     * Alarm rows. adapterRy holds this same list instance, and getPKListData only appends to it,
     * so nothing here clears earlier rows.
     */
    val mDmCbList = ArrayList<PKCBData>()
    /**
     * One tile per matched pollutant from the first day of the history response, in the server's
     * row order; index 0 is the series charted first.
     */
    val dqaqilist = ArrayList<DQAQI>() //污染物
    /**
     * Handle of the limits request. getXz sets it before any coroutine body starts, so
     * getHistoryDayList can join it.
     */
    private var xzJob: Job? = null

    var corpName = ""

    /**
     * Upper limits parsed from getQYPKStandard by ZBMC name, where 0.0 means no usable value has
     * arrived. For pH, phXz holds the lower limit (XX) and phmax holds the upper limit (SX).
     */
    var adXz = 0.0
    var phXz = 0.0
    var zlXz = 0.0
    var zdXz = 0.0
    var noxXz = 0.0
    var so2Xz = 0.0
    var ycXz = 0.0
    var codXz = 0.0
    var phmax = 0.0


    /**
     * Daily series as (sjfbrq, value) pairs, in the day order of the history response; a missing
     * value is stored as 0.
     */
    val mPHData = ArrayList<MyBean>()
    val mCODData = ArrayList<MyBean>()
    val mADData = ArrayList<MyBean>()
    val mZLData = ArrayList<MyBean>()
    val mZDData = ArrayList<MyBean>()

    var mData = ArrayList<WrwData>() //所以的污染物yuan数据


    override fun getLayout(): Int {
        return R.layout.activity_pk_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        pk_line_chart.setNoDataText("暂无数据")
        lineUtils = PieLineChartManagger(this, pk_line_chart)
        // Both extras are cast without a check, so a missing or differently typed extra throws
        // here and the screen does not open.
        info = intent.getSerializableExtra("info") as Q
        corpName = intent.getSerializableExtra("corp_name") as String
        // getPKListData, getHistoryDayList and getXz run as separate coroutines. getHistoryDayList
        // waits for getXz before it copies the limits into dqaqilist.
        getPKListData()
        getHistoryDayList()
        otherInit()
        getXz()
    }

    fun aqiRecyclerInit() {
        pk_danwei.text = ""  //pk_danwei 单位
        pk_danwei.visibility = View.GONE
        adaqiAdapter.setData(dqaqilist)
        // Three tiles per row, laid out row by row.
        val manager = GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        pk_aqi_recycler.layoutManager = manager
        pk_aqi_recycler.adapter = adaqiAdapter //配置recycler

        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Marks the tapped tile as selected and redraws the grid before switching the
                // chart to that tile's series.
                adaqiAdapter.setCurrten(position) //点击变色
                adaqiAdapter.notifyDataSetChanged()
                setLineData(dqaqilist[position].dqaqi)

                // The first tile hides the unit text and every later tile shows mg/L. Which
                // pollutant sits at index 0 depends on the server's row order for day 0.
                if (position == 0) { //顶部AQI
                    pk_danwei.text = ""  //单位
                    pk_danwei.visibility = View.GONE
                } else {
                    pk_danwei.text = "（单位 mg/L）"  //单位
                    pk_danwei.visibility = View.VISIBLE
                }

            }
        })
    }

    fun otherInit() {
        contacts_top_qa.text = info.LNAME
        pk_type_test.text = "污水排口"
        ssqy_content.text = corpName
        pkbh_content.text = info.DEVID

        pk_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // Binds the still-empty alarm list. getPKListData fills the same instance after initView
        // returns, so this binding is in place before any rows arrive.
        adapterRy.setData(mDmCbList)
        val manager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        pk_details_recycler_View.layoutManager = manager
        pk_details_recycler_View.adapter = adapterRy


    }

    fun getPKListData() { //超标报警
        // Any exception is swallowed by the empty catch, leaving the alarm list empty and showing
        // no message.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getChaoBiaoList(info.DEVID, "7", "7")
                if (data.code == 0) {
                    // Appends rather than replaces. Because adapterRy already holds mDmCbList,
                    // setData and notify only refresh the view.
                    mDmCbList.addAll(data.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                } else {
                    toast(this@PKDetailsActivityHx, data.msg)
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun getHistoryDayList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val etetime = DateUtils.getFetureDate(8)
                val setime = DateUtils.getCurrent()
                // This local shadows the mData field, which stays untouched.
                val mData = service.getHistoryDayList(
                    "1",
                    "2",
                    info.DEVID,
                    "1",
                    etetime,
                    setime
                )
                // xzJob is already non-null here because getXz assigns it inside initView, before
                // any launched body runs. join also returns when the limits request failed, and
                // the affected limits then stay 0.0.
                xzJob?.join()
                if (mData.code == 0) {
                    // An empty day list skips the tile and chart setup, so the chart keeps its
                    // no-data text.
                    if (mData.data.size > 0) {
                        // Days form the outer loop and each day's pollutant rows form the inner
                        // loop; a row whose jcxmmc matches none of the names below is ignored.
                        for (i in 0 until mData.data.size) {  //几天
                            for (j in 0 until mData.data.get(i).wrwData.size) {  //污染物
                                // Both spellings feed one series, and the tile label is always
                                // "PH值" so that setLineData can match it.
                                if (mData.data.get(i).wrwData[j].jcxmmc == "pH值" || mData.data.get(i).wrwData[j].jcxmmc == "PH值") {
                                    // Only day 0 creates a tile, so a tile shows the first day in
                                    // response order together with the limits present after xzJob
                                    // finished.
                                    if (i == 0) { //顶部显示
                                        val mWRWData = DQAQIData(
                                            "       PH值      ", "",
                                            ReadJsonFile.StringIoStr(mData.data.get(i).wrwData[j].scnd)
                                        ) //第1条数据
                                        // pH is the only tile given two limits, phXz as the lower
                                        // and phmax as the upper; the other tiles get 0.0 as the
                                        // second limit.
                                        dqaqilist.add(DQAQI(mWRWData, phXz, phmax))
                                        // Each value is parsed the same way: null becomes 0f, and
                                        // a "—" placeholder is replaced by "0", so "—" gives 0.0f
                                        // and "7.2" gives 7.2f. Any other non-numeric text makes
                                        // toFloat throw, and the empty catch then ends the whole
                                        // pass with no tiles and no chart.
                                        mPHData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    } else {
                                        mPHData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    }
                                } else if (mData.data.get(i).wrwData[j].jcxmmc == "COD" || mData.data.get(i).wrwData[j].jcxmmc == "化学需氧量（CODcr）") {
                                    if (i == 0) {
                                        val mWRWData = DQAQIData(
                                            "      COD      ", "",
                                            ReadJsonFile.StringIoStr(mData.data.get(i).wrwData[j].scnd)
                                        ) //第1条数据
                                        dqaqilist.add(DQAQI(mWRWData, codXz, 0.0))
                                        mCODData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据
                                    } else {
                                        mCODData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    }
                                } else if (mData.data.get(i).wrwData[j].jcxmmc == "氨氮") {
                                    if (i == 0) {
                                        val mWRWData = DQAQIData(
                                            "      氨氮      ", "",
                                            ReadJsonFile.StringIoStr(mData.data.get(i).wrwData[j].scnd)
                                        ) //第1条数据
                                        dqaqilist.add(DQAQI(mWRWData, adXz, 0.0))
                                        mADData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据
                                    } else {
                                        mADData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    }
                                } else if (mData.data.get(i).wrwData[j].jcxmmc == "总氮") {
                                    if (i == 0) {
                                        val mWRWData = DQAQIData(
                                            "      总氮      ", "",
                                            ReadJsonFile.StringIoStr(mData.data.get(i).wrwData[j].scnd)
                                        ) //第1条数据
                                        dqaqilist.add(DQAQI(mWRWData, zdXz, 0.0))
                                        mZDData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据
                                    } else {
                                        mZDData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    }
                                } else if (mData.data.get(i).wrwData[j].jcxmmc == "总磷") {
                                    if (i == 0) {
                                        val mWRWData = DQAQIData(
                                            "      总磷      ", "",
                                            ReadJsonFile.StringIoStr(mData.data.get(i).wrwData[j].scnd)
                                        ) //第1条数据
                                        dqaqilist.add(DQAQI(mWRWData, zlXz, 0.0))
                                        mZLData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据
                                    } else {
                                        mZLData.add(
                                            MyBean(
                                                mData.data.get(i).sjfbrq,
                                                if (mData.data.get(i).wrwData[j].scnd == null) 0.0f else mData.data.get(
                                                    i
                                                ).wrwData[j].scnd?.replace("—", "0")?.toFloat() ?: 0.0f
                                            )
                                        ) //暂无数据 默认0
                                    }
                                }

                            }
                        }

                        // Runs once every day has been parsed, so the tiles and all five series
                        // are complete. If day 0 had none of the five names, dqaqilist is empty,
                        // and the index on the next line throws into the silent catch.
                        aqiRecyclerInit()
                        // Shows the first tile's series before any tap.
                        setLineData(dqaqilist[0].dqaqi)
                    }

                } else {
                    toast(this@PKDetailsActivityHx, mData.msg)
                }
            } catch (e: Throwable) {
            }
        }

    }

    //获取企业因子限值
    fun getXz() {
        // Assigned before the coroutine body runs, so the join in getHistoryDayList always finds
        // this job.
        xzJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getQYPKStandard(info.DEVID)
                if (data.code == 0) {  //计算限值
                    // Entries apply in order, so when a name appears twice the last usable SX
                    // wins. An SX that is null or the text "null" keeps the earlier value.
                    for (i in 0 until data.data.size) {  //每个点位的限值
                        // Ammonia nitrogen accepts two spellings, and the other names must match
                        // exactly, for example "PH" here against "PH值" in the history rows.
                        if (data.data[i].ZBMC == "氨氮" || data.data[i].ZBMC == "氨氮（NH3-N）") {
                            adXz = if (data.data[i].SX == null || data.data[i].SX == "null") adXz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "COD") {
                            codXz = if (data.data[i].SX == null || data.data[i].SX == "null") codXz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "PH") {
                            // The guard checks SX but takes the value from XX. With XX "6" and SX
                            // "9", phXz becomes 6.0 and phmax becomes 9.0. A null XX alongside a
                            // usable SX throws at !! into the catch below.
                            phXz = if (data.data[i].SX == null || data.data[i].SX == "null") phXz else data.data[i].XX!!.toDouble()
                            phmax = if (data.data[i].SX == null || data.data[i].SX == "null") phmax else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "总磷") {
                            zlXz = if (data.data[i].SX == null || data.data[i].SX == "null") zlXz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "总氮") {
                            zdXz = if (data.data[i].SX == null || data.data[i].SX == "null") zdXz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "烟尘") {
                            ycXz = if (data.data[i].SX == null || data.data[i].SX == "null") ycXz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "二氧化硫") {
                            so2Xz = if (data.data[i].SX == null || data.data[i].SX == "null") so2Xz else data.data[i].SX!!.toDouble()
                        } else if (data.data[i].ZBMC == "氮氧化物") {
                            noxXz = if (data.data[i].SX == null || data.data[i].SX == "null") noxXz else data.data[i].SX!!.toDouble()
                        }
                    }

                } else {
                    toast(this@PKDetailsActivityHx, data.msg)
                }
            } catch (e: Throwable) {
                // Unlike the other two requests, a failure here is shown to the user, whether it
                // comes from the network or from a non-numeric limit. Limits set from entries
                // before the failing one keep their values.
                val errorInfo =
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PKDetailsActivityHx, errorInfo)
            }
        }
    }


    /**
     * Picks the series and limits from the tile's label. The key is the two fields trimmed and
     * joined, and the labels built in getHistoryDayList trim to these case strings, for example "
     * COD      " becomes "COD". A key with no match leaves the chart as it was.
     */
    fun setLineData(obj: DQAQIData) {

        // Reads the limit fields at tap time, not the limits stored in the DQAQI tile.
        var mXZ = 0.0
        var mmax = 0.0  //超标限值

        when (obj.DAAQIMAx.trim() + obj.DAAQIMIN.trim()) {
            "COD" -> {
                mXZ = codXz  //限制一 ，限制2 ，数据
                // A second limit of 0.0 makes IsLineChartdata hide the upper line; only pH passes
                // a real upper value.
                mmax = 0.0
                IsLineChartdata(mXZ!!, mmax!!, mCODData, 9)
            }
            "氨氮" -> {
                mXZ = adXz
                mmax = 0.0
                IsLineChartdata(mXZ!!, mmax!!, mADData, 9)
            }
            "总磷" -> {
                mXZ = zlXz
                mmax = 0.0
                IsLineChartdata(mXZ!!, mmax!!, mZLData, 9)
            }
            "总氮" -> {
                mXZ = zdXz
                mmax = 0.0
                IsLineChartdata(mXZ!!, mmax!!, mZDData, 9)
            }
            "PH值" -> {
                mXZ = phXz
                mmax = phmax
                IsLineChartdata(mXZ!!, mmax!!, mPHData, 9)
            }
        }

    }

    /**
     * Draws the lower limit line, then the optional upper line, then the series; style is passed
     * to initChart unchanged.
     */
    fun IsLineChartdata(
        xzminvalue: Double,
        xzmaxvalue: Double,
        datalist: ArrayList<MyBean>,
        style: Int
    ) {

        // The label prints the Double as Kotlin formats it, so 6.0 reads "限值(6.0)". A limit that
        // never loaded is drawn at 0 with the label "限值(0.0)".
        lineUtils!!.heightLimit(
            xzminvalue.toFloat(), "限值(" + xzminvalue + ")",
            Color.RED
        )
        // Zero marks "no upper limit". The upper line is still set, but at 0 with no label and a
        // transparent color.
        if (xzmaxvalue == 0.0) {
            lineUtils!!.heightLimitMAX(0.0f, null, Color.TRANSPARENT) //是否是超标 的
        } else {
            lineUtils!!.heightLimitMAX(
                xzmaxvalue.toFloat(), "限值(" + xzmaxvalue + ")",
                Color.RED
            ) //是否是超标 的
        }
        // A series with entries is drawn on the current helper.
        if (datalist!!.size != 0 && !datalist.isEmpty()) {

            lineUtils!!.initChart(datalist, R.color.threeline, style)


        } else {
            // With an empty series, the chart with id water_line_chart is reset, then a new helper
            // on pk_line_chart replaces lineUtils and draws the empty list.
            findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据")
            findViewById<LineChart>(R.id.water_line_chart).clear()
            lineUtils = PieLineChartManagger(this, pk_line_chart)
            lineUtils!!.initChart(datalist, R.color.threeline, style)
        }
    }
}

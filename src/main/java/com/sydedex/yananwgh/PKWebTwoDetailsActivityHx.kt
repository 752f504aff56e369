/*
 * Shows the details of one discharge outlet: a vertical list of rows from getChaoBiaoList, plus a
 * three-column grid of monitoring-item tiles and a line chart, both built from getHistoryDayList.
 * The outlet id, company name and the two type codes arrive as intent extras and are sent with the
 * requests. initView starts the list, limit and history requests and then wires the fixed views.
 * The history coroutine joins xzJob, so the limit fields that getselectXzData writes are set
 * before the tiles and chart read them. Each item's daily values go into their own MyBean list,
 * and tapping a tile calls setLineData, which picks that list and its limits and passes them to
 * IsLineChartdata. pkType "2" selects the wastewater items and units, and any other value selects
 * the exhaust items.
 */
package com.sydedex.yananwgh

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.base.WrwData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.PKCBData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.DateUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every field is written either in coroutines launched on Dispatchers.Main or in view callbacks,
 * so all reads and writes happen on the main thread.
 */
class PKWebTwoDetailsActivityHx : HxBaseActivity() {
    /**
     * Wraps pk_line_chart and is created in initView before any coroutine body runs.
     * IsLineChartdata replaces it with a fresh instance when it is given an empty list.
     */
    lateinit var lineUtils: PieLineChartManagger
    /**
     * Built on first access, which is inside the first request coroutine to run.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * These four are set in initView with getStringExtra(...).toString(), so a missing extra
     * becomes the text "null" rather than null. id goes to all three requests and is shown as the
     * outlet number, pkType chooses labels and parsing branches, and lbType is only forwarded to
     * the history request.
     */
    lateinit var id: String
    lateinit var corpName: String
    lateinit var pkType: String
    lateinit var lbType: String

    /**
     * Bound to mDmCbList, the same list instance that getPKListData appends to, so new rows only
     * need a notify.
     */
    val adapterRy: CBPKListAdapter by lazy {
        CBPKListAdapter(this)
    }
    val adaqiAdapter: DQAQIAdapter by lazy {
        DQAQIAdapter(this)
    }

    //检测数据
    val mDmCbList: ArrayList<PKCBData> = ArrayList()
    /**
     * Holds one tile per recognised item found in the first day's record, in the order of that
     * day's wrwData. A tile's index here is the position the grid click handler receives.
     */
    val dqaqilist: ArrayList<DQAQI> = ArrayList()
    /**
     * Each series list holds one MyBean per matching entry per day: the day's sjfbrq and its scnd
     * value as a float. The series are filled once by getHistoryDayList and later read by
     * setLineData.
     */
    val mPHData: ArrayList<MyBean> = ArrayList()        //PH
    val mCODData: ArrayList<MyBean> = ArrayList()            //  化学需氧量
    val mADData: ArrayList<MyBean> = ArrayList()        //氨氮
    val mZLData: ArrayList<MyBean> = ArrayList()          //总磷
    val mZDData: ArrayList<MyBean> = ArrayList()           // 总氮
    val mYCData: ArrayList<MyBean> = ArrayList()             //  烟尘

    val mEYHLData: ArrayList<MyBean> = ArrayList()       //    二氧化硫
    val mDYHWData: ArrayList<MyBean> = ArrayList()       //  氮氧化物
    var mData: ArrayList<WrwData> = ArrayList()

    /**
     * Each limit starts at 0.0 and keeps that value when the standard list has no entry for the
     * item or the entry's SX is null or the text "null".
     */
    var phXz = 0.0             //限值
    var codXz = 0.0              //限值
    var adXz = 0.0              //限值
    var zlXz = 0.0           //限值
    var zdXz = 0.0             //限值
    var ycXz = 0.0              //限值

    var so2Xz = 0.0              //限值
    var noxXz = 0.0             //限值

    /**
     * A second pH limit, passed as the max line. Every other item passes 0.0 there, which hides
     * the second line.
     */
    var phmax = 0.0

    /**
     * Holds the limits coroutine so that the history coroutine can wait for it with join.
     */
    private var xzJob: Job? = null
    /**
     * getPKListData and getHistoryDayList only launch coroutines on Dispatchers.Main, whose bodies
     * are posted and run after initView returns. As a result, otherInit attaches the list adapter
     * and the chart already has its empty-state text before any response is handled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        lineUtils = PieLineChartManagger(this, findViewById(R.id.pk_line_chart))
        findViewById<LineChart>(R.id.pk_line_chart).setNoDataText("暂无数据")
        id = intent.getStringExtra("id").toString()
        corpName = intent.getStringExtra("corpName").toString()
        pkType = intent.getStringExtra("pkType").toString()
        lbType = intent.getStringExtra("lbType").toString()
        getPKListData()                   //排口 下面控件
        getHistoryDayList()
        otherInit()
    }

    fun otherInit() {

        findViewById<TextView>(R.id.contacts_top_qa).setText("排口名称")

        // pkType "1" gets one outlet label and every other value, including the "null" text, gets
        // the other.
        if (pkType == "1") {
            findViewById<TextView>(R.id.pk_type_test).setText("废气排口")
        } else {
            findViewById<TextView>(R.id.pk_type_test).setText("污水排口")
        }

        findViewById<TextView>(R.id.ssqy_content).setText(corpName)
        findViewById<TextView>(R.id.pkbh_content).setText(id)
        // finish runs only when ClickUtils.isFastClick() returns true.
        findViewById<View>(R.id.pk_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapterRy.setData(mDmCbList)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).layoutManager = manager
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).adapter = adapterRy
    }

    /**
     * Called once, after the whole history response is parsed. The unit label starts hidden
     * because the chart is first drawn for tile 0, and neither mode shows a unit at position 0.
     */
    fun aqiRecyclerInit() {

        findViewById<TextView>(R.id.pk_danwei).setText("")
        findViewById<TextView>(R.id.pk_danwei).visibility = View.GONE
        adaqiAdapter.setData(dqaqilist)
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).adapter = adaqiAdapter
        // A tap marks the tile as current, rebinds every tile, redraws the chart for that tile's
        // item, and then sets the unit label.
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineData(dqaqilist[position].dqaqi)             //设置曲线图x

                // The unit follows the tile's position, not its item. In wastewater mode every
                // tile except the first shows mg/L, and in exhaust mode only the second tile shows
                // ug/m³. For example, if the first day lists pH, COD and ammonia nitrogen in that
                // order, tapping index 2 shows mg/L.
                if (pkType == "2") {
                    if (position == 0) {
                        findViewById<TextView>(R.id.pk_danwei).setText("")
                        findViewById<TextView>(R.id.pk_danwei).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.pk_danwei).setText("（单位 mg/L）")
                        findViewById<TextView>(R.id.pk_danwei).visibility = View.VISIBLE
                    }
                } else {
                    if (position == 1) {
                        findViewById<TextView>(R.id.pk_danwei).setText("（单位 ug/m³）")
                        findViewById<TextView>(R.id.pk_danwei).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.pk_danwei).setText("")
                        findViewById<TextView>(R.id.pk_danwei).visibility = View.GONE
                    }

                }
            }
        })

    }

    /**
     * Sends one request for this outlet's rows. On code 0 the rows are appended, on any other code
     * the server's msg is toasted, and any exception, including a parse failure, is dropped
     * without feedback.
     */
    fun getPKListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service!!.getChaoBiaoList(id, "7", "7")
                if (bean.code == 0) {
                    // Rows are appended, not replaced, so a second call would add the same rows
                    // again.
                    mDmCbList.addAll(bean.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()
                } else {
                    toast(this@PKWebTwoDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                // 请求失败时不提示
            }
        }
    }

    /**
     * Launches the limits request first so that xzJob is set before the history coroutine can join
     * it. The history covers the range from DateUtils.getFetureDate(8) to DateUtils.getCurrent().
     */
    fun getHistoryDayList() {
        getselectXzData()
        // The limit request is awaited before this response is handled, so each tile and chart
        // uses the limits getselectXzData has stored.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean =
                    service!!.getHistoryDayList(
                        "2",
                        pkType,
                        id,
                        lbType,
                        DateUtils.getFetureDate(8),
                        DateUtils.getCurrent()
                    )
                // The history request is sent before this wait, so both requests are in flight
                // together. A failed limits request still completes its job, because its catch
                // ends it, so this join returns and the limits keep their earlier values.
                xzJob?.join()

                // A non-zero code toasts the message. An empty data list adds nothing, so the grid
                // stays empty and the chart keeps its no-data text.
                if (bean.code == 0) {
                    if (bean.data!!.size > 0) {

                        // Entries whose jcxmmc matches none of the names below are skipped. Every
                        // matching entry adds one point to its item's series, so two entries with
                        // the same name on one day give two points.
                        if (pkType == "2") {
                            for (i in bean.data.indices) {
                                for (j in bean.data!![i].wrwData!!.indices) {   //污水
                                    // Both spellings of the pH name feed the same series and tile.
                                    if (bean.data!![i].wrwData!![j].jcxmmc == "pH值" || bean.data!![i].wrwData!![j].jcxmmc == "PH值") {
                                        // Only day 0 creates tiles. An item absent from day 0
                                        // still collects points from later days but gets no tile,
                                        // so no tap can chart it.
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            // The tile shows ReadJsonFile.StringIoStr of the raw
                                            // scnd and carries the limits already loaded by the
                                            // join. pH is the only item that carries phmax.
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("       PH值      ", "", str),
                                                    phXz, phmax
                                                )
                                            )
                                            // Each point's value is scnd with "—" replaced by "0"
                                            // and then parsed: "—" becomes 0f, null becomes 0f and
                                            // "12.5" becomes 12.5f. Text that is still not a
                                            // number throws NumberFormatException. The outer catch
                                            // swallows it, and the whole response is dropped with
                                            // no grid or chart.
                                            mPHData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mPHData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "COD" || bean.data!![i].wrwData!![j].jcxmmc == "化学需氧量（CODcr）") {  //化学需氧量（CODcr） COD
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      COD      ", "", str),
                                                    codXz, 0.0
                                                )
                                            )
                                            mCODData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mCODData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "氨氮") { //氨氮
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      氨氮      ", "", str),
                                                    adXz, 0.0
                                                )
                                            )
                                            mADData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mADData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "总氮") { //总氮
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      总氮      ", "", str),
                                                    zdXz, 0.0
                                                )
                                            )
                                            mZDData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mZDData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "总磷") {  //总磷
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      总磷      ", "", str),
                                                    zlXz, 0.0
                                                )
                                            )
                                            mZLData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            // Here null is checked explicitly before converting,
                                            // which gives the same results as the ?. and ?: 0f
                                            // form used in the other branches.
                                            mZLData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    if(bean.data!![i].wrwData!![j].scnd == null){
                                                        0f
                                                    }else{
                                                        bean.data!![i].wrwData!![j].scnd!!.replace("—", "0").toFloat()
                                                    }
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // This exhaust branch runs for every pkType except "2".
                            for (i in bean.data.indices) {
                                for (j in bean.data!![i].wrwData!!.indices) {   //废气
                                    if (bean.data!![i].wrwData!![j].jcxmmc == "氮氧化物") {        //N0X 氮氧化物
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      NO", "x      ", str),
                                                    noxXz, 0.0
                                                )
                                            )
                                            mDYHWData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mDYHWData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "二氧化硫") {   //SO2 二氧化硫
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      SO", "2      ", str),
                                                    so2Xz, 0.0
                                                )
                                            )
                                            mEYHLData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mEYHLData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    } else if (bean.data!![i].wrwData!![j].jcxmmc == "烟尘") {      //烟尘
                                        if (i == 0) {
                                            var str = ReadJsonFile.StringIoStr(
                                                bean.data!![i].wrwData!![j].scnd
                                            )
                                            // Trimming makes this name "烟尘" + "", which matches
                                            // the exhaust case of the same name in setLineData.
                                            dqaqilist.add(
                                                DQAQI(
                                                    DQAQIData("      烟尘      ", "", str),
                                                    ycXz, 0.0
                                                )
                                            )
                                            mYCData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        } else {
                                            mYCData.add(
                                                MyBean(
                                                    bean.data!![i].sjfbrq,
                                                    bean.data!![i].wrwData!![j].scnd?.replace("—", "0")
                                                        ?.toFloat() ?: 0f
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // The grid is built only after every day has been parsed, and then the
                        // chart is drawn for tile 0. If day 0 held no recognised item, dqaqilist
                        // is empty and reading index 0 throws IndexOutOfBoundsException, which the
                        // catch below swallows, leaving the grid empty.
                        aqiRecyclerInit()
                        setLineData(dqaqilist[0].dqaqi)             //设置曲线图x
                    }
                } else {
                    toast(this@PKWebTwoDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                // 请求失败时不提示
            }
        }
    }

    /**
     * Requests the standards for this outlet and stores the launched job in xzJob before
     * returning, which getHistoryDayList relies on. Entries are matched on ZBMC, and unmatched
     * names are ignored. When a name appears twice, the later entry with a usable SX wins.
     */
    fun getselectXzData() {
        xzJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service!!.getQYPKStandard(id)
                if (bean.code == 0) {
                    for (i in bean.data.indices) {
                        // Both spellings of the ammonia nitrogen name update adXz.
                        if (bean.data!![i].ZBMC == "氨氮" || bean.data!![i].ZBMC == "氨氮（NH3-N）") {
                            adXz = if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else adXz
                        } else if (bean.data!![i].ZBMC == "COD") {
                            codXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else codXz
                        } else if (bean.data!![i].ZBMC == "PH") {
                            if (phmax == 0.0) {
                                lineUtils.heightLimitMAX(0f, null, Color.TRANSPARENT)
                            } else {
                                lineUtils.heightLimitMAX(
                                    phmax.toFloat(),
                                    "限值(" + phmax + ")",
                                    Color.RED
                                )
                            }
                            phXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].XX!!.toDouble() else phXz
                            phmax =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else phmax
                        } else if (bean.data!![i].ZBMC == "总磷") {
                            zlXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else zlXz
                        } else if (bean.data!![i].ZBMC == "总氮") {
                            zdXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else zdXz
                        } else if (bean.data!![i].ZBMC == "烟尘") {
                            ycXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else ycXz
                        } else if (bean.data!![i].ZBMC == "二氧化硫") {
                            so2Xz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else so2Xz
                        } else if (bean.data!![i].ZBMC == "氮氧化物") {
                            noxXz =
                                if (bean.data!![i].SX != null && bean.data!![i].SX != "null") bean.data!![i].SX!!.toDouble() else noxXz
                        }
                    }
                } else {
                    toast(this@PKWebTwoDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {

                // Unlike the other two requests, a failure here is reported, with the text built
                // by RxExceptionUtil.exceptionHandler. Limits not yet parsed stay at their earlier
                // values, 0.0 by default.
                val errorMsg: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PKWebTwoDetailsActivityHx, errorMsg)
            }
        }
    }

    /**
     * The lookup key is both fields trimmed and joined. A key that does not match a case for the
     * current pkType changes nothing, so the chart keeps whatever it last showed. Every case
     * passes the same style value, 9, through to initChart.
     */
    fun setLineData(obj: DQAQIData) {  //dAAQIMAx 与 dAAQIMIN 拼接后才是完整的监测项名称
        if (pkType == "2") {
            // Only the pH case passes a second limit, phmax. The others pass 0.0, which
            // IsLineChartdata turns into a hidden line.
            when (obj.DAAQIMAx.trim() + obj.DAAQIMIN.trim()) {
                "PH值" -> {
                    IsLineChartdata(phXz, phmax, mPHData, 9)
                }
                "氨氮" -> {
                    IsLineChartdata(adXz, 0.0, mADData, 9)
                }
                "总磷" -> {
                    IsLineChartdata(zlXz, 0.0, mZLData, 9)
                }
                "总氮" -> {
                    IsLineChartdata(zdXz, 0.0, mZDData, 9)
                }
                "COD" -> {                                           //化学需氧量
                    IsLineChartdata(codXz, 0.0, mCODData, 9)
                }
            }
        } else {
            // The exhaust keys are the joined names built in getHistoryDayList: "NOx", "SO2" and
            // "烟尘".
            when (obj.DAAQIMAx.trim() + obj.DAAQIMIN.trim()) {
                "NOx" -> {
                    IsLineChartdata(noxXz, 0.0, mDYHWData, 9)
                }
                "SO2" -> {
                    IsLineChartdata(so2Xz, 0.0, mEYHLData, 9)
                }
                "烟尘" -> {
                    IsLineChartdata(ycXz, 0.0, mYCData, 9)
                }
            }
        }
    }

    /**
     * Sets both limit lines on the current lineUtils and then draws datalist. The first line is
     * always placed at xzminvalue, with a label that prints the Double. For example, 50.0 gives
     * "限值(50.0)", and a limit still at its default gives a line at 0 labelled "限值(0.0)".
     */
    fun IsLineChartdata(
        xzminvalue: Double,
        xzmaxvalue: Double,
        datalist: ArrayList<MyBean>,
        style: Int
    ) {
        lineUtils.heightLimit(xzminvalue.toFloat(), "限值(" + xzminvalue + ")", Color.RED)
        // A second limit of exactly 0.0 is hidden by placing it at 0 with no label and a
        // transparent colour. Any other value is drawn in red with its own label.
        if (xzmaxvalue == 0.0) {
            lineUtils.heightLimitMAX(0f, null, Color.TRANSPARENT)
        } else {
            lineUtils.heightLimitMAX(xzmaxvalue.toFloat(), "限值(" + xzmaxvalue + ")", Color.RED)
        }
        // When there are no points, this branch sets the no-data text on water_line_chart and
        // clears that chart. It then builds a new manager over pk_line_chart and draws the empty
        // list through it.
        if (datalist.size == 0 || datalist.isEmpty()) {
            findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据")
            findViewById<LineChart>(R.id.water_line_chart).clear()
            // Replaces the manager that received the limit lines set above, so later calls use
            // this new instance.
            lineUtils =
                PieLineChartManagger(this, findViewById<LineChart>(R.id.pk_line_chart))
            lineUtils.initChart(datalist, R.color.threeline, style)
        } else {
            // When the list has points, the existing manager, which already holds the limit lines
            // set above, draws them.
            lineUtils.initChart(datalist, R.color.threeline, style)
        }
    }

    override fun getLayout() = R.layout.activity_pk_details
}

/*
 * Shows the detail screen for one exhaust outlet: header text from the "info" and "corp_name"
 * extras, a list of recent over-limit records, a grid of pollutant tiles and a line chart with
 * limit lines. initView starts the over-limit request, then the limit and daily-history requests,
 * then the static header and list setup. The history coroutine joins xzJob, so the limit fields
 * are filled before the tiles and the chart read them. Tiles and chart series share one order,
 * held by dqaqilist and aqiTypes, and a tile click redraws the chart for that pollutant.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.base.PKDetailsHistoryBean
import com.sydedex.yananwgh.base.WrwData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.PKCBData
import com.sydedex.yananwgh.bean.PKCBInfoBean
import com.sydedex.yananwgh.bean.Q
import com.sydedex.yananwgh.bean.QYPKXZBean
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

class PKQDetailsActivity : BaseActivity() {
    /**
     * Set in initView, and rebuilt on pk_line_chart by IsLineChartdata whenever the series it gets
     * is empty.
     */
    lateinit var lineUtils: PieLineChartManagger //linechart工具

    var mData = ArrayList<WrwData>()


    /**
     * Read from the intent before any request runs. The requests key on its DEVID, and otherInit
     * shows its LNAME and DEVID.
     */
    lateinit var info: Q

    /**
     * Built on first use, which is the request in getPKListData.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }

    val adapterRy by lazy { CBPKListAdapter(this) }    //最新超表RecyclerView
    val adaqiAdapter by lazy { DQAQIAdapter(this) }    //aqi指数

    /**
     * Handed to adapterRy as its backing list. getPKListData appends to it, and the adapter shows
     * the new rows after notifyDataSetChanged.
     */
    val mDmCbList = ArrayList<PKCBData>()

    val dqaqilist = ArrayList<DQAQI>()//aqi指数数据

    /**
     * Kept index-aligned with dqaqilist: each tile added in getHistoryDayList pushes its type here
     * at the same moment, and the click handler reads this list by tile position.
     */
    private val aqiTypes = ArrayList<String>()//each tile's chart type

    /**
     * Set by getselectXzData before the history coroutine starts. The join waits for it whether
     * the request succeeds or not; if it fails, the limits stay 0.0.
     */
    private var xzJob: Job? = null

    var corpName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        //加载图表基类
        lineUtils = PieLineChartManagger(
            this@PKQDetailsActivity,
            pk_line_chart
        )
        pk_line_chart.setNoDataText("暂无数据")
        // Both extras must be present: a missing or mistyped "info" or "corp_name" makes these
        // casts throw, and the later requests all read info.DEVID.
        info = intent.getSerializableExtra("info") as Q
        corpName = intent.getSerializableExtra("corp_name") as String

        // The requests run in coroutines on the main thread, and their results land after
        // otherInit has attached the adapters. That is why each result path calls setData or
        // aqiRecyclerInit itself.
        getPKListData()//获取安装信息对应的超表数据

        getHistoryDayList()//pk 接口

        otherInit()


    }


    /**
     * aqi指数
     */

    fun aqiRecyclerInit() {
        // Hides the unit label until a tile that shows it is picked. setData takes the tiles
        // already built by getHistoryDayList.
        pk_danwei.setText("")
        pk_danwei.visibility = View.GONE
        adaqiAdapter.setData(dqaqilist)
        val manager = GridLayoutManager(this@PKQDetailsActivity, 3, GridLayoutManager.VERTICAL, false)//默认垂直网格布局，一行3个
        pk_aqi_recycler.layoutManager = manager
        pk_aqi_recycler.adapter = adaqiAdapter

        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // Marks the picked tile, then redraws all tiles so the previous selection is
                // cleared.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()

                // Tile position maps to the chart type recorded when the tile was added, e.g. a
                // NOx tile gives "1" and a smoke tile gives "3", in the order of the first day's
                // wrwData.
                setLineData(aqiTypes[position])
                // The unit label follows tile position, not pollutant: it shows only for the
                // second tile, whatever type aqiTypes holds there.
                if (position == 1) {
                    pk_danwei.setText("（单位 ug/m³）")
                    pk_danwei.visibility = View.VISIBLE

                } else {
                    pk_danwei.setText("")
                    pk_danwei.visibility = View.GONE
                }

            }
        })

    }

    fun otherInit() {
        contacts_top_qa.setText(info.LNAME)
        pk_type_test.setText("废气排口")
        ssqy_content.setText(corpName)
        pkbh_content.setText(info.DEVID)
        pk_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }


        // Attaches the shared list even while it is still empty; getPKListData fills it later.
        adapterRy.setData(mDmCbList)

        val manager = LinearLayoutManager(this@PKQDetailsActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        pk_details_recycler_View.layoutManager = manager
        pk_details_recycler_View.adapter = adapterRy


    }

    /**
     * 获取最新超表数据数据
     */
    fun getPKListData() {
        CoroutineScope(Dispatchers.Main).launch {
            val bean: PKCBInfoBean
            try {
                // Any throwable here, including network errors, is dropped by the empty catch
                // below. The list then stays empty and no message is shown.
                bean = service.getChaoBiaoList(info.DEVID, "7", "7")
                // Code 0 means success; any other code shows the server's msg as a toast.
                if (bean.code == 0) {

                    mDmCbList.addAll(bean.data)

                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()

                } else {
                    toast(this@PKQDetailsActivity, bean.msg)
                }
            } catch (e: Throwable) {
            }

        }
    }

    /**
     * pk 历史数据接口
     */
    val mDYHWData = ArrayList<MyBean>()//氮氧化物折线图数据
    /**
     * Daily chart series, with one MyBean per day that reports the pollutant, in the order of
     * bean.data.
     */
    val mEYHLData = ArrayList<MyBean>()//二氧化硫折线图数据
    val mYCData = ArrayList<MyBean>()//烟尘折线图数据

    //限值
    var noxXz: Double = 0.0
    /**
     * Limits parsed by getselectXzData from each item's SX (phXz from XX); each stays 0.0 until a
     * matching item is parsed.
     */
    var so2Xz: Double = 0.0
    var ycXz: Double = 0.0
    var zdXz: Double = 0.0//氮
    var adXz: Double = 0.0//氨氮
    var codXz: Double = 0.0
    var zlXz: Double = 0.0//总磷
    var phmax: Double = 0.0
    var phXz: Double = 0.0

    fun getHistoryDayList() {
        // Must run first so that xzJob is assigned before the history coroutine below joins it.
        getselectXzData()
        CoroutineScope(Dispatchers.Main).launch {
            val bean: PKDetailsHistoryBean
            try {
                // Requests daily history for info.DEVID between DateUtils.getFetureDate(8) and
                // DateUtils.getCurrent(). The join that follows makes the tiles below carry the
                // parsed limits.
                bean = service.getHistoryDayList("1", "1", info.DEVID, "1", DateUtils.getFetureDate(8), DateUtils.getCurrent())
                xzJob?.join()

                if (bean.code == 0) {
                    // Only the first day (i == 0) creates tiles, one per pollutant it lists, with
                    // the value formatted by ReadJsonFile.StringIoStr. Every day, the first
                    // included, adds a chart point, so a pollutant missing on day one gets points
                    // but no tile.
                    for (i in 0 until bean.data.size) {
                        for (j in 0 until bean.data[i].wrwData.size) {
                            if (bean.data[i].wrwData[j].jcxmmc.equals("氮氧化物")) {

                                if (i == 0) {
                                    val scnd = ReadJsonFile.StringIoStr(bean.data[i].wrwData[j].scnd)
                                    dqaqilist.add(DQAQI(DQAQIData("NO", "x", scnd), noxXz, 0.0))
                                    aqiTypes.add("1")

                                    // A null value plots as 0, and "—" is turned into "0" before
                                    // parsing: "—" gives 0.0 and "35.2" gives 35.2. Other
                                    // non-numeric text throws, and the empty catch drops the whole
                                    // result, so no tiles or chart are built.
                                    mDYHWData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                } else {

                                    mDYHWData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                }
                            } else if (bean.data[i].wrwData[j].jcxmmc.equals("二氧化硫")) {

                                if (i == 0) {
                                    val scnd = ReadJsonFile.StringIoStr(bean.data[i].wrwData[j].scnd)
                                    dqaqilist.add(DQAQI(DQAQIData("SO", "2", scnd), so2Xz, 0.0))
                                    aqiTypes.add("2")
                                    mEYHLData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                } else {
                                    mEYHLData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                }
                            } else if (bean.data[i].wrwData[j].jcxmmc.equals("烟尘")) {

                                if (i == 0) {
                                    val scnd = ReadJsonFile.StringIoStr(bean.data[i].wrwData[j].scnd)
                                    dqaqilist.add(DQAQI(DQAQIData("烟尘", "", scnd), ycXz, 0.0))
                                    aqiTypes.add("3")
                                    mYCData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                } else {
                                    mYCData.add(MyBean(bean.data[i].sjfbrq, if (bean.data[i].wrwData[j].scnd == null) {
                                        0F
                                    } else {
                                        bean.data[i].wrwData[j].scnd!!.replace("—", "0").toFloat()
                                    }))
                                }
                            }
                        }
                    }
                    // Called only after every day has been read, so the grid and the default chart
                    // see complete lists.
                    aqiRecyclerInit()//aqi

                    // Opens on the NOx series whatever the first tile is. If there is no NOx data,
                    // the chart takes the empty branch in IsLineChartdata.
                    setLineData("1")//line

                } else {
                    toast(this@PKQDetailsActivity, bean.msg)
                }

            } catch (e: Throwable) {
            }

        }
    }

    /**
     * 获取限值
     */
    fun getselectXzData() {
        // Stored so that getHistoryDayList can join it.
        xzJob = CoroutineScope(Dispatchers.Main).launch {
            val bean: QYPKXZBean
            try {
                bean = service.getQYPKStandard(info.DEVID)
                if (bean.code == 0) {
                    for (i in 0 until bean.data.size) {

                        // Each item fills the limit whose ZBMC matches. An SX that is null or the
                        // text "null" is skipped, which keeps the old value. A non-numeric value
                        // throws into the catch and ends the loop, so later items keep 0.0.
                        if (bean.data[i].ZBMC.equals("氨氮") || bean.data[i].ZBMC.equals("氨氮（NH3-N）")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {

                                adXz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("COD")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                codXz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("PH")) {
                            // Draws the PH upper line from phmax before this item updates it. On
                            // the first PH item phmax is still 0.0, so the zero, unlabeled call is
                            // made; the values read below take effect only on a later PH item.
                            if (phmax == 0.0) {
                                lineUtils.heightLimitMAX(0.0f, null, 0)
                            } else {

                                lineUtils.heightLimitMAX(phmax.toFloat(), "限值($phmax)", Color.RED)
                            }

                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                // XX becomes the lower PH value and SX the upper one.
                                phXz = bean.data[i].XX!!.toDouble()

                                phmax = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("总磷")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                zlXz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("总氮")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                zdXz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("烟尘")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                ycXz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("二氧化硫")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                so2Xz = bean.data[i].SX!!.toDouble()
                            }
                        } else if (bean.data[i].ZBMC.equals("氮氧化物")) {
                            if (bean.data[i].SX != null && bean.data[i].SX != "null") {
                                noxXz = bean.data[i].SX!!.toDouble()
                            }
                        }


                    }

                } else {
                    toast(this@PKQDetailsActivity, bean.msg)
                }

            } catch (e: Throwable) {
                // Failures here are shown: the handler turns the throwable into a message for the
                // toast.
                val em = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@PKQDetailsActivity, em)
            }
        }
    }

    fun setLineData(type: String) {


        // Maps a type from aqiTypes to its limit and series: "1" is NOx, "2" is SO2 and "3" is
        // smoke. Any other value leaves the chart unchanged. The limit is passed as xzminvalue and
        // 0.0 as xzmaxvalue.
        when (type) {
            "1" -> {
                IsLineChartdata(noxXz,0.0, mDYHWData)

            }
            "2" -> {
                IsLineChartdata(so2Xz,0.0, mEYHLData)

            }
            "3" -> {
                IsLineChartdata(ycXz,0.0,  mYCData)

            }
        }


    }

    /**
     * Sets the limit lines, then draws the series. For example, a limit of 200.0 gives a red line
     * labelled "限值(200.0)".
     */
    fun IsLineChartdata(xzminvalue: Double,xzmaxvalue:Double, datalist: ArrayList<MyBean>) {

        lineUtils.heightLimit(xzminvalue.toFloat(), "限值($xzminvalue)", Color.RED)


        // An xzmaxvalue of 0.0 sends 0, no label and colour 0 to heightLimitMAX; setLineData
        // always takes this branch.
        if(xzmaxvalue==0.0){
            lineUtils.heightLimitMAX(0.0f, null, 0)


        }else{
            lineUtils.heightLimitMAX(xzmaxvalue.toFloat(), "限值($xzmaxvalue)", Color.RED)

        }
        if (datalist.size != 0 && datalist.isNotEmpty()) {


            lineUtils.initChart(datalist, R.color.threeline)
        } else {
            // For an empty list, water_line_chart is blanked and cleared. A fresh manager is then
            // built on pk_line_chart and given the empty list.
            water_line_chart.setNoDataText("暂无数据")
            water_line_chart.clear()
            lineUtils = PieLineChartManagger(
                this@PKQDetailsActivity,
                pk_line_chart
            )
            lineUtils.initChart(datalist, R.color.threeline)
        }
    }


    /**
     * Layout whose views the synthetic import above refers to by id.
     */
    override fun getLayout(): Int {
        return R.layout.activity_pk_details
    }

}

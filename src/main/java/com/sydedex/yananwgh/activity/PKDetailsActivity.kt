/*
 * Shows the detail screen for one wastewater discharge outlet, identified by the F object and
 * company name passed in the launching intent. initView starts three coroutines on the main
 * thread: one loads the exceedance list into a vertical list, one loads limit standards into the
 * *Xz fields, and one loads daily history readings. The history loader waits for the limits job
 * before it builds the five indicator tiles (PH, COD, 氨氮, 总氮, 总磷) and their per-day series, so
 * tiles and chart use the loaded limits. Tapping a tile turns its position into a series key for
 * setLineData, which redraws the line chart through PieLineChartManagger with that indicator's
 * limit lines.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.CBPKListAdapter
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.base.WrwData
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.F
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

class PKDetailsActivity : BaseActivity() {
    /**
     * Built on first use, so the Retrofit service is only created when the first request runs.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    val adapterRy: CBPKListAdapter by lazy {
        CBPKListAdapter(this)
    }
    val adaqiAdapter: DQAQIAdapter by lazy {
        DQAQIAdapter(this)
    }

    /**
     * Set from the "info" intent extra in initView before any loader runs; every request reads its
     * DEVID, so the loaders must not be called earlier.
     */
    lateinit var info: F

    /**
     * Exceedance rows; getPKListData appends to this list, so calling it again adds rows on top of
     * those already here.
     */
    val mDmCbList = ArrayList<PKCBData>()
    val dqaqilist = java.util.ArrayList<DQAQI>()
    /**
     * Handle of the limits request from getXz; getHistoryDayList joins it so the limits are in
     * place before tiles and series are built.
     */
    private var xzJob: Job? = null

    var corpName: String = ""
    /**
     * Per-day chart series, one per indicator, each MyBean holding a day's sjfbrq and its parsed
     * reading; filled in getHistoryDayList and chosen in setLineData.
     */
    val mPHData = java.util.ArrayList<MyBean>()
    val mCODData = java.util.ArrayList<MyBean>()
    val mADData = java.util.ArrayList<MyBean>()
    val mZLData = java.util.ArrayList<MyBean>()
    val mZDData = java.util.ArrayList<MyBean>()

    lateinit var lineUtils: PieLineChartManagger
    /**
     * Readings of the first returned day; its wrwData entries are read by fixed index: 0 总磷, 1 总氮,
     * 2 氨氮, 3 COD, 4 PH.
     */
    var mData = ArrayList<WrwData>()

    /**
     * Upper PH limit; stays 0.0 when no PH row with an SX value arrives, and IsLineChartdata then
     * treats 0.0 as no upper line.
     */
    var phmax: Double = 0.0
    /**
     * Limit fields filled by getXz from the SX column (phXz from XX); each keeps its previous
     * value, 0.0 at start, when the server row has no usable SX.
     */
    var phXz: Double = 0.0
    var codXz: Double = 0.0
    var adXz: Double = 0.0
    var zlXz: Double = 0.0
    var zdXz: Double = 0.0
    var ycXz: Double = 0.0
    var so2Xz: Double = 0.0
    var noxXz: Double = 0.0


    override fun getLayout(): Int {
        return R.layout.activity_pk_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Set before any data arrives so the empty chart shows the placeholder text while requests
        // run.
        findViewById<LineChart>(R.id.pk_line_chart).setNoDataText("暂无数据")
        lineUtils = PieLineChartManagger(
            this,
            findViewById<LineChart>(R.id.pk_line_chart)

        )

        // Both extras are cast without checks; a missing or wrongly typed extra throws here and
        // the screen fails to start.
        info = (intent.getSerializableExtra("info")) as F
        corpName = (intent.getSerializableExtra("corp_name")) as String
        // Each loader launches on Dispatchers.Main and returns at once, and the launched bodies
        // run only after initView returns, so getXz has already assigned xzJob when the history
        // coroutine reaches its join.
        getPKListData()
        getHistoryDayList()
        // The list adapter is attached here, before the exceedance coroutine body runs, so its
        // later notifyDataSetChanged reaches a bound list.
        otherInit()
        getXz()
    }

    /**
     * aqi recycler初始化
     */
    fun aqiRecyclerInit() {
        // Starts hidden because the first chart shown is PH, which takes no unit label.
        findViewById<TextView>(R.id.pk_danwei).text = ""
        findViewById<TextView>(R.id.pk_danwei).visibility = View.GONE
        adaqiAdapter.setData(dqaqilist)
        val layoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.pk_aqi_recycler).adapter = adaqiAdapter
        adaqiAdapter.setOnKotlinItemClickListener(object :
            DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                // Positions follow the insertion order of dqaqilist, so position 2 (氨氮) becomes
                // key "3", which setLineData maps to the 氨氮 series.
                setLineData((position + 1).toString())
                // Only PH at position 0 hides the mg/L unit; the other four concentrations show
                // it.
                if (position == 0) {
                    findViewById<TextView>(R.id.pk_danwei).text = ""
                    findViewById<TextView>(R.id.pk_danwei).visibility = View.GONE

                } else {
                    findViewById<TextView>(R.id.pk_danwei).text = "（单位 mg/L）"
                    findViewById<TextView>(R.id.pk_danwei).visibility = View.VISIBLE

                }
            }
        })
    }

    /**
     * 其他页面初始化
     */
    fun otherInit() {
        findViewById<TextView>(R.id.contacts_top_qa).text = info.LNAME
        findViewById<TextView>(R.id.pk_type_test).text = "污水排口"
        findViewById<TextView>(R.id.ssqy_content).text = corpName
        findViewById<TextView>(R.id.pkbh_content).text = info.DEVID

        // finish runs only when ClickUtils.isFastClick returns true for this tap.
        findViewById<View>(R.id.pk_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        adapterRy.setData(mDmCbList)
        val mLayoutManager =
            LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).layoutManager =
            mLayoutManager
        findViewById<RecyclerView>(R.id.pk_details_recycler_View).adapter =
            adapterRy
    }

    fun getPKListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Asks for the exceedance list of this device; on code 0 the rows are appended and
                // the adapter redrawn, otherwise the server msg is toasted, and any thrown failure
                // is swallowed with no message.
                val box_data = service.getChaoBiaoList(info.DEVID, "7", "7")
                if (box_data.code == 0) {
                    mDmCbList.addAll(box_data.data)
                    adapterRy.setData(mDmCbList)
                    adapterRy.notifyDataSetChanged()

                } else {
                    toast(box_data.msg)
                }
            } catch (e: Throwable) {

            }
        }
    }


    fun getHistoryDayList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Requests daily readings for this device over the range from
                // DateUtils.getFetureDate(8) to DateUtils.getCurrent().
                val data_box = service.getHistoryDayList(
                    "1",
                    "2",
                    info.DEVID,
                    "1",
                    DateUtils.getFetureDate(8),
                    DateUtils.getCurrent()
                )
                // Waits until getXz finishes, whether it succeeded or failed, so the marker values
                // below use the loaded limits instead of the starting 0.0.
                xzJob?.join()
                if (data_box.code == 0) {
                    // Only data[0] feeds the tiles; an empty data list or a day with fewer than
                    // five wrwData entries throws here, and the outer catch drops the whole update
                    // without a message.
                    mData.addAll(data_box.data[0].wrwData)

                    // Tile order here fixes the position-to-series mapping used on click. PH is
                    // the only tile given both a lower (phXz) and an upper (phmax) marker; the
                    // others pass their upper limit as marker_minvalue and 0.00 as the max.
                    dqaqilist!!.add(
                        DQAQI(
                            DQAQIData(
                                "PH值",
                                "",
                                ReadJsonFile.StringIoStr(mData[4].scnd),
                            ),
                            marker_minvalue = phXz,
                            marker_maxvalue = phmax,
                        )
                    )
                    dqaqilist!!.add(
                        DQAQI(
                            DQAQIData(
                                "COD",
                                "",
                                ReadJsonFile.StringIoStr(mData[3].scnd),
                            ),
                            marker_minvalue = codXz,
                            0.00,
                        )
                    )
                    dqaqilist!!.add(
                        DQAQI(
                            DQAQIData(
                                "氨氮",
                                "",
                                ReadJsonFile.StringIoStr(mData[2].scnd),
                            ),
                            marker_minvalue = adXz,
                            0.00,
                        )
                    )
                    dqaqilist!!.add(
                        DQAQI(
                            DQAQIData(
                                "总氮",
                                "",
                                ReadJsonFile.StringIoStr(mData[1].scnd),
                            ),
                            marker_minvalue = zdXz,
                            0.00,
                        )
                    )
                    dqaqilist!!.add(
                        DQAQI(
                            DQAQIData(
                                "总磷",
                                "",
                                ReadJsonFile.StringIoStr(mData[0].scnd),
                            ),
                            marker_minvalue = zlXz,
                            0.00,
                        )
                    )


                    // Builds one point per returned day for every indicator, in the order the
                    // server sent the days.
                    for (i in data_box.data.indices) {
                        // A null reading becomes 0; otherwise each "—" is replaced by "0" before
                        // parsing, so "—" plots as 0.0 and "12.5" as 12.5, while other non-numeric
                        // text throws and the catch skips the tiles and chart entirely.
                        mPHData.add(
                            MyBean(
                                data_box.data[i].sjfbrq,
                                if ((data_box.data[i].wrwData[4].scnd == null))
                                    0.0F else
                                    data_box.data[i].wrwData[4].scnd.replace("—", "0").toFloat()
                            )
                        )


                        mCODData.add(
                            MyBean(
                                data_box.data[i].sjfbrq,
                                if ((data_box.data[i].wrwData[3].scnd == null))
                                    0.0F else
                                    data_box.data[i].wrwData[3].scnd.replace("—", "0").toFloat()
                            )
                        )

                        mADData.add(
                            MyBean(
                                data_box.data[i].sjfbrq,
                                if ((data_box.data[i].wrwData[2].scnd == null))
                                    0.0F else
                                    data_box.data[i].wrwData[2].scnd.replace("—", "0").toFloat()
                            )
                        )
                        mZDData.add(
                            MyBean(
                                data_box.data[i].sjfbrq,
                                if ((data_box.data[i].wrwData[1].scnd == null))
                                    0.0F else
                                    data_box.data[i].wrwData[1].scnd.replace("—", "0").toFloat()
                            )
                        )
                        mZLData.add(
                            MyBean(
                                data_box.data[i].sjfbrq,
                                if ((data_box.data[i].wrwData[0].scnd == null))
                                    0.0F else
                                    data_box.data[i].wrwData[0].scnd.replace("—", "0").toFloat()
                            )
                        )
                    }
                    // Tiles and the first chart are built only after all series are filled, and
                    // the initial chart is PH to match position 0.
                    aqiRecyclerInit()
                    setLineData("1")

                } else {
                    toast(data_box.msg)
                }

            } catch (e: Throwable) {

            }
        }
    }


    fun getXz() {
        // Kept in xzJob so getHistoryDayList can join it.
        xzJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val data_limit = service.getQYPKStandard(info.DEVID)
                if (data_limit.code == 0) {
                    // Rows are matched by ZBMC name; names not listed change no field, and a later
                    // row with the same name overwrites an earlier one.
                    for (i in data_limit.data.indices) {
                        when {


                            data_limit.data[i].ZBMC.equals("氨氮") -> {
                                adXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) adXz else data_limit.data[i].SX.toDouble()
                            }
                            // Both spellings of ammonia nitrogen fill adXz.
                            data_limit.data[i].ZBMC.equals("氨氮（NH3-N）") -> {
                                adXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) adXz else data_limit.data[i].SX.toDouble()
                            }
                            data_limit.data[i].ZBMC.equals("COD") -> {
                                codXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) codXz else data_limit.data[i].SX.toDouble()
                            }
                            // The SX check guards both values, so a PH row without SX leaves both
                            // limits unchanged; when SX is present the lower limit is read from
                            // XX.
                            data_limit.data[i].ZBMC.equals("PH") -> {
                                phXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) phXz else data_limit.data[i].XX.toDouble()
                                phmax =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) phmax else data_limit.data[i].SX.toDouble()
                            }
                            data_limit.data[i].ZBMC.equals("总磷") -> {
                                zlXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) zlXz else data_limit.data[i].SX.toDouble()
                            }
                            data_limit.data[i].ZBMC.equals("总氮") -> {
                                zdXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) zdXz else data_limit.data[i].SX.toDouble()
                            }
                            // Same null handling for the air indicators 烟尘, 二氧化硫 and 氮氧化物.
                            data_limit.data[i].ZBMC.equals("烟尘") -> {
                                ycXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) ycXz else data_limit.data[i].SX.toDouble()
                            }
                            data_limit.data[i].ZBMC.equals("二氧化硫") -> {
                                so2Xz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) so2Xz else data_limit.data[i].SX.toDouble()
                            }
                            data_limit.data[i].ZBMC.equals("氮氧化物") -> {
                                noxXz =
                                    if (data_limit.data[i].SX == null || data_limit.data[i].SX.equals(
                                            "null"
                                        )
                                    ) noxXz else data_limit.data[i].SX.toDouble()
                            }

                        }
                    }

                } else {
                    toast(data_limit.msg)
                }
            } catch (e: Throwable) {
                // Unlike the other two loaders, failures here are turned into a message by
                // RxExceptionUtil and toasted; xzJob still completes, so the history join does not
                // wait forever.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(message)
            }
        }
    }

    // type follows the order of dqaqilist: PH, COD, 氨氮, 总氮, 总磷
    fun setLineData(type: String) {
        // Keys "1" to "5" select PH, COD, 氨氮, 总氮, 总磷; any other key leaves the chart as it is.
        // Non-PH indicators pass 0.00 as max so only one limit is given.
        when (type) {
            "1" -> IsLineChartdata(phXz, phmax, mPHData!!)
            "2" -> IsLineChartdata(codXz, 0.00, mCODData!!)
            "3" -> IsLineChartdata(adXz, 0.00, mADData!!)
            "4" -> IsLineChartdata(zdXz, 0.00, mZDData!!)
            "5" -> IsLineChartdata(zlXz, 0.00, mZLData!!)
        }

    }

    fun IsLineChartdata(
        xzminvalue: Double,
        xzmaxvalue: Double,
        datalist: ArrayList<MyBean>
    ) {

        // The first limit is always passed, labelled with the raw Double, e.g. phXz 6.0 gives
        // "限值(6.0)"; for non-PH indicators this slot holds the upper limit.
        lineUtils.heightLimit(
            xzminvalue.toFloat(), "限值($xzminvalue)",
            Color.RED
        )
        // 0.00 means no second limit: PH with phmax still 0.0 and every other indicator take this
        // branch, passing 0, a null label and colour 0.
        if (xzmaxvalue == 0.00) {
            lineUtils.heightLimitMAX(
                0.00F, null,
                0
            )
        } else {
            lineUtils.heightLimitMAX(
                xzmaxvalue.toFloat(), "限值($xzmaxvalue)",
                Color.RED
            )
        }

        // Empty series: clears the water_line_chart view, then builds a fresh PieLineChartManagger
        // on pk_line_chart and initialises it with the empty list.
        if (datalist == null || datalist.size == 0 || datalist.isEmpty()) {

            findViewById<LineChart>(R.id.water_line_chart).setNoDataText("暂无数据")
            findViewById<LineChart>(R.id.water_line_chart).clear()

            lineUtils =
                PieLineChartManagger(this, findViewById<LineChart>(R.id.pk_line_chart))
            lineUtils.initChart(
                datalist!!, R.color.threeline
            )
        } else {
            // Non-empty series are drawn on the existing manager in R.color.threeline.
            lineUtils.initChart(
                datalist!!, R.color.threeline
            )
        }
    }
}

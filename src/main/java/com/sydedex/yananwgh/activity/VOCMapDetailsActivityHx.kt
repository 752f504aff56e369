/*
 * Displays one station's details and its recent readings. It takes the station from the "bundle"
 * extra, fills the header fields, and fetches the past day's history in a coroutine. Each history
 * record is split into seven per-pollutant point lists. A grid of seven tiles lets the user pick a
 * pollutant, and the tapped position selects both the list that setLineChart draws and the unit
 * label. The tile order in dqaqilist, the position cases in setLineChart and the unit cases must
 * stay aligned. The chart is first drawn only after the fetch has filled every list.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.VOCMapData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import com.sydedex.yananwgh.utils.ReadJsonFile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.act_vocmap_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VOCMapDetailsActivityHx : HxBaseActivity() {
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    lateinit var lineUtils: PieLineChartManagger

    override fun getLayout(): Int {
        return R.layout.act_vocmap_details
    }

    val adaqiAdapter by lazy {
        DQAQIAdapter(this)
    }

    /**
     * getVocsHistory fills these seven lists in parallel, adding one point per history record, so
     * all of them share the same length and time labels.
     */
    val NMHCA24088 = ArrayList<MyBean>() //非甲烷总烃
    val C8H10A25006 = ArrayList<MyBean>() //1,2二甲基苯
    val C8H8A25038 = ArrayList<MyBean>() //苯乙烯
    val benA25002 = ArrayList<MyBean>() // 苯
    val jbenA25003 = ArrayList<MyBean>() //甲苯
    val ybenA25004 = ArrayList<MyBean>() //乙苯
    val jwanA05002 = ArrayList<MyBean>() //甲烷

    val dqaqilist = ArrayList<DQAQI>()

    /**
     * This turns a record's time, parsed with formatter as yyyy-MM-dd HH:mm:ss, into the short
     * MM-dd HH:mm label used on the chart.
     */
    val format = SimpleDateFormat("MM-dd HH:mm")
    var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //h:12时 HH:24时
    var formatday = SimpleDateFormat("yyyy-MM-dd") //h:12时 HH:24时

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        lineUtils = PieLineChartManagger(this, voc_line_chart)
        voc_line_chart.setNoDataText("暂无数据")
        // The non-null assertion and the cast throw if the caller left out the "bundle" extra or
        // its "data" entry.
        val bundle = intent.getBundleExtra("bundle")
        val data = bundle!!.getSerializable("data") as VOCMapData

        // The tile order fixes each position index: position 0 is the first tile, and setLineChart
        // maps it to NMHCA24088. Reordering these tiles needs the same change in setLineChart and
        // in the unit cases.
        dqaqilist.add(DQAQI(DQAQIData("  非甲烷总烃  ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("   1,2二甲基苯   ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("      乙烯基苯      ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("    苯    ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("   甲苯   ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("    乙苯   ", "", ""), 0.0, 0.0))
        dqaqilist.add(DQAQI(DQAQIData("    甲烷   ", "", ""), 0.0, 0.0))

        // The fetch finishes asynchronously, and the first chart is drawn in its callback, not
        // during initView.
        getVocsHistory(data.STATIONCODE)
        voc_top_txt_title.text = data.POSITIONNAME
        voc_type_name.text = data.POSITIONNAME
        voc_txt_longitude.text = data.LONGITUDE
        voc_txt_latitude.text = data.LATITUDE
        voc_zd_bm.text = data.STATIONCODE

        initOnclick()
        initRecycler()
    }

    fun initRecycler() {
        voc_danwei.text = "（单位 mg/m³）"
        adaqiAdapter.setData(dqaqilist)
        // The grid has 12 spans. The first three tiles take 4 spans each, filling one row of
        // three. The other four take 3 spans each, filling one row of four.
        val manager = GridLayoutManager(this, 12, RecyclerView.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 3) {
                    4
                } else {
                    3
                }
            }
        }

        voc_aqi_recycler.layoutManager = manager
        voc_aqi_recycler.adapter = adaqiAdapter
        adaqiAdapter.setOnKotlinItemClickListener(object : DQAQIAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) {
                // The position drives three things: the highlighted tile, the chart, and the unit
                // label. Positions 1, 2 and 4 have their own units, and every other position falls
                // back to mg/m³.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                setLineChart("" + position)
                when (position) {
                    1 -> {
                        voc_danwei.text = "（单位 g/mL）"
                    }
                    2 -> {
                        voc_danwei.text = "（单位 μg/m³）"
                    }
                    4 -> {
                        voc_danwei.text = "（单位 g/m³）"
                    }
                    else -> {
                        voc_danwei.text = "（单位 mg/m³）"
                    }
                }
            }
        })
    }

    fun initOnclick() {
        view_back_voc_details.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * The query range runs from the calendar day before today to today, both as yyyy-MM-dd strings
     * with no time part.
     */
    fun getVocsHistory(code: String) {
        val date = Date()
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -1)
        val formattedDate = formatday.format(date)
        val oneDayBefore = formatday.format(c.time)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val baseInfo = service.getVocsHistory(oneDayBefore, formattedDate, code)
                baseInfo.let {
                    if (it.code == 0) {
                        // The header fields come from the first record only. An empty data list
                        // throws at this line and ends in the catch toast.
                        voc_shishi_time.text = it.data[0].MONITORTIME
                        voc_fengxiang_value.text = "%s %s".format(it.data[0].A01008, it.data[0].A01007)
                        voc_qiya_value.text = it.data[0].A01030
                        voc_wendu_value.text = it.data[0].A01001

                        for (i in 0 until it.data.size) {
                            // A time that doesn't match formatter throws a ParseException. That
                            // abandons the remaining records, and the chart is never drawn.
                            val parse = formatter.parse(it.data[i].MONITORTIME)
                            val ret = format.format(parse)

                            isListNullOrEmptyOrNumber(ret, it.data[i].A24088, NMHCA24088)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A25006, C8H10A25006)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A25038, C8H8A25038)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A25002, benA25002)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A25003, jbenA25003)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A25004, ybenA25004)
                            isListNullOrEmptyOrNumber(ret, it.data[i].A05002, jwanA05002)

                        }
                        // After all the lists are complete, the first pollutant is drawn by
                        // default, matching tile position 0.
                        setLineChart("0")
                    } else {
                        Toast.makeText(applicationContext, it.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (exception: Throwable) {
                // Any failure (request, parsing or indexing) is turned into a message by
                // exceptionHandler and shown as a toast. Lists may already be partly filled at
                // this point.
                Toast.makeText(
                   applicationContext, RxExceptionUtil.exceptionHandler(
                        exception.fillInStackTrace()
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Each call appends exactly one point, so every list stays index-aligned with the records. A
     * numeric value becomes a Float, for example "0.35" becomes 0.35f. A null or empty value, or
     * one that isNumber rejects, becomes 0.
     */
    fun isListNullOrEmptyOrNumber(
        monitortime: String,
        value: String?,
        mlist: ArrayList<MyBean>
    ) {
        if (!value.isNullOrEmpty()) {
            val B = ReadJsonFile.isNumber(value)
            if (B == true) {
                mlist.add(MyBean(monitortime, value.toFloat()))
            } else {
                mlist.add(MyBean(monitortime, 0f))
            }
        } else {
            mlist.add(MyBean(monitortime, 0f))
        }
    }

    /**
     * The type strings "0" to "6" match the tile positions. Any other string leaves the chart
     * unchanged.
     */
    fun setLineChart(type: String) {
        when (type) {
            "0" -> {
                IsDQLineChartdata(NMHCA24088, 9)
            }
            "1" -> {
                IsDQLineChartdata(C8H10A25006, 9)
            }
            "2" -> {
                IsDQLineChartdata(C8H8A25038, 9)
            }
            "3" -> {
                IsDQLineChartdata(benA25002, 9)
            }
            "4" -> {
                IsDQLineChartdata(jbenA25003, 9)
            }
            "5" -> {
                IsDQLineChartdata(ybenA25004, 9)
            }
            "6" -> {
                IsDQLineChartdata(jwanA05002, 9)
            }
        }
    }

    /**
     * For an empty list, the chart is cleared and a new manager is built before initChart, so it
     * starts fresh with the no-data text. A non-empty list reuses the existing manager. The number
     * argument is passed through unchanged.
     */
    fun IsDQLineChartdata(datalist: ArrayList<MyBean>, number: Int) {
        if (datalist.size == 0 || datalist.isEmpty()) {
            voc_line_chart.setNoDataText("暂无数据")
            voc_line_chart.clear()
            lineUtils = PieLineChartManagger(this, voc_line_chart)
            lineUtils.initChart(datalist, R.color.threeline, number)
        } else {
            lineUtils.initChart(datalist, R.color.threeline, number)
        }
    }
}

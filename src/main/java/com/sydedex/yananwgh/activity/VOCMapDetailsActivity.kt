/*
 * Shows one VOC monitoring station passed in through the intent bundle, fills its header fields,
 * then loads the station's readings and plots one pollutant at a time in a line chart. initView
 * builds a fixed seven-entry pollutant list for the grid adapter and starts the history request.
 * The request turns each reading into points in seven per-pollutant MyBean lists. setLineChart
 * maps a grid position, given as a string, to one of those lists, and tapping a grid item moves
 * the highlight, redraws the chart and updates the unit label.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.VOCMapData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.act_vocmap_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VOCMapDetailsActivity : BaseActivity() {
    /**
     * Created through RetrofitUtils on first use, which in this class is the getVocsHistory call.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Assigned in initView before any chart call; IsDQLineChartdata swaps in a new manager
     * whenever it is given an empty list.
     */
    lateinit var lineUtils: PieLineChartManagger
    val adaqiAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }
    /**
     * These seven lists follow the order of dqaqilist and of setLineChart's cases, so position 0
     * is A24088 and position 6 is A25002. Each point pairs a "MM-dd HH:mm" label with the parsed
     * float, and the lists are filled only in getVocsHistory.
     */
    val NMHCA24088 = ArrayList<MyBean>()
    val C8H10A25006 = ArrayList<MyBean>()
    val C8H8A25038 = ArrayList<MyBean>()
    val benA05002 = ArrayList<MyBean>()
    val jbenA25003 = ArrayList<MyBean>()
    val ybenA25004 = ArrayList<MyBean>()
    val jwanA25002 = ArrayList<MyBean>()
    val dqaqilist = ArrayList<DQAQI>()
    /**
     * format builds chart labels, formatter parses MONITORTIME from the server, and formatday
     * builds the request date range.
     */
    val format: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
    var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var formatday = SimpleDateFormat("yyyy-MM-dd")


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        lineUtils = PieLineChartManagger(this, voc_line_chart)
        voc_line_chart.setNoDataText("暂无数据")
        val bundle = intent.getBundleExtra("bundle")
        // If the "bundle" extra is missing, the !! throws; if "data" is not a VOCMapData, the cast
        // throws. Either way the screen fails to open.
        val vocdata = bundle!!.getSerializable("data") as VOCMapData
        // The order of these seven entries fixes positions 0 to 6 as used by the click handler and
        // setLineChart. Reordering them would pair grid labels with the wrong chart data.
        dqaqilist.add(DQAQI(DQAQIData("    非甲烷总烃","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("   1,2二甲基苯","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("      乙烯基苯","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("        苯","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("      甲苯","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("      乙苯","",""),0.0,0.0))
        dqaqilist.add(DQAQI(DQAQIData("      甲烷","",""),0.0,0.0))
        // The request runs in a coroutine, so its result is handled after initView returns, by
        // which time initRecycler has set up the grid.
        getVocsHistory(vocdata.STATIONCODE)
        voc_top_txt_title.setText(vocdata.POSITIONNAME)
        voc_type_name.text = vocdata.POSITIONNAME
        voc_txt_longitude.text = vocdata.LONGITUDE
        voc_txt_latitude.text = vocdata.LATITUDE
        voc_zd_bm.text = vocdata.STATIONCODE
        initOnclick()
        initRecycler()
    }

    fun initRecycler() {
        voc_danwei.setText("（单位 mg/m³）")
        adaqiAdapter.setData(dqaqilist)
        // Twelve columns: the first three items take 4 spans each (3 × 4 = 12, one full row), and
        // the rest take 3 spans each (4 × 3 = 12). The seven items therefore fill exactly two
        // rows.
        val gridLayoutManager = GridLayoutManager(this, 12, RecyclerView.VERTICAL, false)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 3) {
                    4
                } else {
                    3
                }
            }
        })
        voc_aqi_recycler.setLayoutManager(gridLayoutManager)
        voc_aqi_recycler.setAdapter(adaqiAdapter)

        adaqiAdapter.setOnKotlinItemClickListener (object :
            DQAQIAdapter.IKotlinItemClickListener{
            override fun onItemClickListener(position: Int) {
                // The adapter records the tapped position, and the full refresh redraws every item
                // so the highlight moves.
                adaqiAdapter.setCurrten(position)
                adaqiAdapter.notifyDataSetChanged()
                // Converted to a string to match setLineChart's cases; for example, tapping index
                // 3 gives "3", which plots benA05002.
                setLineChart(position.toString())
                if (position == 1) {
                    voc_danwei.setText("（单位 g/mL）")
                } else if (position == 2) {
                    voc_danwei.setText("（单位 μg/m³）")
                } else if (position == 4) {
                    voc_danwei.setText("（单位 g/m³）")
                } else {
                    voc_danwei.setText("（单位 mg/m³）")
                }
            }

        })
    }


    fun initOnclick() {
        view_back_voc_details.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Back closes the screen only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    finish()
                }
            }
        })
    }


    /**
     * Start is yesterday's date and end is today's, both formatted as yyyy-MM-dd with no time
     * part. If today is day N, the request asks for day N-1 to day N.
     */
    fun getVocsHistory(code:String) {
        val date = java.util.Date()
        val dt = Calendar.getInstance()
        dt.add(Calendar.DAY_OF_MONTH, -1)
        var endDateTime = formatday.format(date)
        val startDateTime = formatday.format(dt.time)
        // Runs on the Main dispatcher, so views are updated directly once the suspend call
        // returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resultBean = service.getVocsHistory(
                    startDateTime,
                    endDateTime, code
                )
                // Code 0 is handled as success. Any other code shows the server's msg as a toast
                // and leaves all lists empty.
                when (resultBean.code) {
                    0 -> {
                        // Header fields come from the first record only. An empty data list throws
                        // here and ends in the catch below as a toast.
                        voc_shishi_time.text = resultBean.data[0].MONITORTIME
                        // Wind text joins A01008 and A01007 with a space.
                        voc_fengxiang_value.text = resultBean.data[0].A01008+" " +resultBean.data[0].A01007
                        voc_qiya_value.text= resultBean.data[0].A01030
                        voc_wendu_value.text = resultBean.data[0].A01001

                        var time: String
                        // Each MONITORTIME is parsed as "yyyy-MM-dd HH:mm:ss" and relabelled as
                        // "MM-dd HH:mm". A null or empty value skips only that pollutant, so the
                        // lists can differ in length. Text that fails parsing or toFloat throws,
                        // jumping to the catch and skipping the default chart.
                        for (i in 0 until resultBean.data?.size as Int) {
                            val data = formatter.parse(resultBean.data[i].MONITORTIME) as java.util.Date
                            time = format.format(data)
                            val A24088 = resultBean.data[i].A24088
                            if (!A24088.isNullOrEmpty()) {
                                NMHCA24088.add(MyBean(time, A24088.toFloat()))
                            }
                            val A25006 = resultBean.data[i].A25006
                            if (!A25006.isNullOrEmpty()) {
                                C8H10A25006.add(MyBean(time, A25006.toFloat()))
                            }
                            val A25038 = resultBean.data[i].A25038
                            if (!A25038.isNullOrEmpty()) {
                                C8H8A25038.add(MyBean(time, A25038.toFloat()))
                            }
                            val A05002 = resultBean.data[i].A05002
                            if (!A05002.isNullOrEmpty()) {
                                benA05002.add(MyBean(time, A05002.toFloat()))
                            }
                            val A25003 = resultBean.data[i].A25003
                            if (!A25003.isNullOrEmpty()) {
                                jbenA25003.add(MyBean(time, A25003.toFloat()))
                            }
                            val A25004 = resultBean.data[i].A25004
                            if (!A25004.isNullOrEmpty()) {
                                ybenA25004.add(MyBean(time, A25004.toFloat()))
                            }
                            val A25002 = resultBean.data[i].A25002
                            if (!A25002.isNullOrEmpty()) {
                                jwanA25002.add(MyBean(time, A25002.toFloat()))
                            }
                        }
                        // Plots the first pollutant, matching the mg/m³ label set in initRecycler.
                        setLineChart("0")
                    }
                    else ->
                        Toast.makeText(
                            applicationContext, resultBean.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                }

            } catch (e: Throwable) {
                // Any failure in the request, parsing or view updates is shown as a toast with the
                // text from RxExceptionUtil.exceptionHandler.
                Toast.makeText(
                    applicationContext,
                    RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    /**
     * A type string outside "0" to "6" matches no branch and leaves the chart as it is.
     */
    fun setLineChart(type: String) {
        when (type) {
            "0" -> {
                IsDQLineChartdata(NMHCA24088)
            }
            "1" -> {
                IsDQLineChartdata(C8H10A25006)
            }
            "2" -> {
                IsDQLineChartdata(C8H8A25038)
            }
            "3" -> {
                IsDQLineChartdata(benA05002)
            }
            "4" -> {
                IsDQLineChartdata(jbenA25003)
            }
            "5" -> {
                IsDQLineChartdata(ybenA25004)
            }
            "6" -> {
                IsDQLineChartdata(jwanA25002)
            }
        }
    }
    /**
     * For an empty list, the chart is cleared and given a fresh PieLineChartManagger before
     * initChart, so the no-data text shows. A non-empty list reuses the current manager.
     */
    fun IsDQLineChartdata(datalist: ArrayList<MyBean>) {
        if (datalist.size == 0 || datalist.isEmpty()) {
            voc_line_chart.setNoDataText("暂无数据")
            voc_line_chart.clear()
            val managger = PieLineChartManagger(this, voc_line_chart)
            lineUtils = managger !!
            lineUtils.initChart(datalist, R.color.threeline!!)
        } else {
            lineUtils.initChart(datalist, R.color.threeline!!)
        }
    }
    /**
     * Layout that BaseActivity inflates; the synthetic view references used above come from it.
     */
    override fun getLayout(): Int {
        return R.layout.act_vocmap_details
    }
}

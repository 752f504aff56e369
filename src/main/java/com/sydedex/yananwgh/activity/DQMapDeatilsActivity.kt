/*
 * Shows one air-monitoring station's details: the current readings passed in by the caller, plus a
 * history line chart for the pollutant the user picks. initView reads the station record, fills
 * the header and a grid of six reading tiles, and starts one of two history loads based on the
 * station type. Each load appends parsed points to the per-pollutant lists, then draws PM2.5.
 * Tapping a tile redraws the chart from the list whose index matches the tile position. So the
 * tile order in initView and the cases in setLineChart must stay aligned.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.adapter.DQAQIAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.DQAQI
import com.sydedex.yananwgh.bean.DQAQIData
import com.sydedex.yananwgh.bean.DQListData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger
import kotlinx.android.synthetic.main.act_atmosphere_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DQMapDeatilsActivity:BaseActivity() {
    /**
     * Created on first use, which is the first history load started from initView.
     */
    val service:AddressApi by lazy { RetrofitUtils.instance.getApiServier(AddressApi::class.java) }
    /**
     * Must be assigned in initView before either history load runs, because both loads end by
     * drawing through it.
     */
    lateinit var lineUtils: PieLineChartManagger
    val adaqiAdapter: DQAQIAdapter by lazy { DQAQIAdapter(this) }

    /**
     * Chart series per pollutant, one MyBean (time label, value) per history row that has that
     * field. The loads only ever append to these lists, and initView starts exactly one load, so
     * each list holds one response's rows.
     */
    val pm10 = ArrayList<MyBean>()
    val pm25 = ArrayList<MyBean>()
    val co = ArrayList<MyBean>()
    val aqi = ArrayList<MyBean>()
    val no2 = ArrayList<MyBean>()
    val so2 = ArrayList<MyBean>()
    val o3 = ArrayList<MyBean>()

    override fun getLayout(): Int = R.layout.act_atmosphere_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Created before the station type is checked, so the chart manager exists by the time a
        // coroutine finishes and draws.
        lineUtils = PieLineChartManagger(this, as_line_chart)
        as_line_chart.setNoDataText("暂无数据")
        // The caller must put a Bundle under "bundle" holding a DQListData under "data". If the
        // Bundle is missing, the !! throws and the activity fails to start.
        val bundleExtra = intent.getBundleExtra("bundle")!!
        val data = bundleExtra.getSerializable("data") as DQListData
        // The station type picks both the icon and the history endpoint: "0" and "1" use the
        // hourly station history, "2" and "3" use getAirWzHistory. Any other value only sets a
        // fallback icon and loads no history, so the chart keeps its no-data text.
        if(data.STATIONATTRI=="0"){
            img_zd_type.setBackgroundResource(R.drawable.aq_gk)
            getDQHistoryData(data.STATIONCODE)
        }else if (data.STATIONATTRI=="1"){
            img_zd_type.setBackgroundResource(R.drawable.aq_sk)
            getDQHistoryData(data.STATIONCODE)
        }else if(data.STATIONATTRI=="2"){
            getWzSSDQHistoryData(data.STATIONCODE)
            img_zd_type.setBackgroundResource(R.drawable.aq_ssk)
        }else if(data.STATIONATTRI=="3"){
            getWzSSDQHistoryData(data.STATIONCODE)
            img_zd_type.setBackgroundResource(R.drawable.dq_wz)
        }
        else{
            img_zd_type.setBackgroundResource(R.drawable.zw)
               }
        shishi_time.text = data.TIMEPOINT
        dq_top_txt_title.text = data.POSITIONNAME
        txt_longitude.text = data.LONGITUDE
        txt_latitude.text = data.LATITUDE
        dq_zd_bm.text = data.STATIONCODE
        dq_ss_dq.text = data.AREA

        // Tiles are added as PM2.5, PM10, CO, SO2, NO2, O3, giving positions 0 to 5, the same
        // indexes setLineChart maps to series. A null or empty reading shows "--" instead of a
        // number.
        val data1 = DQAQIData("PM", "2.5", if(data.PM2_5.isNullOrEmpty())"--" else data.PM2_5)
        dqaqilist.add(DQAQI(data1,0.0,0.0))
        val data2 = DQAQIData("PM", "10", if(data.PM10.isNullOrEmpty())"--" else data.PM10)
        dqaqilist.add(DQAQI(data2,0.0,0.0))
        val data3 = DQAQIData("CO", "", if(data.CO.isNullOrEmpty()) "--" else data.CO)
        dqaqilist.add(DQAQI(data3,0.0,0.0))
        val data4 = DQAQIData("SO", "2", if(data.SO2.isNullOrEmpty())"--" else data.SO2)
        dqaqilist.add(DQAQI(data4,0.0,0.0))
        val data5 = DQAQIData("NO", "x", if(data.NO2.isNullOrEmpty())"--" else data.NO2)
        dqaqilist.add(DQAQI(data5,0.0,0.0))
        val data6 = DQAQIData("O", "3", if(data.O3.isNullOrEmpty())"--" else data.O3)
        dqaqilist.add(DQAQI(data6,0.0,0.0))
        // Runs after all six tiles are in dqaqilist, so the adapter receives the full list.
        aqiRecyclerInit()
        // The back view finishes the activity only when ClickUtils.isFastClick() returns true.
        // When it returns false, the tap is ignored.
        view_back_daqi_details.setOnClickListener {
            if(ClickUtils.isFastClick()){
                finish()
            }
        }
    }
    /**
     * Initialised when the object is constructed, so it is already empty and usable when initView
     * adds to it, even though it is declared below initView.
     */
    val dqaqilist = ArrayList<DQAQI>()
    fun aqiRecyclerInit(){
        danwei.text = "（单位 μg/m³）"
        adaqiAdapter.setData(dqaqilist)
        //Grid布局的使用
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        dq_aqi_recycler.layoutManager = manager
        dq_aqi_recycler.adapter = adaqiAdapter
        adaqiAdapter.setOnKotlinItemClickListener( object : DQAQIAdapter.IKotlinItemClickListener{
            override fun onItemClickListener(position: Int) {
                // Marks the tapped tile as current and refreshes the whole grid so its highlight
                // redraws. The position is then passed on as a string key to setLineChart.
                adaqiAdapter.setCurrten(position)

                adaqiAdapter.notifyDataSetChanged()
                setLineChart(position.toString())
                // Position 2 is the CO tile, whose unit label is mg/m³. Every other tile uses
                // μg/m³.
                if(position==2){
                    danwei.text = "（单位 mg/m³）"
                }else{
                    danwei.text = "（单位 μg/m³）"
                }
            }

        })
    }
    /**
     * Loads the station's "hour" history and converts each row into chart points. This runs on the
     * main dispatcher, so the list updates and Toasts happen on the UI thread.
     */
    fun getDQHistoryData(stationcode:String) {
        CoroutineScope(Dispatchers.Main).launch {
            // Any exception inside, such as a network error, a too-short timepoint or an
            // unparsable number, stops the loop and is shown as a Toast by onFailure. Points
            // already appended stay in the lists.
            runCatching {
                val bean = service.getDQHistoryData(stationcode, "hour")
                // A code of 0 means success. Otherwise the server's msg is shown and no points are
                // added.
                if (bean.code == 0) {
                    for (i in 0 until bean.data.size) {
                        if (!bean.data[i].pm10.isNullOrEmpty()) {
                            // Keeps characters 5 to 15 of the timepoint as the axis label. For a
                            // "yyyy-MM-dd HH:mm:ss" value this gives "MM-dd HH:mm". A timepoint
                            // shorter than 16 characters throws.
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            // A dash is charted as zero: "—" becomes "0", which becomes 0f. Any
                            // other non-numeric text throws NumberFormatException.
                            val data2 = bean.data[i].pm10!!.replace("—", "0").toFloat()
                            pm10.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].pm2_5.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].pm2_5!!.replace("—", "0").toFloat()
                            pm25.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].co.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].co!!.replace("—", "0").toFloat()
                            co.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].no2.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].no2!!.replace("—", "0").toFloat()
                            no2.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].so2.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].so2!!.replace("—", "0").toFloat()
                            so2.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].o3.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].o3!!.replace("—", "0").toFloat()
                            o3.add(MyBean(timepoit,data2))
                        }
                        // Unlike the pollutant fields, an AQI point is added for every row. A null
                        // aqi is charted as 1f.
                        val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                        val data2 = if(bean.data[i].aqi==null) 1f else bean.data[i].aqi!!.replace("—", "0").toFloat()
                        aqi.add(MyBean(timepoit, data2))
                    }
                    //默认显示PM25
                    setLineChart("0")
                } else {
                    Toast.makeText(this@DQMapDeatilsActivity, bean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            }.onFailure { t ->
                Toast.makeText(
                    this@DQMapDeatilsActivity,
                    RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Same parsing as getDQHistoryData, but it calls getAirWzHistory with an empty second argument
     * and logs the whole response.
     */
    fun getWzSSDQHistoryData(stationcode:String) {
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                val bean = service.getAirWzHistory(stationcode,"")
                Log.e("TAG", "getWzSSDQHistoryData: "+bean.toString())
                if (bean.code == 0) {
                    for (i in 0 until bean.data.size) {
                        if (!bean.data[i].pm10.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].pm10!!.replace("—", "0").toFloat()
                            pm10.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].pm2_5.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].pm2_5!!.replace("—", "0").toFloat()
                            pm25.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].co.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].co!!.replace("—", "0").toFloat()
                            co.add(MyBean(timepoit,data2))
                        }
                        // Here AQI is added only when present, so the aqi list can have fewer
                        // points than there are rows.
                        if (!bean.data[i].aqi.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].aqi!!.replace("—", "0").toFloat()
                            aqi.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].no2.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].no2!!.replace("—", "0").toFloat()
                            no2.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].so2.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].so2!!.replace("—", "0").toFloat()
                            so2.add(MyBean(timepoit,data2))
                        }
                        if (!bean.data[i].o3.isNullOrEmpty()) {
                            val timepoit = bean.data[i].timepoint!!.substring(5, 16)
                            val data2 = bean.data[i].o3!!.replace("—", "0").toFloat()
                            o3.add(MyBean(timepoit,data2))
                        }
                    }
                    //默认显示PM25
                    setLineChart("0")
                } else {
                    Toast.makeText(this@DQMapDeatilsActivity, bean.msg, Toast.LENGTH_SHORT)
                        .show()
                }
            }.onFailure { t ->
                Toast.makeText(
                    this@DQMapDeatilsActivity,
                    RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Maps a tile position, given as a string, to its series. Any key outside "0" to "5" leaves
     * the chart unchanged.
     */
    fun setLineChart(type: String) {
        when (type) {
            "0" -> {//折线图0为PM25
                IsDQLineChartdata(pm25)
            }
            "1" -> {//折线图1为PM10
                IsDQLineChartdata(pm10)
            }
            "2" -> {//折线图2为CO
                IsDQLineChartdata(co)
            }
            "3" -> {//折线图3为SO2
                IsDQLineChartdata(so2)
            }
            "4" -> {//折线图4为NO2
                IsDQLineChartdata(no2)
            }
            "5" -> {//折线图5为O3
                IsDQLineChartdata(o3)
            }
        }
    }

    /**
     * Draws one series in the R.color.threeline color. The caller's list is passed straight in, so
     * the chart reads the live field list.
     */
    fun IsDQLineChartdata(datalist: ArrayList<MyBean>) {
        // For an empty series the old chart is cleared and a fresh manager is built before
        // initChart, so no points from the previous pollutant remain. Non-empty series reuse the
        // existing manager.
        if (datalist.size == 0 || datalist.isEmpty()) {
            as_line_chart.setNoDataText("暂无数据")

            as_line_chart.clear()
            lineUtils = PieLineChartManagger(this, as_line_chart)
            lineUtils.initChart(datalist,R.color.threeline)
        } else {
            lineUtils.initChart(datalist,R.color.threeline)
        }
    }

}

/*
 * Shows one day's records for the code and date passed in the launching intent. A request for that
 * day fills the summary text views, plots the located points as markers joined by a polyline on an
 * AMap view, and builds PM10 and PM25 series for a line chart. Data flows from getData into
 * setDataView for the map and labels, then into pm10List and pm25List, and setLineChart picks
 * between those lists by spinner position. The map view is created in initView before initMap
 * reads it, and each lifecycle callback below is forwarded to it.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MyBean
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.ZHCDetailsBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import com.sydedex.yananwgh.utils.PieLineChartManagger

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.act_zhc_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZHCDetailsActivity : BaseActivity() {
    /**
     * Replaced by a fresh manager each time IsLineChartdata is given an empty series.
     */
    lateinit var lineUtils: PieLineChartManagger
    lateinit var aMap: AMap
    /**
     * Created on first use, which is the first getData call.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mMapUtils by lazy {
        MapUtils()
    }

    override fun getLayout(): Int {
        return R.layout.act_zhc_details
    }

    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    /**
     * Spinner labels whose index becomes the type passed to setLineChart, so index 0 must stay
     * PM10 and index 1 PM25 to match its branches.
     */
    var mSpinnerSelect = arrayOf("PM10", "PM25")
    /**
     * Chart points built in getData, one per record, each holding a time label and a parsed value.
     */
    val pm10List = ArrayList<MyBean>()
    val pm25List = ArrayList<MyBean>()

    var code = ""
    var time = ""

    //地图点
    val mLatLngList = ArrayList<LatLng>()
    val pm25Data = ArrayList<Float>()
    val pm10Data = ArrayList<Float>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view must receive onCreate before initMap reads its map.
        zhc_map.onCreate(savedInstanceState)
        //曲线图一
        lineUtils = PieLineChartManagger(this, zhc_line_chart)
        zhc_line_chart.setNoDataText("暂无数据")
        initMap()
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        code = intent.getStringExtra("code").toString()
        time = intent.getStringExtra("time").toString()
        txt_cph.text = code
        jwd.text = time
        //获取数据
        getData()
        clickListen()
        setSpinner()
    }

    /**
     * 地图
     */
    fun initMap() {
        aMap = zhc_map.map
        //隐藏缩放按钮
        aMap.uiSettings.setZoomControlsEnabled(false)
        mMapUtils.addCustomMap(this, aMap)
        // Starts centred on Constants.YANAN at zoom 12 with no tilt or bearing, over 1000 ms;
        // setDataView later refits the camera to the data.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN, 12F, 0F, 0F
                )
            ), 1000, null
        )
    }


    fun clickListen() {
        //返回
        zhc_back.setOnClickListener {
            // Back finishes the screen only when ClickUtils.isFastClick returns true for this tap.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
    }


    /**
     * 数据渲染
     */
    fun setDataView(data: ZHCDetailsBean) {
        // Labels come from the first record only, so an empty data list throws here and the
        // message is shown by the catch in getData.
        qy_num.text = data.data[0].pm25
        fxfs_num.text = data.data[0].pm10
        gch.text = data.count.toString()
        cjsjz.text = data.count.toString()
        sd_num.text = data.data[0].index1.toString()
        wd_num.text = data.count.toString()


        for (i in data.data.indices) {
            // Points at or below longitude 109 or latitude 36 are dropped, so a record with zero
            // coordinates is neither drawn nor included in the bounds.
            if (data.data[i].lng > 109 && data.data[i].lat > 36) {
                mLatLngList.add(LatLng(data.data[i].lat, data.data[i].lng))
            }
        }
        setCustomMarker(mLatLngList)
        val boundsBuilder = LatLngBounds.Builder()
        for (latLng in mLatLngList) {
            boundsBuilder.include(latLng)
        }
        // Fits the camera to every kept point with 20 px padding; the polyline then joins those
        // points in response order.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 20))
        aMap.addPolyline(
            PolylineOptions().addAll(mLatLngList).width(20f)
                .color(Color.argb(240, 43, 152, 249))
        )
    }

    /**
     * 地图点
     */
    fun setCustomMarker(data: ArrayList<LatLng>) {
        for (i in data.indices) {
            // Each marker gets its own inflated layout rendered to a bitmap, centred on the point
            // by the 0.5, 0.5 anchor.
            val view = layoutInflater.inflate(R.layout.item_view_map_two, null)
            val markerOptions = MarkerOptions()
            markerOptions.position(data[i])
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.draggable(true)
            markerOptions.icon(BitmapDescriptorFactory.fromView(view!!))
            aMap.addMarker(markerOptions)
        }
    }

    fun setSpinner() {
        mSpinnerAdapter =
            ArrayAdapter(this, R.layout.yj_item_select, mSpinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        pk_details_spinner.adapter = mSpinnerAdapter
        pk_details_spinner.setSelection(0, true)
        pk_details_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is passed as a string, so 0 draws pm10List and 1 draws pm25List.
                setLineChart("$position")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * 获取数据
     */
    fun getData() {
        // Runs on the main thread so views can be updated after the suspend call returns. Any
        // Throwable, including number or date parse failures in the loop, ends in the toast in the
        // catch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Together these two bounds cover the whole day named by time.
                val beginTime = "$time 00:00:00"
                val endTime = "$time 23:59:59"
                val bean =
                    service.zhAcList(
                        "1",
                        "20",
                        beginTime,
                        endTime
                    )
                if (bean.code == 0) {
                    // Record times in yyyy-MM-dd HH:mm:ss are relabelled as MM-dd HH:mm for the
                    // chart points.
                    val sdf = SimpleDateFormat("MM-dd HH:mm")
                    val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    setDataView(bean)
                    for (i in bean.data.indices) {
                        val timeF = sdf.format(sd.parse(bean.data[i].time))
                        //pm2.5
                        if (bean.data[i].pm25.contains("[")) {
                            val pm25 = bean.data[i].pm25.substring(
                                1,
                                bean.data[i].pm25.length - 1
                            )
                            val dataPm25 = pm25.split(",")
                            pm25List.add(MyBean(timeF, dataPm25[1].toFloat() + dataPm25[0].toFloat()))
                        } else {
                            // Otherwise commas are stripped before parsing, so "1,234" becomes
                            // 1234.0.
                            val pm25 = bean.data[i].pm25.replace(",", "")
                            pm25List.add(MyBean(timeF, pm25.toFloat()))
                        }
                        //pm10
                        if (bean.data[i].pm10.contains("[")) {
                            val pm10 = bean.data[i].pm10.substring(
                                1,
                                bean.data[i].pm10.length - 1
                            )
                            val dataPm10 = pm10.split(",")
                            pm10List.add(MyBean(timeF, dataPm10[1].toFloat() + dataPm10[0].toFloat()))
                        } else {
                            val pm10 = bean.data[i].pm10.replace(",", "")
                            pm10List.add(MyBean(timeF, pm10.toFloat()))
                        }
                    }
                    // Draws PM10 first, matching the spinner's starting position 0.
                    setLineChart("0")
                } else {
                    toast(this@ZHCDetailsActivity, bean.msg)
                }

            } catch (e: Throwable) {
                toast(this@ZHCDetailsActivity, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun setLineChart(type: String) {
        // Any type other than "0" or "1" leaves the chart unchanged.
        when (type) {
            "0" -> {//PM10
                IsLineChartdata(pm10List)

            }
            "1" -> {//PM25
                IsLineChartdata(pm25List)
            }
        }
    }

    fun IsLineChartdata(datalist: ArrayList<MyBean>) {
        // An empty series clears the chart and rebuilds the manager before the empty series is
        // passed to initChart, which removes the old lines; a non-empty series reuses the current
        // manager.
        if (datalist.size == 0 || datalist.isEmpty()) {
            zhc_line_chart.setNoDataText("暂无数据")
            zhc_line_chart.clear()
            //空状态
            lineUtils = PieLineChartManagger(this, zhc_line_chart)
            lineUtils.initChart(datalist, R.color.threeline)
        } else {
            lineUtils.initChart(datalist, R.color.threeline)
        }
    }

    /**
     * AMap's MapView needs these lifecycle callbacks forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        zhc_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        zhc_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        zhc_map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        zhc_map.onDestroy()
    }

}

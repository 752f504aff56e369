/*
 * Shows one vehicle's records for one day on a map and a line chart. initView must call
 * zhc_map.onCreate before initMap reads zhc_map.map, then reads code and time from the intent and
 * starts getData. getData runs the request in a main-thread coroutine; on success setDataView
 * fills the text fields and map, then each record's PM values are parsed into pm10List and
 * pm25List and PM10 is drawn. The spinner later switches the chart between those two lists, and
 * the map view's lifecycle is forwarded in the overrides at the end.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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

class ZHCDetailsActivityHx : HxBaseActivity() {


    override fun getLayout(): Int {
        return R.layout.act_zhc_details
    }

    //高德地图
    lateinit var aMap: AMap
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val mMapUtils: MapUtils by lazy { MapUtils() }

    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    /**
     * Spinner index 0 is PM10 and index 1 is PM25, matching the "0" and "1" keys that setLineChart
     * expects.
     */
    var mSpinnerSelect= arrayOf("PM10", "PM25")

    //折线图对象
    lateinit var lineUtils: PieLineChartManagger

    /**
     * These lists are only appended to, so each getData call adds its points after any earlier
     * ones.
     */
    val pm10List: ArrayList<MyBean> = ArrayList()
    val pm25List: ArrayList<MyBean> = ArrayList()

    // 车牌号
    var code = ""
    //时间
    var time = ""
    /**
     * Holds only the positions that pass the range check in setDataView; the markers, the camera
     * bounds and the polyline are all built from it.
     */
    val mLatLngList=ArrayList<LatLng>()
    val pm25Data = ArrayList<Float>()
    val pm10Data = ArrayList<Float>()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        zhc_map.onCreate(savedInstanceState)
        lineUtils = PieLineChartManagger(this,zhc_line_chart)
        zhc_line_chart.setNoDataText("暂无数据")
        initMap()
        // getStringExtra gives null when the extra is absent, and toString then turns it into the
        // text "null".
        code = intent.getStringExtra("code").toString()
        time = intent.getStringExtra("time").toString()

        txt_cph.text=code
        jwd.text=time
        getData()
        clickListen()
        setSpinner()
    }

    fun initMap() {
        aMap = zhc_map.map
        //隐藏缩放按钮
        aMap.uiSettings.isZoomControlsEnabled=false
        mMapUtils.addCustomMap(this,aMap)
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition(Constants.YANAN, 12f, 0F, 0F)), 1000, null)
    }

    fun clickListen() {
        zhc_back.setOnClickListener {
            if (ClickUtils.isFastClick()){
                finish()
            }
        }
    }



    fun setDataView(data: ZHCDetailsBean) {
            // Reads the first record, so an empty data list throws here; that exception reaches
            // the catch in getData and is shown as a toast.
            qy_num.text=data.data[0].pm25  //pm2.5
            fxfs_num.text=data.data[0].pm10  //pm10
            gch.text=data.count.toString()  //启停次数
            cjsjz.text=data.count.toString()  //采集数据占比
            sd_num.text=data.data[0].index1.toString()  //湿度
            wd_num.text=data.count.toString()  //温度

        //将坐标放入集合便于画线
        for (i in 0 until data.data.size){

            // Keeps a point only if longitude > 109.0 and latitude > 36.0, so (36.6, 109.5) is
            // kept and (0, 0) is dropped; a non-numeric lat or lng throws and is caught in
            // getData.
            if(data.data[i].lng.toDouble()>109.0&&data.data[i].lat.toDouble()>36.0) {
                mLatLngList.add(LatLng(data.data[i].lat.toDouble(),data.data[i].lng.toDouble()))

            }
        }

        //设置自定义marker
        setCustomMarker(mLatLngList)

        //加上此处下面地图移动
        val builder= LatLngBounds.Builder()
        for (i in mLatLngList){
            builder.include(i)
        }
        // Fits the camera to every kept point with 20 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 20))


        aMap.addPolyline(PolylineOptions()
            .addAll(mLatLngList)
            .width(20f)
            .color(Color.argb(240, 43, 152, 249))
        )
    }

    fun setCustomMarker(data: ArrayList<LatLng>) {
        for (i in data.indices) {
            //从布局中创建View，再转换Bitmap对象
            val inflater=this.layoutInflater
            val text_layout = inflater.inflate(R.layout.item_view_map_two,null)
            //创建并设置MarkerOptions对象
            val options= MarkerOptions()
            //设置位置
            options.position(data[i])
            // The centre of the inflated view sits on the coordinate.
            options.anchor(0.5f, 0.5f)
            options.draggable(true);
            //设置图标
            options.icon(BitmapDescriptorFactory.fromView(text_layout))
            //设置marker
            aMap.addMarker(options)
        }
    }


    fun setSpinner() {
        mSpinnerAdapter = ArrayAdapter(this, R.layout.yj_item_select, mSpinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        pk_details_spinner.adapter = mSpinnerAdapter
        pk_details_spinner.setSelection(0, true)
        pk_details_spinner.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Turns the position into "0" or "1" for setLineChart, so index 0 shows PM10 and index
            // 1 shows PM2.5.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                setLineChart(position.toString() + "")
            }

        }
    }

    //获取数据
    fun getData() {
       CoroutineScope(Dispatchers.Main).launch {
           try {
               // The day in time is widened to a range from 00:00:00 to 23:59:59 on that day.
               val data=service.zhAcList("1",
                                         "20",
                                         "$time 00:00:00" ,
                                         "$time 23:59:59")


               if (data.code==0){
                   // 设置地图标点
                   setDataView(data)

                   // Labels are reformatted from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm, which drops
                   // the year and the seconds; a time in any other format makes parse throw into
                   // the catch below.
                   val sdf = SimpleDateFormat("MM-dd HH:mm")
                   val sdfOld = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                   for (i in data.data.indices) {
                       val date = sdf.format(sdfOld.parse(data.data[i].time))
                       // A bracketed value such as "[3,4]" has its brackets stripped, is split on
                       // commas, and its first two parts are summed (3 + 4 = 7); a value with only
                       // one part throws on str[1].
                       if (data.data[i].pm25.contains("[")) {
                           var s: String = data.data[i].pm25.substring(1, data.data[i].pm25.length - 1)
                           val str: List<String> = s.split(",")
                           pm25List.add(MyBean(date,
                                   str[1].toFloat() + str[0].toFloat()))
                       } else {
                           // A plain value has its commas removed before conversion, so "1,200"
                           // becomes 1200.
                           pm25List.add(MyBean(date, data.data[i].pm25.replace(",", "").toFloat()))
                       }
                       if (data.data[i].pm10.contains("[")) {
                           val s: String = data.data[i].pm10.substring(1, data.data[i].pm10.length - 1)
                           val str: List<String> = s.split(",")
                           pm10List.add(MyBean(date,
                                   str[1].toFloat() + str[0].toFloat()
                           ))
                       } else {
                           pm10List.add(MyBean(date, data.data[i].pm10.replace(",", "").toFloat()))
                       }
                   }
                   // The chart starts on PM10 once both lists are filled, whatever the spinner
                   // shows.
                   setLineChart("0")
               }else{
                   toast(this@ZHCDetailsActivityHx,
                       data.msg)
               }

           }catch (e:Throwable){
               // The exception is mapped to a message, so network, parse and index errors all end
               // up as a toast.
               val msg=RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
               toast(this@ZHCDetailsActivityHx,
                   msg)
           }
       }
    }

    fun setLineChart(type: String) {
        // Any key other than "0" or "1" leaves the chart unchanged; style 9 is passed through
        // unchanged to initChart.
        if (type.equals("0")) {
            IsLineChartdata(pm10List, 9)
        } else if (type.equals("1")) {
            IsLineChartdata(pm25List, 9)
        }
    }
    fun IsLineChartdata(datalist: ArrayList<MyBean>, style: Int) {
        // For an empty list the chart is cleared and a fresh PieLineChartManagger is built before
        // initChart, so no earlier curve stays visible.
        if (datalist.size == 0 || datalist.isEmpty()) {
            zhc_line_chart.setNoDataText("暂无数据")
            zhc_line_chart.clear()
            lineUtils = PieLineChartManagger(this,zhc_line_chart)
            lineUtils.initChart(datalist, R.color.threeline, style)
        } else {
            lineUtils.initChart(datalist, R.color.threeline, style)
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs every lifecycle callback forwarded to it, in step with the activity, to
        // run and release the map correctly.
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
        // Called after super.onDestroy, so the map is released last.
        zhc_map.onDestroy()
    }
}

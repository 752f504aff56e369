/*
 * Shows one vehicle's monitoring track on an AMap map, with a spinner choosing which pollutant
 * sets each marker's colour. On creation it reads a serialized record and a code from the intent,
 * and the record's TYPE picks the fetch: "2" loads VOC readings for its TIME, and any other value
 * loads air (PM) readings. Fetched readings go into lists that the spinner callback, the drawing
 * methods and the marker click handler all share. Each redraw clears the map, adds a coloured
 * marker for every point that passes a coordinate check, fits the camera to those points and joins
 * them with a grey polyline. Tapping any marker opens a dialog built from time-labelled series
 * filled during the fetch, and the activity passes its lifecycle callbacks on to the map view.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.YDJCDeviceAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.MyBean
import com.sydedex.yananwgh.bean.YDJCCarAirData
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData
import com.sydedex.yananwgh.bean.YDJCCarVocData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import com.sydedex.yananwgh.utils.ZHCLocationMapDataDialog
import kotlinx.android.synthetic.main.act_ydjc_device_map.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class YDJCDeviceMapActivityHx : HxBaseActivity(), AMap.OnMarkerClickListener {
    /**
     * Built on first use from RetrofitUtils and shared by getZhcVocList and getZhcAirList.
     */
    val service: AddressApi by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val madapter: YDJCDeviceAdapter by lazy { YDJCDeviceAdapter(this) }
    val mMapUtils: MapUtils by lazy { MapUtils() }
    lateinit var aMap: AMap
    lateinit var marker: Marker
    lateinit var data: YDJCCarJGInfoData
    lateinit var mSpinnerAdapter: ArrayAdapter<String>
    /**
     * Readings are appended here by the fetch methods and are never cleared in this class, so the
     * spinner redraws everything fetched so far.
     */
    val airdataList = java.util.ArrayList<YDJCCarAirData>()
    val vocdataList = java.util.ArrayList<YDJCCarVocData>()
    val mLatLngList = java.util.ArrayList<LatLng>()
    /**
     * Dialog series labelled HH:mm:ss. For air data this holds PM2.5 and mdataList holds PM10. For
     * VOC data it holds HMD-VOCs, mdataList holds MS-VOCs and cdataList holds TVOCs.
     */
    val dataList = java.util.ArrayList<MyBean>()
    val mdataList = java.util.ArrayList<MyBean>()
    val cdataList = java.util.ArrayList<MyBean>()
    var carcode = ""
    val ClickList = HashMap<Int, Marker>()
    /**
     * Default used when TYPE is neither "1" nor "2"; initView replaces it in the other two cases.
     */
    var mSpinnerSelect = arrayOf("PM10", "PM2.5")
    override fun getLayout(): Int {
        return R.layout.act_ydjc_device_map
    }
    /**
     * The map view's onCreate must run before initMap reads device_map_view.map. The fetch
     * coroutines are dispatched to the main looper, so their bodies run after this method returns
     * and after aMap has been set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        device_map_view.onCreate(savedInstanceState)
        // The !! throws if the intent carries no "bundle" extra, and the cast throws if "data" is
        // not a YDJCCarJGInfoData.
        val b = intent.getBundleExtra("bundle")!!
        data = b.getSerializable("data") as YDJCCarJGInfoData
        // A missing "carcode" extra becomes the text "null" here, because toString is called on a
        // nullable String.
        carcode=intent.getStringExtra("carcode").toString()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (data.TYPE == "2") {
            getZhcVocList(data.TIME)
            mSpinnerSelect = arrayOf("HMD-VOCs", "MS-VOCs", "TVOCs")
            setSpinner(mSpinnerSelect)
        } else if(data.TYPE == "1") {
            getZhcAirList(data.TIME)
            mSpinnerSelect = arrayOf("PM10", "PM2.5")
            setSpinner(mSpinnerSelect)
        }else{
            getZhcAirList(data.TIME)
            setSpinner(mSpinnerSelect)
        }
        device_map_cph_text.text = carcode
        initMap()
        initClickListent()
    }

    /**
     * Turns off the zoom buttons and passes the map to mMapUtils.addCustomMap. It then animates
     * over 1000 ms to Constants.YANAN at zoom 12 with no tilt or bearing, until a later redraw
     * refits the camera.
     */
    fun initMap() {
        aMap = device_map_view.map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(this, aMap)
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN, 12f, 0f, 0f
                )
            ), 1000, null
        )
    }

    /**
     * The back button acts only when ClickUtils.isFastClick returns true. Registering this
     * activity as the marker listener sends every marker tap to onMarkerClick.
     */
    fun initClickListent() {
        device_map_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        aMap.setOnMarkerClickListener(this)
    }

    /**
     * The listener decides between VOC and air by the array's size, not by TYPE. With three
     * entries, position 2 redraws with TVOCs. With two, position 1 redraws with PM2.5 and any
     * other position with PM10.
     */
    fun setSpinner(spinnerSelect: Array<String>) {
        mSpinnerAdapter = ArrayAdapter(this,
            R.layout.yj_item_select, spinnerSelect)
        mSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        aqi_spinner.adapter = mSpinnerAdapter
        aqi_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Because the listener is attached after setting an adapter, the first layout
                // usually reports position 0, which triggers a redraw from whatever list is loaded
                // at that moment.
                if (spinnerSelect.size > 2) {
                        when (position) {
                            0 -> setVocDataView(vocdataList, 0)
                            1 -> setVocDataView(vocdataList, 1)
                            2 -> setVocDataView(vocdataList, 2)
                            else -> setVocDataView(vocdataList, 0)
                        }
                    }else{
                    when (position) {
                        1 -> setAirDataView(airdataList, 1)
                        else ->setAirDataView(airdataList, 0)
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * 设置监测点
     */
    fun setAirDataView(data :java.util.ArrayList<YDJCCarAirData>,state:Int) {
            // Shared redraw for air readings, where state 0 colours by PM10 and state 1 by PM2.5.
            // Clearing first removes the previous markers and polyline, and mLatLngList is rebuilt
            // so the line follows only the points kept in list order.
            val boundsBuilder = LatLngBounds.Builder()
            Log.e("TAG", "setAirCustomMarker: setAirDataView" )
            aMap.clear()
            mLatLngList.clear()
                for (i in data.indices) {
                    // Only points east of longitude 109 and north of latitude 35 are drawn. A
                    // reading at (36.6, 109.5) is kept, while one at (0, 0) or with missing
                    // coordinates is skipped.
                    if (data[i].LNG > 109.0 && data[i].LAT > 35.0) {
                        val latLng = LatLng(data[i].LAT, data[i].LNG)
                        mLatLngList.add(latLng)
                        boundsBuilder.include(latLng)
                        setAirCustomMarker(
                            data[i], latLng,state
                        )
                    }
                }
                // Fits the camera to every kept point with 20 pixels of padding.
                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        20
                    )
                )
                // Joins the kept points in the order they arrived with a 20-pixel grey line.
                aMap.addPolyline(
                    PolylineOptions().addAll(mLatLngList).width(20f)
                        .color(Color.parseColor("#FFA4B0BD"))
                )
    }

    /**
     * Same steps as setAirDataView for VOC readings, where state 0 colours by HMD-VOCs, 1 by
     * MS-VOCs and 2 by TVOCs.
     */
    fun setVocDataView(data :java.util.ArrayList<YDJCCarVocData>,state:Int) {
        val boundsBuilder = LatLngBounds.Builder()
        aMap.clear()
        mLatLngList.clear()
            for (i in data.indices) {
                if (data[i].LNG > 109.0 && data[i].LAT > 35.0) {
                    val latLng = LatLng(data[i].LAT, data[i].LNG)
                    mLatLngList.add(latLng)
                    setVocCustomMarker(
                        data[i], latLng,state
                    )
                    boundsBuilder.include(latLng)
                }
            }
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    20
                )
            )
            aMap.addPolyline(
                PolylineOptions().addAll(mLatLngList).width(20f)
                    .color(Color.parseColor("#FFA4B0BD"))
            )
    }

    /**
     * 设置监测点图标
     */
    fun setAirCustomMarker(datas: YDJCCarAirData, data: LatLng,state:Int) {
            // Inflates a fresh marker view for each point and renders it to a bitmap, so changing
            // the background before conversion sets that marker's colour.
            val layout = layoutInflater.inflate(
                R.layout.item_view_map_two,
                null
            )
            val img = layout.findViewById<ImageView>(R.id.zhc_map_icon)
            // Thousands separators are removed before parsing, so "1,234" becomes 1234.0. A value
            // that is not numeric throws NumberFormatException, which the calling coroutine's
            // runCatching catches.
            var pm:Float = datas.PM10.replace(",","").toFloat()
            val pm25 = datas.PM25.replace(",","").toFloat()
            if(state==1){
                pm = pm25
            }
            // Colour bands are 50 wide. For example, 120 falls in 100 to under 150 and gets yuan3,
            // and any value from 250 upward, including 300 and more, gets yuan6.
            if(pm<50){
                img
                    .setBackground(
                    resources
                        .getDrawable(
                            R.drawable.zhc_map_icon
                        )
                )
            }else if(pm>=50&&pm<100){
                img
                    .setBackground(
                       resources.getDrawable(R.drawable.yuan2)
                    )
            }else if(pm>=100&&pm<150){
                img
                    .setBackground(
                        resources.getDrawable(R.drawable.yuan3)
                    )
            }else if(pm>=150&&pm<200){
                img
                    .setBackground(
                        resources.getDrawable(R.drawable.yuan4)
                    )
            }else if(pm>=200&&pm<250){
                img
                    .setBackground(
                        resources.getDrawable(R.drawable.yuan5)
                    )
            }else if(pm>=250&&pm<300){
                img
                    .setBackground(
                        resources.getDrawable(R.drawable.yuan6)
                    )
            }else{
                img
                    .setBackground(
                        resources.getDrawable(R.drawable.yuan6)
                    )
            }
            // The anchor of 0.5, 0.5 centres the icon on the reading's position.
            val markerOption = MarkerOptions()
            markerOption.position(data)
            markerOption.anchor(0.5f, 0.5f)
            markerOption.draggable(true)
            markerOption.icon(
                BitmapDescriptorFactory.fromView(
                    layout
                )
            )
            aMap.addMarker(markerOption)
    }

    /**
     * 设置监测点图标
     */
    fun setVocCustomMarker(datas: YDJCCarVocData, data: LatLng,state:Int) {
            // VOC counterpart of setAirCustomMarker, using the same colour bands.
            val layout = layoutInflater.inflate(
                R.layout.item_view_map_two,
                null
            )
            val img = layout.findViewById<ImageView>(R.id.zhc_map_icon)
            mSpinnerSelect = arrayOf("HMD-VOCs", "MS-VOCs", "TVOCs")
            // All three values are parsed even though only one is used, so a bad value in any
            // field stops this point.
            val tvocs = datas.TVOCS.replace(",","").toFloat()
            val hmd = datas.HMDVOCS.replace(",","").toFloat()
            val ms = datas.MSVOCS.replace(",","").toFloat()

        // Any state other than 1 or 2 keeps HMD-VOCs, matching spinner position 0.
        var han = hmd
        when(state){
          1-> han = ms
          2-> han = tvocs
        }
        if(han<50){
            img
                .setBackground(
                    resources
                        .getDrawable(
                            R.drawable.zhc_map_icon
                        )
                )
        }else if(han>=50&&han<100){
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan2)
                )
        }else if(han>=100&&han<150){
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan3)
                )
        }else if(han>=150&&han<200){
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan4)
                )
        }else if(han>=200&&han<250){
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan5)
                )
        }else if(han>=250&&han<300){
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan6)
                )
        }else{
            img
                .setBackground(
                    resources.getDrawable(R.drawable.yuan6)
                )
        }
            val markerOption = MarkerOptions()
            markerOption.position(data)
            markerOption.anchor(0.5f, 0.5f)
            markerOption.draggable(true)
            markerOption.icon(
                BitmapDescriptorFactory.fromView(
                    layout
                )
            )
            aMap.addMarker(markerOption)
    }

    /**
     * Runs the request inside a main-thread coroutine. runCatching catches network errors and also
     * exceptions from drawing or parsing, and shows them as a toast via RxExceptionUtil.
     */
    fun getZhcVocList(time: String) {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val bean = service.getZhcVocListByTime(time)
                if (bean.code == 0) {
                    Log.e("TAG", "setAirCustomMarker: getZhcVocList" )
                    vocdataList.addAll(bean.data)
                    // Draws with state 0 (HMD-VOCs), which matches the spinner's first entry.
                    setVocDataView(vocdataList,0)
                    val sdfTime: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
                    // TIME is expected as yyyy-MM-dd HH:mm:ss and is cut to its clock part, so a
                    // value ending in 08:30:15 is labelled "08:30:15". A TIME in any other format
                    // makes parse throw.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Loops over this response only. The map is already drawn by this point, so a
                    // parse failure here leaves the map in place with the series partly filled.
                    for(i in 0 until bean.data.size){
                        val s: String = sdfTime.format(formatter.parse(bean.data[i].TIME))
                        dataList.add(MyBean(s, bean.data[i].HMDVOCS.replace(",","").toFloat()))
                        mdataList.add(MyBean(s, bean.data[i].MSVOCS.replace(",","").toFloat()))
                        cdataList.add(MyBean(s, bean.data[i].TVOCS.replace(",","").toFloat()))
                    }
                } else {
                    // A nonzero code shows the server's msg and leaves every list unchanged.
                    toast(this@YDJCDeviceMapActivityHx, bean.msg)
                }
            }.onFailure {
                val error = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@YDJCDeviceMapActivityHx, error)
            }
        }
    }
    /**
     * Air counterpart of getZhcVocList. The map first uses PM10 (state 0), and the series store
     * PM2.5 in dataList and PM10 in mdataList.
     */
    fun getZhcAirList(time: String) {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val bean = service.getZhcAirListByTime(time)
                if (bean.code == 0) {
                    airdataList.addAll(bean.data)
                    setAirDataView(airdataList,0)
                    val sdfTime: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    for(i in 0 until bean.data.size){
                        val s: String = sdfTime.format(formatter.parse(bean.data[i].TIME))
                        dataList.add(MyBean(s, bean.data[i].PM25.replace(",","").toFloat()))
                        mdataList.add(MyBean(s, bean.data[i].PM10.replace(",","").toFloat()))
                    }
                } else {
                    toast(this@YDJCDeviceMapActivityHx, bean.msg)
                }
            }.onFailure {
                val error = RxExceptionUtil.exceptionHandler(it.fillInStackTrace())
                toast(this@YDJCDeviceMapActivityHx, error)
            }
        }
    }



    /**
     * 提示框显示传感器不同时间的相同的数据
     */
    fun MapLocationDialog(mdata: YDJCCarJGInfoData, dataList: java.util.ArrayList<MyBean>,mdataList: java.util.ArrayList<MyBean>) {
        // Two-series dialog used for air data. The record's TIME is the message and its TYPE is
        // the title, and the negative button, whose label is empty, only dismisses.
        val builder =
            ZHCLocationMapDataDialog.Builder(this, dataList, mdataList)
        builder.setMessage(mdata.TIME)
        builder.setTitle(mdata.TYPE)
        builder.setNegativeButton("") { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Three-series overload used for VOC data, which adds the TVOCs series.
     */
    fun MapLocationDialog(mdata: YDJCCarJGInfoData, dataList: java.util.ArrayList<MyBean>,mdataList: java.util.ArrayList<MyBean>,cdataList: java.util.ArrayList<MyBean>) {
        val builder =
            ZHCLocationMapDataDialog.Builder(this, dataList, mdataList,cdataList)
        builder.setMessage(mdata.TIME)
        builder.setTitle(mdata.TYPE)
        builder.setNegativeButton("") { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The map view is told about resume, pause, state saving and destroy so it can follow the
     * activity's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        device_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        device_map_view.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        device_map_view.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        device_map_view.onDestroy()
    }

    /**
     * Every marker opens the same dialog, whichever marker was tapped. Returning true tells AMap
     * the tap is handled, so it skips its default marker behaviour.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if(data.TYPE == "1") {
            MapLocationDialog(data,dataList,mdataList)
        }else if(data.TYPE == "2"){
            MapLocationDialog(data,dataList,mdataList,cdataList)
        }else{
            // For any TYPE other than "1" or "2", a tap fetches air data again, appending the same
            // readings once more before redrawing.
            getZhcAirList(data.TIME)
        }
        return true
    }

}

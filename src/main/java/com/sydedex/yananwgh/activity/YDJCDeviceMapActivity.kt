/*
 * Shows one vehicle's monitoring track on an AMap view and collects its readings as chart series
 * for a popup dialog. initView reads the serialized record and plate text from the intent, then
 * chooses a fetch by the record's TYPE: "2" loads VOC readings, and any other value loads air
 * readings. Each fetch runs in a main-thread coroutine. It draws the filtered points as markers
 * and a polyline, fits the camera to them, and appends time-labelled values to the shared lists. A
 * marker tap opens a dialog over those lists for TYPE "1" or "2", and fetches the air readings
 * again for any other TYPE.
 */
package com.sydedex.yananwgh.activity

import android.graphics.Color
import android.os.Bundle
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.MyBean
import com.sydedex.yananwgh.bean.YDJCCarAirBean
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData
import com.sydedex.yananwgh.bean.YDJCCarVocBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import com.sydedex.yananwgh.utils.ZHCLocationMapDataDialog
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.act_ydjc_device_map.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YDJCDeviceMapActivity : BaseActivity(), AMap.OnMarkerClickListener {
    lateinit var aMap: AMap
    lateinit var data: YDJCCarJGInfoData
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    val madapter by lazy { YDJCDeviceAdapter(this) }
    val mMapUtils by lazy { MapUtils() }
    /**
     * Both data setters append to this list and never clear it, so a later fetch draws the earlier
     * points again along with its own.
     */
    val mLatLngList = ArrayList<LatLng>()
    /**
     * First chart series: HMDVOCS for VOC records, PM25 for air records.
     */
    val dataList = ArrayList<MyBean>()
    /**
     * Second chart series: MSVOCS for VOC records, PM10 for air records.
     */
    val mdataList = ArrayList<MyBean>()
    /**
     * Third series, TVOCS; only the VOC fetch fills it, and only the four-argument dialog reads
     * it.
     */
    val cdataList = ArrayList<MyBean>()
    var carcode: String = ""
    override fun getLayout(): Int = R.layout.act_ydjc_device_map
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView must receive onCreate with the saved state before its map is read in
        // initMap.
        device_map_view.onCreate(savedInstanceState)
        // The !! throws if the "bundle" extra is missing, and the cast throws if "data" is not a
        // YDJCCarJGInfoData.
        data = intent.getBundleExtra("bundle")!!.getSerializable("data") as YDJCCarJGInfoData
        // If the extra is absent, Kotlin's toString on a null String yields the text "null", which
        // is then shown as the plate.
        carcode = intent.getStringExtra("carcode").toString()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The "1" branch and the final else call the same fetch, so only "2" differs.
        if (data.TYPE == "2"){
            getZhcVocList(data.TIME)
        }else{
            if (data.TYPE == "1"){
                getZhcAirList(data.TIME)
            }else{
                getZhcAirList(data.TIME)
            }
        }

        device_map_cph_text.setText(carcode)
        // The fetch was launched before aMap is set here; this works because a launch on
        // Dispatchers.Main from the main thread posts its body to run after initView returns.
        initMap()
        initClickListent()
    }

    fun initMap() {
        aMap = device_map_view.map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(this, aMap)
        // Starts centred on Constants.YANAN at zoom 12 with no tilt or bearing, then animates
        // there over 1000 ms.
        val newCameraPosition = CameraPosition(Constants.YANAN, 12f, 0f, 0f)
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(newCameraPosition),
            1000,null)
    }

    fun initClickListent() {
        /**
         * 返回键
         */
        device_map_back.setOnClickListener {
            // Goes back only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        aMap.setOnMarkerClickListener(this)
    }

    fun setAirDataView(data: YDJCCarAirBean) {
        for (mi in 0 until data.data.size) {
            // Keeps only points with longitude above 109 and latitude above 36; a (0, 0) fix is
            // dropped, while (109.5, 36.6) is kept.
            if (data.data[mi].LNG > 109 && data.data[mi].LAT > 36) {
                mLatLngList.add(LatLng(data.data[mi].LAT, data.data[mi].LNG))
            }
        }

        setCustomMarker(mLatLngList)
        val builder = LatLngBounds.Builder()
        for (m in 0 until mLatLngList.size) {
            builder.include(mLatLngList[m])
        }
        // Fits every accumulated point with 20 px padding, so this view replaces the initial
        // city-centred camera.
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), 20)
        )
        // Joins the points in list order, so the line follows the order of the server's rows.
        aMap.addPolyline( PolylineOptions().addAll(mLatLngList)
            .width(20f)
            .color(Color.parseColor("#FFA4B0BD")))
    }

    fun setVocDataView(data: YDJCCarVocBean) {
        for (mi in 0 until data.data.size) {
            // Uses the same coordinate filter as setAirDataView.
            if (data.data[mi].LNG > 109 && data.data[mi].LAT > 36) {
                mLatLngList.add(LatLng(data.data[mi].LAT, data.data[mi].LNG))
            }
        }

        setCustomMarker(mLatLngList)
        val builder = LatLngBounds.Builder()
        for (m in 0 until mLatLngList.size) {
            builder.include(mLatLngList[m])
        }
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), 20)
        )
        aMap.addPolyline( PolylineOptions().addAll(mLatLngList)
            .width(20f)
            .color(Color.parseColor("#FFA4B0BD")))
    }

    //添加自定义marker
    fun setCustomMarker(data: ArrayList<LatLng>) {
        for (mi in 0 until data.size) {
            // Inflates a new layout for each point, because fromView turns the view into that
            // marker's own bitmap.
            val marker_layout = layoutInflater.inflate(R.layout.item_view_map_two, null)
            val zhc_map_icon = marker_layout.findViewById<ImageView>(R.id.zhc_map_icon)
            zhc_map_icon.background = resources.getDrawable(com.sydedex.yananwgh.R.drawable.zhc_map_icon)
            val marker = MarkerOptions()
            marker.position(data[mi])
            // Centres the icon on the point rather than anchoring it at the bottom.
            marker.anchor(0.5f, 0.5f)
            marker.draggable(true)
            marker.icon(BitmapDescriptorFactory.fromView(marker_layout))
            aMap.addMarker(marker)

        }
    }

    fun getZhcVocList(time : String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getZhcVocListByTime(time)
                // The map is drawn before the values are parsed, so a bad value still leaves the
                // track visible.
                if (data.code==0){
                    setVocDataView(data)
                    val sdf = SimpleDateFormat("HH:mm:ss")
                    // Turns the server's "yyyy-MM-dd HH:mm:ss" TIME into an "HH:mm:ss" label for
                    // the chart's x-axis.
                    val times = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    for (index in 0 until data.data.size) {
                        val mstring = times.parse(data.data[index].TIME)
                        val daytime = sdf.format(mstring)
                        // Removes thousands separators before parsing, so "1,234.5" becomes
                        // 1234.5; non-numeric text throws and lands in the catch, leaving the
                        // lists partly filled.
                        val monday = data.data[index].HMDVOCS.replace(",","").toFloat()
                        dataList.add(MyBean(daytime, monday))
                        val mtuesday = data.data[index].MSVOCS.replace(",","").toFloat()
                        mdataList.add(MyBean(daytime, mtuesday))
                        val mcpm10 = data.data[index].TVOCS.replace(",","").toFloat()
                        cdataList.add(MyBean(daytime, mcpm10))
                    }
                }else{
                    toast(this@YDJCDeviceMapActivity,data.msg)
                }
            }catch (e: Throwable) {
                // Any failure, including network, date parsing or number parsing, is shown as a
                // toast.
                toast(this@YDJCDeviceMapActivity,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun getZhcAirList(time : String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getZhcAirListByTime(time)
                if (data.code==0){
                    setAirDataView(data)
                    val sdf = SimpleDateFormat("HH:mm:ss")
                    val times = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    for (index in 0 until data.data.size) {
                        // Parses times in the same way as getZhcVocList, but fills only two
                        // series.
                        val mstring = times.parse(data.data[index].TIME)
                        val daytime = sdf.format(mstring)
                        val monday = data.data[index].PM25.replace(",","").toFloat()
                        dataList.add(MyBean(daytime, monday))
                        val mtuesday = data.data[index].PM10.replace(",","").toFloat()
                        mdataList.add(MyBean(daytime, mtuesday))
                    }
                }else{
                    toast(this@YDJCDeviceMapActivity,data.msg)
                }
            }catch (e: Throwable) {
                toast(this@YDJCDeviceMapActivity,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * Two-series dialog, used for TYPE "1"; TIME and TYPE become its message and title.
     */
    fun MapLocationDialog(
        mdata: YDJCCarJGInfoData,
        dataList: ArrayList<MyBean>,
        mdataList: ArrayList<MyBean>
    ) {
        val builder = ZHCLocationMapDataDialog.Builder(this, dataList, mdataList)
        builder.setMessage(mdata.TIME)
        builder.setTitle(mdata.TYPE)
        // The empty label is passed to the builder, and its click handler only dismisses the
        // dialog.
        builder.setNegativeButton("") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Three-series overload, used for TYPE "2", which adds the TVOCS list.
     */
    fun MapLocationDialog(
        mdata: YDJCCarJGInfoData,
        dataList: ArrayList<MyBean>,
        mdataList: ArrayList<MyBean>,
        cdataList: ArrayList<MyBean>
    ) {
        val builder = ZHCLocationMapDataDialog.Builder(this, dataList, mdataList,cdataList)
        builder.setMessage(mdata.TIME)
        builder.setTitle(mdata.TYPE)
        builder.setNegativeButton("") { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onResume() {
        super.onResume()
        // Each MapView lifecycle call follows the matching activity callback so that map rendering
        // pauses, resumes and is released with the screen.
        device_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        device_map_view.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the map's state in the same bundle that initView later passes back to onCreate.
        device_map_view.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        device_map_view.onDestroy()
    }

    /**
     * The tapped marker is ignored: every marker opens the same whole-trip dialog.
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        if (data.TYPE == "1"){
            MapLocationDialog(data, dataList, mdataList)
        }else{
            if (data.TYPE == "2"){
                MapLocationDialog(data, dataList, mdataList, cdataList)
            }else{
                // For other TYPE values a tap fetches the air readings again, which appends to the
                // point list and series and adds markers again.
                getZhcAirList(data.TIME)
            }
        }
        // Returning true marks the tap as handled, so the map does not run its default marker
        // handling.
        return true
    }
}

/*
 * Lets the user tap a point on an AMap map, marks it, looks up its address in the background and
 * returns both to the calling screen. initView prepares the map view, then initMap sets the camera
 * and geocoder, then setClick installs the tap handler. Each tap records latitude and longitude,
 * places a marker and starts a reverse-geocode query. onRegeocodeSearched then builds and shows
 * the address dialog. Its confirm button sends the address as "dz" and the coordinates as "dw"
 * with result code 1.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.MapUtils
import kotlinx.android.synthetic.main.act_select_map_dw.*

class SelectMapDwActivity : BaseActivity(), GeocodeSearch.OnGeocodeSearchListener {
    lateinit var mAMap: AMap
    val mMapUtils: MapUtils by lazy { MapUtils() }
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val exitList = ArrayList<String>()
    // Written by each map tap and read when the dialog is confirmed; stays 0.0 until the first
    // tap.
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var geocodeSearch: GeocodeSearch

    override fun getLayout(): Int {
        return R.layout.act_select_map_dw
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view must get the saved state here before cg_map.map is read in initMap.
        cg_map.onCreate(savedInstanceState)
        initMap()
        setClick()
    }

    fun initMap() {
        mAMap = cg_map.map
        mAMap.uiSettings.isZoomControlsEnabled = false //隐藏缩放按钮
        mMapUtils.addCustomMap(this, mAMap)
        // Moves the camera over 200 ms to ZFConstants.YANAN at zoom 11, with no tilt or rotation.
        mAMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    ZFConstants.YANAN,
                    11f,
                    0f,
                    0f
                )
            ), 200, null
        )
        //解析结果监听类
        geocodeSearch = GeocodeSearch(this)
        // Registers this activity as the geocoder's listener, so query results arrive in
        // onRegeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The cancel path puts empty strings in both the "dw" and "dz" extras.
        var intent = Intent()
        intent.putExtra("dw", "")
        intent.putExtra("dz", "")
        setResult(1, intent)
        finish()
    }

    fun setClick() {
        img_back_select_map.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }

        mAMap.setOnMapClickListener(AMap.OnMapClickListener {
            // Clears the previous marker first, so at most one marker shows at a time.
            mAMap.clear()
            latitude = it.latitude
            longitude = it.longitude
            val markerOptions = MarkerOptions()
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.dwm))
            markerOptions.position(it)
            // The query is asynchronous, so the marker is added before any address is known.
            getAddressByLatlng(it)
            mAMap.addMarker(markerOptions)
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(it))
        })

    }

    fun getAddressByLatlng(latLng: LatLng) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        val query = RegeocodeQuery(latLonPoint, 500f, "autonavi")
        //异步查询
        geocodeSearch.getFromLocationAsyn(query)
    }

    // The result code p1 is not checked; only a missing address stops the dialog from opening.
    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        val address = p0?.regeocodeAddress?.formatAddress ?: return
        // Drops the first 9 characters of the formatted address before showing it. An address
        // shorter than 9 characters is shown whole, and a null result shows nothing.
        val addressName = if (address.length >= 9) address.substring(9) else address
        // showDialog must run first because it assigns exitCustomOptions, which show() then uses.
        showDialog(addressName)
        exitCustomOptions.show()
    }

    // Builds a dialog-style picker whose custom layout shows the address under the title "地址信息".
    // Outside taps do not close it.
    fun showDialog(tsContent: String) {
        exitList.add("")
        exitCustomOptions = OptionsPickerBuilder(
            this
        ) { _, _, _, _ -> }
            .setLayoutRes(
                R.layout.yj_item_exit_ts
            ) { v ->
                val iv_cancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                val qrtv = v.findViewById<TextView>(R.id.qrtv)
                val ts = v.findViewById<TextView>(R.id.ts)
                ts.text = "地址信息"
                qrtv.text = tsContent
                // For example, a tap at 36.6, 109.5 returns "dw" as "36.6,109.5" and "dz" as the
                // address text that was shown.
                iv_cancel.setOnClickListener {
                    exitCustomOptions.dismiss()
                    var intent = Intent()
                    intent.putExtra("dz", tsContent)
                    intent.putExtra("dw", latitude.toString() + "," + longitude.toString())
                    setResult(1, intent)
                    finish()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }

    // Forward geocoding is never requested, so this callback has nothing to handle.
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    override fun onResume() {
        super.onResume()
        // These lifecycle overrides forward each activity event to the map view, which needs them
        // to draw, pause and release its resources.
        cg_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        cg_map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        cg_map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cg_map.onSaveInstanceState(outState)
    }

}

/*
 * Lets the user pick a point on a map and returns that point and its address to the caller.
 * initView creates the map view, centers it on ZFConstants.YANAN at zoom 11, and registers the tap
 * listener. Each tap replaces the marker, stores the coordinates in latitude and longitude, and
 * starts an asynchronous reverse geocode. onRegeocodeSearched shortens the returned address and
 * shows it in a picker dialog built by showDialog. That dialog's button finishes with result code
 * 1, carrying the address as "dz" and the coordinates as "dw".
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
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.MapUtils
import kotlinx.android.synthetic.main.act_select_map_dw.*

class SelectMapDwActivityHx : HxBaseActivity(), GeocodeSearch.OnGeocodeSearchListener {

    lateinit var mAMap: AMap
    lateinit var geocodeSearch: GeocodeSearch
    // Assigned only in showDialog; onRegeocodeSearched calls showDialog before show(), so the
    // field is set before it is used.
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    val mMapUtils by lazy { MapUtils() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view gets the saved state before initMap reads its map.
        cg_map.onCreate(savedInstanceState)
        initMap()
        // setClick must follow initMap because it registers the tap listener on mAMap, which
        // initMap assigns.
        setClick()
    }

    fun initMap() {
        mAMap = cg_map.map
        mAMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(this, mAMap)
        //设置初始中心点和缩放等级
        mAMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    ZFConstants.YANAN,
                    11f,
                    0f,
                    0f
                )
            ), 200L, null)
        //初始化 geocodeSearch
        geocodeSearch = GeocodeSearch(this)
        // Reverse geocode results from getFromLocationAsyn come back to onRegeocodeSearched in
        // this activity.
        geocodeSearch.setOnGeocodeSearchListener(this)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("dw", "")
        intent.putExtra("dz", "")
        // Back also sends result code 1, but with blank "dw" and "dz", so only the extras tell a
        // cancel from a confirmed pick.
        setResult(1, intent)
        finish()
    }
    fun setClick() {
        img_back_select_map.setOnClickListener {
            // The back icon acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                onBackPressed()
            }
        }
        mAMap.setOnMapClickListener {
            //清除地图所有覆盖图层
            mAMap.clear()
            // The coordinates are kept in fields because the dialog's confirm button reads them
            // later to build "dw".
            latitude = it.latitude
            longitude = it.longitude
            val mMarkerOptions = MarkerOptions()
            mMarkerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.dwm
                )
            )
            mMarkerOptions.position(it)
            // The lookup is asynchronous, so the marker and camera move below happen before the
            // address dialog can appear.
            getAddressByLatlng(it)
            mAMap.addMarker(mMarkerOptions)

            //将地图中心点移到点击位置
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(it))

        }


    }

    //根据经纬度获取 地址信息（逆地理编码）
    fun getAddressByLatlng(latLng: LatLng) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        val regeocodeQuery =
            RegeocodeQuery(latLonPoint, 500f, GeocodeSearch.AMAP)
        // The query uses a 500 search radius and AMAP coordinates; its result arrives in
        // onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    override fun onRegeocodeSearched(result: RegeocodeResult?, rcode: Int) {
        // On any failure code the method returns with no dialog, and the marker stays on the map.
        if (rcode != AMapException.CODE_AMAP_SUCCESS) return
        //获取full address 集合
        val forMatAddressFull = result?.regeocodeAddress?.formatAddress ?: return
        //去掉前9个字符后的地址
        val tsStr = forMatAddressFull.drop(9)
        // drop(9) removes the first nine characters, so "ABCDEFGHIJK" becomes "JK"; an address of
        // nine characters or fewer becomes an empty string.
        showDialog(tsStr)
        exitCustomOptions.show()


    }


    val exitList: ArrayList<String> = ArrayList()
    fun showDialog(tsContent:String) {
        // The picker must be given a list, so it gets entries of empty text; the dialog's visible
        // content comes from the custom layout.
        exitList.add("")
        val exitBuilder =
            OptionsPickerBuilder(
                this@SelectMapDwActivityHx
            ) { _: Int, _: Int, _: Int, _: View ->
            }
        exitCustomOptions = exitBuilder
            .setLayoutRes(R.layout.yj_item_exit_ts) { v: View ->
                val iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                val qrtv = v.findViewById<TextView>(R.id.qrtv)
                v.findViewById<TextView>(R.id.ts).text = "地址信息"
                // qrtv shows the shortened address, and the listener below sends this same text
                // back as "dz".
                qrtv.text = tsContent
                iv_cancel.setOnClickListener {
                    exitCustomOptions.dismiss()
                    //确认提交经纬度信息
                    val intent = Intent()
                    intent.putExtra("dz", tsContent)
                    // A tap at 36.6, 109.5 gives "dw" as "36.6,109.5".
                    intent.putExtra("dw", "$latitude,$longitude")
                    setResult(1, intent)
                    this.finish()
                }

            }.isDialog(true)
            .setOutSideCancelable(false)
            .build()
        exitCustomOptions.setPicker(exitList)
    }

    // This and the following overrides pass each lifecycle event on to cg_map, which needs them to
    // run and release the map.
    override fun onResume() {
        super.onResume()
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

    override fun getLayout(): Int = R.layout.act_select_map_dw
}

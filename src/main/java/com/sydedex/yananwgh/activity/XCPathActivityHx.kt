/*
 * Shows an AMap map with custom styling, centred on Constants.YANAN, and places flat icon markers
 * on it. Tapping a marker zooms to it and reveals a bottom detail panel and an add button, which
 * close_content hides again. The MapView xc_map gets each host lifecycle call: onCreate in
 * initView, and onResume, onPause, onSaveInstanceState and onDestroy from the matching overrides.
 * initMap has to run after xc_map.onCreate, because it reads xc_map.map before it registers
 * listeners and markers.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.AddNewTaskActivity as AddNewTaskActivityHx
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import kotlinx.android.synthetic.main.act_xc_path.*

class XCPathActivityHx : HxBaseActivity(), AMap.OnMarkerClickListener{
    // Assigned in initMap; any access before initView has run throws.
    lateinit var aMap:AMap
    val mMapUtils: MapUtils by lazy {
        MapUtils()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        xc_map.onCreate(savedInstanceState)
        initMap()
    }
    fun initMap(){
        aMap=xc_map.map
        aMap.uiSettings.isZoomControlsEnabled=false
        mMapUtils.addCustomMap(this,aMap)
        // Zoom 11, zero tilt and bearing, animated over 1000 ms with no callback.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(Constants.YANAN,11f,0f,0f)),1000,null)


        setAMapListener()

    }
    fun setAMapListener(){
        aMap.setOnMarkerClickListener(this)
        // Each click handler acts only when ClickUtils.isFastClick() returns true.
        close_content.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                bottom_content.visibility=View.GONE
                one_add.visibility=View.GONE
            }
        }
        bottom_content.setOnClickListener {
            if (ClickUtils.isFastClick()){
                goActivity(this,TaskDetailsActivityHx::class.java)
            }
        }
        one_add.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this, AddNewTaskActivityHx::class.java)
            }
        }
        other_add.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                goActivity(this,AddNewTaskActivityHx::class.java)
            }
        }
        txt_xq.setOnClickListener {
            ClickUtils.isFastClick()
        }
        // A one-point list, so setCustomMarker adds exactly one marker, at Constants.YANAN.
        var l:ArrayList<LatLng> =ArrayList()
        l.add(Constants.YANAN)
        setCustomMarker(l)
    }

    /**
     * 自定义标签
     */
    fun setCustomMarker(data:ArrayList<LatLng>){
        val count = data.size
        for (i in 0 until  count) {
            val markerOptions = MarkerOptions()
            // Puts the centre of the icon on the coordinate.
            markerOptions.anchor(0.5f, 0.5f)
            markerOptions.position(data[i])
            // zIndex follows list order, so with three points the one at index 2 draws above the
            // other two.
            markerOptions.zIndex(i.toFloat())
            markerOptions.title("yc")
            markerOptions.draggable(false)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
            // 将Marker设置为贴地显示，可以双指下滑查看效果
            markerOptions.setFlat(true);
            aMap.addMarker(markerOptions)
        }
    }
    override fun getLayout(): Int {
       return  R.layout.act_xc_path
    }


    override fun onMarkerClick(marker: Marker?): Boolean {
        val position= marker!!.position
        // Animates to zoom 10 on the tapped marker over 200 ms.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(position,10f,0f,0f)),200,null)
        bottom_content.visibility=View.VISIBLE
        one_add.visibility=View.VISIBLE
        // Returning true marks the tap as consumed, so the map's default marker handling does not
        // run.
        return true
    }
    override fun onResume() {
        super.onResume()
        xc_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        xc_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        xc_map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        xc_map.onDestroy()
    }
}

/*
 * Shows a map view centred on Constants.YANAN with one custom marker there, plus a back button and
 * a start-task button. initView must pass the saved state to task_map.onCreate before initMap
 * reads task_map.map. The lifecycle overrides forward onResume, onPause, onSaveInstanceState and
 * onDestroy to that same view. initMap moves the camera, and then setAMapListener attaches the
 * click handlers and places the markers built by getDataList.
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
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import kotlinx.android.synthetic.main.act_task_details.*

class TaskDetailsActivityHx : HxBaseActivity() ,AMap.OnMarkerClickListener{
    val mMapUtils: MapUtils by lazy {
        MapUtils()
    }
    // Set in initMap; because it is lateinit, any use before initView runs throws.
    lateinit var aMap: AMap

    override fun getLayout(): Int = R.layout.act_task_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        task_map.onCreate(savedInstanceState)
        initMap()
    }
    fun initMap() {
        aMap = task_map.map
        aMap.uiSettings.setZoomControlsEnabled(false)
        mMapUtils.addCustomMap(this,aMap)
        // Animates over 1000 ms to zoom 11 with no tilt or bearing; the null means there is no
        // completion callback.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN, 11f, 0f, 0f
                )
            ), 1000, null
        )
        setAMapListener()
    }

    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        task_details_back.setOnClickListener {
            if(ClickUtils.isFastClick()){
                finish()
            }
        }
        // Each tap only relabels and restyles the button and shows txt_djs; nothing resets them,
        // so repeated taps leave the screen unchanged.
        start_task.setOnClickListener {
            start_task.setText("结束任务")
            start_task.setBackground(resources.getDrawable(R.drawable.dialog_finish_task))
            txt_djs.visibility=View.VISIBLE
        }
        // Markers are placed only after aMap has been assigned in initMap, which calls this
        // method.
        getDataList()
    }
    fun getDataList(){
        val mll = ArrayList<LatLng>()
        mll.add(Constants.YANAN)
        setCustomMarker(mll)
    }
    fun setCustomMarker(data: ArrayList<LatLng>) {
        // zIndex follows the list order, so later points draw above earlier ones; an empty list
        // adds no markers.
        for (i in 0 until data.size) {
            val markerOptions = MarkerOptions()
            markerOptions.anchor(0.5f, 0.5f); // 设置锚点
            markerOptions.position(data[i])// 设置位置
            markerOptions.zIndex(i.toFloat());
            markerOptions.title("yc")
            markerOptions.draggable(false)// 设置Marker不可拖动
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
            markerOptions.setFlat(true)
            aMap.addMarker(markerOptions)
        }
    }
    override fun onResume() {
        super.onResume()
        task_map.onResume()//管理地图生命周期
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时，执行mapView.onPause（），实现地图生命周期管理
        task_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        task_map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时，执行mapView.onDestroy（），实现地图生命周期管理
        task_map.onDestroy()
    }

    // Returning true marks the click as handled, so the map's default response to a marker click
    // does not run.
    override fun onMarkerClick(p0: Marker?): Boolean {

        return true
    }
}

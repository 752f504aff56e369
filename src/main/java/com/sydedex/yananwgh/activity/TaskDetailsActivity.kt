/*
 * Shows a map centred on Constants.YANAN with one marker and a button that switches the screen
 * into its running-task look. initView hands the saved state to the map view, then initMap takes
 * the map, styles and positions it, and registers listeners before adding the marker. The map view
 * gets every lifecycle callback it needs from the matching activity callback.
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
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import kotlinx.android.synthetic.main.act_task_details.*

class TaskDetailsActivity : BaseActivity(), AMap.OnMarkerClickListener {
    // Set in initMap once task_map has been created.
    lateinit var aMap: AMap
    val mMapUtils: MapUtils by lazy {
        MapUtils()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view must receive onCreate before its map is read in initMap.
        task_map.onCreate(savedInstanceState)
        initMap()
    }

    fun initMap() {
        aMap = task_map.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // Applies the custom style through MapUtils to this activity's map.
        mMapUtils.addCustomMap(this, aMap)
        // CameraPosition takes target, zoom 11, tilt 0 and bearing 0; the move animates over 1000
        // ms with no callback.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN,
                    11f,
                    0f,
                    0f
                )
            ), 1000, null
        )
        // Runs after aMap is assigned, because the listener setup and marker creation both use it.
        setAMapListener()
    }

    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        task_details_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // Each tap sets the same finished text and background and reveals txt_djs.
        start_task.setOnClickListener {
            start_task.text="结束任务"
            start_task.background=resources.getDrawable(R.drawable.dialog_finish_task)
            txt_djs.visibility= View.VISIBLE
        }
        getDataList()
    }

    fun getDataList() {
        // Holds a single point, so exactly one marker is drawn.
        val lllist = ArrayList<LatLng>()
        lllist.add(Constants.YANAN)
        setCustomMarker(lllist)
    }

    fun setCustomMarker(data: ArrayList<LatLng>) {
        for (i in data.indices) {
            val options = MarkerOptions()
            // Centres the icon on the point rather than pinning its bottom edge there.
            options.anchor(0.5f, 0.5f)
            options.position(data[i])
            // The z-index follows list order, so later markers draw above earlier ones.
            options.zIndex(i.toFloat())
            options.title("yc")
            options.draggable(false)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
            options.setFlat(true)
            aMap.addMarker(options)
        }
    }

    // This and the next three callbacks keep the map view in step with the activity lifecycle.
    override fun onResume() {
        super.onResume()
        task_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        task_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        task_map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        task_map.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.act_task_details
    }

    // Returning true consumes the tap, so the map's default marker-click handling does not run.
    override fun onMarkerClick(p0: Marker?): Boolean {
        return true
    }
}

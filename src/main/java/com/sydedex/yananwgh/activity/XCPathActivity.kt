/*
 * Shows a map centred on Constants.YANAN with one custom marker there. Tapping the marker zooms in
 * and reveals a bottom panel and an add button, and the panel's close button hides them again.
 * initView must pass savedInstanceState to the MapView's onCreate before initMap reads its map.
 * The other lifecycle overrides pass onResume, onPause, onSaveInstanceState and onDestroy to the
 * same view. aMap is assigned once in initMap and then shared by the listener setup, marker
 * creation and the marker-click handler.
 */
package com.sydedex.yananwgh.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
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
import android.os.Bundle

class XCPathActivity :BaseActivity(),AMap.OnMarkerClickListener{
    /**
     * Created on first use, which is the addCustomMap call in initMap.
     */
    val mMapUtils: MapUtils by lazy {
        MapUtils()
    }

    override fun getLayout(): Int {
        return R.layout.act_xc_path
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<MapView>(R.id.xc_map).onCreate(savedInstanceState)
        initMap()

    }

    /**
     * Assigned in initMap, so every method that touches it must run after initView, or the
     * lateinit access throws.
     */
    lateinit var aMap:AMap

    fun initMap() {
        aMap=findViewById<MapView>(R.id.xc_map).map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(this, aMap)
        //设置地图显示区域范围，默认当前城市
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(Constants.YANAN, 11F, 0F, 0F)), 1000, null)
        // Runs last so aMap is already assigned and styled before the click listener and the
        // marker are attached.
        setAMapListener()
    }

    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        findViewById<ImageView>(R.id.close_content).setOnClickListener {
            // Each of these handlers acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()){
                findViewById<ConstraintLayout>(R.id.bottom_content).visibility = View.GONE
                findViewById<ImageView>(R.id.one_add).visibility = View.GONE
            }
        }
        findViewById<ConstraintLayout>(R.id.bottom_content).setOnClickListener {
            if (ClickUtils.isFastClick()){
                goActivity(this, TaskDetailsActivity::class.java)
            }
        }
        findViewById<ImageView>(R.id.one_add).setOnClickListener {
            if (ClickUtils.isFastClick()){
                goActivity(this, AddNewTaskActivity::class.java)
            }
        }
        findViewById<ImageView>(R.id.other_add).setOnClickListener {
            if (ClickUtils.isFastClick()){
                goActivity(this, AddNewTaskActivity::class.java)
            }
        }

        findViewById<TextView>(R.id.txt_xq).setOnClickListener {
            ClickUtils.isFastClick()
        }
        // A one-point list, so exactly one marker is placed, at the same position the camera
        // starts on.
        val list = ArrayList<LatLng>()
        list.add(Constants.YANAN)
        setCustomMarker(list)
    }

    //自定义标记
    fun setCustomMarker(data:ArrayList<LatLng>) {
        for (i in data.indices) {
            val options=MarkerOptions()
            // Centres the icon on the coordinate.
            options.anchor(0.5f, 0.5f)
            options.position(data[i])
            // Uses the list index as z-index, so later entries draw above earlier ones.
            options.zIndex(i.toFloat())
            options.title("yc")
            options.draggable(false)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
            options.setFlat(true)
            aMap.addMarker(options)
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Zooms to level 10 on the tapped marker over 200 ms, compared with level 11 over 1000 ms
        // for the initial camera.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(marker!!.position, 10F, 0F, 0F)), 200, null)
        findViewById<ConstraintLayout>(R.id.bottom_content).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.one_add).visibility = View.VISIBLE
        // Returning true reports the click as handled by this listener.
        return true
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each host lifecycle step passed on, and these overrides match the onCreate
        // call in initView.
        findViewById<MapView>(R.id.xc_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.xc_map).onPause()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.xc_map).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.xc_map).onDestroy()
    }
}

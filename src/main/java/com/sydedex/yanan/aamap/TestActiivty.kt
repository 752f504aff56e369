/*
 * Shows an AMap map with two draggable flat markers and opens two other map screens from buttons.
 * initView binds the MapView, then initMap animates the camera, adds markers through getData and
 * registers listeners, so markers exist before clicks are handled. The lateinit aMap and marker
 * fields are valid only after initView. Helpers compute a slope and step distance, play a grow
 * animation and move a marker along a path, while the lifecycle overrides forward events to the
 * MapView.
 */
package com.sydedex.yanan.aamap

import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.Button
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.aamap.MpTestActivity as DJHActivity
import com.sydedex.yananwgh.aamap.DistrictWithBoundaryActivity as ProvinceHoleActivity
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils

class TestActiivty : BaseActivity(), AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.CancelableCallback {
    lateinit var aMap: AMap
    lateinit var marker: Marker

    val mMapUtils: MapUtils by lazy { MapUtils() }

    val dataList = ArrayList<LatLng>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // MapView.onCreate must receive the saved state before its map is read on the next line.
        findViewById<MapView>(R.id.test_map).onCreate(savedInstanceState)//此方法必须调用
        aMap = findViewById<MapView>(R.id.test_map).map
        initMap()

        findViewById<Button>(R.id.get_qh).setOnClickListener {
            goActivity(this, ProvinceHoleActivity().javaClass)
        }

        findViewById<Button>(R.id.btn_chart).setOnClickListener {
            goActivity(this, DJHActivity().javaClass)
        }
    }

    fun initMap() {
        // Zoom 12 with zero tilt and bearing; the 1000 ms animation has no callback.
        var update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(Constants.BEIJING, 12F, 0F, 0F)
        )
        aMap.animateCamera(update, 1000, null)
        getData()
        setAMapListener()
    }


    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        aMap.setOnMapLoadedListener(this)
    }

    fun getData() {
        setCustomMarker()

    }


    fun setCustomMarker() {
        // Anchor 0.5/0.5 centers the icon on the position, and setFlat keeps it on the map plane;
        // only this first marker is stored in the marker field.
        val marker1 = MarkerOptions().anchor(0.5f, 0.5f)
                .position(LatLng(34.251061, 108.946994))
                .title("西安市")
                .snippet("这是一条测试信息")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
                .draggable(true)
                .setFlat(true)
         marker = aMap.addMarker(marker1)!!

        val marker5 = MarkerOptions().anchor(0.5f, 0.5f)
                .position(LatLng(34.213389 ,108.926593))
                .title("西安市")
                .snippet("这是一条测试信息")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
                .draggable(true)
                .setFlat(true)
        aMap.addMarker(marker5)!!
    }

    /**
     * 地图相机变换
     */
    fun changeCamera(update: CameraUpdate, callback: AMap.CancelableCallback) {
        // The callback's onFinish or onCancel runs when the animation ends or is interrupted, and
        // this activity can pass itself.
        aMap.animateCamera(update, 1000, callback)
    }

    /**
     * Recenters on the clicked marker at zoom 12; returning false leaves the click unconsumed, so
     * the map's default marker handling also runs.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(marker!!.position, 12F, 0F, 0F)
        )
        aMap.animateCamera(update, 1000, null)
        return false
    }

    override fun onCancel() {
        toast(this, "Animation to 陆家嘴 canceled")
    }

    override fun onFinish() {
        toast(this, "Animation to 陆家嘴 canceled")
    }

    /**
     * 计算两点连线的斜率
     */
    fun getSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        // Equal longitudes would divide by zero, so a vertical line returns Double.MAX_VALUE. From
        // (34.251061, 108.946994) to (34.213389, 108.926593), the slope is -0.037672 / -0.020401 ≈
        // 1.8466.
        if (toPoint.longitude == fromPoint.longitude) {
            return java.lang.Double.MAX_VALUE
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }

    /***
     * 获取移动的距离
     */
    fun getMoveDistance(slope: Double): Double {
        // Vertical (MAX_VALUE) and horizontal (0.0) slopes both return a full step of 1.0.
        if (slope == java.lang.Double.MAX_VALUE || slope == 0.0) {
            return 1.0
        }
        val slopeY = 1.0
        // Computes |s| / sqrt(1 + s²); s = 1.8466 gives 1.8466 / 2.1 ≈ 0.879.
        return Math.abs(slopeY * slope / Math.sqrt(1 + slope * slope))
    }

    /**
     * 为Marker播放生长动画
     */
    fun addGrowMarker(growMarker: Marker) {
        startGrowAnimation(growMarker)
    }

    fun startGrowAnimation(growMarker: Marker) {
        // Scales both axes linearly from 0 to 1 over 1000 ms; the animation must be set before
        // startAnimation plays it.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f)
        scaleAnimation.interpolator = LinearInterpolator()
        //动画持续时间
        scaleAnimation.duration = 1000
        //设置动画
        growMarker.setAnimation(scaleAnimation)
        //开始动画
        growMarker.startAnimation()
    }

    /**
     * 让maker延路线移动
     */
    fun ph() {
        val points = ArrayList<LatLng>()
        points.add(LatLng(34.251061, 108.946994))
        points.add(LatLng(34.213389 ,108.926593))

        val start = points[0]
        val end = points[points.size - 2]

        // 设置地图中心区域范围
        val bc = LatLngBounds(start, end)
        // Fits the camera to these bounds with 50 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bc, 50))

        //构建 SmoothMoveMarker
        val smoothMarker = SmoothMoveMarker(aMap)

        //设置图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.gj))

        // The pair's first value is the index of the path point nearest start; start equals
        // points[0] here, so it is 0.
        val calShortestDistancePoint = SpatialRelationUtil.calShortestDistancePoint(points, start)

        // Replaces that point with start and keeps the path from it onward, so with index 0 both
        // points form the route.
        points[calShortestDistancePoint.first] = start
        //移动路径
        val smoothPoint = points.subList(calShortestDistancePoint.first, points.size)

        //移动路径
        smoothMarker.setPoints(smoothPoint)
        //整个移动所需要的时间
        smoothMarker.setTotalDuration(40)
        //开始移动
        smoothMarker.startSmoothMove()
    }

    /**
     * Each lifecycle override forwards its event to the MapView looked up by id.
     */
    override fun onDestroy() {
        super.onDestroy()

        findViewById<MapView>(R.id.test_map).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.test_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.test_map).onPause()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        findViewById<MapView>(R.id.test_map).onSaveInstanceState(outState)
    }

    override fun getLayout(): Int {
        return R.layout.act_test
    }

    override fun onMapLoaded() {

    }
    fun startBreatheAnimation(breatheMarker: Marker) {

    }
}

/*
 * Shows a map of companies. Once the view exists, it loads a list from the remote service and
 * keeps only the entries that have both coordinates. It then adds one marker per entry and zooms
 * the camera so every marker fits. Tapping a marker centers the map on it, plays a grow animation
 * and fills the company_content panel with that entry's QYMC and HYNAME. Tapping the panel opens
 * ZFCompanyDetailsActivity for the same entry. The map view gets its lifecycle calls from the
 * fragment's own callbacks.
 */
package com.sydedex.yanan.ui.map.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.R
import com.sydedex.yanan.bean.QYData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.activity.ZFCompanyDetailsActivity
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.yanan.utils.ZFMapUtils
import com.sydedex.yanan.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 企业地图
 */
class ZFQYMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener, AMap.OnMapLoadedListener {

    var root: View? = null
    var aMap: AMap? = null
    val service by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }
    val mMapUtils by lazy { ZFMapUtils() }
    val mapLevel = 11f
    /**
     * Marker positions, kept parallel to mDatas. Both lists are filled from the same response with
     * the same non-null JD/WD test in the same order, so index i names the same entry in each.
     */
    val datas = arrayListOf<LatLng>()
    val mDatas = arrayListOf<QYData>()
    /**
     * Index into mDatas of the last tapped marker. It stays 0 until a marker is tapped.
     */
    var position = 0
    lateinit var company_map_view: TextureMapView

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_company, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getListData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If a map view was already set up by an earlier call, destroy it before the new one is
        // looked up, so the old instance is released.
        if (::company_map_view.isInitialized) company_map_view.onDestroy()
        company_map_view = root!!.findViewById(R.id.company_map_view)
        if (company_map_view != null) {
            // onCreate has to run before map is read and before onResume and the later lifecycle
            // calls are forwarded to the view.
            company_map_view.onCreate(savedInstanceState)
            aMap = company_map_view.map


            aMap!!.uiSettings.isZoomControlsEnabled = false
            mMapUtils.addCustomMap(requireContext(), aMap!!)
            // Opening camera at ZFConstants.YANAN, zoom 11, over 1000 ms. The bounds animation in
            // getListData replaces it once the markers are in.
            aMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        ZFConstants.YANAN,
                        mapLevel,
                        0f,
                        0f
                    )
                ), 1000, null
            )
        }
        // The listeners are set after aMap is assigned. The aMap?. calls inside do nothing if the
        // map is null.
        setAMapListener()
    }

    fun setAMapListener() {
        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnMapLoadedListener(this)
        // Passes the selected entry as a Serializable under "data" inside a Bundle. The Bundle is
        // stored as the extra "mData".
        view!!.findViewById<ConstraintLayout>(R.id.company_content).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("data", mDatas[position])
            val intent = Intent()
            intent.putExtra("mData", bundle)
            intent.setClass(
                requireContext(),
                ZFCompanyDetailsActivity::class.java
            )
            startActivity(intent)
        }
    }

    /*
获取信息
 */
    fun getListData() {
        // Launched on the main dispatcher, so the marker and camera work after the request runs on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The two arguments, "610600" and an empty string, are sent as they are.
                val bean = service.getWryQyJbxxData("610600", "")
                if (bean.msg.equals("success")) {
                    // Only entries with both JD and WD are kept. LatLng below takes WD as latitude
                    // and JD as longitude.
                    mDatas.addAll(bean.data.filter { it.JD != null && it.WD != null })
                    for (i in bean.data.indices) {
                        if (bean.data[i].JD != null && bean.data[i].WD != null)
                            datas.add(LatLng(bean.data[i].WD, bean.data[i].JD))
                    }
                    // Example: three entries where the second lacks WD give two markers with
                    // zIndex 0 and 1. Those point at mDatas[0] and mDatas[1], the first and third
                    // entries.
                    setCustomMarker(datas)
                    // The bounds include every marker point, and 400 is the padding in pixels
                    // around them.
                    val builder = LatLngBounds.Builder()
                    for (i in 0 until datas.size) {
                        builder.include(datas[i])
                    }
                    //自动缩放地图的等级 参数1：范围，参数2：内边距
                    aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 400), )

                }else{
                    // Any reply whose msg is not "success" is shown as a toast and adds no
                    // markers.
                    requireActivity().toast(bean.msg)
                }
            } catch (e: Throwable) {
                // Any failure, such as a network or parsing error, is turned into text by
                // exceptionHandler. It is shown only if the fragment still has an activity.
                activity?.toast(ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    /**
     * 画点
     */
    @SuppressLint("InflateParams")
    fun setCustomMarker(data: ArrayList<LatLng>) {
        // Each marker inflates item_view_three and draws it into a bitmap icon. The anchor (0.5,
        // 0.5) centers the icon on the point.
        for (i in data.indices) {
            val customMarker =
                layoutInflater.inflate(R.layout.item_view_three, null)
            val img_bg = customMarker.findViewById<ImageView>(R.id.img_bg_three)
            val options = MarkerOptions()
            options.anchor(0.5f, 0.5f)
            options.position(data[i])
            //设置点聚合Item的層級(Z軸)
            options.zIndex(i.toFloat())
            // Dragging moves a marker but leaves its zIndex, so the index into mDatas stays the
            // same.
            options.draggable(true)
            options.icon(BitmapDescriptorFactory.fromView(customMarker))
            aMap!!.addMarker(options)
        }
    }

    /**
     * Called when a marker is clicked.
     *
     * @param marker The marker that was clicked.
     * @return true if the listener has consumed the event (i.e., the default
     * behavior should not occur); false otherwise (i.e., the default
     * behavior should occur). The default behavior is for the camera to
     * move to the marker and an info window to appear.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Recenters on the marker at the fixed level 11 over 200 ms, whatever the current zoom.
        aMap!!.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    marker!!.position,
                    mapLevel, 0f, 0f
                )
            ), 200, null
        )
        addGrowMarker(marker)
        view!!.findViewById<ConstraintLayout>(R.id.company_content).visibility = View.VISIBLE
        // Turns the zIndex back into a list index. This depends on setCustomMarker setting each
        // zIndex to its index in datas.
        position = marker.zIndex.toInt()
        view!!.findViewById<TextView>(R.id.company_txt_name).text =
            mDatas[position].QYMC
        view!!.findViewById<TextView>(R.id.pk_zd_address).text =
            mDatas[position].HYNAME
        // Returning true stops the map's default camera move and info window.
        return true
    }

    /**
     * @explain 创建一个生长的 Marker
     */
    fun addGrowMarker(marker: Marker) {
        startGrowAnimation(marker)
    }

    /**
     * @explain marker 生长动画
     */
    fun startGrowAnimation(growMarker: Marker) {
        // Scales from 0 to full size on both axes, linearly, over 600 ms, so the marker grows out
        // from its anchor.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f)
        animation.interpolator = LinearInterpolator()
        //整个移动所需要的时间
        animation.duration = 600
        //设置动画
        growMarker.setAnimation(animation)
        //开始动画
        growMarker.startAnimation()
    }


    override fun onMapLoaded() {
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        company_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        company_map_view.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        company_map_view.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        company_map_view.onDestroy()
    }
}

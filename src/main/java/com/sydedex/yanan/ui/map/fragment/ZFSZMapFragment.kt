/*
 * Shows water-quality monitoring points on an AMap map inside a fragment. onCreateView builds the
 * map view, onViewCreated sets up the camera and listeners, and getListData then loads records in
 * a coroutine and keeps only those with both coordinates. Each kept record is added at the same
 * index to datas, mWaterDataList and mWaterData, so the three lists stay parallel. setCustomMarker
 * draws one icon per point from its class string, and the camera is fitted around all points. A
 * marker click reads the marker's zIndex back as a list index and fills the detail panel from that
 * record.
 */
package com.sydedex.yanan.ui.map.fragment

import android.os.Bundle
import android.util.Log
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
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.bean.SZMapData
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.yanan.utils.ZFMapUtils
import com.sydedex.yanan.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFSZMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener,
    AMap.OnMapLoadedListener {
    /**
     * Created lazily, so the Retrofit service is only built when getListData first uses it.
     */
    val service: ZFAddressApi by lazy {
        ZFRetrofitUtils.instance.getApiServier(
            ZFAddressApi::class.java
        )
    }
    val mMapUtils: ZFMapUtils by lazy {
        ZFMapUtils()
    }
    /**
     * Assigned in onCreateView; every lifecycle override forwards to it, so it must exist before
     * onResume runs.
     */
    lateinit var custom_map_view: TextureMapView
    lateinit var aMap: AMap
    /**
     * Coordinates for the markers, at the same indices as mWaterDataList and mWaterData.
     */
    val datas = ArrayList<LatLng>()
    val mWaterDataList= ArrayList<String>()
    lateinit var marker: Marker
    var root: View? = null
    /**
     * The same zoom is used for the opening camera and for centring on a clicked marker.
     */
    val mapLevel = 11f
    val mWaterData=ArrayList<SZMapData>()
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_water_quality, container, false)
        custom_map_view = root!!.findViewById(R.id.water_map_view)
        // The map view gets the saved state before initMap reads its map in onViewCreated.
        custom_map_view.onCreate(savedInstanceState)
        return root
    }

    fun initMap() {
        aMap = custom_map_view.map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(requireContext(), aMap)

        // Moves the camera over 1000 ms to a fixed centre at zoom 11, which is shown until the
        // bounds animation in getListData replaces it.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition(ZFConstants.YANAN, mapLevel, 0f, 0f)),
            1000,
            null
        )
        getListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initMap must run first because it assigns the lateinit aMap that setAMapListener uses.
        initMap()
        setAMapListener()
    }

    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        aMap.setOnMapLoadedListener(this)
    }

    fun getListData() {
        // Launched on the main dispatcher so the marker and camera calls below run on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                service.getWaterQualityData("610600")
                    .let {
                        // Any msg other than "success" is shown as a toast and adds no markers.
                        if (it.msg == "success") {
                            for (i in it.data.indices) {
                                // Records lacking LAT or LNG are skipped, so list indices count
                                // only kept records: if the middle of three records lacks LNG,
                                // records 0 and 2 land at indices 0 and 1.
                                if (it.data[i].LAT != null && it.data[i].LNG != null){
                                    mWaterDataList.add(it.data[i].SZLB)
                                    mWaterData.add(it.data[i])
                                    datas.add(
                                        LatLng(
                                            it.data[i].LAT.toDouble(),
                                            it.data[i].LNG.toDouble()
                                        )
                                    )
                                }
                            }
                            setCustomMarker(datas)
                            // The bounds cover every kept point, and the 400 passed below is the
                            // padding around them, so all markers fit inside the view.
                            val builder = LatLngBounds.Builder()
                            for (i in datas.indices) {
                                builder.include(datas[i])
                            }
//                缩放地图，所有Marker恰好显示在地图中
                            val bounds = builder.build()
//                设置所有maker显示在view中
                            val update = CameraUpdateFactory.newLatLngBounds(bounds, 400)
//                改变地图状态
                            aMap.animateCamera(update)


                        } else {
                            toast(requireActivity(), it.msg)
                        }

                    }
            } catch (Throwable: Throwable) {
                // Any failure, from the call or the parsing, becomes a toast through
                // exceptionHandler; activity?.apply skips the toast once the fragment is detached.
                activity?.apply { toast(this, ZFRxExceptionUtil.exceptionHandler(Throwable.fillInStackTrace())) }
            }
        }
    }

    /**
     * Builds one marker per point and takes each icon's class from mWaterDataList at the same
     * index.
     */
    fun setCustomMarker(data: ArrayList<LatLng>) {
        for (i in data.indices) {
            val view: View =
                requireActivity().layoutInflater.inflate(R.layout.item_map_view_two, null)
            val imgBg = view.findViewById<View>(R.id.img_bg_two) as ImageView
            // A class string that matches none of these branches keeps the layout's own background
            // for img_bg_two.
            if(mWaterDataList[i]=="Ⅰ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui3)
            }
            else if(mWaterDataList[i]=="Ⅱ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui7)
            }
            else if (mWaterDataList[i]=="Ⅲ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui2)
            }
            else if (mWaterDataList[i]=="Ⅳ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui6)
            }
            else if (mWaterDataList[i]=="Ⅴ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui4)
            }
            else if (mWaterDataList[i]=="劣Ⅴ类"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui5)
            }
            else if (mWaterDataList[i]=="7"){
                imgBg.background = resources.getDrawable(R.drawable.zf_shui1)
            }

            val markerOption = MarkerOptions()
            markerOption.anchor(0.5F, 0.5F) //设置锚点位置
            markerOption.position(data[i]) //设置位置
            // The loop index is stored as the z-index; onMarkerClick turns it back into an int to
            // find the record, so the third marker (2.0) maps to mWaterData[2].
            markerOption.zIndex(i.toFloat())
            markerOption.draggable(true)
            // fromView renders the inflated view into a bitmap at this point, which is why the
            // background has to be set first.
            markerOption.icon(BitmapDescriptorFactory.fromView(view))
            markerOption.isFlat = true
            // Holds only the most recently added marker once the loop ends.
            marker = aMap.addMarker(markerOption)!!

        }
    }

    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        // Centres the camera on the clicked point over 200 ms without changing the zoom level.
        val pos = clickedMarker!!.position
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    pos,
                    mapLevel,
                    0f,
                    0f
                )
            ), 200, null
        )
        addGrowMarker(clickedMarker)
        // The detail panel is made visible on the first click and stays visible after that.
        requireView().findViewById<ConstraintLayout>(R.id.all_water_content).visibility = View.VISIBLE
        mn = clickedMarker.zIndex.toInt()
        requireView().findViewById<TextView>(R.id.water_txt_name).text = mWaterData[mn].RIVERNAME
        requireView().findViewById<TextView>(R.id.wt_zd_address).text = mWaterData[mn].ADDRESS
        // Shows only the first 16 characters of MONITORTIME, so the value must be at least that
        // long.
        requireView().findViewById<TextView>(R.id.water_txt_xiangqing).text = mWaterData[mn].MONITORTIME.substring(0,16)
        requireView().findViewById<TextView>(R.id.water_ph_content).text = mWaterData[mn].PH
        requireView().findViewById<TextView>(R.id.water_pm10_content).text = mWaterData[mn].AD
        requireView().findViewById<TextView>(R.id.water_djz).text = mWaterData[mn].DDL
        Log.e("msg","szlb:"+mWaterData[mn].SZLB)
        // When SZLB matches no branch, the class label keeps the text and background set by an
        // earlier click.
        when(mWaterData[mn].SZLB){
            "Ⅰ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "Ⅰ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_yls)
            }
            "Ⅱ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "Ⅱ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_els)
            }
            "Ⅲ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "Ⅲ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_sls)
            }
            "Ⅳ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "Ⅳ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_sils)
            }
            "Ⅴ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "Ⅴ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_wls)
            }
            "劣Ⅴ类"->{
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "劣Ⅴ类"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_lls)
            }
            "7"->{
                // Code "7" is shown with the label "黑" instead of the raw code.
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).text = "黑"
                requireView().findViewById<TextView>(R.id.water_txt_mass_type).background=resources.getDrawable(R.drawable.zf_wt_yls)
            }
        }


        // Returns true so the map treats the click as handled.
        return true
    }
    fun addGrowMarker(marker: Marker) {
        //添加一个生长动画
        startGrowAnimation(marker)
    }

    fun startGrowAnimation(growMarker: Marker) {
        // Scales the marker from 0 to 1 on both axes over 600 ms at a constant rate, so it grows
        // back to full size.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f)
        scaleAnimation.setInterpolator(LinearInterpolator())
        //整个移动所需要的时间
        scaleAnimation.setDuration(600)
        //设置动画
        growMarker.setAnimation(scaleAnimation)
        //开始动画
        growMarker.startAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle override passes the matching event on to the map view so it can pause,
        // resume and save its state.
        custom_map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        custom_map_view.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        custom_map_view.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map view is destroyed before super.onDestroyView, while the fragment's view still
        // exists.
        custom_map_view.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onMapLoaded() {
    }

    /**
     * Index of the record shown in the detail panel, set from the clicked marker's z-index.
     */
    var mn = 0
}

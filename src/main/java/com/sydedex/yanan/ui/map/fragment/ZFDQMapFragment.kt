/*
 * Shows an air-quality map of stations. When the view is created it sets up an AMap
 * TextureMapView, fetches station readings for code "610600", and adds one custom marker per
 * station that has both coordinates. The lists datas, mAqi, mDataList and mDataBean are appended
 * in the same loop, so index i refers to the same station in all four, and each marker stores that
 * index as its zIndex. Tapping a marker zooms to it, plays a grow animation and fills an info
 * panel from mDataBean; tapping the panel opens ZFAtmosphereDetailsActivity with the same record.
 */
package com.sydedex.yanan.ui.map.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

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
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.bean.DQData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFMapRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.ui.activity.ZFAtmosphereDetailsActivity
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.yanan.utils.ZFMapUtils
import com.sydedex.yanan.utils.toast

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registers itself as the map's marker-click and map-loaded listener in setAMapListener.
 */
class ZFDQMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener, AMap.OnMapLoadedListener {
    lateinit var aMap: AMap
    /**
     * Reassigned on every pass of setCustomMarker, so it ends up holding only the last marker
     * added.
     */
    lateinit var marker: Marker
    var root: View? = null
    /**
     * Index into mDataBean of the last tapped station, read back from the marker's zIndex; starts
     * at 0.
     */
    var position: Int = 0

    val service by lazy {
        ZFMapRetrofitUtils.getInstance()
            .getApiServier(ZFAddressApi::class.java)
    }

    val mMapUtils by lazy { ZFMapUtils() }
    /**
     * These four lists are only appended to in getListData, in step with each other; nothing in
     * this class clears them.
     */
    val datas: ArrayList<LatLng> = ArrayList()
    val mAqi: ArrayList<String> = ArrayList()   // 地区数据值列表
    val mDataList: ArrayList<String> = ArrayList() // 数据质量
    /**
     * Zoom level used both for the first camera move and when centering on a tapped marker.
     */
    val mapLevel = 11f // 地图比例尺大小 度

    val mDataBean = ArrayList<DQData>()

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.zf_custommarker_activity, container, false)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate with the saved state before its map is used; the
        // lifecycle overrides below forward the later calls to the same view.
        requireView().findViewById<TextureMapView>(R.id.custom_map_view).onCreate(savedInstanceState)

        aMap = requireView().findViewById<TextureMapView>(R.id.custom_map_view).map
        aMap.uiSettings.isZoomControlsEnabled = false

        // 自定义样式地图
        mMapUtils.addCustomMap(requireContext(), aMap)
        // Moves to ZFConstants.YANAN over 1000 ms with no tilt or bearing; the bounds move in
        // getListData replaces this once data arrives.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    ZFConstants.YANAN,
                    mapLevel,
                    0f,
                    0f
                )
            ), 1000, null
        )

        setAMapListener()

        // Runs after the listeners are registered, so the markers it adds respond to taps.
        getListData()
    }

    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        aMap.setOnMapLoadedListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.atmosphere_content)
            .setOnClickListener {
                val bundle = Bundle()
                // The record at the tapped index is put in a Bundle under "data", and that Bundle
                // is passed as the extra "mData".
                bundle.putSerializable("data", mDataBean[position] as Serializable)
                val intent = Intent()
                intent.putExtra("mData", bundle)
                intent.setClass(requireContext(), ZFAtmosphereDetailsActivity::class.java)
                startActivity(intent)
            }

    }

    // 此处应该进行网络请求
    fun getListData() {
        // runCatching wraps the request and mapCatching handles the response only if the request
        // did not throw. Anything thrown in either step reaches onFailure, and the Main dispatcher
        // keeps the map and view updates on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                service.initGkSkandshikData("610600")
            }.mapCatching {
                // Only a msg of "success" is processed; any other msg is shown as a toast.
                if (it.msg == "success") {

                    for (i in (0 until it.data.size)) {
                        // Records missing either coordinate are skipped in all four lists, which
                        // keeps them aligned; for example, 5 records with one null LATITUDE give 4
                        // entries, indexed 0 to 3.
                        if (it.data[i].LONGITUDE != null && it.data[i].LATITUDE != null) {
                            mAqi.add(it.data[i].AQI)
                            mDataList.add(it.data[i].QUALITY) // 各地区质量级别 优秀、良
                            mDataBean.add(it.data[i])

                            // LatLng takes latitude first, then longitude.
                            datas.add(
                                LatLng(
                                    it.data[i].LATITUDE.toDouble(),
                                    it.data[i].LONGITUDE.toDouble()
                                )
                            )
                        }
                    }

                    setCustomMarker(datas)
                    //地图自适应
                    val b = LatLngBounds.Builder()
                    // The bounds cover every added station, and 400 is the padding left around
                    // them when the camera fits them.
                    for (i in datas.indices) {
                        b.include(datas[i])
                    }
                    //第二个参数为四周留空宽度
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 400))

                } else {
                    toast(requireActivity(), it.msg)
                }
            }.onFailure {
                // app 捕获异常信息
                Toast.makeText(ZFBaseApplication.mContext, ZFRxExceptionUtil.exceptionHandler(it.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * 批量添加点标记
     */
    fun setCustomMarker(data: ArrayList<LatLng>) {
        // Reads mAqi[i] and mDataList[i] for each position, so those lists must be at least as
        // long as data and in the same order.
        for (i in data.indices) {
            val view = requireActivity().layoutInflater.inflate(R.layout.item_map_view, null)
            val aqiBg = view.findViewById<ImageView>(R.id.img_bg)
            val aqiQuality = view.findViewById<TextView>(R.id.item_map_view)
            val mAqiView = view.findViewById<TextView>(R.id.as_map_zs)
            mAqiView.text = mAqi[i]

            // A quality string with no branch here leaves the layout's default background and
            // text; 严重污染 shares its drawable with 重度污染.
            when (mDataList[i]) {
                "优" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan1)
                    aqiQuality.text = "优"
                }
                "良" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan5)
                    aqiQuality.text = "良"
                }
                "轻度污染" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan4)
                    aqiQuality.text = "轻度"
                }
                "中度污染" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan2)
                    aqiQuality.text = "中度"
                }
                "重度污染" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan3)
                    aqiQuality.text = "重度"
                }
                "严重污染" -> {
                    aqiBg.background = resources.getDrawable(R.drawable.zf_yuan3)
                    aqiQuality.text = "严重"
                }
            }

            val options = MarkerOptions().apply {
                anchor(
                    0.5f,
                    0.5f
                )
                position(data[i])
                // Stores the list index so onMarkerClick can recover it; for example, the third
                // marker has zIndex 2.0 and maps back to mDataBean[2].
                zIndex(i.toFloat())
                draggable(true)
                // The icon is rendered from the inflated view at this point, so later changes to
                // that view do not reach the marker.
                icon(BitmapDescriptorFactory.fromView(view))
                setFlat(true)
            }

            // 添加点标记
            marker = aMap.addMarker(options) as Marker
        }
    }


    // 地图标记点点击事件
    override fun onMarkerClick(marker: Marker): Boolean {
        // Centers on the tapped marker at mapLevel over 200 ms.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    marker.position,
                    mapLevel,
                    0f,
                    0f
                )
            ), 200, null
        )
        addGrowMarker(marker)

        val mAtmosphereMessage = requireView().findViewById<ConstraintLayout>(R.id.atmosphere_content)
        mAtmosphereMessage.visibility = View.VISIBLE
        // Turns the zIndex back into the index set in setCustomMarker.
        position = marker.zIndex.toInt()
        requireView().findViewById<TextView>(R.id.dq_txt_name).text =
            mDataBean[position].POSITIONNAME
        requireView().findViewById<TextView>(R.id.dq_zd_address).text = mDataBean[position].AREA
        requireView().findViewById<TextView>(R.id.txt_xiangqing).text =
            mDataBean[position].TIMEPOINT.substring(0,16)
        requireView().findViewById<TextView>(R.id.pm_content_aa).text = mDataBean[position].PM2_5
        requireView().findViewById<TextView>(R.id.pm10_content).text = mDataBean[position].PM10
        requireView().findViewById<TextView>(R.id.txt_last_content).text = mDataBean[position].O3
        // There is no branch for 严重污染, so for that value the image keeps whatever background it
        // already had.
        when (mDataBean[position].QUALITY) {
            "优" -> {
                requireView().findViewById<ImageView>(R.id.txt_mass_type).setBackgroundResource(R.drawable.zf_you)
            }
            "良" -> {
                requireView().findViewById<ImageView>(R.id.txt_mass_type).setBackgroundResource(R.drawable.zf_liang)
            }
            "中度污染" -> {
                requireView().findViewById<ImageView>(R.id.txt_mass_type).setBackgroundResource(R.drawable.zf_zhongdu)
            }
            "轻度污染" -> {
                requireView().findViewById<ImageView>(R.id.txt_mass_type).setBackgroundResource(R.drawable.zf_qingdu)
            }
            "重度污染" -> {
                requireView().findViewById<ImageView>(R.id.txt_mass_type).setBackgroundResource(R.drawable.zf_yanzhong)
            }
        }

        // Returning true marks the click as handled, so AMap's default marker-click behavior does
        // not run.
        return true
    }

    /** 生长动画  */
    //对指定的点标记播放生长动画
    fun addGrowMarker(marker: Marker) {
        startGrowAnimation(marker)
    }

    /** 开始生长动画  */
    fun startGrowAnimation(growMarker: Marker) {
        // Scales the marker from zero to full size on both axes.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f)
        animation.interpolator = LinearInterpolator()
        //整个动画所需要的时间
        animation.duration = 600
        // The animation must be set before startAnimation is called.
        growMarker.setAnimation(animation)
        //开始动画
        growMarker.startAnimation()
    }

    //地图加载完成回调
    override fun onMapLoaded() {
    }


    override fun onResume() {
        super.onResume()
        // The map view needs the host's onResume, onPause, onSaveInstanceState and destroy calls
        // forwarded to it.
        requireView().findViewById<TextureMapView>(R.id.custom_map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.custom_map_view).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<TextureMapView>(R.id.custom_map_view).onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the map view release its resources when the fragment's view is torn down.
        requireView().findViewById<TextureMapView>(R.id.custom_map_view).onDestroy()
    }

}

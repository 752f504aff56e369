/*
 * Shows a map of inspection records as markers and a detail panel for the tapped one. initView
 * starts the map view and calls initMap, which sets up the camera and listeners and then requests
 * the record list. successRequest keeps only rows that have coordinates, adds one marker per row
 * and zooms to fit them. Each marker's zIndex equals its row's index in dataList, so onMarkerClick
 * can find the row, fill the panel and let the details button open ZFGJCompanyActivity with it.
 * The lifecycle overrides pass each callback on to the map view.
 */
package com.sydedex.yanan.ui.home.zfgj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCListBean
import com.sydedex.yanan.bean.XCKCRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yananwgh.utils.Constants.Companion.YANAN
import com.sydedex.yanan.utils.ZFMapUtils
import com.sydedex.yanan.utils.toast

import java.io.Serializable

import kotlinx.android.synthetic.main.zf_act_zfgj_map.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFGJMapActivity : ZFBaseActivity(), AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    lateinit var mAMap: AMap

    val mapLevel = 12F

    /**
     * Index into dataList of the record in the detail panel; set from the clicked marker's zIndex.
     */
    var position = 0

    /**
     * Filled together with dataList under the same coordinate filter, so index i in both lists is
     * the same record.
     */
    val latLngs = ArrayList<LatLng>()

    val dataList = ArrayList<XCKCRow>()

    val mMapUtils by lazy { ZFMapUtils() }

    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java) }

    lateinit var userId: String

    override fun getLayout(): Int = R.layout.zf_act_zfgj_map

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarDarkFont(true).init()
        // getString may return null; toString() turns a null into the text "null", not an empty
        // string.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()
        // The map view must get onCreate before initMap reads zfgj_map.map on the next step.
        zfgj_map.onCreate(savedInstanceState)
        initMap()
    }

    fun initMap() {
        mAMap = zfgj_map.map
        mAMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(this, mAMap)
        mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(YANAN, mapLevel, 0F, 0F)), 200, null)
        setAMapListener()
        getListData()
    }

    fun setAMapListener() {
        mAMap.apply {
            setOnMarkerClickListener(this@ZFGJMapActivity)
            setInfoWindowAdapter(this@ZFGJMapActivity)
        }
        zfgj_back.setOnClickListener { finish() }
        // Sends the record at position to the next screen, wrapped in a Bundle under the "bundle"
        // extra with the key "data".
        gj_details.setOnClickListener {
            if (ZFClickUtils.isFastClick()) {
                val bundle = Bundle()
                bundle.putSerializable("data", dataList[position] as Serializable)
                val intent = Intent()
                intent.putExtra("bundle", bundle)
                intent.setClass(this, ZFGJCompanyActivity().javaClass)
                startActivity(intent)
            }
        }
    }

    fun getListData() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.xckcLists(userId, "", "1")
                // A code of 0 counts as success; any other code shows the server's msg as a toast
                // and leaves the map empty.
                if (bean.code == 0) successRequest(bean) else toast(this@ZFGJMapActivity, bean.msg)
            } catch (e: Throwable) {
                toast(this@ZFGJMapActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun successRequest(bean: XCKCListBean) {
        // Appends rather than replaces, so a second successful call would add duplicate rows and
        // markers.
        dataList.addAll(bean.rows.filter { it.lat != null && it.lon != null })
        for (index in 0 until bean.rows.size) {
            if (bean.rows[index].lat != null && bean.rows[index].lon != null) {
                latLngs.add(LatLng(bean.rows[index].lat.toDouble(), bean.rows[index].lon.toDouble()))
            }
        }
        setCustomMarker(latLngs)
        // 多个点设置地图中心点和缩放级别
        val builder = LatLngBounds.Builder()
        for (latlng in latLngs) {
            builder.include(latlng)
        }
        // Fits the camera to the box around all points, with 100 pixels of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }

    fun setCustomMarker(data: ArrayList<LatLng>) {
        // Every marker's zIndex is set to its list index, which onMarkerClick reads back: the
        // third point gets zIndex 2.0, so tapping it sets position to 2 and shows dataList[2].
        for (index in 0 until data.size) mAMap.addMarker(MarkerOptions().apply {
            anchor(0.5F, 0.5F)
            position(data[index])
            zIndex(index.toFloat())
            draggable(false)
            icon(BitmapDescriptorFactory.fromResource(R.drawable.zf_gj))
            isFlat = true
        })
        addCurrtenMarker()
    }

    val currtenMarkerOption = MarkerOptions()

    fun addCurrtenMarker() {
        currtenMarkerOption.anchor(0.5F, 0.5F)
        currtenMarkerOption.position(YANAN)
        currtenMarkerOption.visible(false)
        currtenMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.zf_shui3))
        currtenMarkerOption.isFlat = true
        // Adds a hidden marker at YANAN and keeps it in marker. Its zIndex is left at the default,
        // not a list index.
        marker = mAMap.addMarker(currtenMarkerOption)
    }

    lateinit var marker: Marker

    /**
     * Returning true marks the click as handled, so the map does not apply its own marker-click
     * behaviour on top of the camera move below.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        position = marker.zIndex.toInt()
        Log.e("msg", "经纬度===" + marker.position)
        setButtonViewContent()
        mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(marker.position, 12F, 0F, 0F)), 200, null)
        ZFAnimationUtils.showAndHiddenAnimation(gj_details, ZFAnimationUtils.AnimationState.STATE_SHOW, 400)
        return true
    }

    fun setButtonViewContent() {
        gj_details.visibility = View.VISIBLE
        // Reads dataList at the position just taken from the marker, so position must be a valid
        // index before this runs.
        gj_mc.text = dataList[position].wrymc
        gj_sj.text = dataList[position].kckssj
        gj_lc.text = dataList[position].orgid
        gj_ms.text = dataList[position].xcqk
        gj_jlr.text = dataList[position].jlr
    }

    lateinit var currtenItemMarker: Marker

    fun startGrowAnimation(growMarker: Marker) {
        // Scales from full size down to half size over 400 ms; startCurrtenAnimation does the
        // reverse, from half to full.
        val scaleAnimation = ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F)
        scaleAnimation.interpolator = LinearInterpolator()
        //整个移动所需要的时间
        scaleAnimation.duration = 400
        scaleAnimation.setFillMode(0)
        //设置动画
        growMarker.apply {
            setAnimation(scaleAnimation)
            //开始动画
            startAnimation()
        }
    }

    fun startCurrtenAnimation(growMarker: Marker) {
        val scaleAnimation = ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F)
        scaleAnimation.interpolator = LinearInterpolator()
        //整个移动所需要的时间
        scaleAnimation.duration = 400
        scaleAnimation.setFillMode(0)
        //设置动画
        growMarker.apply {
            setAnimation(scaleAnimation)
            //开始动画
            startAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        zfgj_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        zfgj_map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        zfgj_map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        zfgj_map.onDestroy()
    }

    /**
     * Inflates a fresh view on each call, and it fills the whole info window, so getInfoContents
     * below returns null.
     */
    override fun getInfoWindow(p0: Marker?): View = LayoutInflater.from(this).inflate(R.layout.item_infowindows_bg, null)

    override fun getInfoContents(p0: Marker?): View? = null
}

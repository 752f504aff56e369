/*
 * Shows enterprise sites on a map, with each site's distance and a driving route from the user's
 * position. Once the location permission check passes, one single-shot location fix drives
 * everything: its listener sets up the map, outlines the user's province through a district
 * search, and loads the site list, whose items become markers. Each item's index in mBeanData is
 * also its key in mMarkerMap, and that index plus one is stored in the marker's period. The click
 * handler uses these to swap one marker to a selected icon and fill the info panel, whose
 * navigation button opens the library's route page.
 */
package com.sydedex.yanan

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.sydedex.oalibrary.ui.ToastCommonDialog
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.CompanyDWListBean
import com.sydedex.yanan.bean.CompanyDWListData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yananwgh.utils.Constants as ZFConstants
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFMapUtils
import com.sydedex.yanan.utils.ZFPermissionUtils
import com.sydedex.yanan.utils.ZFThreadUtil
import com.sydedex.yanan.utils.toast
import kotlinx.android.synthetic.main.activity_wry_navi.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WRYNaviActivity : ZFBaseActivity(), AMap.OnMarkerClickListener,
    DistrictSearch.OnDistrictSearchListener {
    /**
     * Assigned only in initMap, which runs from the location listener, so map calls made before
     * the first fix would hit an uninitialized property.
     */
    lateinit var aMap: AMap
    var root: View? = null
    /**
     * Reused across boundaries: onDistrictSearched assigns a fresh PolygonOptions for each
     * boundary string before filling it.
     */
    lateinit var polylineOption: PolygonOptions
    var toastdialog: ToastCommonDialog.Builder? = null
    val mservice: ZFAddressApi by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    var locationClientSingle: AMapLocationClient? = null
    val mMapUtils: ZFMapUtils by lazy {
        ZFMapUtils()
    }
    var lon = ""
    var lat = ""
    var address = ""
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    val REQUEST_CODE_PERMISSIONS = 2//定位权限请求
    var isClickTl: Boolean = false
    /**
     * Always the marker added most recently, by either setCustomMarker or the selection swap.
     */
    lateinit var marker: Marker
    /**
     * Each fix rebuilds the whole screen: it moves the camera, starts a new province district
     * search and reloads the site list, so a second fix triggered by the location button repeats
     * all three steps.
     */
    var locationSingleListener =
        AMapLocationListener { amapLocation ->
            lon = amapLocation.longitude.toString()
            lat = amapLocation.latitude.toString()
            address = amapLocation.address.toString()
            initMap()
            var mprovince = amapLocation.province
            setUpMap(mprovince);
            getTestUnitList()
        }
    override fun getLayout(): Int {
        return R.layout.activity_wry_navi
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The map view must get onCreate before the map is read in initMap; the other lifecycle
        // calls are forwarded in the overrides below.
        custom_map_view.onCreate(savedInstanceState)
        initOnclick()
        requestMorePermissionsWRY()
    }

    fun initOnclick() {
        task_map_title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }


        })

        // Hides the info panel and runs the permission check again, which leads to a fresh fix and
        // a full reload of markers.
        map_loaction.setOnClickListener {
            location_layout.visibility = View.GONE
            // aMap is lateinit and is only set in initMap after the first location result. Before
            // then this step is skipped.
            if (::aMap.isInitialized) aMap.isMyLocationEnabled = true
            requestMorePermissionsWRY()
        }
    }


    /**
     * 单次定位
     */
    fun startSingleLocation() {
        //初始化定位
        locationClientSingle = AMapLocationClient(this)
        val option = AMapLocationClientOption()
        //设置单次定位
        option.isOnceLocation = true
        // 设置定位模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息（默认返回地址信息）
        option.isNeedAddress = true
        // 设置是否开启缓存
        option.isLocationCacheEnable = false

        //设置定位监听
        locationClientSingle!!.setLocationListener(locationSingleListener)
        // With once-location set, each startLocation delivers one result to
        // locationSingleListener; stopping first ends any earlier run on this client.
        if (locationClientSingle != null) {
            //设置定位参数
            locationClientSingle!!.setLocationOption(option)
            //启动定位
            locationClientSingle!!.stopLocation()
            locationClientSingle!!.startLocation()
        }
    }

    //计算当前位置到目的地的距离单位（公里）
    fun CurrentLong(lon: String, lat: String, tolon: String, Tolat: String): String {
        // The line distance is in metres and is truncated to whole kilometres, so 12,850 m gives
        // "12" and anything under 1,000 m gives "0". DPoint takes latitude first, so callers pass
        // longitude before latitude.
        val long = CoordinateConverter.calculateLineDistance(
            DPoint(lat.toDouble(), lon.toDouble()),
            DPoint(Tolat.toDouble(), tolon.toDouble())
        )
        val mLongCur = (long / 1000).toInt()
        return mLongCur.toString()
    }

    /**
     * 点击导航按钮跳转到导航路线页面
     */
    fun OnMapDetailsClick(position: Int) {
        // The listener is replaced on each marker click, so the button always routes to the most
        // recently selected item; start comes from the saved fix and end from the item's PY as
        // latitude and PX as longitude.
        navigation_btn.setOnClickListener {
            val mstart =
                Poi(address, LatLng(lat.toDouble(), lon.toDouble()), "start")
            val mend = Poi(
                mBeanData.get(position).ADRESS,
                LatLng(
                    mBeanData.get(position).PY.toDouble(),
                    mBeanData.get(position).PX.toDouble()
                ),
                "end"
            )
            //发起导航
            ToSENavigation(mstart, mend)
        }
    }

    fun initMap() {
        // Runs once per location result; the camera always goes to ZFConstants.YANAN at zoom 9
        // over 1000 ms rather than to the fix itself.
        aMap = custom_map_view.map
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isRotateGesturesEnabled = false //禁止旋转
        mMapUtils.addCustomMap(this@WRYNaviActivity, aMap)
        //显示当前城市
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(ZFConstants.YANAN, 9f, 0F, 0F)
            ), 1000, null
        )
        aMap.setOnMarkerClickListener(this)
    }

    /**
     * The parameter is the province name from the fix; the result arrives asynchronously in
     * onDistrictSearched.
     */
    private fun setUpMap(address: String) {
        val districtSearch = DistrictSearch(this)
        val districtSearchQuery = DistrictSearchQuery()
        //关键字查询
        districtSearchQuery.keywords = address
        //是否返回边界值
        districtSearchQuery.isShowBoundary = true
        //是否显示下级行政区
        districtSearchQuery.isShowChild = true
        //设置查询条件
        districtSearch.query = districtSearchQuery
        //设置查询监听
        districtSearch.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn() //异步查询行政区
    }


    fun ToSENavigation(start: Poi, end: Poi) {
        //创建AmapNaviParams对象，设置起终点和偏好等可选参数
        val params =  AmapNaviParams(
            start, null, end, AmapNaviType.DRIVER, AmapPageType.ROUTE
        )
        //初始化导航信息，设置发动类型，页面样式（可不设置，使用默认样式）
        AmapNaviPage.getInstance().showRouteActivity(applicationContext, params, null);
    }
    // 创建标注对象(一般在地图加载完成后进行初始化)
    fun getTestUnitList() {
        // The previous markers are removed from the map and cleared along with the list.
        mMarkerMap.values.forEach { it.remove() }
        mMarkerMap.clear()
        beforeIndex = -1
        mBeanData.clear()
        // The request is awaited in a Main-dispatcher coroutine, so markers and toasts are made on
        // the main thread. Any exception inside runCatching, including a non-numeric PY or PX,
        // goes to onFailure; markers already added before that point stay.
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val testUnitListBean: CompanyDWListBean =
                    mservice.getCorpInfoGis("610600", "1", "1")
                if (testUnitListBean.code == 0) {
                    mBeanData.addAll(testUnitListBean.data)
                    // Each item's list index becomes its marker position, which
                    // InitOrOnClickMarker later reads back from period.
                    mBeanData.forEachIndexed { index, bean ->
                        setCustomMarker(
                            LatLng(
                                mBeanData.get(index).PY.toDouble(),
                                mBeanData.get(index).PX.toDouble()
                            ), mBeanData.get(index).CORP_TYPE, index
                        )
                    }
                } else {
                    toast( "服务异常，请稍后再试")
                }
            }.onFailure {
                val exception = ZFRxExceptionUtil.exceptionHandler(
                    it.fillInStackTrace()
                )
                toast(exception)
            }
        }
    }

    /**
     * Type "4" gets the zf_dwm icon and z-index 2 and every other type gets zf_xzm and z-index 1,
     * so type-4 markers draw above the rest. The "wry" title is what lets onMarkerClick accept the
     * marker.
     */
    fun setCustomMarker(latLng: LatLng, type: String, position: Int) {
        val view: View = layoutInflater.inflate(R.layout.item_map_view_two, null)
        val img_bg_two: ImageView = view.findViewById<ImageView>(R.id.img_bg_two)
        if (type == "4") {
            img_bg_two.background = resources.getDrawable(R.drawable.zf_dwm)
        } else {
            img_bg_two.background = resources.getDrawable(R.drawable.zf_xzm)
        }
        val options = MarkerOptions()
        options.anchor(0.5f, 0.5f) //设置锚点
            .position(latLng) //设置纬度，经度
            .title("wry")
        if (type == "4") {
            options.zIndex(2f)
        } else {
            options.zIndex(1f)
        }
        // Period holds position + 1, so item 0 is stored as 1 and InitOrOnClickMarker subtracts 1
        // to recover the list index.
        options.period(position + 1) //为了区别点击操作，period用来当做position使用
            .draggable(true) //设置可拖动
            .icon(BitmapDescriptorFactory.fromView(view))
            .setFlat(true)

        marker = aMap.addMarker(options)
        // Replaces any earlier entry for the same index, which is how the previously selected
        // marker is reset.
        mMarkerMap.put(position, marker)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only markers with a non-empty title are handled; the selected-state marker built in
        // InitOrOnClickMarker is given no title.
        if (marker != null && "" != marker.title && marker.title != null) {
            InitOrOnClickMarker(marker)
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }

    /**
     * Index of the currently selected item, or -1 when nothing is selected; it is reset to -1 on
     * every reload.
     */
    var beforeIndex = -1

    val mBeanData: ArrayList<CompanyDWListData> = ArrayList()
    val mMarkerMap: HashMap<Int, Marker> = HashMap()

    fun InitOrOnClickMarker(clickedMarker: Marker) {
        if (aMap == null) {
            return
        }
        //移动到点中的Marker的位置（响应地图手势中心点也会切换到Marker上）
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(clickedMarker.position, aMap.cameraPosition.zoom, 0F, 0F)
            ), 300, null
        )
        addGrowMarker(clickedMarker);
        location_layout.visibility = View.VISIBLE
        // Recovers the list index from period, for example period 3 gives item 2.
        val mposition: Int = clickedMarker.period - 1
        //改变上次点击Marker对应的坐标点的图标为默认图标
        if (mMarkerMap.get(beforeIndex) != null) {
            mMarkerMap.get(beforeIndex)!!.remove() //更新之前首先移除对应的Marker
            setCustomMarker(
                LatLng(
                    mBeanData.get(beforeIndex).PY.toDouble(),
                    mBeanData.get(beforeIndex).PX.toDouble()
                ), mBeanData.get(beforeIndex).CORP_TYPE, beforeIndex
            )
        }
        if (mMarkerMap.get(mposition) != null) {
            mMarkerMap.get(mposition)!!.remove() //更新之前首先移除对应的Marker
            val options = MarkerOptions()
            options.anchor(0.5f, 0.5f) //设置锚点
                .position(clickedMarker.position) //设置纬度，经度
                .zIndex(4f)
                .draggable(true) //设置可拖动
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.drawable.map_select)
                )
                .setFlat(true)
            marker = aMap.addMarker(options)
            mMarkerMap.put(mposition, marker)
            //更新当前点击的marker
            beforeIndex = mposition
        }
        // A null ADRESS is shown as the placeholder text instead.
        entity_name.setText(
            mBeanData.get(mposition).CORP_NAME
        )
        entity_address.setText(
            if (mBeanData.get(mposition).ADRESS == null) "暂无地址" else mBeanData.get(
                mposition
            ).ADRESS
        )
        // Passes PX as the target longitude and PY as the target latitude, matching how the
        // markers are placed.
        navigation_long.setText(
            "距你" + CurrentLong(
                lon,
                lat, mBeanData.get(mposition).PX, mBeanData.get(mposition).PY
            ) + "公里"
        )
        OnMapDetailsClick(mposition)
    }

    fun addGrowMarker(clickedMarker: Marker) {
        //添加生长动画
        startGrowAnimation(clickedMarker)
    }


    /**
     * 开始添加扎标的生长动画
     */
    fun startGrowAnimation(growMarker: Marker) {
        // Scales the marker from 0 to full size on both axes, linearly over 600 ms.
        val animation = ScaleAnimation(0F, 1f, 0F, 1f)
        animation.interpolator = LinearInterpolator()
        //整个移动所需要的时间
        animation.duration = 600
        //设置动画
        growMarker.setAnimation(animation)
        //开始动画
        growMarker.startAnimation()
    }


    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
        custom_map_view.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        custom_map_view.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        custom_map_view.onDestroy()
        super.onDestroy()
    }


    override fun onDistrictSearched(p0: DistrictResult?) {
        // Nothing is drawn unless a district list exists and the result carries an exception
        // object whose code is 1000.
        if (p0 == null || p0.getDistrict() == null) {
            return
        }
        if (p0.aMapException == null || p0.aMapException.getErrorCode() != 1000) {
            return
        }
        // Only the first matching district is outlined.
        val district: DistrictItem = p0.district.firstOrNull() ?: return
        if (district.getCenter() != null) {
            // Parsing runs through ZFThreadUtil's executor; each boundary string becomes its own
            // polygon.
            ZFThreadUtil.getInstance().execute(Runnable {
                val districtBoundary = district.districtBoundary() ?: return@Runnable
                var splits: Array<String>
                for (boundary in districtBoundary) {
                    var isFirst = true
                    var firstLatLng: LatLng? = null
                    // A boundary is a ";"-separated list of "longitude,latitude" pairs, so index 1
                    // is the latitude and index 0 the longitude.
                    splits = boundary.split((";").toRegex()).toTypedArray()
                    polylineOption = PolygonOptions()
                    var i = 0
                    // 每隔20个边界点取一个点绘制
                    for (split in splits) {
                        // The counter starts at 1, so the 20th, 40th and so on points are kept; 95
                        // points keep 20, 40, 60 and 80. A boundary with fewer than 20 points
                        // keeps none.
                        i++
                        if (i % 20 != 0) {
                            continue
                        }
                        val metalatitude = split.split((",").toRegex()).toTypedArray()
                        if (isFirst) {
                            isFirst = false
                            firstLatLng = LatLng(metalatitude[1].toDouble(), metalatitude[0].toDouble())
                        }
                        polylineOption.add(
                            LatLng(
                                metalatitude[1].toDouble(),
                                metalatitude[0].toDouble()
                            )
                        )
                    }
                    // Appending the first kept point again closes the ring; with no kept point
                    // nothing is appended and the polygon stays empty.
                    if (firstLatLng != null) {
                        polylineOption.add(firstLatLng)
                    }
                    polylineOption.strokeWidth(10f)
                        .strokeColor(Color.argb(100, 68, 182, 143))
                        .fillColor(Color.argb(25, 119, 254, 208))
                    aMap!!.addPolygon(polylineOption)
                }
            })
        } else if (p0.aMapException != null) {
            toast( p0.aMapException.errorCode.toString() + "")
        }
    }

    /**
     * 检测运行所需的权限
     */
    fun requestMorePermissionsWRY() {
        // Granted permissions start a location fix at once. A plain earlier refusal shows both the
        // usage note and an explanation dialog whose OK asks again; a "don't ask again" refusal
        // shows the note and requests directly.
        ZFPermissionUtils.checkMorePermissions(
            this@WRYNaviActivity,
            PERMISSIONS,
            object : ZFPermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    startSingleLocation()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    PermissionsAlertDialog(
                        "定位相关权限的说明",
                        "用于定位和导航的场景"
                    )
                    this@WRYNaviActivity.showExplainDialog(
                        permission
                    ) { dialog, which ->
                        ZFPermissionUtils.requestMorePermissions(
                            this@WRYNaviActivity,
                            PERMISSIONS,
                            REQUEST_CODE_PERMISSIONS
                        )
                    }
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    PermissionsAlertDialog(
                        "定位相关权限的说明",
                        "用于定位和导航的场景"
                    )
                    ZFPermissionUtils.requestMorePermissions(
                        this@WRYNaviActivity,
                        PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                }
            })
    }

    /**
     * 权限申请说明
     */
    private fun PermissionsAlertDialog(title: String, info: String) {
        // Any earlier builder is dropped and a new dialog built with the same title, message and
        // an OK button that just closes it.
        if (toastdialog != null) toastdialog!!.create().dismiss()
        toastdialog =
            ToastCommonDialog.Builder(this@WRYNaviActivity)
        toastdialog!!.setTitle(title).setMessage(info)
            .setPositiveButton("确定"
            ) { dialog, which ->
                dialog.dismiss()
            }
        toastdialog!!.create().show()
    }


    //    权限申请
    private fun showExplainDialog(
        permission: Array<out String>,
        onClickListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this@WRYNaviActivity)
            .setTitle("申请权限")
            .setMessage("我们需要${permission.contentToString()}权限")
            .setPositiveButton("确定", onClickListener)
            .show()
    }

    //    权限申请
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only results for request code 2 are handled. A grant starts a fix, while either kind of
        // refusal shows the usage note and then the dialog leading to app settings.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            ZFPermissionUtils.onRequestMorePermissionsResult(this@WRYNaviActivity, PERMISSIONS,
                object : ZFPermissionUtils.PermissionCheckCallBack {
                    override fun onHasPermission() {
                        startSingleLocation()
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                        PermissionsAlertDialog(
                            "定位相关权限的说明",
                            "用于定位和导航的场景"
                        )
                        this@WRYNaviActivity.showToAppSettingDialog()
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                        PermissionsAlertDialog(
                            "定位相关权限的说明",
                            "用于定位和导航的场景"
                        )
                        this@WRYNaviActivity.showToAppSettingDialog()
                    }

                })
        }
    }

    /**
     * "前往" opens the app's settings screen through ZFPermissionUtils; "取消" only closes the dialog.
     */
    fun showToAppSettingDialog() {
        AlertDialog.Builder(this@WRYNaviActivity)
            .setTitle("需要权限")
            .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的相关权限。")
            .setPositiveButton("前往") { dialog, which -> ZFPermissionUtils.toAppSetting(this@WRYNaviActivity) }
            .setNegativeButton("取消", null)
            .show()
    }
}

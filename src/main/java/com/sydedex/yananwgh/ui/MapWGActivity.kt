/*
 * Shows a map of one city and its thirteen sub-areas, outlining areas found by an asynchronous
 * district search and drawing a random heat map around a tapped area marker. Control runs from
 * onViewCreated into init, which starts the city search and, once the map has loaded, places
 * thirteen markers whose zIndex is their index. A marker tap starts a search for one area and sets
 * flag to that index plus one. Each result reaches hzbj, which moves the camera and parses the
 * boundary on a worker thread into polygons and, for flags 1 to 4, into one of four boundary
 * lists. It then posts initLatlng to the UI thread, which builds random points that
 * testHeatMapOverlay filters and adds as a heat layer; the shared flag field links every step.
 */
package com.sydedex.yananwgh.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Gradient
import com.amap.api.maps.model.HeatMapItem
import com.amap.api.maps.model.HeatMapLayer
import com.amap.api.maps.model.HeatMapLayerOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.WeightedLatLng
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yanan.utils.ZFThreadUtil as ThreadUtil
import com.sydedex.yananwgh.utils.MapUtils

/**
 * Registers itself as the listener of every search it starts, so the city result and every area
 * result arrive through onDistrictSearched.
 */
class MapWGActivity : ImmersionFragment(), DistrictSearch.OnDistrictSearchListener {
    /**
     * Assigned in init from the MapView; every other method reads it, so none of them may run
     * before init.
     */
    lateinit var mAMap: AMap
    /**
     * Rebuilt for each boundary ring in hzbj's worker thread, so after a search it holds only the
     * last ring drawn.
     */
    lateinit var polylineOption: PolygonOptions
    /**
     * Filled by initMarker; entry i is the marker with zIndex i and the area opened with flag i +
     * 1, and initLatlng reads it, so heat data needs the markers added first.
     */
    var latLngList: ArrayList<LatLng> = ArrayList()
    val mMapUtils: MapUtils by lazy { MapUtils() }
    /**
     * These four lists back flags 1 to 4 through boundaryList; each holds the largest ring of its
     * area's latest search and is what testHeatMapOverlay filters heat points against.
     */
    val asq: ArrayList<LatLng> = ArrayList()//区域经纬度列表
    val zcs: ArrayList<LatLng> = ArrayList()//区域经纬度列表
    val ycx: ArrayList<LatLng> = ArrayList()//区域经纬度列表
    val wqx: ArrayList<LatLng> = ArrayList()//区域经纬度列表
    /**
     * Stroke colour of an area outline, read as cityColors[flag % 13]: flags 1 to 12 take entries
     * 1 to 12, and flag 13 wraps to entry 0, gray.
     */
    var cityColors = intArrayOf(
        Color.GRAY, Color.DKGRAY, Color.LTGRAY, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
        Color.YELLOW, Color.CYAN, Color.BLUE, Color.CYAN, Color.GREEN, Color.CYAN
    )
    /**
     * Holds only the newest heat layer; earlier layers stay on the map, and the click listener
     * queries only this one.
     */
    lateinit var heatMapLayer: HeatMapLayer
    /**
     * 0 means the city, 1 to 13 an area; set by setUpMap and read later by hzbj,
     * testHeatMapOverlay and boundaryList when results arrive.
     */
    var flag = 0

    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout must contain the MapView with id map that every lifecycle method looks up.
        return inflater.inflate(R.layout.act_djh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView must receive onCreate before its map is read in init. onResume, onPause and
        // onDestroyView below forward the remaining lifecycle calls.
        requireView().findViewById<MapView>(R.id.map).onCreate(savedInstanceState)
        init()
    }

    fun init() {
        mAMap = requireView().findViewById<MapView>(R.id.map).map
        this.mAMap!!.uiSettings.setZoomControlsEnabled(false)
        mMapUtils.addCustomMap(requireContext(), mAMap)
        // The city search runs with flag 0, so its result draws the filled outline at zoom 9 and
        // starts no heat map.
        setUpMap("延安市", 0)
        // Markers wait for the map to finish loading before they are added.
        mAMap!!.setOnMapLoadedListener(object : AMap.OnMapLoadedListener {
            override fun onMapLoaded() {
                initMarker()
            }
        })
        mAMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            // A marker's zIndex is its position in latLngList, so zIndex k opens area k + 1; for
            // example zIndex 4 sets flag 5. Any zIndex outside 0 to 12 starts no search.
            override fun onMarkerClick(marker: Marker): Boolean {
                if (marker.zIndex == 0f) {
                    setUpMap("安塞区", 1)
                } else if (marker.zIndex == 1f) {
                    setUpMap("子长市", 2)
                } else if (marker.zIndex == 2f) {
                    setUpMap("延川县", 3)
                } else if (marker.zIndex == 3f) {
                    setUpMap("吴起县", 4)
                } else if (marker.zIndex == 4f) {
                    setUpMap("宝塔区", 5)
                } else if (marker.zIndex == 5f) {
                    setUpMap("志丹县", 6)
                } else if (marker.zIndex == 6f) {
                    setUpMap("黄陵县", 7)
                } else if (marker.zIndex == 7f) {
                    setUpMap("甘泉县", 8)
                } else if (marker.zIndex == 8f) {
                    setUpMap("延长县", 9)
                } else if (marker.zIndex == 9f) {
                    setUpMap("宜川县", 10)
                } else if (marker.zIndex == 10f) {
                    setUpMap("富县", 11)
                } else if (marker.zIndex == 11f) {
                    setUpMap("洛川县", 12)
                } else if (marker.zIndex == 12f) {
                    setUpMap("黄龙县", 13)
                }
                // Heat points are drawn in hzbj once the district's boundary has been parsed.
                // Returning false keeps the map's default marker click behaviour.
                return false
            }

        })
    }

    /**************************************************
     * 以下是绘制区域边界线和填充区域颜色的代码
     * 主要是用到AMap的addPolygon属性，其中定义好了颜色和区域线的粗细
     */
    fun setUpMap(name: String,num:Int) {
        // Both branches assign num, so flag always equals num afterwards; a search result still in
        // flight is then read with this new flag.
        if (name=="延安市"){
            flag=num
        }else{
            flag=num
        }
        // A new DistrictSearch is built for each call, each reporting back to this fragment.
        val districtSearch = DistrictSearch(context)
        val query = DistrictSearchQuery()
        query.setKeywords(name) //传入关键字
        // hzbj draws from districtBoundary, so boundaries must be requested here.
        query.setShowBoundary(true) //是否返回边界值
        query.setShowChild(true) // 设置查询行政区为市级和区县级；若为true，则可以搜索到市级、区县级
        districtSearch.setQuery(query) //传入参数
        districtSearch.setOnDistrictSearchListener(this) //搜索结果回调
        districtSearch.searchDistrictAsyn() //开始搜索
    }

    /**
     * 设置马克位置
     */
    fun initMarker() {
        // Thirteen positions in the same order as the area names in the marker click listener.
        latLngList.add(LatLng(36.864410, 109.325341))
        latLngList.add(LatLng(37.192070, 109.555968))
        latLngList.add(LatLng(36.882066, 110.130314))
        latLngList.add(LatLng(36.924852, 108.086976))
        latLngList.add(LatLng(36.596291, 109.490690))
        latLngList.add(LatLng(36.823031, 108.768898))
        latLngList.add(LatLng(35.580165, 109.262469))
        latLngList.add(LatLng(36.277729, 109.349610))
        latLngList.add(LatLng(36.578306, 110.012961))
        latLngList.add(LatLng(36.050391, 110.175537))
        latLngList.add(LatLng(35.996495, 109.384136))
        latLngList.add(LatLng(35.762133, 109.435712))
        latLngList.add(LatLng(35.583276, 109.835020))
        for (district in 0 until latLngList.size) {
            layoutInflater.inflate(R.layout.item_view_three, null)

            val options = MarkerOptions()
            options.position(latLngList[district])
            options.anchor(0.5.toFloat(), 0.5.toFloat())
            // zIndex carries the list index to the click listener, so reordering these positions
            // changes which area each marker opens.
            options.zIndex(district.toFloat())
            options.draggable(true)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.gj))
            mAMap?.addMarker(options)
        }
    }


    //创建热力数据
    fun initLatlng(district: Int) {
        // Holds 500 points; all are filled below, so none stays null.
        val latLngArray= arrayOfNulls<LatLng>(500)
        val latitude=latLngList[district].latitude
        val longitude=latLngList[district].longitude
        for (i in 0..499) {
            // 生成随机的纬度和经度偏移值
            val randomLatOffset = Math.random() * 0.5 - 0.25
            val randomLonOffset = Math.random() * 0.5 - 0.25
            // 计算偏移值后的经纬度
            val newLatitude = latitude + randomLatOffset
            val newLongitude = longitude + randomLonOffset
            // 将经纬度添加到结果数组
            latLngArray[i] = LatLng(newLatitude, newLongitude)
        }
        // district is passed on only to pick the heat colour.
        testHeatMapOverlay(latLngArray,district)
    }

    //绘制热力图
    fun testHeatMapOverlay(latlngs: Array<LatLng?>,district: Int) {
        // Entries left null are dropped by filterNotNull later; flags 5 to 13 fill none, so their
        // layer gets no points.
        var list = arrayOfNulls<WeightedLatLng>(latlngs.size)
        if (flag == 1) {
            for ((i,item) in latlngs.withIndex()) {
                // Integer division makes i / 30 == 0 true only for i from 0 to 29, so at most 30
                // of the 500 points are tested here, and 40 in the branches below.
                if (i / 30 == 0) {
                    // asq was filled by hzbj before it posted this call, so the test uses the
                    // current boundary.
                    if (mMapUtils.ptInPolygon(item!!, asq)) {
                        list[i] = WeightedLatLng(item)
                    }
                }
            }
        } else if (flag == 2) {
            for ((i,item) in latlngs.withIndex()) {
                if (i / 40 == 0) {
                    if (mMapUtils.ptInPolygon(item!!, zcs)) {
                        list[i] = WeightedLatLng(item)
                    }
                }
            }
        }else if (flag == 3) {
            for ((i,item) in latlngs.withIndex()) {
                if (i / 40 == 0) {
                    if (mMapUtils.ptInPolygon(item!!, ycx)) {
                        list[i] = WeightedLatLng(item)
                    }
                }
            }
        }else if (flag == 4) {
            for ((i,item) in latlngs.withIndex()) {
                if (i / 40 == 0) {
                    if (mMapUtils.ptInPolygon(item!!, wqx)) {
                        list[i] = WeightedLatLng(item)
                    }
                }
            }
        }
        //渐变色
        var colors = IntArray(1)
        // The gradient has one colour; district 12, flag 13, matches no branch and the colour
        // stays 0.
        when(district){
            0,3,6,9->{
                colors[0]=Color.parseColor("#F3DA66")
            }
            1,4,7,10->{
                colors[0]=Color.parseColor("#6E9FED")
            }
            2,5,8,11->{
                colors[0]=Color.parseColor("#90EF84")
            }
            else->{}
        }
        // A single stop at 0 pairs with the single colour above.
        val startPoints = floatArrayOf(0.0f)

        //得到渐变对象
        val gradient = Gradient(colors, startPoints)
        val builder = HeatMapLayerOptions()
        builder.weightedData(list.filterNotNull())
        builder.gradient(gradient)
        builder.size(6000f)
        builder.gap(100f)
        //设置缩放比例上下限
        builder.minZoom(5f)
        builder.maxZoom(19f)
        builder.opacity(0.8f) //透明度
        builder.type(1) //设置热力图类型
        builder.zIndex(1f) //通过zIndex来控制图层的前后顺序，值越大，显示层次越靠上。

        //把热力图layer添加到地图上
        heatMapLayer=this.mAMap!!.addHeatMapLayer(builder)

        //添加热力图单击事件
        mAMap!!.setOnMapClickListener(object : AMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng?) {
                if (heatMapLayer != null && mAMap != null && latLng != null) {
                    // A null item means the tapped point has no heat entry in this layer.
                    val item: HeatMapItem? = heatMapLayer.getHeatMapItem(latLng)
                    if (item != null) {
                        //使用动画移动距离，查看单个热力中心点
                        mAMap!!.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    latLng, 10f, 0f,
                                    0f
                                )
                            ), 200, null
                        )
                        Log.e("msg", "热力中心===" + item.center)
                    } else {
                        // Duration 0 equals Toast.LENGTH_SHORT.
                        Toast.makeText(context, "未找到热力信息", 0).show()
                    }
                }
            }

        })
    }


    override fun onDistrictSearched(districtResult: DistrictResult?) {
        // A null result throws here rather than returning.
        hzbj(districtResult!!)
    }

    fun hzbj(districtResult: DistrictResult) {
        // With no district list nothing is drawn and no heat map follows.
        if (districtResult.district == null) {
            return
        }
        Log.e("msg", "返回值=" + districtResult.toString())
        // Drawing happens only when errorCode is 1000; a result with any other code returns
        // without a message.
        if (districtResult.aMapException != null && districtResult.aMapException.errorCode == 1000) {
            // Only the first matching district is used.
            val item = districtResult.district[0]
            if (item != null) {
                val latPoint = item.center
                if (null != latPoint) {
                    // The city is shown at zoom 9 and a single area at zoom 11.
                    if (flag == 0) {
                        mAMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    latPoint.latitude,
                                    latPoint.longitude
                                ), 9f
                            )
                        )
                    } else {
                        mAMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    latPoint.latitude,
                                    latPoint.longitude
                                ), 11f
                            )
                        )
                    }

                    /**
                     * 在单独的线程中解析当前行政区的边界数据并绘制多边形
                     */
                    ThreadUtil.getInstance().execute {
                        // Each string in districtBoundary is one ring of the area's outline.
                        val districtBoundary = item.districtBoundary()
                        if (districtBoundary == null || districtBoundary.size == 0) {
                            //没有数据就直接return
                            return@execute
                        }
                        // Clearing first makes this search replace the list's old ring; for flag 0
                        // and flags 5 to 13 boundaryList is null and the calls are skipped.
                        boundaryList()?.clear()
                        for (boundary in districtBoundary) {
                            val polygonStr = boundary.split(";".toRegex()).toTypedArray()
                            // With rings of 120 and 80 points, the first gives 120 > 0 and fills
                            // the list, the second gives 80 > 120, false, so it is drawn but not
                            // stored; on equal sizes the earlier ring stays.
                            val record = polygonStr.size > (boundaryList()?.size ?: 0)
                            if (record) boundaryList()?.clear()
                            //每个面的坐标点之间用“;”进行分割
                            polylineOption = PolygonOptions()
                            var last: LatLng? = null
                            var isFirst = true //是否为第一个点
                            for (str in polygonStr) { //获取当前面的坐标
                                val lat = str.split(",".toRegex())
                                    .toTypedArray() //每个点以“,”进行分割，其中第一个值是经度、第二个值是纬度
                                // Only the ring with the most points is kept in the list. Flags
                                // other than 1 to 4 are drawn but not recorded.
                                if (record) {
                                    boundaryList()?.add(LatLng(lat[1].toDouble(), lat[0].toDouble()))//向边界数组中添加数据
                                }
                                if (isFirst) { //获取第一个点坐标
                                    isFirst = false
                                    last = LatLng(lat[1].toDouble(), lat[0].toDouble())
                                }
                                //LatLng的第一个参数是纬度，第二个参数是经度
                                polylineOption.add(LatLng(lat[1].toDouble(), lat[0].toDouble()))
                            }
                            // Repeating the first point closes the outline.
                            if (last != null) {
                                polylineOption.add(last) //把第一个点坐标赋值给当前面的最后一个坐标，这样与第一个点有一个线
                            }
                            // The city outline gets a translucent green fill, while area outlines
                            // are stroke only.
                            if (flag == 0) { //市级边界带填充色
                                polylineOption.strokeWidth(10f)
                                    .strokeColor(Color.argb(100, 68, 182, 143))
                                    .fillColor(Color.argb(75, 119, 254, 208))
                            } else { //区县边界不绘制填充色
                                polylineOption.strokeWidth(10f)
                                    .strokeColor(cityColors[flag % cityColors.size]) //设置线的颜色
                                    .fillColor(Color.TRANSPARENT) //多边形不填充
                            }
                            // Every search adds its polygons; outlines from earlier searches stay
                            // on the map.
                            mAMap!!.addPolygon(polylineOption)
                        }
                        // Heat points are drawn once the boundary lists are filled. flag is
                        // zIndex + 1 of the tapped marker, so flag - 1 is its index in latLngList.
                        if (flag != 0) {
                            val district = flag - 1
                            // activity is null once the fragment is detached, and then no heat map
                            // is drawn.
                            activity?.runOnUiThread { initLatlng(district) }
                        }
                    }
                } else if (districtResult.aMapException != null) {
                    Toast.makeText(
                        context,
                        districtResult.aMapException.errorCode.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Returns the same list object each time for a given flag, so clears and adds in hzbj all
     * reach one list.
     */
    private fun boundaryList(): ArrayList<LatLng>? = when (flag) {
        1 -> asq
        2 -> zcs
        3 -> ycx
        4 -> wqx
        else -> null
    }

    override fun onResume() {
        super.onResume()
        // The MapView is looked up on each lifecycle call rather than kept in a field.
        requireView().findViewById<MapView>(R.id.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map).onPause()
    }

    override fun onDestroyView() {
        // Forwards destruction to the MapView after the onCreate sent in onViewCreated.
        requireView().findViewById<MapView>(R.id.map).onDestroy()
        super.onDestroyView()
    }
}

/*
 * Shows water-quality monitoring stations on an AMap map with a district outline, a station info
 * panel and a four-button tool bar. onViewCreated loads the station list into dataList and draws
 * one quality-coloured marker per station, keeping each Marker in szListData under its dataList
 * index and storing index+1 as the marker period. Tapping a marker, or receiving a matching
 * MAPMessage, runs InitOrOnClickMarker, which swaps the selected marker's icon, restores the
 * previous one through beforeIndex, fills the panel and loads the latest reading into waterinfo.
 * Readings are coloured against limits that getXz fills in asynchronously, and the warn-count
 * request rebuilds the tool bar.
 */
package com.sydedex.yananwgh.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R
import com.sydedex.yanan.utils.ZFThreadUtil as ThreadUtil
import com.sydedex.yananwgh.activity.DQWarnListActivity
import com.sydedex.yananwgh.activity.WaterMapDetailsActivity
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity
import com.sydedex.yananwgh.adapter.MapBtnItemAdapter
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.OaMainList
import com.sydedex.yananwgh.bean.WaterDwData
import com.sydedex.yananwgh.bean.WaterInfosData
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the marker-click and district-search callbacks itself, and registers itself as the
 * listener for both in setAMapListener and setUpMap.
 */
class SZMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener,
    DistrictSearch.OnDistrictSearchListener {

    /**
     * Requests dark status-bar text for this screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Index into dataList of the selected station, set from the tapped marker's period minus one;
     * it is 0 until a marker is chosen, and the panel click reads dataList at this index.
     */
    var mn = 0;//位置

    /**
     * Inflated in onCreateView; the fragment forwards onCreate, onResume, onSaveInstanceState and
     * onDestroy to this map view.
     */
    lateinit var custom_map_view: TextureMapView
    var root: View? = null
    lateinit var mContext: Context
    /**
     * Set in initMap, which must run before setAMapListener and any marker code because they all
     * read this lateinit property.
     */
    lateinit var aMap: AMap
    /**
     * Created on first use by the Retrofit helper; every request made through it is called from a
     * coroutine launched on Dispatchers.Main.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Reassigned for every boundary ring in onDistrictSearched, so each ring becomes a separate
     * polygon.
     */
    lateinit var polylineOption: PolygonOptions
    val mMapUtils by lazy {
        MapUtils()
    }
    /**
     * Sent as the "type" extra to both the search list and the warning list activities.
     */
    var zdgs_class =
        "水质"
    /**
     * Built on first use with mContext, so it may only be touched after onAttach; initIconItem,
     * the map click listener and InitOrOnClickMarker all push pictureData into it.
     */
    val iconadapter by lazy {
        MapBtnItemAdapter(mContext!!)
    }
    /**
     * Tool-bar items in fixed order: 0 map type, 1 search, 2 legend, 3 warning. The click handler
     * switches on these positions and reads each item's name to know its current toggle state. The
     * list is empty until getWaterWarnCount succeeds.
     */
    var pictureData = ArrayList<OaMainList>()
    var isClickTl = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_water_quality, container, false)
        custom_map_view = root!!.findViewById(R.id.water_map_view)
        // The map view must receive savedInstanceState here before initMap reads its map.
        custom_map_view.onCreate(savedInstanceState)
        return root
    }


    /**
     * initMap runs first because setAMapListener and the marker code use aMap. The network and
     * search calls that follow finish in any order, so a reading can be coloured before getXz has
     * stored the limits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
        //设置监听
        setAMapListener()
        getWzListData()
        //绘制延安
        setUpMap("延安市")
        //获取预警数量
        getWaterWarnCount()
        //获取水质指标
        getXz()
    }

    /**
     * Starts an asynchronous district search for the keyword, asking for the boundary and child
     * districts; the result arrives in onDistrictSearched, which draws the outline polygons.
     */
    private fun setUpMap(address: String) {
        val districtSearch = DistrictSearch(context)
        //设置搜索条件
        val query = DistrictSearchQuery()
        query.keywords = address
        //返回边界值
        query.isShowBoundary = true
        query.isShowChild = true
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn()
    }


    // 初始化地图
    fun initMap() {
        // Hides the zoom buttons, applies the custom style from MapUtils, then animates over 1000
        // ms to Constants.YANAN at zoom 9 with no tilt or bearing.
        aMap = custom_map_view.map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(mContext, aMap)
        val cameraUpdate =
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN, 9f, 0f,
                    0f
                )
            )
        aMap.animateCamera(cameraUpdate, 1000, null)
    }

    /**
     * Rebuilds the four tool-bar items with warncount on the warning button and installs a new
     * click listener. Because the list starts from the default labels, every call puts the
     * map-type and legend buttons back to their first state.
     */
    fun initIconItem(warncount: String) {
        pictureData.clear()
        pictureData.add(
            OaMainList(
                R.drawable.map_weixing,
                "卫星", ""
            )
        )
        pictureData.add(
            OaMainList(
                R.drawable.map_search,
                "搜索",
                ""
            )
        )
        pictureData.add(
            OaMainList(
                R.drawable.map_tlw,
                "图例隐",
                ""
            )
        )
        pictureData.add(
            OaMainList(
                R.drawable.map_warn,
                "预警",
                warncount
            )
        )
        iconadapter.setData(pictureData)
        val iconview = requireView().findViewById(R.id.wz_icon_recycler) as RecyclerView
        iconview.adapter = iconadapter
        iconadapter.setOnClickListener(object : MapBtnItemAdapter.OnClickListener {
            override fun onclick(position: Int) {
                Log.e(
                    "TAG",
                    "initIconItem: " + pictureData!!.toString()
                )
                // Actions run only when ClickUtils.isFastClick() returns true, but the adapter is
                // refreshed at the end of the handler either way.
                if (ClickUtils.isFastClick()) {
                    when (position) {
                        0 -> {
                            // The label holds the toggle state: "卫星" means the map is in standard
                            // mode, so this switches to satellite and relabels the button "标准".
                            if (pictureData!![position].name == "卫星") {
                                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                                pictureData!![position] =
                                    OaMainList(
                                        R.drawable.map_biaozhun,
                                        "标准",
                                        ""
                                    )
                            } else {
                                aMap.mapType = AMap.MAP_TYPE_NORMAL
                                // Switching back to the normal type re-applies the custom map
                                // style through MapUtils.
                                mMapUtils.addCustomMap(mContext, aMap)
                                pictureData!![position] =
                                    OaMainList(
                                        R.drawable.map_weixing,
                                        "卫星",
                                        ""
                                    )
                            }
                        }
                        1 -> {
                            val intent = Intent(mContext, ZDGSSearchListActivity().javaClass)
                            intent.putExtra("type", zdgs_class)
                            startActivity(intent)
                        }
                        2 -> {
                            // The station panel is hidden before either legend state is shown.
                            requireView().findViewById<ConstraintLayout>(R.id.sz_item_view)
                                .visibility = View.GONE
                            // Showing the legend image hides the refresh button and hiding it
                            // brings refresh back, so through this button the two are never
                            // visible together.
                            if (pictureData!![position].name == "图例隐") {
                                pictureData!![position] =
                                    OaMainList(
                                        R.drawable.map_tly,
                                        "图例显",
                                        ""
                                    )
                                requireView().findViewById<ImageView>(R.id.img_sz_tl).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.sz_refresh).visibility =
                                    View.GONE
                            } else {
                                pictureData!![position] =
                                    OaMainList(
                                        R.drawable.map_tlw,
                                        "图例隐",
                                        ""
                                    )
                                requireView().findViewById<ImageView>(R.id.img_sz_tl).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.sz_refresh).visibility =
                                    View.VISIBLE
                            }
                        }
                        3 -> {
                            val intent =
                                Intent(mContext, DQWarnListActivity().javaClass)
                            intent.putExtra("type", zdgs_class)
                            startActivity(intent)
                        }
                    }
                }
                // Pushes the possibly replaced items back so the adapter redraws the new label and
                // icon.
                iconadapter!!.setData(pictureData!!)
                iconadapter!!.notifyDataSetChanged()
            }

        })
    }

    /**
     * Needs both aMap and the inflated view, so it is called after initMap from onViewCreated.
     */
    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        requireView().findViewById<View>(R.id.close_sz_mb).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if (ClickUtils.isFastClick()) {
                    requireView().findViewById<ConstraintLayout>(R.id.sz_item_view).visibility =
                        View.GONE
                }
            }

        })
        // Hides the panel, recentres over 400 ms, then rebuilds all map content from the server.
        requireView().findViewById<ImageView>(R.id.sz_refresh).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if (ClickUtils.isFastClick()) {
                    requireView().findViewById<ConstraintLayout>(R.id.sz_item_view).visibility =
                        View.GONE
                    //回到中心位 置
                    val cameraUpdate =
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                Constants.YANAN, 9f, 0f,
                                0f
                            )
                        )
                    aMap.animateCamera(cameraUpdate, 400, null)
                    // clear() removes every marker and polygon, including the selected one;
                    // szListData keeps its keys and getWzListData overwrites them index by index
                    // as the new markers are added.
                    aMap.clear()
                    getWzListData()
                    //绘制延安
                    setUpMap("延安市")
                }
            }

        })
        // Hides the panel without the fast-click check used by the other buttons.
        requireView().findViewById<ImageView>(R.id.sz_img_sl).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                requireView().findViewById<ConstraintLayout>(R.id.sz_item_view).visibility =
                    View.GONE
            }

        })
        requireView().findViewById<ConstraintLayout>(R.id.sz_item_view).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                //去详细参数页面
                if (ClickUtils.isFastClick()) {
                    // Opens the detail page only after a history request has stored waterinfo;
                    // each text field falls back to "暂无数据" when null or empty, while lng and lat
                    // are passed unchanged.
                    if (dataList[mn] != null && ::waterinfo.isInitialized) {
                        //跳转详细参数
                        val content = WaterDetailsContent(
                            if (dataList[mn].mnname.isNullOrEmpty()) "暂无数据" else dataList[mn].mnname,
                            if (dataList[mn].property.isNullOrEmpty()) "暂无数据" else dataList[mn].property,
                            dataList[mn].lng,
                            dataList[mn].lat,
                            if (dataList[mn].mn.isNullOrEmpty()) "暂无数据" else dataList[mn].mn,
                            if (dataList[mn].address.isNullOrEmpty()) "暂无数据" else dataList[mn].address,
                        )
                        val bundle = Bundle()
                        bundle.putSerializable("data", content)
                        bundle.putSerializable("waterinfo", waterinfo)
                        val intent = Intent(mContext!!, WaterMapDetailsActivity().javaClass)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }
            }

        })
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener{
            override fun onMapClick(lng: LatLng?) {
                // A map tap resets the legend button and hides the legend image. sz_refresh keeps
                // its current state. pictureData is empty until the warn count has arrived.
                if (pictureData.size > 2) pictureData!![2] = OaMainList(
                    R.drawable.map_tlw,
                    "图例隐",
                    ""
                )
                iconadapter!!.setData(pictureData!!)
                iconadapter!!.notifyDataSetChanged()
                requireView().findViewById<ImageView>(R.id.img_sz_tl).visibility = View.GONE
            }

        })
    }

    //数据列表
    val dataList: ArrayList<WaterDwData> = ArrayList()

    fun getWzListData() {
        dataList.clear()
        // The scope is not tied to the fragment's lifecycle, so the request keeps running if the
        // view is destroyed; the activity check below only guards the error toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterWzLive()
                if (bean.code == 0) {
                    dataList.addAll(bean.data)
                    for (i in 0 until dataList!!.size) {
                        val latLng = LatLng(dataList!!.get(i).lat.toDouble(), dataList!!.get(i).lng.toDouble())
                        setWzCustomMarker(latLng, dataList!!.get(i).quality, i)
                    }
                } else {
                    Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                // The error toast is skipped once the fragment has no activity.
                if (activity != null) {
                    Toast.makeText(
                        mContext,
                        RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    /**
     * Last marker added by any method here; szListData is the per-station record.
     */
    lateinit var marker: Marker
    /**
     * Maps each dataList index to the marker currently drawn for it, either its quality marker or
     * the selected-icon marker; InitOrOnClickMarker removes markers through this map before
     * replacing them.
     */
    val szListData = HashMap<Int, Marker>()

    /**
     * Renders item_map_view_two as the icon with a background chosen from the quality code,
     * falling back to mp_water for any other value. period carries position+1 so a click can
     * recover the index: position 0 is stored as period 1 and read back as mn 0. zIndex 1 keeps
     * these below the selected marker at 4.
     */
    fun setWzCustomMarker(latLng: LatLng, quality: String, position: Int) {
        val view = requireActivity().layoutInflater.inflate(R.layout.item_map_view_two, null)
        val img = view.findViewById<ImageView>(R.id.img_bg_two)
        when (quality) {
            "\u2160" -> img.background = resources.getDrawable(R.drawable.shui3)
            "\u2161" -> img.background = resources.getDrawable(R.drawable.shui7)
            "\u2162" -> img.background = resources.getDrawable(R.drawable.shui3)
            "\u2163" -> img.background = resources.getDrawable(R.drawable.shui6)
            "\u2164" -> img.background = resources.getDrawable(R.drawable.shui4)
            "劣\u2164" -> img.background = resources.getDrawable(R.drawable.shui5)
            else -> img.background = resources.getDrawable(R.drawable.mp_water)
        }
        val options = MarkerOptions()
        options.anchor(0.5f, 0.5f)
        options.position(latLng)
        options.title("wz")
        options.zIndex(1f)
        options.period(position + 1)
        options.draggable(true)

        options.icon(BitmapDescriptorFactory.fromView(view))
        options.isFlat = true
        marker = aMap.addMarker(options)
        // Overwrites any marker stored under the same index without removing that marker from the
        // map.
        szListData.put(position, marker)
    }

    /**
     * dataList index of the currently highlighted station, -1 before the first selection;
     * szListData has no key -1, so the restore step is skipped on the first click.
     */
    var beforeIndex = -1
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker != null) {
            InitOrOnClickMarker(clickedMarker!!)
        }
        // Returning true tells AMap the click has been consumed.
        return true
    }

    /**
     * Centres on the marker at the current zoom, resets the legend button and image as the map
     * click does, and shows refresh. It then restores the previous station's quality marker and
     * replaces the clicked one with map_select. Example: tapping index 3 then 5, the first call
     * skips the restore (beforeIndex -1) and highlights 3; the second redraws 3 with its quality
     * icon, highlights 5 and sets beforeIndex to 5. Tapping the same station twice restores it and
     * highlights it again.
     */
    fun InitOrOnClickMarker(clickedMarker: Marker) {
        val latlanT: LatLng = clickedMarker.position
        val zoom = aMap.cameraPosition.zoom
        val cameraUpdate =
            CameraUpdateFactory.newCameraPosition(CameraPosition(latlanT, zoom, 0f, 0f))
        aMap.animateCamera(cameraUpdate, 300, null)
        // Same legend reset as the map click; pictureData has no index 2 before the warn count has
        // loaded.
        if (pictureData.size > 2) pictureData!![2] = OaMainList(
            R.drawable.map_tlw,
            "图例隐",
            ""
        )
        iconadapter!!.setData(pictureData!!)
        iconadapter!!.notifyDataSetChanged()
        requireView().findViewById<ImageView>(R.id.img_sz_tl).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.sz_refresh).visibility = View.VISIBLE
        addGrowMarker(clickedMarker)
        // period was set to index+1, so this recovers the dataList index.
        mn = clickedMarker.period - 1
        if (szListData[beforeIndex] != null) {
            szListData[beforeIndex]!!.remove()
            val latLng = LatLng(
                dataList!!.get(beforeIndex!!).lat.toDouble(),
                dataList!!.get(beforeIndex!!).lng.toDouble()
            )
            // setWzCustomMarker also stores the new quality marker in szListData[beforeIndex].
            setWzCustomMarker(latLng, dataList!!.get(beforeIndex!!).quality, beforeIndex!!)
        }
        if (szListData[mn] != null) {
            szListData[mn]!!.remove()
            val options = MarkerOptions()
            options.anchor(0.5f, 0.5f)
            options.position(clickedMarker.position)
            options.zIndex(4f)
            options.period(mn + 1)
            options.draggable(true)
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_select))
            options.isFlat = true
            marker = aMap!!.addMarker(options)
            szListData[mn] = marker
            beforeIndex = mn
        }
        // Shows the panel with the station name and loads the latest reading for this station's mn
        // code.
        requireView().findViewById<ConstraintLayout>(R.id.sz_item_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.szdmmc).text = dataList!!.get(mn).mnname
        getXXWzListData(dataList!!.get(mn).mn)
    }

    /**
     * Set only when a history request returns at least one record; the panel click checks
     * isInitialized before reading it.
     */
    lateinit var waterinfo: WaterInfosData
    /**
     * Requests history for one station with "1" as the second argument. On code 0 all seven panel
     * fields are reset to "--" first, so an empty result shows placeholders instead of the
     * previous station's values. The loop body reads bean.data[0], stores it in waterinfo and
     * writes its time and readings. Missing readings are passed as the text "null", which the
     * style helpers turn into "--".
     */
    fun getXXWzListData(stationcode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterWzHistory(stationcode, "1")
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.water_time_op).text = "--"
                    requireView().findViewById<TextView>(R.id.water_ph).text = "--"
                    requireView().findViewById<TextView>(R.id.water_ad_pl).text = "--"
                    requireView().findViewById<TextView>(R.id.water_zl_pl).text = "--"
                    requireView().findViewById<TextView>(R.id.water_zd_pl).text = "--"
                    requireView().findViewById<TextView>(R.id.water_rjy_pl).text = "--"
                    requireView().findViewById<TextView>(R.id.za_num).text = "--"
                    for (i in 0 until bean.data.size) {
                        waterinfo = bean.data.get(0);
                        Log.e("TAG", "getXXWzListData: " + waterinfo.toString())
                        requireView().findViewById<TextView>(R.id.water_time_op).text =
                            waterinfo.MONITORTIME
                        var ph =
                            if (waterinfo.PH.isNullOrEmpty()) "null" else waterinfo.PH
                        // PH is the only reading checked against a range, phXz to phmax.
                        textColorPHStyle(
                            ph,
                            requireView().findViewById<TextView>(R.id.water_ph),
                            phXz,
                            phmax
                        )
                        textColorStyle(
                            if (waterinfo.AD.isNullOrEmpty()) "null" else waterinfo.AD,
                            requireView().findViewById<TextView>(R.id.water_ad_pl),
                            adXz
                        )
                        textColorStyle(
                            if (waterinfo.ZL.isNullOrEmpty()) "null" else waterinfo.ZL,
                            requireView().findViewById<TextView>(R.id.water_zl_pl),
                            zlXz
                        )
                        textColorStyle(
                            if (waterinfo.ZD.isNullOrEmpty()) "null" else waterinfo.ZD,
                            requireView().findViewById<TextView>(R.id.water_zd_pl),
                            zdqXz
                        )
                        textColorRJYStyle(
                            if (waterinfo.RJY.isNullOrEmpty()) "null" else waterinfo.RJY,
                            requireView().findViewById<TextView>(R.id.water_rjy_pl),
                            rjyXz
                        )
                        textColorStyle(
                            if (waterinfo.GMSYZS
                                    .isNullOrEmpty()
                            ) "null" else waterinfo.GMSYZS,
                            requireView().findViewById<TextView>(R.id.za_num),
                            gmsjXz
                        )
                    }
                } else {
                    Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                if (activity != null) {
                    Toast.makeText(
                        mContext,
                        RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    //PH值设置
    fun textColorPHStyle(value: String?, textview: TextView, xzvalue: Double, xzmaxvalue: Double) {
        // Green #54BF57 when the value lies within xzvalue..xzmaxvalue inclusive, red #FF6552
        // otherwise; with bounds 6.0 and 9.0, "7.2" is green and "9.5" red. The text "null" shows
        // "--" in green. Values are parsed with toFloat, so non-numeric text throws into the
        // caller's catch.
        if (value.equals("null")) {
            textview.text = "--"
            textview.setTextColor(Color.parseColor("#54BF57"))
        } else {
            textview.text = value
            if (value!!.toFloat() >= xzvalue.toFloat() && value.toFloat() <= xzmaxvalue.toFloat()) {
                textview.setTextColor((Color.parseColor("#54BF57")))
            } else {
                textview.setTextColor((Color.parseColor("#FF6552")))
            }
        }
    }

    //溶解氧
    fun textColorRJYStyle(value: String?, textview: TextView, xzvalue: Double) {
        // The reverse of textColorStyle: a value at or above xzvalue is green and one below is
        // red; with limit 5.0, "6.1" is green and "4.0" red.
        if (value.equals("null")) {
            textview.text = "--"
            textview.setTextColor(Color.parseColor("#54BF57"))
        } else {
            textview.text = value!!
            if (value.toFloat() >= xzvalue.toFloat()) {
                textview.setTextColor((Color.parseColor("#54BF57")))
            } else {
                textview.setTextColor((Color.parseColor("#FF6552")))
            }
        }
    }

    //其他指标设置
    fun textColorStyle(value: String?, textview: TextView, xzvalue: Double) {
        // A value at or below xzvalue is green and one above is red; with limit 1.0, "1.0" is
        // green and "1.2" red. The text "null" shows "--" in green.
        if (value.equals("null")) {
            textview.text = "--"
            textview.setTextColor(Color.parseColor("#54BF57"))
        } else {
            textview.text = value!!
            if (value.toFloat() <= xzvalue.toFloat()) {
                textview.setTextColor((Color.parseColor("#54BF57")))
            } else {
                textview.setTextColor((Color.parseColor("#FF6552")))
            }
        }
    }

    /**
     * All limits are 0.0 until getXz succeeds, so a reading coloured before then is compared with
     * zero; for example, any positive value turns red in textColorStyle.
     */
    var rjyXz = 0.0//溶解氧
    var gmsjXz = 0.0//高锰酸钾
    var adXz = 0.0//氨氮
    var phXz = 0.0//PH
    var phmax = 0.0//PH
    var zlXz = 0.0//总磷
    var zdqXz = 0.0//总氮

    /**
     * Stores stand3 as the single limit for most indicators, and ph stand1 and stand2 as the lower
     * and upper PH bounds. A failure shows a toast and leaves the previous limits in place; unlike
     * the station requests, this toast has no activity check.
     */
    fun getXz() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getStandard()
                if (bean.code == 0) {
                    rjyXz = bean.data.rjy.stand3
                    adXz = bean.data.ad.stand3
                    gmsjXz = bean.data.gmsj.stand3
                    phmax = bean.data.ph.stand2
                    phXz = bean.data.ph.stand1
                    zlXz = bean.data.zl.stand3
                    zdqXz = bean.data.zd.stand3
                } else {
                    Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                Toast.makeText(
                    mContext,
                    RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only delegates to startGrowAnimation.
     */
    fun addGrowMarker(growMarker: Marker) {
        startGrowAnimation(growMarker)
    }

    /**
     * 设置 marker 动效动画，动画效果为从无到有
     */
    fun startGrowAnimation(growMarker: Marker) {
        // Both axes grow from 0 to full size at a constant rate.
        val animation = ScaleAnimation(0F, 1f, 0F, 1f)
        animation.interpolator = LinearInterpolator()
        // 整个移动所需要的时间
        animation.duration = 600
        growMarker.setAnimation(animation)
        // 开始动画
        growMarker.startAnimation()
    }

    /**
     * Registration happens here, and again in onResume if it is missing, and is undone only in
     * onDestroy, so events, including the sticky MAPMessage, keep arriving while the fragment is
     * stopped.
     */
    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        custom_map_view.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        custom_map_view.onSaveInstanceState(outState)
    }

    /**
     * The map view is destroyed together with the fragment's view; onCreateView creates a new one
     * if the view is rebuilt.
     */
    override fun onDestroyView() {
        custom_map_view.onDestroy()
        super.onDestroyView()
    }

    /**
     * Treats errorCode 1000 as success and uses only the first matching district. Boundary parsing
     * and polygon adding run on the ThreadUtil executor, not on the callback thread.
     */
    override fun onDistrictSearched(result: DistrictResult?) {
        if (result != null && result.district != null) {
            if (result != null && result.aMapException != null && result.aMapException.errorCode == 1000) {
                val item: DistrictItem? =
                    result.district[0] //getDistrict()得到的是一个数组，因为在搜索设置关键字时可能有相同名称的行政区，
                //此处取第一个
                if (item != null) {
                    if (item!!.center != null) {//中心点可能为null
                        ThreadUtil.getInstance().execute {
                            val bounds: Array<String> = item!!.districtBoundary()
                            if (bounds == null || bounds.size == 0) {
                                return@execute
                            }
                            // Each boundary string is one ring of "lng,lat" pairs separated by
                            // ";"; this loop variable shadows the district item.
                            for (item in bounds) {
                                var isFirst: Boolean = true
                                var firstLatLong: LatLng? = null
                                //将字符串转换为地图所需的经纬度
                                val pointsStr: Array<String> = item.split(";".toRegex()).toTypedArray()
                                polylineOption = PolygonOptions()
                                var i = 0
                                for (str in pointsStr) {

                                    // i is incremented before the test, so only every 20th point
                                    // is kept: with 45 points, points 20 and 40 become vertices
                                    // and point 20 is added again at the end to close the ring. A
                                    // ring with fewer than 20 points yields no vertices.
                                    if ((++i) % 20 == 0) {
                                        val loc = str.split(",").toTypedArray()
                                        if (isFirst) {
                                            // Each pair is longitude first, so loc[1] is the
                                            // latitude.
                                            firstLatLong = LatLng(
                                                loc[1].toDouble(),
                                                loc[0].toDouble()
                                            )
                                            isFirst = false
                                        }
                                        polylineOption.add(LatLng(loc[1].toDouble(), loc[0].toDouble()))
                                    }
                                }
                                if (firstLatLong != null) {
                                    polylineOption.add(firstLatLong)
                                }
                                // Semi-transparent green outline and fill, applied to each ring's
                                // polygon.
                                polylineOption.strokeWidth(10f)
                                    .strokeColor(Color.argb(100, 68, 182, 143))
                                    .fillColor(Color.argb(25, 119, 254, 208))
                                aMap.addPolygon(polylineOption)
                            }
                        }
                    } else if (result.aMapException != null) {
                        Toast.makeText(context, result.aMapException.errorCode.toString(), 0).show()
                    }
                }
            }
        }
    }

    /**
     * Starts a plain thread that sleeps 10 s and then requests the warn count, repeating until
     * interrupted. An interrupt during sleep sets the flag again, so one more request runs before
     * the loop ends. Each successful request rebuilds the tool bar through initIconItem.
     */
    fun AutoUpdateWaterWarnCount() {
        val updateCountTime = Thread {
            while (!Thread.currentThread().isInterrupted) {
                try {
                    Thread.sleep(10000)  //设置暂停的时间 10 秒
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
                getWaterWarnCount()
            }
        }
        updateCountTime.start()
    }

    /**
     * On code 0 passes JYTYJSL to initIconItem as the warning button's count, which also resets
     * both toggle buttons.
     */
    fun getWaterWarnCount() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWaterWarnCount()
                if (bean.code == 0) {
                    initIconItem(bean.data.JYTYJSL)
                } else {
                    Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                Toast.makeText(
                    mContext,
                    RxExceptionUtil.exceptionHandler(t.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sticky, so the last posted MAPMessage is also delivered when onStart registers; POSTING runs
     * it on the poster's thread. It looks for the station whose mn equals event.position, and if
     * dataList has not loaded yet nothing matches. The matching station gets a marker with period
     * index+1, stored in szListData, and InitOrOnClickMarker then highlights it and opens the
     * panel as a tap would.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun messageEventBus(event: MAPMessage) {
        for (index in 0 until dataList!!.size) {
            if (dataList!!.get(index).mn == event.position) {
                val options = MarkerOptions()
                options.anchor(0.5f, 0.5f)
                options.position(
                    LatLng(
                        dataList!!.get(index!!).lat.toDouble(),
                        dataList!!.get(index).lng.toDouble()
                    )
                )
                options.period(index + 1)
                options.zIndex(2f)
                options.draggable(true)
                // The icon is rendered from the fragment's root view; InitOrOnClickMarker removes
                // the marker stored for this index and draws the selected icon in its place.
                options.icon(BitmapDescriptorFactory.fromView(requireView()))
                options.isFlat = true
                marker = aMap.addMarker(options)
                szListData.put(index, marker!!)
                InitOrOnClickMarker(marker!!)
                break
            }
        }
    }
}

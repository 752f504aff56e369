/*
 * Shows a map that outlines a district boundary and places one marker for each row returned by
 * AddressApi.getJcjg. It also handles marker taps, map taps, icon-button taps and sticky
 * MAPMessage events from EventBus. onViewCreated must run its steps in order: the map view gets
 * onCreate first, initMap then assigns aMap, and every later map call depends on that. Rows live
 * in mJczListData and their markers in mJcMarkerMap, keyed by row index; each marker's period
 * holds index + 1 so a tapped marker can be traced back to its row. Marker taps and EventBus
 * messages both lead into InitOrOnClickMarker. The fragment forwards its own lifecycle calls to
 * the map view.
 */
package com.sydedex.yananwgh.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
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
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import com.sydedex.yananwgh.R
import com.sydedex.yanan.utils.ZFThreadUtil as ThreadUtil
import com.sydedex.yananwgh.adapter.MapBtnItemAdapter
import com.sydedex.yananwgh.adapter.SoundNumAdapter
import com.sydedex.yananwgh.bean.JCJGRow
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.OaMainList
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
 * Serves as its own marker-click listener and district-search listener; setAMapListener and
 * setUpMap register it on the map and on each search.
 */
class SoundMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener, DistrictSearch.OnDistrictSearchListener {

    /**
     * Assigned in initMap; reading it before initMap has run throws, because it is lateinit.
     */
    lateinit var aMap: AMap
    /**
     * A fresh PolygonOptions replaces this for each boundary string in onDistrictSearched, and it
     * is filled on the worker thread.
     */
    lateinit var polylineOption: PolygonOptions
    var isClickTl = false
    var isLoadMore_iz = false
    var isLoadMore_yg = false
    /**
     * Holds the marker added most recently, by setCustomMarker or messageEventBus.
     */
    lateinit var marker: Marker
    /**
     * Row index of the last selected marker, taken from its period in InitOrOnClickMarker.
     */
    var position = 0
    var isRefresh_iz = false
    var isRefresh_yg = false
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    val mMapUtils: MapUtils by lazy { MapUtils() }
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance()
            .getApiServier(
                AddressApi::class.java
            )
    }

    val msoundAdapter: SoundNumAdapter by lazy { SoundNumAdapter(requireContext()) }

    /**
     * Reset to 1 each time a marker is selected, as is page_yg below.
     */
    var page_iz = 1

    var page_yg = 1

    /**
     * Reset to "0" on each marker selection.
     */
    var teststate = "0"
    var zdgs_class = "噪声"

    val iconadapter: MapBtnItemAdapter by lazy { MapBtnItemAdapter(requireContext()) }

    /**
     * Backs the three icon buttons. Positions 0 and 2 are toggled by putting a new OaMainList in
     * place, so the label text also serves as the toggle state.
     */
    var pictureData = arrayListOf<OaMainList>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sound, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate with the saved state before initMap reads its map,
        // and onSaveInstanceState supplies that state.
        requireView().findViewById<TextureMapView>(R.id.sound_map_view).onCreate(savedInstanceState)
        initMap()
        setUpMap("延安市")
        setAMapListener()
        getListData()
        initRcy()
        initIconItem()
    }

    /**
     * The search result arrives later in onDistrictSearched, because this fragment is set as the
     * listener; each call builds a new DistrictSearch.
     */
    private fun setUpMap(address: String) {
        // 构造 DistrictSearch 对象
        val districtSearch = DistrictSearch(context)
        // 构造搜索对象query的对象
        val districtSearchQuery = DistrictSearchQuery()
        // 设置搜索关键字
        districtSearchQuery.keywords = address
        // 设置显示该行政区的边界范围及边界范围内经纬度
        districtSearchQuery.isShowBoundary = true
        // 设置展示该行政区的下一级行政区
        districtSearchQuery.isShowChild = true
        // 将query对象传递给行政区划搜索对象
        districtSearch.query = districtSearchQuery
        // 给行政区查询设置监听
        districtSearch.setOnDistrictSearchListener(this)
        // 进行行政区异步搜索
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Also called on every marker selection; those calls set a new layout manager and reattach the
     * same lazily built msoundAdapter.
     */
    fun initRcy() {
        requireView().findViewById<RecyclerView>(R.id.other_num)
            .setLayoutManager(WrapContentLinearLayoutManager(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.other_num).setAdapter(msoundAdapter)
    }

    /**
     * Applies the custom style from MapUtils, then animates over 1000 ms to Constants.YANAN at
     * zoom 9 with no tilt or bearing.
     */
    fun initMap() {
        aMap = requireView().findViewById<TextureMapView>(R.id.sound_map_view).map
        aMap.uiSettings.isZoomControlsEnabled = false
        mMapUtils.addCustomMap(requireContext(), aMap)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                Constants.YANAN, 9f, 0f, 0f
            )
        )
        aMap.animateCamera(cameraUpdate, 1000, null)
    }

    /**
     * Rows from the last successful getJcjg call. A row's index here is also its key in
     * mJcMarkerMap and equals its marker's period minus one.
     */
    val mJczListData = arrayListOf<JCJGRow>()

    fun initIconItem() {
        pictureData.clear()
        pictureData.add(OaMainList(R.drawable.map_weixing, "卫星", ""))
        pictureData.add(OaMainList(R.drawable.map_search, "搜索", ""))
        pictureData.add(OaMainList(R.drawable.map_tlw, "图例隐", ""))
        iconadapter.setData(pictureData)
        requireView().findViewById<RecyclerView>(R.id.sound_icon_recycler).adapter = iconadapter
        // Runs on every tap. The toggles act only when ClickUtils.isFastClick() returns true, but
        // the adapter is refreshed either way; position 1 has no branch here.
        iconadapter.setOnClickListener {
            Log.e("TAG", "initIconItem: $pictureData")
            if (ClickUtils.isFastClick()) {
                when (it) {
                    0 -> {
                        // The current label picks the direction. While it reads "卫星", the map
                        // switches to satellite and the button takes the other label; otherwise
                        // the normal type comes back.
                        if (pictureData[it].name.equals("卫星")) {
                            aMap.mapType = AMap.MAP_TYPE_SATELLITE
                            pictureData.set(it, OaMainList(R.drawable.map_biaozhun, "标准", ""))
                        } else {
                            aMap.mapType = AMap.MAP_TYPE_NORMAL
                            // The custom style is applied again after the map returns to the
                            // normal type.
                            mMapUtils.addCustomMap(requireContext(), aMap)
                            pictureData.set(it, OaMainList(R.drawable.map_weixing, "卫星", ""))
                        }
                    }
                    2 -> {
                        // Any open marker info panel is hidden whichever way the legend toggles.
                        requireView().findViewById<View>(R.id.sound_matker_info).visibility =
                            View.GONE
                        // With label "图例隐" the legend image is shown and the refresh button
                        // becomes INVISIBLE, which keeps its layout space; the else branch
                        // reverses both changes and the label.
                        if (pictureData[it].name.equals("图例隐")) {
                            pictureData.set(it, OaMainList(R.drawable.map_tly, "图例显", ""))
                            requireView().findViewById<ImageView>(R.id.img_sound_tl).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.sound_refresh).visibility =
                                View.INVISIBLE
                        } else {
                            pictureData.set(it, OaMainList(R.drawable.map_tlw, "图例隐", ""))
                            requireView().findViewById<ImageView>(R.id.img_sound_tl).visibility =
                                View.INVISIBLE
                            requireView().findViewById<ImageView>(R.id.sound_refresh).visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
            iconadapter.setData(pictureData)
            iconadapter.notifyDataSetChanged()
        }
    }

    fun setAMapListener() {

        aMap.setOnMarkerClickListener(this)

        requireView().findViewById<ImageView>(R.id.img_sound_tl)
            .setOnClickListener {
            }

        // Hides the info panel and recenters over 400 ms. It then clears the map, so the district
        // outline and the markers must be rebuilt by the search and the reload that follow.
        requireView().findViewById<ImageView>(R.id.sound_refresh).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                requireView().findViewById<View>(R.id.sound_matker_info).visibility = View.GONE
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        Constants.YANAN, 9f, 0f, 0f
                    )
                )
                aMap.animateCamera(cameraUpdate, 400, null)
                // clear removes every marker and polygon. Entries in mJcMarkerMap are only
                // replaced when setCustomMarker puts a new marker under the same index.
                aMap.clear()
                setUpMap("延安市")
                getListData()

            }
        }

        // A tap on empty map sets button 2 back to its hidden-legend label and hides the legend
        // image, matching what InitOrOnClickMarker does.
        aMap.setOnMapClickListener {
            pictureData.set(2, OaMainList(R.drawable.map_tlw, "图例隐", ""))
            iconadapter.setData(pictureData)
            iconadapter.notifyDataSetChanged()
            requireView().findViewById<ImageView>(R.id.img_sound_tl).visibility = View.GONE
        }
    }

    fun getListData() {
        // Cleared before the request starts, so the list stays empty until a response arrives, and
        // stays empty if the request fails.
        mJczListData.clear()
        // Each call creates a new scope on the main dispatcher, so the suspend call resumes on the
        // main thread, where markers and toasts are created.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getJcjg()
                // Only code 0 is treated as success; any other code shows a generic toast and adds
                // no markers.
                if (bean.code == 0) {
                    mJczListData.addAll(bean.rows)
                    // One marker per row, with wd used as latitude and jd as longitude. For
                    // example, the row at index 2 gets period 3 and key 2 in mJcMarkerMap.
                    mJczListData.forEachIndexed { index, jcjgRow ->
                        setCustomMarker(
                            LatLng(mJczListData[index].wd, mJczListData[index].jd),
                            index
                        )
                    }
                } else {
                    Toast.makeText(requireContext(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                // The toast appears only while an activity is attached, because requireContext
                // throws otherwise.
                if (activity != null) {
                    Toast.makeText(
                        requireContext(),
                        RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * The marker icon is an inflated layout turned into a bitmap. The anchor at (0.5, 0.5) centers
     * the icon on the point.
     */
    fun setCustomMarker(latLng: LatLng, position: Int) {
        val view = layoutInflater.inflate(R.layout.item_view_three, null)
        view.findViewById<ImageView>(R.id.qy_bg_three).setBackgroundResource(R.drawable.ydy_jc)
        val markerOptions = MarkerOptions()
        // A non-empty title is required, because onMarkerClick ignores markers whose title is
        // empty or null.
        markerOptions.title("jc")
        markerOptions.anchor(.5f, .5f)
        // Stores position + 1, which InitOrOnClickMarker reads back as period - 1.
        markerOptions.period(position + 1)
        markerOptions.zIndex(2f)
        markerOptions.position(latLng)
        markerOptions.draggable(true)
        markerOptions.icon(BitmapDescriptorFactory.fromView(view))
        marker = aMap.addMarker(markerOptions)
        // An existing entry at the same index is overwritten, so the map keeps only the latest
        // marker per row.
        mJcMarkerMap.put(position, marker)
    }

    val mJcMarkerMap = hashMapOf<Int, Marker>()

    var mJcBeforIndex = -1

    var mYgBeforIndex = -1

    /**
     * Only markers with a non-null, non-empty title are handled. The method returns true for every
     * call, including a null marker, which marks the click as consumed.
     */
    override fun onMarkerClick(clickedMarker: Marker?): Boolean {
        if (clickedMarker != null) {
            if (!clickedMarker!!.title.equals("") && clickedMarker!!.title != null) {
                InitOrOnClickMarker(clickedMarker)
            }
        }
        return true
    }

    /**
     * Resets both paging states and teststate, shows the refresh button, and puts the legend
     * button back to its hidden state. It then recenters on the marker at the current zoom and
     * plays the grow animation.
     */
    fun InitOrOnClickMarker(clickedMarker: Marker) {
        page_iz = 1
        isRefresh_iz = false
        isLoadMore_iz = false

        page_yg = 1
        isRefresh_yg = false
        isLoadMore_yg = false
        teststate = "0"
        requireView().findViewById<ImageView>(R.id.sound_refresh).visibility = View.VISIBLE
        pictureData.set(2, OaMainList(R.drawable.map_tlw, "图例隐", ""))
        iconadapter.setData(pictureData)
        iconadapter.notifyDataSetChanged()
        requireView().findViewById<ImageView>(R.id.img_sound_tl).visibility = View.GONE
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                clickedMarker!!.position, aMap.cameraPosition.zoom, 0f, 0f
            )
        )
        // Only the target moves; the zoom stays the same, and tilt and bearing are set to 0.
        aMap.animateCamera(cameraUpdate, 300, null)
        addGrowMarker(clickedMarker)
        // Converts the stored period back to a row index; for example, period 3 gives position 2.
        position = clickedMarker.period - 1
        initRcy()
    }

    fun addGrowMarker(clickedMarker: Marker) {
        startGrowAnimation(clickedMarker)
    }

    fun startGrowAnimation(growMarker: Marker) {
        // Scales the marker from zero to full size on both axes, linearly over 600 ms.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f)
        scaleAnimation.setInterpolator(LinearInterpolator())
        scaleAnimation.setDuration(600)
        growMarker.setAnimation(scaleAnimation)
        growMarker.startAnimation()
    }

    override fun onStart() {
        // Guarded because onResume also registers, and EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        //在fragment执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        requireView().findViewById<TextureMapView>(R.id.sound_map_view).onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Passes the map's state into the bundle that onViewCreated later hands to the map view's
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (requireView().findViewById<TextureMapView>(R.id.sound_map_view) != null) {
            requireView().findViewById<TextureMapView>(R.id.sound_map_view).onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view still exists when requireView is called.
        if (requireView().findViewById<TextureMapView>(R.id.sound_map_view) != null) {
            requireView().findViewById<TextureMapView>(R.id.sound_map_view).onDestroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Registration lasts from onStart until onDestroy, so events can still arrive after
        // onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Drawing goes ahead only when the result and its district list are present and the exception
     * object reports error code 1000. Only the first district item is used.
     */
    override fun onDistrictSearched(p0: DistrictResult?) {
        if (p0 != null && p0.district != null) {
            if (p0.aMapException != null && p0.aMapException.getErrorCode() == 1000) {
                val districtItem = p0.district[0] // 获取第一个子节点
                    ?: return
                val polyStr = districtItem.center
                // 如果有中心点则绘制边界
                if (polyStr != null) {
                    // 用线程池方法 开启一条子线程分割经纬度点集合
                    ThreadUtil.getInstance().execute {
                        // 分割经纬度点集合
                        val districtboundary: Array<out String>? = districtItem.districtBoundary()
                        if (districtboundary == null || districtboundary.size == 0) {
                        } else {
                            if (districtboundary != null) {
                                // Each boundary string becomes a separate polygon.
                                for (district in districtboundary) {
                                    // 将字符串切割成一个个小的字符串点集合，中间都是用;分开的
                                    val split =
                                        district.split(";".toRegex())
                                            .toTypedArray()
                                    polylineOption = PolygonOptions()
                                    var latLng: LatLng? = null
                                    var i = 0
                                    val len = split.size
                                    var flag = true
                                    // Keeps only every 20th point. A ring of 45 points gives
                                    // vertices at points 20 and 40, and a ring with fewer than 20
                                    // points gives none.
                                    for (s in split) {
                                        i++
                                        // 每20个点取一个，减少polygon的构造数量
                                        if (i % 20 != 0) continue
                                        // 每一个点都是由，分割的
                                        val latLonts =
                                            s.split(",".toRegex())
                                                .toTypedArray()
                                        // 第一个点为经度，第二个点为纬度
                                        if (flag) {
                                            flag = false
                                            latLng = LatLng(
                                                latLonts[1].toDouble(),
                                                latLonts[0].toDouble()
                                            )
                                        }
                                        polylineOption.add(
                                            LatLng(
                                                latLonts[1].toDouble(), latLonts[0].toDouble()
                                            )
                                        )

                                    }
                                    // Adds the first sampled point again, which closes the
                                    // outline; it stays null when no point was sampled.
                                    if (latLng != null){
                                        polylineOption.add(latLng)
                                    }
                                    // Translucent green stroke, 10 px wide, with a fainter green
                                    // fill.
                                    polylineOption.strokeWidth(10F)
                                        .strokeColor(Color.argb(100, 68, 182, 143))
                                        .fillColor(Color.argb(25, 119, 254, 208))

                                    aMap.addPolygon(polylineOption)
                                }
                            }
                        }
                    }
                } else {
                    // When the first item has no center, the error code is shown as a toast,
                    // provided an exception object exists.
                    if (p0.aMapException != null) {
                        Toast.makeText(
                            context,
                            p0.aMapException.errorCode.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Sticky, so a message posted before registration is delivered when onStart registers. POSTING
     * runs the handler on the thread that delivers the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun messageEventBus(event: MAPMessage) {

        val markerOptions = MarkerOptions()
        // Every key except "yg" is handled.
        if (!event.key.equals("yg")) {
            for (index in mJczListData.indices) {
                // Only the first row whose tsno equals event.position is used. A flat marker is
                // added for it, titled with event.key, stored under that row's index, and then
                // selected as though it had been tapped.
                if (mJczListData[index].tsno.equals(event.position)) {
                    val markerOptions = MarkerOptions()
                    markerOptions.anchor(.5f, .5f)
                    markerOptions.period(index + 1)
                    markerOptions.zIndex(2f)
                    markerOptions.title(event.key)
                    markerOptions.draggable(true)
                    val view = layoutInflater.inflate(R.layout.item_view_three, null)
                    view.findViewById<ImageView>(R.id.qy_bg_three).setBackgroundResource(R.drawable.ydy_jc)
                    markerOptions.icon(BitmapDescriptorFactory.fromView(view))
                    markerOptions.isFlat = true //贴地显示
                    markerOptions.position(LatLng(mJczListData[index].wd, mJczListData[index].jd))
                    marker = aMap.addMarker(markerOptions)
                    mJcMarkerMap.put(index, marker)
                    InitOrOnClickMarker(marker)
                    break
                }
            }
            var bundle = event.bundle
            // Expects the bundle to hold a JCJGRow under "ydata"; the cast throws if the value is
            // missing or of another type.
            var data = bundle.getSerializable("ydata") as JCJGRow
            markerOptions.position(LatLng(data.wd, data.jd))
        }


    }
}

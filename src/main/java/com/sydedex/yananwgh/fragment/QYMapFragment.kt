/*
 * Shows enterprise locations as markers on a map, outlines a district boundary, and fills an info
 * panel for the enterprise the user selects. onViewCreated sets up the map, starts a district
 * search that onDistrictSearched draws on a worker thread, installs the listeners and loads the
 * enterprise list. Each enterprise's index in mBeanData is stored in its marker's period as index
 * + 1, and is also its key in mMarkerMap. A marker click or a sticky MAPMessage goes through
 * InitOrOnClickMarker, which moves the highlight, fills the panel and calls getPKListData. The
 * device lists that call loads are handed to CompanyPKListActivity when the panel is tapped.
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
import com.sydedex.yananwgh.activity.CompanyPKListActivity
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity
import com.sydedex.yananwgh.adapter.MapBtnItemAdapter
import com.sydedex.yananwgh.bean.CompanyDWListData
import com.sydedex.yananwgh.bean.F as DeviceInfo2
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.Q as CorpDeviceRecord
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
 * Serves as the marker-click listener and the district-search listener for its own map;
 * setAMapListener and setUpMap register this instance for each.
 */
class QYMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener,
    DistrictSearch.OnDistrictSearchListener {

    /**
     * Assigned in initMap, so initMap must run before setAMapListener, getListData or any marker
     * call touches it.
     */
    lateinit var aMap: AMap
    /**
     * Set in onAttach and used for toasts, intents and the custom map style.
     */
    lateinit var mContext: Context
    var root: View? = null
    /**
     * Built on first use from RetrofitUtils; getListData and getPKListData call its suspend
     * functions.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    val mMapUtils: MapUtils by lazy { MapUtils() }
    /**
     * Holds the "fs" device records of the currently selected enterprise. It is cleared at the
     * start of every getPKListData call and filled only when the response succeeds.
     */
    val mRcyList = ArrayList<DeviceInfo2>()
    /**
     * Holds the "fq" records for the same selection, cleared and filled together with mRcyList.
     */
    val mRcyFQList = ArrayList<CorpDeviceRecord>()
    /**
     * Sent as the "type" extra when the search button opens ZDGSSearchListActivity.
     */
    var zdgs_class = "污染源"
    val iconadapter: MapBtnItemAdapter by lazy { MapBtnItemAdapter(requireContext()) }
    /**
     * Holds the three icon-button entries; index 0 is map type, 1 is search and 2 is legend,
     * matching the when branches in initIconItem. Entries are replaced, not edited, to switch
     * label and icon.
     */
    var pictureData = ArrayList<OaMainList>()
    /**
     * Holds the enterprise list from getListData. A position in this list is the index carried by
     * markers and used as the key in mMarkerMap.
     */
    val mBeanData = ArrayList<CompanyDWListData>()
    lateinit var marker: Marker
    /**
     * Maps an enterprise index to the marker currently on the map for it. The entry is overwritten
     * each time that enterprise's marker is redrawn, so removing through it always removes the
     * latest one.
     */
    val mMarkerMap = HashMap<Int, Marker>()
    /**
     * Index of the enterprise whose marker is highlighted; it is -1 before the first selection,
     * and no marker uses that key.
     */
    var beforeIndex = -1
    /**
     * Index of the enterprise shown in the info panel, read when the panel is tapped.
     */
    var corp_position: Int? = null
    /**
     * Request counter for getPKListData; a response is applied only if no newer request has
     * started since it was sent.
     */
    private var pkRequest = 0
    var isClickTl = false
    /**
     * Reassigned for each boundary ring inside the worker task of onDistrictSearched.
     */
    lateinit var polylineOption: PolygonOptions

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        root = inflater.inflate(R.layout.fragment_company, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view needs the saved state passed to onCreate before its map is used. onResume,
        // onSaveInstanceState and onDestroyView forward the rest of its lifecycle.
        view.findViewById<TextureMapView>(R.id.company_map_view).onCreate(savedInstanceState)
        // initMap must run first because setAMapListener and the markers added by getListData both
        // need aMap.
        initMap()
        setUpMap("延安市")
        setAMapListener()
        // Markers appear only when the request started here returns.
        getListData()
        initIconItem()
    }

    /**
     * Starts an asynchronous district search for the given keyword. Boundary and child data are
     * requested, and the result arrives in onDistrictSearched, which draws the boundary polygons.
     */
    private fun setUpMap(address: String) {
        val districtSearch = DistrictSearch(context)
        val query = DistrictSearchQuery()
        query.keywords = address//传入关键字
        query.isShowBoundary = true //是否返回边界值
        query.isShowChild = true  //是否循环查询子级
        districtSearch.query = query
        districtSearch.setOnDistrictSearchListener(this@QYMapFragment)//绑定监听
        districtSearch.searchDistrictAsyn()// 开始搜索
    }

    fun initMap() {
        val mapView = requireView().findViewById<View>(R.id.company_map_view) as TextureMapView
        // The map object comes from the view, so the view must already be inflated and created.
        aMap = mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // Applies the custom style that the map-type toggle reapplies when it returns to the
        // normal map.
        mMapUtils.addCustomMap(mContext, aMap)
        // Moves to Constants.YANAN at zoom 9 with no tilt or bearing over 1000 ms; the refresh
        // button returns to the same pose.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN,
                    9f,
                    0f,
                    0f
                )
            ), 1000, null
        )
    }


    /**
     * Fills the three buttons and handles their clicks. Each click updates pictureData and then
     * redraws the whole adapter.
     */
    fun initIconItem() {
        pictureData.clear()
        pictureData.add(OaMainList(R.drawable.map_weixing, "卫星", ""))
        pictureData.add(OaMainList(R.drawable.map_search, "搜索", ""))
        pictureData.add(OaMainList(R.drawable.map_tlw, "图例隐", ""))
        iconadapter.setData(pictureData)
        val mRcyItemIcon = requireView().findViewById<RecyclerView>(R.id.wry_icon_recycler)
        mRcyItemIcon.adapter = iconadapter
        iconadapter.setOnClickListener(object : MapBtnItemAdapter.OnClickListener {
            override fun onclick(postion: Int) {
                // The button actions run only when ClickUtils.isFastClick() returns true. The
                // adapter refresh at the end runs either way.
                if (ClickUtils.isFastClick()) {
                    when (postion) {
                        0 -> {
                            // The label in slot 0 names the type the next click switches to. While
                            // it reads the satellite label, a click switches to satellite and
                            // swaps in the standard entry, and the next click switches back.
                            if (pictureData[postion].name == "卫星") {
                                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                                pictureData[postion] =
                                    OaMainList(R.drawable.map_biaozhun, "标准", "")
                            } else {
                                aMap.mapType = AMap.MAP_TYPE_NORMAL
                                // Switching back to normal also reapplies the custom style set in
                                // initMap.
                                mMapUtils.addCustomMap(requireContext(), aMap)
                                pictureData[postion] =
                                    OaMainList(R.drawable.map_weixing, "卫星", "")
                            }
                        }
                        2 -> {
                            // The info panel is hidden whenever the legend button is pressed, in
                            // both directions.
                            requireView().findViewById<ConstraintLayout>(R.id.qy_item_view).visibility =
                                View.GONE
                            // Showing the legend image also hides the refresh button, and hiding
                            // it brings the button back.
                            if (pictureData[postion].name == "图例隐") {
                                pictureData[postion] =
                                    OaMainList(R.drawable.map_tly, "图例显", "")
                                requireView().findViewById<ImageView>(R.id.img_wry_tl).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.wry_refresh).visibility =
                                    View.GONE

                            } else {
                                pictureData[postion] =
                                    OaMainList(R.drawable.map_tlw, "图例隐", "")
                                requireView().findViewById<ImageView>(R.id.img_wry_tl).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.wry_refresh).visibility =
                                    View.VISIBLE
                            }
                        }
                        1 -> {
                            val bundle = Intent(
                                requireContext(),
                                ZDGSSearchListActivity::class.java
                            )
                            // The search screen receives zdgs_class as its "type" extra.
                            bundle.putExtra("type", zdgs_class)
                            startActivity(bundle)
                        }
                    }
                }
                // Redraws the list so a replaced label or icon becomes visible.
                iconadapter.setData(pictureData)
                iconadapter.notifyDataSetChanged()
            }
        })
    }


    // 设置AMap监听事件
    fun setAMapListener() {
        // Marker clicks go to onMarkerClick on this fragment.
        aMap.setOnMarkerClickListener(this)
        //点击关闭
        requireView().findViewById<ImageView>(R.id.qy_img_sl)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (ClickUtils.isFastClick()) {
                        // Only the panel is hidden; the highlighted marker and beforeIndex stay as
                        // they are.
                        requireView().findViewById<ConstraintLayout>(R.id.qy_item_view).visibility = View.GONE
                    }
                }
            })
        //点击刷新
        requireView().findViewById<ImageView>(R.id.wry_refresh)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (ClickUtils.isFastClick()) {
                        requireView().findViewById<ConstraintLayout>(R.id.qy_item_view).visibility =
                            View.GONE
                        // Refresh goes back to the start pose in 400 ms, removes every overlay and
                        // rebuilds the map.
                        aMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    Constants.YANAN,
                                    9f,
                                    0f,
                                    0f
                                )
                            ), 400, null
                        )
                        // clear removes the boundary polygons as well as the markers, so setUpMap
                        // must run again. getListData re-adds the markers, and their entries in
                        // mMarkerMap are overwritten by index.
                        aMap.clear()
                        setUpMap("延安市")
                        getListData()
                    }
                }
            })
        //点击条目
        requireView().findViewById<ConstraintLayout>(R.id.qy_item_view)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (ClickUtils.isFastClick()) {
                        // Opens the device list only if the last getPKListData call filled at
                        // least one list. While a request is pending, both lists are empty, so a
                        // tap does nothing.
                        if (mRcyList.size > 0 || mRcyFQList.size > 0) {
                            val bundle = Bundle()
                            bundle.putSerializable("fs", mRcyList)
                            bundle.putSerializable("fq", mRcyFQList)
                            // Sends the enterprise record chosen at corp_position together with
                            // both device lists.
                            bundle.putSerializable("mData", mBeanData[corp_position!!])
                            val intent = Intent(mContext, CompanyPKListActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }

                    }
                }
            })
        //点击空白区域
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            // A tap on empty map resets the legend button and hides the legend image, but leaves
            // the info panel open.
            override fun onMapClick(p0: LatLng?) {
                pictureData[2] =
                    OaMainList(R.drawable.map_tlw, "图例隐", "")
                iconadapter.setData(pictureData)
                iconadapter.notifyDataSetChanged()
                requireView().findViewById<ImageView>(R.id.img_wry_tl).visibility =
                    View.GONE
            }
        })
    }

    /**
     * Clears the enterprise list and reloads it on the main dispatcher. getCorpInfoGis is a
     * suspend call with fixed arguments, and a "success" message adds one marker per record.
     */
    fun getListData() {
        mBeanData.clear()
        // The list is cleared before the request starts, so it stays empty until the response
        // arrives.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getCorpInfoGis(
                    "610600",
                    "1",
                    "1"
                )
                if (bean.msg == "success") {
                    mBeanData.addAll(bean.data)
                    for (i in mBeanData.indices) {
                        setCustomMarker(
                            LatLng(mBeanData[i].PY.toDouble(), mBeanData[i].PX.toDouble()),
                            mBeanData[i].CORP_TYPE, i
                        )

                    }
                } else {
                    // Any message other than "success" shows a generic service-error toast and
                    // adds no markers.
                    mContext?.let { it1 ->
                        Toast.makeText(it1, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } catch (e: Throwable) {
                // Any exception, including a failed number conversion in the loop, is turned into
                // text by RxExceptionUtil.exceptionHandler. A toast appears only while the
                // fragment has an activity.
                e.fillInStackTrace().run {
                    activity?.let {
                        mContext?.let { it1 ->
                            Toast.makeText(
                                it1,
                                RxExceptionUtil.exceptionHandler(this),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }

        }

    }


    /**
     * Adds the normal, unselected marker for one enterprise and records it under its index in
     * mMarkerMap and in marker.
     */
    fun setCustomMarker(
        latLng: LatLng, type: String,
        position: Int,
    ) {
        val view = layoutInflater.inflate(R.layout.item_view_three, null)
        val bg_Three = view.findViewById<ImageView>(R.id.qy_bg_three)
        // A CORP_TYPE of "4" gets one background and every other type gets the other.
        when (type) {
            "4" -> bg_Three.background = resources.getDrawable(R.drawable.wsz)
            else -> bg_Three.background = resources.getDrawable(R.drawable.qrw_sq)
        }
        val options = MarkerOptions()
        options.anchor(0.5f, 0.5f)
        options.position(latLng)
        // zIndex 1 keeps normal markers below the event-added marker (2) and the highlighted
        // marker (4).
        options.zIndex(1f)
        // Stores index + 1 in the marker's period; InitOrOnClickMarker reads it back and subtracts
        // 1 to find the enterprise.
        options.period(position + 1)
        options.draggable(true)
        options.icon(BitmapDescriptorFactory.fromView(view))
        options.isFlat = true
        marker = aMap.addMarker(options)
        mMarkerMap[position] = marker
    }

    /**
     * Returning true marks every click as handled, so the map's own marker-click handling is not
     * applied.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            InitOrOnClickMarker(marker)
        }
        return true
    }

    /**
     * Selects the enterprise behind the marker. The camera keeps its zoom, the grow animation runs
     * and the legend and panel are reset. The previous highlight is turned back into a normal
     * marker, the clicked one is replaced by the highlight icon, and then the panel and device
     * request are filled. For example, clicking index 5 while index 2 is highlighted redraws key 2
     * as normal, puts the highlight at key 5 and sets beforeIndex to 5.
     */
    fun InitOrOnClickMarker(marker: Marker) {
        if (aMap != null) {
            val latLng = marker.position
            // The current zoom is reused so the camera only pans to the marker.
            val cameraPosition = aMap.cameraPosition
            aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        latLng,
                        cameraPosition.zoom,
                        0f,
                        0f
                    )
                ), 300, null
            )
            addGrowMarker(marker)
            pictureData[2] =
                OaMainList(R.drawable.map_tlw, "图例隐", "")
            iconadapter.setData(pictureData)
            iconadapter.notifyDataSetChanged()
            requireView().findViewById<ImageView>(R.id.img_wry_tl).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.wry_refresh).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.qy_item_view).visibility =
                View.VISIBLE
            // Recovers the enterprise index stored by setCustomMarker or messageEventBus.
            val position: Int = marker.period - 1
            // On the first selection beforeIndex is -1, which has no entry, so nothing is
            // restored.
            if (mMarkerMap[beforeIndex] != null) {
                mMarkerMap[beforeIndex]?.remove()
                // setCustomMarker overwrites the map entry for beforeIndex with the new normal
                // marker.
                setCustomMarker(
                    LatLng(
                        mBeanData[beforeIndex].PY.toDouble(),
                        mBeanData[beforeIndex].PX.toDouble()
                    ),
                    mBeanData[beforeIndex].CORP_TYPE, beforeIndex
                )
            }
            if (mMarkerMap[position] != null) {
                mMarkerMap[position]?.remove()
                val options = MarkerOptions()
                options.anchor(0.5f, 0.5f)
                options.position(marker.position)
                // zIndex 4 puts the highlight above every other marker kind.
                options.zIndex(4f)
                options.period(position + 1)
                options.draggable(true)
                options.icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.map_select)
                )
                options.isFlat = true
                this.marker = aMap.addMarker(options)
                //保存选中的marker，以便下次点击时移除
                mMarkerMap[position] = this.marker
                // Records this index so the next selection can restore its normal marker.
                beforeIndex = position
            }
            // Once the highlight step has run, beforeIndex equals position, so this picks the
            // panel labels for the selected enterprise's type.
            when (mBeanData[beforeIndex].CORP_TYPE) {
                "4" -> {
                    requireView().findViewById<TextView>(R.id.txt_leelv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.txt_wsclc_three).visibility =
                        View.VISIBLE
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.txt_leelv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.txt_wsclc_three).visibility =
                        View.GONE
                }
            }
            requireView().findViewById<TextView>(R.id.szdmmc).text = mBeanData[position].CORP_NAME
            requireView().findViewById<TextView>(R.id.qy_address_text).text =
                if (mBeanData[position].ADRESS == null) "暂无地址" else mBeanData[position].ADRESS
            corp_position = position
            // Starts loading device counts and lists for the selected enterprise's CORP_ID.
            getPKListData(mBeanData[position].CORP_ID)
        }
    }

    /**
     * Loads device data for one enterprise and fills the count fields and both lists. The argument
     * passed by InitOrOnClickMarker is the enterprise's CORP_ID.
     */
    fun getPKListData(corpName: String) {
        // Clearing first means a panel tap during loading finds both lists empty and opens
        // nothing.
        mRcyList.clear()
        mRcyFQList.clear()
        // For example, selecting A and then B takes tokens 1 and 2. If A's response arrives after
        // B's request started, 1 no longer matches pkRequest and it is dropped.
        val request = ++pkRequest
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getDevList(
                    corpName,
                    "7",
                    "7"
                )
                if (request != pkRequest) return@launch
                // Code 0 is the only result that updates the panel; anything else shows the
                // generic error toast.
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.txt_spk_num).text =
                        bean.fsNum.toString()
                    requireView().findViewById<TextView>(R.id.txt_qpk_num).text =
                        bean.fqNum.toString()
                    requireView().findViewById<TextView>(R.id.shui_cb_num).text =
                        bean.cbNum.toString()
                    // Counts the fq records whose ISCB equals the exceeding label. With five fq
                    // records, two of them labelled, the field shows 2.
                    val bj = mutableListOf<CorpDeviceRecord>()
                    if (bean.fq.size > 0) {
                        for (i in 0 until bean.fq.size) {
                            if (bean.fq[i].ISCB == "超标") {
                                bj.add((bean.fq[i]))
                            }
                        }
                        requireView().findViewById<TextView>(R.id.qi_cb_num).text =
                            bj.size.toString()
                    } else {
                        // An empty fq list shows 0 directly.
                        requireView().findViewById<TextView>(R.id.qi_cb_num).text = 0.toString()
                    }
                    // The lists are filled only on success, so after a failure they stay empty and
                    // the panel tap does nothing.
                    mRcyFQList.addAll(bean.fq)
                    mRcyList.addAll(bean.fs)
                } else {
                    mContext?.let {
                        Toast.makeText(it, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } catch (e: Throwable) {
                e.fillInStackTrace().run {
                    activity?.let {
                        Toast.makeText(
                            mContext,
                            RxExceptionUtil.exceptionHandler(this),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }

    }

    fun addGrowMarker(growMarker: Marker) {
        startGrowAnimation(growMarker)
    }

    /**
     * 开始动画
     */
    fun startGrowAnimation(growMarker: Marker) {
        //设置缩放动画
        val animation = ScaleAnimation(0f, 1f, 0f, 1f)
        // Scales the marker from zero to full size on both axes at a constant rate over 600 ms.
        animation.interpolator = LinearInterpolator()
        animation.duration = 600//动画的持续时间
        growMarker.setAnimation(animation)
        growMarker.startAnimation()
    }

    override fun onStart() {
        // The isRegistered check is needed because onResume also registers, and EventBus rejects a
        // second registration of the same subscriber. A sticky MAPMessage posted earlier is
        // delivered on registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onDestroy() {
        // Unregistration waits for onDestroy, so events can still arrive after onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume()时必须调用mapView.onResume()，实现地图生命周期管理
        requireView().findViewById<TextureMapView>(R.id.company_map_view).onResume()
        // Registers again in case the fragment resumes without registration; the same guard
        // prevents a duplicate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState()时必须调用mapView.onSaveInstanceState()，实现地图生命周期管理
        requireView().findViewById<TextureMapView>(R.id.company_map_view).onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Destroys the map view while the fragment's view still exists, before
        // super.onDestroyView.
        requireView().findViewById<TextureMapView>(R.id.company_map_view).onDestroy()
        super.onDestroyView()
    }

    /**
     * Draws the boundary only when the result has districts and errorCode 1000, AMap's success
     * code, and only for the first district item.
     */
    override fun onDistrictSearched(d: DistrictResult?) {
        if (d != null && d.district != null) {
            //获取查询后的行政区对象
            if (d.aMapException != null && d.aMapException.errorCode == 1000) {
                val rs: DistrictItem = d.district[0]
                if (rs != null) {
                    //获取中心点
                    if (rs.center != null) {
                        // Boundary parsing runs on ThreadUtil's executor instead of the search
                        // callback's thread.
                        ThreadUtil.getInstance().execute(Runnable {
                            val districtBoundary: Array<out String>? //获取该区县所有的边界线
                            districtBoundary = rs.districtBoundary()
                            // If no boundary strings are returned, nothing is drawn.
                            if (districtBoundary == null || districtBoundary.size == 0) return@Runnable
                            //遍历边界线，绘制出来
                            for (st: String in districtBoundary) {
                                // Each string is one ring of points separated by ";".
                                val lat_points: List<String> = st.split(";")
                                // A fresh options object per ring makes each ring its own polygon.
                                polylineOption = PolygonOptions()
                                var count = 0
                                var flag = true
                                var firstPoint: LatLng? = null
                                for (latpoint: String in lat_points) {
                                    count++
                                    if (count % 20 != 0) {
                                        continue
                                    }
                                    val lats = latpoint.split(",")
                                    //逗号隔开，前面经度，后面纬度
                                    if (flag) {
                                        flag = false
                                        // The first kept point is saved so it can be appended
                                        // again at the end.
                                        firstPoint = LatLng(lats[1].toDouble(), lats[0].toDouble())
                                    }
                                    polylineOption.add(LatLng(lats[1].toDouble(), lats[0].toDouble()))
                                }
                                //不要忘记最后把第一个点也添加进去，让机器连成一个闭合的回路
                                if (firstPoint != null) {
                                    polylineOption.add(firstPoint)
                                }
                                // The outline and fill use partly transparent versions of similar
                                // green tones.
                                polylineOption
                                    .strokeWidth(10f)
                                    .strokeColor(Color.argb(100, 68, 182, 143))
                                    .fillColor(Color.argb(25, 119, 254, 208))
                                aMap.addPolygon(polylineOption)
                            }
                        })
                    } else if (d.aMapException != null) {
                        // Reached only when the first district item has no center; the toast shows
                        // the numeric error code.
                        Toast.makeText(
                            mContext,
                            d.aMapException.errorCode.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Runs on the thread that posts the event. Because the subscription is sticky, the last
     * MAPMessage posted is also delivered when onStart or onResume registers the fragment.
     */
    @Subscribe(
        threadMode = ThreadMode.POSTING,
        sticky = true,
        priority = 0,
    )
    /**
     * Finds the enterprise whose CORP_ID equals event.position, adds a marker for it at zIndex 2
     * and selects it through InitOrOnClickMarker. If mBeanData is still empty, for example before
     * getListData's response arrives, nothing happens.
     */
    fun messageEventBus(event: MAPMessage) {
        Log.e("WRY", "messageEventBus: $event");
        val size = mBeanData.size
        for (i in 0 until size) {
            if (mBeanData[i].CORP_ID == event.position) {
                val options = MarkerOptions()
                options.anchor(0.5f, 0.5f)
                options.position(
                    LatLng(
                        mBeanData[i].PY.toDouble(),
                        mBeanData[i].PX.toDouble()
                    )
                )
                // Stores index + 1 like setCustomMarker, so InitOrOnClickMarker resolves the same
                // enterprise.
                options.period(i + 1)
                options.zIndex(2f)
                options.draggable(true)
                options.icon(
                    BitmapDescriptorFactory.fromView(requireView())
                )
                options.isFlat = true
                marker = aMap.addMarker(options)
                // The new marker replaces the entry for this index, so InitOrOnClickMarker removes
                // it and puts the highlight in its place.
                mMarkerMap[i] = marker
                InitOrOnClickMarker(marker)
                // Only the first matching CORP_ID is handled.
                break
            }
        }
    }
}

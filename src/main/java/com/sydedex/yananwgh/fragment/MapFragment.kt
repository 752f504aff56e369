/*
 * Shows a map with a district boundary and two sets of point markers, titled "jc" and "yg", loaded
 * from AddressApi, and opens a detail panel with a paged record list when a marker is tapped.
 * onViewCreated sets up the map, starts the boundary search and both marker fetches, and binds the
 * adapters. The boundary arrives later through onDistrictSearched. Each marker's zIndex holds the
 * index of its row in mJczListData or mYcdListData, and its title decides which list
 * InitOrOnClickMarker reads. The page counters and refresh/load-more flags are shared between the
 * SmartRefreshLayout listeners and the fetch methods, which read them only after the network call
 * returns. A sticky MAPMessage from EventBus selects a marker by its code through the same
 * selection path.
 */
package com.sydedex.yananwgh.fragment

import android.annotation.SuppressLint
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
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.utils.widget.layout.WrapContentLinearLayoutManager
import com.sydedex.yananwgh.R
import com.sydedex.yanan.utils.ZFThreadUtil as ThreadUtil
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity
import com.sydedex.yananwgh.adapter.MapBtnItemAdapter
import com.sydedex.yananwgh.adapter.YDYJCZListAdapter
import com.sydedex.yananwgh.adapter.YDYYGZListAdapter
import com.sydedex.yananwgh.bean.JCJGRow
import com.sydedex.yananwgh.bean.JCZRow
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.OaMainList
import com.sydedex.yananwgh.bean.YCListRow
import com.sydedex.yananwgh.bean.YDListRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.FactoryManager
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own marker-click and district-search listener. aMap is lateinit, so initMap must
 * assign it before any method below touches the map.
 */
class MapFragment : ImmersionFragment(), AMap.OnMarkerClickListener
    , DistrictSearch.OnDistrictSearchListener {
    // Applies the custom map style. It is used once in initMap and again each time the satellite
    // toggle switches back to the normal map type.
    val mMapUtils: MapUtils by lazy {
        MapUtils()
    }
    lateinit var aMap: AMap
    // Created on first use; every coroutine in this class suspends on one of its calls.
    val service: AddressApi by lazy {
        FactoryManager.getService(AddressApi::class.java)
    }
    // Bound to ydy_iz_recyclerView and fed from mJczRcyListData, the paged records of the selected
    // "jc" marker. requireContext means it may only be first touched while the fragment is
    // attached.
    private val mAdapter by lazy {
        YDYJCZListAdapter(requireContext())
    }
    // Bound to ydy_yg_recyclerView and fed from mYgRcyListData, the paged records of the selected
    // "yg" marker.
    val mYgAdapter by lazy {
        YDYYGZListAdapter(requireContext())
    }
    // Reassigned for every boundary segment inside onDistrictSearched, so it only ever holds the
    // polygon being built at that moment.
    lateinit var polylineOption: PolygonOptions
    // Holds the most recently added marker from whichever path added it. Selection logic reads the
    // per-index maps, not this field.
    lateinit var marker: Marker
    var isClickTl = false

    var isRefresh_iz = false//加载点击查询队列进行刷新
    var isLoadMore_iz = false//加载点击查询队列进行刷新
    // Page number sent to getJcjl. It is reset to 1 on each new selection, tab click or
    // pull-to-refresh, and incremented on load-more.
    var page_iz = 1
    // Page number sent to getYgjl, with the same reset and increment rules as page_iz.
    var page_yg = 1
    // Filter value sent with "jc" record requests. The three tabs set "0", "8" and "9", and each
    // new selection resets it to "0".
    var teststate = "0"//设置初始
    var isRefresh_yg = false//加载点击查询队列进行刷新
    var isLoadMore_yg = false//加载点击查询队列进行刷新
    var zdgs_class = "移动源"//传给重点关注界面的标签
    //更多按钮相关-----------
    val iconadapter by lazy {
        MapBtnItemAdapter(requireContext())
    }

    //检测站数据列表
    val mJczRcyListData = ArrayList<JCZRow>()

    //预估点位数据列表
    val mYgRcyListData = ArrayList<YCListRow>()
    // Order is fixed: index 0 is the map type toggle, 1 is search and 2 is the legend toggle.
    // Other methods write pictureData[2] directly, so moving the legend entry would break them.
    // Entries are replaced rather than mutated when a toggle swaps its icon and label.
    var pictureData= ArrayList<OaMainList>()

    //检测站布图数据列表
    val mJczListData = ArrayList<JCJGRow>()
    // Keyed by row index in mJczListData, which is also the marker's zIndex. An entry is
    // overwritten whenever a marker for that index is drawn again.
    val mJcMarkerMap = HashMap<Int, Marker>()

    //预估点位布图数据列表
    val mYcdListData = ArrayList<YDListRow>()
    //储存点位的 marker 集合
    val mYgMarkerMap = HashMap<Int, Marker>()
    // -1 means no "jc" marker is highlighted. Because no key -1 exists in the map, the restore
    // step in InitOrOnClickMarker is skipped until a first selection.
    var mJcBeforIndex = -1
    // Same role as mJcBeforIndex for "yg" markers and mYgMarkerMap.
    var mYgBeforIndex = -1


    // Called by ImmersionFragment; it only switches the status bar to dark text.
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    /**
     * 地图
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextureMapView>(R.id.map_view).onCreate(savedInstanceState) // 此方法必须重写
        // initMap must run first because it assigns aMap, which setAMapListener and the marker
        // code use. getListData and getYGListData only launch coroutines, so markers appear after
        // this method has returned.
        initMap()
        // The boundary search is asynchronous; its result is drawn in onDistrictSearched.
        setUpMap("延安市")
        setAMapListener()
        getListData()
        getYGListData()
        initRcy()
        initIconItem()
    }

    // Requests the boundary and child districts for the given name, with this fragment as
    // listener. The refresh button calls it again after aMap.clear() has removed the old polygons.
    private fun setUpMap(address: String) {
        val districtSearch = DistrictSearch(context) //实例化DistrictSearch
        val query = DistrictSearchQuery() //实例化DistrictSearchQuery
        query.setKeywords(address)//传入行政区名称
        query.setShowBoundary(true)
        query.setShowChild(true)//调取的全部子节点
        districtSearch.setQuery(query) //query 即DistrictSearchQuery
        districtSearch.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn() //异步搜索
    }

    // Attaches both adapters to their lists with fresh layout managers. InitOrOnClickMarker calls
    // this again on every selection, so the lists are rebound each time a marker is chosen.
    // getJCRcyListData and getYgjl call setData again after each fetch.
    fun initRcy() {
        mAdapter.setData(mJczRcyListData)
        requireView().findViewById<RecyclerView>(R.id.ydy_iz_recyclerView)
            .layoutManager = WrapContentLinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.ydy_iz_recyclerView).adapter = mAdapter
        mYgAdapter.setData(mYgRcyListData)
        requireView().findViewById<RecyclerView>(R.id.ydy_yg_recyclerView).layoutManager =
            WrapContentLinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.ydy_yg_recyclerView).adapter = mYgAdapter

    }

    fun initMap() {
        // The custom style is applied before the first camera move. The camera then animates over
        // 1000 ms to Constants.YANAN at zoom 9 with no tilt or bearing.
        aMap = requireView().findViewById<TextureMapView>(R.id.map_view).map
        aMap.uiSettings.isZoomControlsEnabled = false//设置地图缩放按钮是否可见。
        mMapUtils.addCustomMap(requireContext(), aMap)
        // This is the same target and zoom the refresh button uses (at 400 ms), so both return to
        // the same starting view.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN,
                    9.0f,
                    0f,
                    0f
                )
            ),
            1000,
            null
        )
    }

    // Rebuilds the three icon entries from scratch, so the toggles start in satellite-off and
    // legend-hidden state whenever the view is created.
    fun initIconItem() {
        pictureData.clear()
        pictureData.add(OaMainList(R.drawable.map_weixing, "卫星", ""))
        pictureData.add(OaMainList(R.drawable.map_search, "搜索", ""))
        pictureData.add(OaMainList(R.drawable.map_tlw, "图例隐", ""))
        iconadapter.setData(pictureData)
        requireView().findViewById<RecyclerView>(R.id.ydy_icon_recycler).adapter = iconadapter
        //设置点击事件
        iconadapter.setOnClickListener(object : MapBtnItemAdapter.OnClickListener {
            // Actions run only when ClickUtils.isFastClick returns true, but the adapter is
            // refreshed after every click either way.
            override fun onclick(p: Int) {
                Log.e("TAG", "initIconItem: $pictureData")
                if (ClickUtils.isFastClick()) {
                    when (p) {
                        0 -> {
                            // The entry's current label is the toggle state. When it shows the
                            // satellite label, the map switches to satellite and the entry is
                            // swapped for the standard one, and the reverse.
                            if (pictureData[p].name == "卫星") {
                                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                                pictureData[p] = OaMainList(R.drawable.map_biaozhun, "标准", "")
                            } else {
                                aMap.mapType = AMap.MAP_TYPE_NORMAL
                                mMapUtils.addCustomMap(requireContext(), aMap)
                                pictureData[p] = OaMainList(R.drawable.map_weixing, "卫星", "")
                            }
                        }
                        // Opens the search list with zdgs_class as the "type" extra; pictureData
                        // itself is left unchanged.
                        1 -> {
                            val intent =
                                Intent(requireContext(), ZDGSSearchListActivity().javaClass)
                            intent.putExtra("type", zdgs_class)//以key-value的形式添加的
                            startActivity(intent)
                        }
                        // Hides the detail panel first. It then flips the legend image and the
                        // refresh button to opposite visibilities, keyed on the label currently at
                        // index 2.
                        2 -> {
                            //隐藏列表界面
                            requireView().findViewById<ConstraintLayout>(R.id.ydy_item_view).visibility =
                                View.GONE
                            if (pictureData[p].name == "图例隐") {
                                // 执行图例显示的逻辑
                                pictureData[p] = OaMainList(R.drawable.map_tly, "图例显", "")
                                requireView().findViewById<ImageView>(R.id.img_ydy_tl).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.ydy_refresh).visibility =
                                    View.GONE
                            } else {
                                // 执行图例隐藏的逻辑
                                pictureData[p] = OaMainList(R.drawable.map_tlw, "图例隐", "")
                                requireView().findViewById<ImageView>(R.id.img_ydy_tl).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.ydy_refresh).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
                iconadapter.setData(pictureData)
                iconadapter.notifyDataSetChanged()
            }
        })
    }

    // Registers this fragment for marker clicks and sets handlers for the panel close image, the
    // refresh button and taps on the map.
    fun setAMapListener() {
        aMap.setOnMarkerClickListener(this)
        requireView().findViewById<ImageView>(R.id.ydy_img_sl)
            .setOnClickListener(object : View.OnClickListener {
                // Only hides the detail panel; the highlighted marker keeps its selection icon.
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        requireView().findViewById<ConstraintLayout>(R.id.ydy_item_view).visibility =
                            View.GONE
                    }
                }

            })
        //刷新
        requireView().findViewById<ImageView>(R.id.ydy_refresh)
            .setOnClickListener(object : View.OnClickListener {
                // Hides the panel and animates back to the start camera. aMap.clear() then removes
                // every marker and polygon before the boundary and both marker sets are requested
                // again. The marker maps keep their keys until the new markers overwrite each
                // index.
                override fun onClick(v: View?) {
                    if (ClickUtils.isFastClick()) {
                        requireView().findViewById<ConstraintLayout>(R.id.ydy_item_view).visibility =
                            View.GONE
                        aMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    Constants.YANAN,
                                    9.0f,
                                    0f,
                                    0f
                                )
                            ),
                            400,
                            null
                        )
                        aMap.clear()
                        setUpMap("延安市")
                        getListData()
                        getYGListData()
                    }
                }
            })
        //图例
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            // Any tap on the map resets the legend entry at index 2 to its hidden label and hides
            // the legend image.
            override fun onMapClick(latLng: LatLng?) {
                pictureData[2] = OaMainList(R.drawable.map_tlw, "图例隐", "")
                iconadapter.setData(pictureData)
                iconadapter.notifyDataSetChanged()
                requireView().findViewById<ImageView>(R.id.img_ydy_tl).visibility =
                    View.GONE
            }
        })
    }

    /*
   请求列表数据
    */
    fun getListData() {
        // The list is cleared at once, but new rows arrive only when the coroutine resumes.
        // Anything that reads mJczListData in between sees it empty.
        mJczListData.clear()
        // The coroutine resumes on the main dispatcher, so marker drawing after getJcjg runs on
        // the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getJcjg()
                if (bean.code == 0) {
                    mJczListData.addAll(bean.rows)
                    // Each row's index becomes its marker's zIndex and map key, for example row 0
                    // gives zIndex 0f and key 0. wd is used as latitude and jd as longitude.
                    mJczListData.forEachIndexed { index, _ ->
                        setCustomMarker(
                            LatLng(mJczListData[index].wd, mJczListData[index].jd),
                            index
                        )
                    }
                } else {
                    Toast.makeText(requireContext(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Throwable) {
                // Errors are shown only while an activity is attached, since requireContext throws
                // otherwise.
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
     * 检测站自绘图
     */
    fun setCustomMarker(latLng: LatLng, position: Int) {
        // Inflates a fresh view on each call and snapshots it as the icon. Title "jc" routes
        // clicks to the else branch of InitOrOnClickMarker, and zIndex = position is how a click
        // maps back to the row. The new marker overwrites any entry at position in mJcMarkerMap;
        // callers that redraw an index remove the old marker first.
        @SuppressLint("InflateParams") val v: View =
            layoutInflater.inflate(R.layout.item_view_three, null)
        v.findViewById<ImageView>(R.id.qy_bg_three)
            .setBackgroundResource(R.drawable.ydy_jc)
        val options: MarkerOptions = MarkerOptions()
        options.title("jc")
        options.anchor(0.5f, 0.5f)
        options.zIndex(position.toFloat())
        options.position(latLng)
        options.draggable(true) // 设置Marker可拖动
        options.icon(BitmapDescriptorFactory.fromView(v))
        marker = aMap.addMarker(options)
        mJcMarkerMap.put(position, marker)
    }

    /*
 请求预估点位列表数据
  */
    fun getYGListData() {
        // Same flow as getListData, but against getYgdw, mYcdListData and setYgCustomMarker.
        mYcdListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val bean = service.getYgdw()
                if (bean.code == 0) {
                    mYcdListData.addAll(bean.rows)
                    mYcdListData.forEachIndexed { index, _ ->
                        setYgCustomMarker(
                            LatLng(mYcdListData[index].wd, mYcdListData[index].jd),
                            index
                        )
                    }
                } else {
                    Toast.makeText(requireContext(), "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Throwable) {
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
     * 预估点图自绘图
     */
    fun setYgCustomMarker(latLng: LatLng, position: Int) {
        // Same as setCustomMarker, with another background and title "yg", which sends clicks to
        // the first branch of InitOrOnClickMarker; the marker goes into mYgMarkerMap.
        @SuppressLint("InflateParams") val v: View =
            layoutInflater.inflate(R.layout.item_view_three, null)
        v.findViewById<ImageView>(R.id.qy_bg_three)
            .setBackgroundResource(R.drawable.ydy_yun)
        val options: MarkerOptions = MarkerOptions()
        //点位独立属性就是参数不一样
        options.title("yg")
        options.anchor(0.5f, 0.5f)
        options.zIndex(position.toFloat())
        options.position(latLng)
        options.draggable(true) // 设置Marker可拖动
        options.icon(BitmapDescriptorFactory.fromView(v))
        marker = aMap.addMarker(options)
        mYgMarkerMap.put(position, marker)
    }

    // Returns true even for a null marker, so every marker click counts as handled and the map's
    // default click behaviour is not applied.
    override fun onMarkerClick(p0: Marker?): Boolean {
        if (p0 != null) {
            InitOrOnClickMarker(p0)

        }
        return true
    }

    // Used by both real marker clicks and messageEventBus. It resets paging and legend state,
    // centres on the marker at the current zoom, and moves the selection icon onto this marker. It
    // then fills the header from the row at the marker's zIndex and starts the stats and list
    // requests. Precondition: zIndex must be a valid index into mYcdListData for title "yg", or
    // into mJczListData otherwise.
    fun InitOrOnClickMarker(p0: Marker) {
        // With both flags false, a response does not call finishRefresh or finishLoadMore until a
        // listener or tab sets one.
        page_iz = 1//第一次加载重置页码
        isRefresh_iz = false//重置为false
        isLoadMore_iz = false//重置为false
        page_yg = 1//第一次加载重置页码
        isRefresh_yg = false//重置为false
        isLoadMore_yg = false//重置为false
        teststate = "0"
        requireView().findViewById<ImageView>(R.id.ydy_refresh).visibility = View.VISIBLE
        // Selecting a marker always resets the legend toggle to hidden, matching the map-tap
        // handler.
        pictureData[2] = OaMainList(R.drawable.map_tlw, "图例隐", "")
        iconadapter.setData(pictureData)
        iconadapter.notifyDataSetChanged()
        requireView().findViewById<ImageView>(R.id.img_ydy_tl).visibility =
            View.GONE
        //地图移动到点位中心
        val mapLatLng = p0.position
        //移动位置 zoom为了保持原有的位置
        val zoom = aMap.cameraPosition.zoom
        // Keeps the user's current zoom and only recentres, over 300 ms.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    mapLatLng,
                    zoom,
                    0f,
                    0f
                )
            ), 300, null
        )

        //点位缩放动画
        addGrowMarker(p0)
        // Recovers the row index: for example, the marker built for row 4 has zIndex 4f and gives
        // selectIndex 4.
        val selectIndex = p0.zIndex.toInt()
        requireView().findViewById<ConstraintLayout>(R.id.ydy_item_view).visibility =
            View.VISIBLE
        // Rebinds both lists, so the adapters point at their backing lists again before new data
        // arrives.
        initRcy()
        // The title picks the data set. Anything other than "yg", including "jc", takes the else
        // branch.
        if (p0.title == "yg") {
            // Before highlighting, the previously selected marker of each kind is removed and
            // redrawn with its default icon at its row's coordinates, so at most one highlighted
            // icon remains.
            if (mJcMarkerMap[mJcBeforIndex] != null) {
                //清除上一次点击的标志
                mJcMarkerMap[mJcBeforIndex]!!.remove()
                setCustomMarker(
                    LatLng(
                        mJczListData[mJcBeforIndex].wd,
                        mJczListData[mJcBeforIndex].jd
                    ), mJcBeforIndex
                )
            }
            if (mYgMarkerMap[mYgBeforIndex] != null) {
                //清除上一次点击的标志
                mYgMarkerMap[mYgBeforIndex]!!.remove()
                setYgCustomMarker(
                    LatLng(
                        mYcdListData[mYgBeforIndex].wd,
                        mYcdListData[mYgBeforIndex].jd
                    ), mYgBeforIndex
                )
            }
            //这里需要判断集合中有没有，如果有移除
            if (mYgMarkerMap[selectIndex] != null) {
                //创建一个新的标志。
                mYgMarkerMap[selectIndex]!!.remove()
                // The tapped marker is replaced rather than re-iconed. A flat marker with the
                // selection icon, with the same title, position and zIndex, takes its slot in
                // mYgMarkerMap, so later clicks on it still resolve to the same row. This runs
                // only when the map has an entry for selectIndex.
                val options = MarkerOptions()
                options.title("yg")
                options.anchor(0.5f, 0.5f)
                options.position(p0.position)
                options.zIndex(selectIndex.toFloat())
                options.draggable(true)
                val bi = BitmapDescriptorFactory.fromResource(R.drawable.map_select)
                options.icon(bi)
                options.isFlat = true
                marker = aMap.addMarker(options)
                mYgMarkerMap.put(selectIndex, marker)
                //为了清除移除点位的标志
                mYgBeforIndex = selectIndex
            }
            // Header labels and colours are set for the "yg" layout. The else branch sets its own
            // set, so a new header field has to be handled in both branches.
            requireView().findViewById<TextView>(R.id.ydy_one).text = "车道数"
            requireView().findViewById<TextView>(R.id.ydy_two).text = "遥测数"
            requireView().findViewById<TextView>(R.id.ydy_three).text = "超标"
            requireView().findViewById<TextView>(R.id.jc_fj).setTextColor(requireContext().resources.getColor(R.color.cb_color))
            requireView().findViewById<TextView>(R.id.all_jcs).setTextColor(requireContext().resources.getColor(R.color.skc))
            requireView().findViewById<TextView>(R.id.jc_ff).text = "燃料类型"
            requireView().findViewById<TextView>(R.id.jc_db).text = "判定结果"
            // Only the "yg" list is shown; the "jc" list stays bound but hidden.
            requireView().findViewById<RecyclerView>(R.id.ydy_iz_recyclerView).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.ydy_yg_recyclerView).visibility =
                View.VISIBLE
            //设置对应的数据
            requireView().findViewById<TextView>(R.id.jcz_name).text =
                mYcdListData[selectIndex].dwmc
            requireView().findViewById<TextView>(R.id.jg_address).text =
                mYcdListData[selectIndex].address
            requireView().findViewById<TextView>(R.id.dw_type).text = "遥测点"
            requireView().findViewById<TextView>(R.id.dw_type)
                .setTextColor(Color.parseColor("#44BA46"))
            requireView().findViewById<TextView>(R.id.dw_type)
                .setBackgroundColor(Color.parseColor("#F0FAF0"))
            requireView().findViewById<TextView>(R.id.jg_bm).text =
                mYcdListData[selectIndex].dwbh
            // Stats and the first page are requested right away, using the page state reset above.
            // The refresh layout's own refresh and load-more go through the listener registered
            // below.
            getYGClickData(mYcdListData[selectIndex].dwbh)
            getYgjl(mYcdListData[selectIndex].dwbh)
            //预估列表查询
            requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout).autoRefresh()
            // Registered again on every selection. The listener captures selectIndex, so refresh
            // and load-more keep fetching for the marker chosen at that time.
            requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout)
                .setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page_yg = 1
                        isRefresh_yg = true
                        isLoadMore_yg = false
                        getYgjl(mYcdListData[selectIndex].dwbh)
                    }

                    // For example, after page 1 a load-more sends page 2 with isLoadMore_yg true,
                    // so getYgjl calls finishLoadMore and appends rows without clearing.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        page_yg += 1
                        isLoadMore_yg = true
                        isRefresh_yg = false
                        getYgjl(mYcdListData[selectIndex].dwbh)
                    }

                })

        } else {
            // Mirror of the "yg" branch: both previous highlights are restored first, then the
            // "jc" marker at selectIndex gets the selection icon.
            if (mYgMarkerMap[mYgBeforIndex] != null) {
                //清除上一次点击的标志
                mYgMarkerMap[mYgBeforIndex]!!.remove()
                setYgCustomMarker(
                    LatLng(
                        mYcdListData[mYgBeforIndex].wd,
                        mYcdListData[mYgBeforIndex].jd
                    ), mYgBeforIndex
                )
            }
            if (mJcMarkerMap[mJcBeforIndex] != null) {
                //清除上一次点击的标志
                mJcMarkerMap[mJcBeforIndex]!!.remove()
                setCustomMarker(
                    LatLng(
                        mJczListData[mJcBeforIndex].wd,
                        mJczListData[mJcBeforIndex].jd
                    ), mJcBeforIndex
                )
            }
            //这里需要判断集合中有没有，如果有移除
            if (mJcMarkerMap[selectIndex] != null) {
                //创建一个新的标志。
                mJcMarkerMap[selectIndex]!!.remove()
                // Same replacement as in the "yg" branch. The new flat marker keeps title "jc" and
                // zIndex selectIndex, so it still maps to mJczListData[selectIndex].
                val options = MarkerOptions()
                options.title("jc")
                options.anchor(0.5f, 0.5f)
                options.position(p0.position)
                options.zIndex(selectIndex.toFloat())
                options.draggable(true)
                val bi = BitmapDescriptorFactory.fromResource(R.drawable.map_select)
                options.icon(bi)
                options.isFlat = true
                marker = aMap.addMarker(options)
                mJcMarkerMap.put(selectIndex, marker)
                mJcBeforIndex = selectIndex
            }
            //修改对应的参数
            requireView().findViewById<TextView>(R.id.ydy_one).text = "总检测数"
            // Labels for the "jc" layout. The three values under them are filled later by
            // getJCClickData.
            requireView().findViewById<TextView>(R.id.ydy_two).text = "超标"
            requireView().findViewById<TextView>(R.id.ydy_three).text = "复检"
            requireView().findViewById<TextView>(R.id.jc_ff).text = "检测方法"
            requireView().findViewById<TextView>(R.id.jc_db).text = "是否合格"
            requireView().findViewById<TextView>(R.id.jc_fj).setTextColor(requireContext().resources.getColor(R.color.skc))
            requireView().findViewById<TextView>(R.id.all_jcs).setTextColor(requireContext().resources.getColor(R.color.cb_color))
            requireView().findViewById<RecyclerView>(R.id.ydy_iz_recyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.ydy_yg_recyclerView).visibility =
                View.GONE
            //设置对应的数据
            requireView().findViewById<TextView>(R.id.jcz_name).text =
                mJczListData[selectIndex].jcjg
            requireView().findViewById<TextView>(R.id.jg_address).text =
                mJczListData[selectIndex].address
            // tsno is the key for both the stats request and the record list below.
            requireView().findViewById<TextView>(R.id.jg_bm).text = mJczListData[selectIndex].tsno
            requireView().findViewById<TextView>(R.id.dw_type).text = "检测点"
            requireView().findViewById<TextView>(R.id.dw_type)
                .setTextColor(Color.parseColor("#1A8DF2"))
            requireView().findViewById<TextView>(R.id.dw_type)
                .setBackgroundColor(Color.parseColor("#E4F4FF"))
            // Stats are requested, then one list page with an empty teststate. The tab styling
            // that follows marks the first tab, matching the teststate "0" set at the start of
            // this method.
            getJCClickData(mJczListData[selectIndex].tsno)
            getJCRcyListData(mJczListData[selectIndex].tsno, "")
            // Marks the first tab as selected and greys the other two. Each tab handler below
            // repeats this same three-way restyling with its own tab highlighted.
            requireView().findViewById<View>(R.id.view_bg_zjys)
                .setBackgroundResource(R.drawable.view_bg_zjysl_onclick)
            requireView().findViewById<TextView>(R.id.ydy_one).setTextColor(Color.parseColor("#539FF9"))
            requireView().findViewById<TextView>(R.id.all_jcs).setTextColor(Color.parseColor("#539FF9"))
            requireView().findViewById<View>(R.id.view_bg_fj).setBackgroundResource(R.drawable.view_bg_zjysl)
            requireView().findViewById<TextView>(R.id.ydy_three).setTextColor(Color.parseColor("#7D7D7D"))
            requireView().findViewById<TextView>(R.id.jc_fj).setTextColor(Color.parseColor("#7D7D7D"))
            requireView().findViewById<View>(R.id.view_bg_cb).setBackgroundResource(R.drawable.view_bg_zjysl)
            requireView().findViewById<TextView>(R.id.ydy_two).setTextColor(Color.parseColor("#7D7D7D"))
            requireView().findViewById<TextView>(R.id.jc_cb).setTextColor(Color.parseColor("#7D7D7D"))
            requireView().findViewById<View>(R.id.view_bg_zjys)
                .setOnClickListener(object : View.OnClickListener {
                    // Each tab click restyles all three tabs, sets teststate, resets to page 1 and
                    // clears the list itself. It sets isLoadMore_iz instead of isRefresh_iz, so
                    // the response appends to the now empty list and calls finishLoadMore rather
                    // than finishRefresh.
                    override fun onClick(v: View?) {
                        requireView().findViewById<View>(R.id.view_bg_zjys)
                            .setBackgroundResource(R.drawable.view_bg_zjysl_onclick)
                        requireView().findViewById<TextView>(R.id.ydy_one).setTextColor(Color.parseColor("#539FF9"))
                        requireView().findViewById<TextView>(R.id.all_jcs).setTextColor(
                            Color.parseColor("#539FF9")
                        )
                        requireView().findViewById<View>(R.id.view_bg_fj).setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_three).setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<TextView>(R.id.jc_fj).setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<View>(R.id.view_bg_cb).setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_two).setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<TextView>(R.id.jc_cb).setTextColor(Color.parseColor("#7D7D7D"))
                        teststate = "0"
                        page_iz = 1//第一次加载重置页码
                        isRefresh_iz = false//重置为false
                        isLoadMore_iz = true
                        mJczRcyListData.clear()
                        getJCRcyListData(mJczListData[selectIndex].tsno, teststate)//全部
                    }
                })
            requireView().findViewById<View>(R.id.view_bg_cb)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        requireView().findViewById<View>(R.id.view_bg_fj)
                            .setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_three)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<TextView>(R.id.jc_fj)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<View>(R.id.view_bg_cb)
                            .setBackgroundResource(R.drawable.view_bg_cb_onclick)
                        requireView().findViewById<TextView>(R.id.ydy_two)
                            .setTextColor(Color.parseColor("#FF3939"))
                        requireView().findViewById<TextView>(R.id.jc_cb)
                            .setTextColor(Color.parseColor("#FF3939"))
                        //全部灰色
                        requireView().findViewById<View>(R.id.view_bg_zjys)
                            .setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_one).setTextColor(
                            Color.parseColor("#7D7D7D")
                        )
                        requireView().findViewById<TextView>(R.id.all_jcs)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        // The second tab sends "8" and the third sends "9". The refresh listener
                        // below passes whichever value is current, so paging stays within the
                        // chosen tab.
                        teststate = "8"
                        page_iz = 1//第一次加载重置页码
                        isRefresh_iz = false//重置为false
                        isLoadMore_iz = true
                        mJczRcyListData.clear()
                        getJCRcyListData(mJczListData[selectIndex].tsno, teststate)
                    }

                })
            requireView().findViewById<View>(R.id.view_bg_fj)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        requireView().findViewById<View>(R.id.view_bg_fj)
                            .setBackgroundResource(R.drawable.view_bg_zjysl_onclick)
                        requireView().findViewById<TextView>(R.id.ydy_three)
                            .setTextColor(Color.parseColor("#539FF9"))
                        requireView().findViewById<TextView>(R.id.jc_fj).setTextColor(
                            Color.parseColor(
                                "#539FF9"
                            )
                        )
                        //超标灰色
                        requireView().findViewById<View>(R.id.view_bg_cb)
                            .setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_two)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<TextView>(R.id.jc_cb)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        //全部灰色
                        requireView().findViewById<View>(R.id.view_bg_zjys)
                            .setBackgroundResource(R.drawable.view_bg_zjysl)
                        requireView().findViewById<TextView>(R.id.ydy_one)
                            .setTextColor(Color.parseColor("#7D7D7D"))
                        requireView().findViewById<TextView>(R.id.all_jcs).setTextColor(
                            Color.parseColor(
                                "#7D7D7D"
                            )
                        )
                        teststate = "9"
                        page_iz = 1//第一次加载重置页码
                        isRefresh_iz = false//重置为false
                        isLoadMore_iz = true
                        mJczRcyListData.clear()
                        getJCRcyListData(mJczListData[selectIndex].tsno, teststate)
                    }
                })
            //具体列表
            //刷新
            requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout).autoRefresh()
            // Captures selectIndex but reads the teststate field at call time, so a tab chosen
            // after registration is kept across refresh and load-more.
            requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout)
                .setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        Log.e("page_iz", "$page_iz")
                        page_iz = 1
                        isRefresh_iz = true
                        isLoadMore_iz = false
                        getJCRcyListData(mJczListData[selectIndex].tsno, teststate)
                    }

                    // For example, with 30 rows shown, load-more sends page 2. If it returns 12
                    // rows they are appended to make 42, and load-more is disabled.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        Log.e("page_iz", "$page_iz")
                        page_iz += 1
                        isLoadMore_iz = true
                        isRefresh_iz = false
                        getJCRcyListData(mJczListData[selectIndex].tsno, teststate)
                    }

                })
        }
    }

    // Fills the three stat values for a "jc" marker. getYGClickData writes different fields into
    // the same three views. A non-zero code shows the server's msg instead.
    fun getJCClickData(tsno: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getTjByTsno(tsno)
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.all_jcs).text =
                        bean.vo.jctotal.toString()
                    requireView().findViewById<TextView>(R.id.jc_cb).text =
                        bean.vo.chaobiao.toString()
                    requireView().findViewById<TextView>(R.id.jc_fj).text =
                        bean.vo.fujian.toString()
                } else {
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }

            } catch (e: Throwable) {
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

    // Same views as getJCClickData, filled from cdsl, num and chaobiao of the "yg" stats.
    fun getYGClickData(dwbh: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getTjByYgbh(dwbh)
                if (bean.code == 0) {
                    requireView().findViewById<TextView>(R.id.all_jcs).text =
                        bean.vo.cdsl.toString()
                    requireView().findViewById<TextView>(R.id.jc_cb).text = bean.vo.num.toString()
                    requireView().findViewById<TextView>(R.id.jc_fj).text =
                        bean.vo.chaobiao.toString()
                } else {
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }

            } catch (e: Throwable) {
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

    // Requests one page of 30 records for tsno at page_iz. The teststate parameter shadows the
    // field, so the caller decides which filter is sent. On success, isRefresh_iz clears the list
    // and ends the refresh animation, and isLoadMore_iz ends the load-more animation. Rows are
    // then appended in every case.
    fun getJCRcyListData(tsno: String, teststate: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getJcjl(page_iz.toString(), "30", teststate, tsno)
                if (bean.code == 0) {
                    if (isRefresh_iz) {
                        mJczRcyListData.clear()
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout)
                            .finishRefresh()
                    }
                    if (isLoadMore_iz) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout)
                            .finishLoadMore()
                    }
                    // A short page marks the end: 30 rows keeps load-more on, while 29 or fewer
                    // turns it off until a later full page.
                    if (bean.rows.size < 30) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout)
                            .setEnableLoadMore(false)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_iz_refreshLayout)
                            .setEnableLoadMore(true)
                    }
                    mJczRcyListData.addAll(bean.rows)
                    mAdapter.setData(mJczRcyListData)
                    mAdapter.notifyItemRangeChanged(0, mJczRcyListData.size)
                } else {
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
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

    // Same merge rules as getJCRcyListData for the "yg" list. It uses page_yg and a requested page
    // size of 30, with no filter argument.
    fun getYgjl(dwbh: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getYgjl(page_yg.toString(), "30", dwbh)
                if (bean.code == 0) {
                    if (isRefresh_yg) {
                        mYgRcyListData.clear()
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout)
                            .finishRefresh()
                    }
                    if (isLoadMore_yg) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout)
                            .finishLoadMore()
                    }
                    // Load-more turns off once a page returns fewer than 10 rows, and on again for
                    // a full page.
                    if (bean.rows.size < 10) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout)
                            .setEnableLoadMore(false)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.ydy_yg_refreshLayout)
                            .setEnableLoadMore(true)
                    }
                    mYgRcyListData.addAll(bean.rows)
                    mYgAdapter.setData(mYgRcyListData)
                    mYgAdapter.notifyItemRangeChanged(0, mYgRcyListData.size)
                } else {
                    Toast.makeText(requireContext(), bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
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

    // Only forwards to startGrowAnimation.
    fun addGrowMarker(p0: Marker) {
        startGrowAnimation(p0)
    }

    fun startGrowAnimation(growMarker: Marker) {

        // Scales the given marker from 0 to full size on both axes over 600 ms at a constant rate.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f)
        animation.interpolator = LinearInterpolator()
        //整个移动所需要的时间
        animation.setDuration(600)
        //设置动画
        growMarker.setAnimation(animation)
        //开始动画
        growMarker.startAnimation()
    }


    // Registration happens here and again in onResume, each guarded by isRegistered, so the
    // fragment is registered once. Because the subscriber is sticky, a pending MAPMessage is
    // delivered during register.
    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }


    // onCreate, onResume, onSaveInstanceState and onDestroy are forwarded to the map view from the
    // matching fragment callbacks, which the map view requires.
    override fun onResume() {
        super.onResume()
        //重新绘制加载地图
        requireView().findViewById<TextureMapView>(R.id.map_view).onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存地图当前的状态
        if (requireView().findViewById<TextureMapView>(R.id.map_view) != null) {
            // Stores the map view's state in the same bundle that onViewCreated later hands to its
            // onCreate.
            requireView().findViewById<TextureMapView>(R.id.map_view).onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // The map view is destroyed before super.onDestroyView, while requireView can still return
        // it.
        if (requireView().findViewById<TextureMapView>(R.id.map_view) != null) {
            requireView().findViewById<TextureMapView>(R.id.map_view).onDestroy();
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering here rather than in onStop keeps the subscription through stop and
        // restart. onStart's isRegistered check then avoids a second registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    // Draws the boundary of the first returned district as one polygon per boundary segment. It
    // returns silently on a null result, a missing list or any code other than success. The error
    // code is shown as a toast only when the district has no centre.
    override fun onDistrictSearched(districtResult: DistrictResult?) {
        // 1000 为查询成功
        if (districtResult == null
            || districtResult.district == null
            || districtResult.aMapException == null
            || districtResult.aMapException.errorCode != 1000
        ) {
            return
        }


        // Only the first district is drawn, even though child districts were requested.
        val item = districtResult.district[0]
        if (null != item) {
            if (item.center == null) {
                if (null != districtResult.aMapException) {
                    Toast.makeText(context, districtResult.aMapException.errorCode.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
                return
            }

            // The string parsing and polygon adding run inside the block passed to ThreadUtil's
            // execute, not inline in this callback.
            ThreadUtil.getInstance().execute {
                val subDistrict = item.districtBoundary()
                if (subDistrict != null && subDistrict.isNotEmpty()) {
                    for (districtBoundary in subDistrict) {
                        // Each boundary string is a ';'-separated list of points. Each point is a
                        // ','-separated pair, with index 1 read as latitude and index 0 as
                        // longitude.
                        val diss = districtBoundary.split(";".toRegex()).toTypedArray()
                        polylineOption = PolygonOptions()
                        var s: LatLng? = null
                        val cnt = diss.size
                        var ddd = 0
                        var i = 0
                        // 每隔 20 个坐标点取一个，减少边界点数
                        for (dis in diss) {
                            // i counts from 1, so a segment of 45 points keeps only the 20th and
                            // 40th. A segment under 20 points adds no vertex and leaves s null.
                            i++
                            if (i % 20 == 0) {
                                val diss1: Array<String> = dis.split(",".toRegex()).toTypedArray()

                                // The first kept point is remembered in s and appended again after
                                // the loop to close the ring: 45 points give the vertices 20, 40,
                                // 20.
                                if (ddd == 0) {
                                    s = LatLng(diss1[1].toDouble(), diss1[0].toDouble())
                                    ddd = 1
                                }
                                val diss2: Array<String> = dis.split(",".toRegex()).toTypedArray()


                                polylineOption.add(
                                    LatLng(
                                        diss2[1].toDouble(),
                                        diss2[0].toDouble()
                                    )
                                )

                            }
                        }
                        if (s != null) {
                            polylineOption.add(s)
                        }
                        // Stroke and fill are semi-transparent (alpha 100 and 25 of 255), so the
                        // base map shows through the district.
                        polylineOption.strokeWidth(10f).strokeColor(
                            Color.argb(
                                100,
                                68,
                                182,
                                143
                            )
                        )//边框颜色
                            .fillColor(Color.argb(25, 119, 254, 208))//区域填充色
                        // Each segment becomes a separate polygon. The refresh handler's
                        // aMap.clear() is what removes them before they are drawn again.
                        aMap.addPolygon(polylineOption)
                    }

                }

            }

        }
    }

    //用于接收粘性事件的
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun messageEventBus(event: MAPMessage) {
        // Sticky and delivered on the posting thread, including during registration in onStart if
        // an event is already pending. It finds the row whose code equals event.position in the
        // list named by event.key, adds a marker for that row and selects it through
        // InitOrOnClickMarker. If getListData or getYGListData has not filled the list yet,
        // nothing matches and no marker is selected.
        Log.e("ydy", "messageEventBus: $event")
        //跳转到地图界面并且进行移动
        val options = MarkerOptions()
        if (event.key == "yg") {
            for (x in mYcdListData.indices) {
                // For "yg" the match is on dwbh. The marker is stored under its row index with
                // that index as zIndex, which InitOrOnClickMarker relies on.
                if (mYcdListData[x].dwbh == event.position) {
                    val options = MarkerOptions()
                    val option = BitmapDescriptorFactory.fromView(requireView())
                    //自定义markerView
                    options.anchor(0.5f, 0.5f)
                    options.period(x + 1)
                    options.zIndex(x.toFloat())
                    options.title(event.key)
                    //设置图层是否可以拖动
                    options.draggable(true)
                    options.icon(option)
                    options.isFlat = true
                    options.position(LatLng(mYcdListData[x].wd, mYcdListData[x].jd))
                    marker = aMap.addMarker(options)
                    mYgMarkerMap.put(x, marker)
                    // Stops at the first match. Inside InitOrOnClickMarker the highlighted copy
                    // replaces this marker in mYgMarkerMap.
                    InitOrOnClickMarker(marker)
                    return
                }
            }
        } else {
            for (x in mJczListData.indices) {
                // Any key other than "yg" searches mJczListData by tsno. The marker's title is
                // event.key, so only "yg" takes the "yg" branch of the selection.
                if (mJczListData[x].tsno == event.position) {
                    val options = MarkerOptions()
                    // 自定义 Marker View
                    val option = BitmapDescriptorFactory.fromView(requireView())
                    //自定义markerView
                    options.anchor(0.5f, 0.5f)
                    options.period(x + 1)
                    options.zIndex(x.toFloat())
                    options.title(event.key)
                    //设置图层是否可以拖动
                    options.draggable(true)
                    options.icon(option)
                    options.isFlat = true
                    options.position(LatLng(mJczListData[x].wd, mJczListData[x].jd))
                    marker = aMap.addMarker(options)
                    mJcMarkerMap.put(x, marker)
                    InitOrOnClickMarker(marker)
                    break
                }
            }
            // The "ydata" entry of event.bundle is read as a JCJGRow after the loop, whether or
            // not a row matched. A missing or differently typed entry makes this cast throw.
            val row =
                event.bundle.getSerializable("ydata") as JCJGRow
            options.position(
                LatLng(
                    row.wd,
                    row.jd
                )
            )
        }
    }


}

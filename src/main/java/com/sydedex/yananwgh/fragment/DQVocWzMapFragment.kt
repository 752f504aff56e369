/*
 * Shows an AMap map of monitoring stations with a toolbar and two detail panels. When the view is
 * created it centres the camera, starts an async district-boundary search, loads station records
 * and then VOC records into one list, and draws a custom marker for each entry. Every marker's
 * period is its list index plus one, and wzClickList maps that index to the marker currently
 * drawn, so taps, highlight swaps and panel filling all work through list indices. The toolbar is
 * rebuilt by initIconItem each time the warning count arrives, which happens on load, on refresh
 * and on every marker tap. A sticky MAPMessage from EventBus selects a station by its code as if
 * it had been tapped.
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
import com.sydedex.yananwgh.activity.DQMapDeatilsActivity
import com.sydedex.yananwgh.activity.DQWarnListActivity
import com.sydedex.yananwgh.activity.VOCMapDetailsActivity
import com.sydedex.yananwgh.activity.ZDGSSearchListActivity
import com.sydedex.yananwgh.adapter.MapBtnItemAdapter
import com.sydedex.yananwgh.bean.DQListData
import com.sydedex.yananwgh.bean.MAPMessage
import com.sydedex.yananwgh.bean.OaMainList
import com.sydedex.yananwgh.bean.VOCMapData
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
 * The fragment registers itself as the marker-click listener in setAMapListener and as the
 * district-search listener in setUpMap, so both callbacks arrive here.
 */
class DQVocWzMapFragment : ImmersionFragment(), AMap.OnMarkerClickListener,
    DistrictSearch.OnDistrictSearchListener {
  /**
   * Assigned in onAttach; the lazy adapter and every Toast depend on it being set before use.
   */
  lateinit var mContext: Context
  var position: Int = 0
  lateinit var aMap: AMap
  var root: View? = null
  /**
   * Index into dataWzList of the last tapped marker, computed as marker period minus one; both
   * panel click handlers read it.
   */
  var mPosition: Int = 0
  /**
   * Created lazily on the first fetch.
   */
  val service by lazy {
    RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
  }

  val mMapUtils by lazy {
    MapUtils()

  }

  /**
   * Holds whichever marker was added most recently; setCustomMarker, the highlight step and the
   * EventBus handler each overwrite it.
   */
  lateinit var marker: Marker
  /**
   * Replaced with a fresh PolygonOptions for each boundary path in onDistrictSearched.
   */
  lateinit var polylineOption: PolygonOptions
  /**
   * Maps a dataWzList index to the marker drawn for it right now. Callers remove the old marker
   * before redrawing, because setCustomMarker only overwrites the reference and leaves the
   * previous marker on the map.
   */
  val wzClickList: HashMap<Int, Marker> = HashMap<Int, Marker>()
  /**
   * Station records come first, followed by VOC records appended by getVocs. Entry i is drawn with
   * period i + 1.
   */
  val dataWzList: ArrayList<DQListData> = ArrayList<DQListData>()
  /**
   * Raw VOC records. setVOCTxtData finds one by STATIONCODE and stores its index in mvocPosition
   * for the VOC details screen.
   */
  val dataVocList: ArrayList<VOCMapData> = ArrayList<VOCMapData>()
  /**
   * Sent as the "type" extra to every activity this fragment starts.
   */
  var zdgs_class: String = "大气"

  /**
   * Lazy so it is built only after onAttach has set mContext.
   */
  val iconadapter: MapBtnItemAdapter by lazy {
    MapBtnItemAdapter(mContext)
  }
  /**
   * Toolbar entries at fixed positions 0 to 3. The click handler switches on the position and then
   * toggles by the current label text.
   */
  var pictureData: ArrayList<OaMainList> = ArrayList()
  /**
   * -1 means nothing is highlighted yet. wzClickList.get(-1) returns null, so the first tap skips
   * restoring an earlier marker.
   */
  var wzBefore = -1
  /**
   * Index into dataVocList of the VOC record last shown in the VOC panel.
   */
  var mvocPosition: Int = 0

  override fun initImmersionBar() {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The root view is kept in root and returned; later lookups go through requireView().
    val view = inflater.inflate(R.layout.act_aa, container, false)
    root=view;
    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // TextureMapView.onCreate must receive the saved state before .map is read. The other
    // lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroyView.
    view.findViewById<TextureMapView>(R.id.custom_map_view).onCreate(savedInstanceState)
    aMap = view.findViewById<TextureMapView>(R.id.custom_map_view).map
    aMap.uiSettings.isZoomControlsEnabled=false;
    mMapUtils.addCustomMap(mContext, aMap)
    // Animates to Constants.YANAN at zoom 9 over 1000 ms, with no tilt or bearing and no callback.
    aMap?.animateCamera(
        CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                Constants.YANAN,
                9.0f, 0.0f, 0.0f
            )
        ), 1000, null
    )

    // The boundary search runs asynchronously, so these four calls do not wait for each other. The
    // toolbar stays empty until getDQWarnCount's response reaches initIconItem.
    setUpMap("延安市")
    setAMapListener()
    getMarkerData()
    getDQWarnCount()
  }

  /**
   * Rebuilds all four entries from scratch and re-registers the click listener. Any toggled label,
   * such as "标准" or "图例显", therefore returns to its default whenever the warning count is fetched
   * again.
   */
  fun initIconItem(warncount: String) {
    pictureData.clear()
    pictureData.add(
        OaMainList(
            R.drawable.map_weixing, "卫星", "",
        )
    )
    pictureData.add(OaMainList(R.drawable.map_search, "搜索", ""))
    pictureData.add(
        OaMainList(
            R.drawable.map_tlw, "图例隐", ""
        )
    )
    // warncount from the server becomes the third constructor argument of the fourth entry. The
    // other three entries pass an empty string there.
    pictureData.add(
        OaMainList(
            R.drawable.map_warn, "预警", warncount
        )
    )
    iconadapter.setData(pictureData)
    // The adapter is set on the RecyclerView again on every rebuild.
    requireView().findViewById<RecyclerView>(R.id.dq_icon_recycler)
      .adapter = iconadapter
    iconadapter.setOnClickListener(object : MapBtnItemAdapter.OnClickListener {
      override fun onclick(i: Int) {
        Log.e("TAG", "initIconItem: "+pictureData.toString()  )
        // The branches run only when ClickUtils.isFastClick() returns true. The refresh at the end
        // of the listener runs either way.
        if (ClickUtils.isFastClick()) {
          when (i) {
            0 -> {
              // Toggles by label. With "卫星" the map switches to satellite and the entry becomes
              // "标准". Otherwise the map returns to normal, MapUtils re-applies the custom style,
              // and the label goes back to "卫星".
              if (pictureData[i].name.equals("卫星")) {
                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                pictureData[i] =
                  OaMainList(
                      R.drawable.map_biaozhun, "标准", ""
                  )
              } else {
                aMap.mapType = AMap.MAP_TYPE_NORMAL
                mMapUtils.addCustomMap(mContext, aMap)
                pictureData[i] =
                  OaMainList(
                      R.drawable.map_weixing, "卫星", ""
                  )
              }

            }
            1 -> {
              //打开站点搜索列表
              val intent =
                Intent(mContext, ZDGSSearchListActivity().javaClass)
              intent.putExtra("type", zdgs_class)
              startActivityForResult(
                  intent,
                  36
              )
            }
            2 -> {
              // The station panel is hidden whichever way the legend toggles.
              val clTestData =
                requireView().findViewById<ConstraintLayout>(
                    R.id.dq_item_view
                )
              clTestData.visibility = View.GONE
              // With "图例隐" the legend image is shown, the refresh button is hidden and the label
              // becomes "图例显". The else branch reverses all three.
              if (pictureData[i].name.equals("图例隐")) {
                pictureData[i] =
                  OaMainList(
                      R.drawable.map_tly,
                      "图例显", ""
                  )
                requireView().findViewById<ImageView>(R.id.img_dq_tl).visibility =
                  View.VISIBLE
                requireView().findViewById<ImageView>(R.id.dq_refresh).visibility =
                  View.GONE
              } else {
                pictureData[i] =
                  OaMainList(
                      R.drawable.map_tlw,
                      "图例隐", ""
                  )
                requireView().findViewById<ImageView>(R.id.img_dq_tl).visibility =
                  View.GONE
                requireView().findViewById<ImageView>(R.id.dq_refresh).visibility =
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
        // Pushes the possibly replaced entry back into the adapter so the changed icon and label
        // are drawn.
        iconadapter.setData(pictureData)
        iconadapter.notifyDataSetChanged()
      }
    })
  }

  /**
   * First step of the load chain. It clears the list and, only when the response code is 0,
   * appends the stations and calls getVocs. On any other code or on an exception it shows a Toast
   * and draws no markers.
   */
  fun getMarkerData() {
    dataWzList.clear()
    CoroutineScope(Dispatchers.Main).launch {
      try {
        val bean = service.getAirWzLive()
        if (bean.code == 0) {
          // A null data field throws here, and the catch below turns that into a Toast.
          dataWzList.addAll(bean.data!!)
          getVocs()
        } else {
          Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
            .show()
        }
      } catch (e: Throwable) {
        // The Throwable is turned into a message by RxExceptionUtil.exceptionHandler.
        Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
      }
    }


  }

  fun getVocs() {
    // Only the VOC list is cleared here; dataWzList was cleared in getMarkerData and now holds
    // only station entries.
    dataVocList.clear()
    CoroutineScope(Dispatchers.Main).launch {
      try {
        val bean = service.getVocs()
        if (bean.code == 0) {
          dataVocList.addAll(bean.data!!)
          for (i in 0 until dataVocList.size) {
            // Each VOC record is wrapped as a DQListData carrying only area, coordinates, name,
            // STATIONATTRI, STATIONCODE and TIMEPOINT, with empty strings elsewhere. For example,
            // 3 stations plus 2 VOC records give VOC entries at indices 3 and 4.
            dataWzList!!.add(
                DQListData(
                    "", dataVocList[i].AREA, "", "",
                    dataVocList[i].LATITUDE, dataVocList[i].LONGITUDE, "", "", "", "",
                    dataVocList[i].POSITIONNAME, "", "", dataVocList[i].STATIONATTRI,
                    dataVocList[i].STATIONCODE, dataVocList[i].TIMEPOINT, ""
                )
            )
          }
          for (i in dataWzList.indices) {
            setCustomMarker(
                LatLng(
                    dataWzList[i].LATITUDE.toDouble(),
                    dataWzList[i].LONGITUDE.toDouble()
                ), dataWzList[i].AQI, dataWzList[i].STATIONATTRI,
                dataWzList[i].QUALITY, i
            )
          }
        } else {
          Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
            .show()
        }
      } catch (e: Throwable) {
        Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT)
          .show()
      }
    }
  }
  /**
   * 绘制行政区域边界多边形
   */
  private fun setUpMap(address: String) {
    // 定义DistrictSearch 对象
    val districtSearch = DistrictSearch(context)
    // 创建查询对象
    val query = DistrictSearchQuery()
    // 传入要查询的区划名称
    query.keywords = address // 传入要查询的区划名称
    // 设置true或false决定是否搜索下级行政区域，true的话遍历所有子区域并显示出来，false的话只显示父区域
    query.isShowBoundary = true
    // With isShowBoundary set, the result's districtBoundary() returns the coordinate strings
    // parsed in onDistrictSearched.
    query.isShowChild = true
    districtSearch.query = query
    districtSearch.setOnDistrictSearchListener(this)
    // The result comes back through onDistrictSearched on this fragment.
    districtSearch.searchDistrictAsyn()
  }



  /**
   * Needs the view to exist, because every handler is attached through requireView(). It is called
   * once from onViewCreated.
   */
  fun setAMapListener() {
    aMap.setOnMarkerClickListener(this)
    // Hides only the station panel; the VOC panel has its own close button.
    requireView().findViewById<View>(R.id.close_dq_mb)
      .setOnClickListener {
        if (ClickUtils.isFastClick()) {
          val clTestData =
            requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
          clTestData.visibility = View.GONE
        }
      }
    // aMap.clear() removes the markers and boundary polygons, so setUpMap and getMarkerData redraw
    // both. The new setCustomMarker calls replace wzClickList entries index by index.
    requireView().findViewById<ImageView>(R.id.dq_refresh).setOnClickListener {
      if (ClickUtils.isFastClick()){
        aMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    Constants.YANAN,
                    9.0f, 0.0f, 0.0f
                )
            ), 400, null)
        aMap.clear()
        val clTestData =
            requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
        clTestData.visibility = View.GONE
        setUpMap("延安市")
        getMarkerData()
        getDQWarnCount()
      }

    }
    requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
      .setOnClickListener {
        if (ClickUtils.isFastClick())
        {
          // An empty list shows the Toast instead of opening details. Otherwise the record at
          // mPosition goes in a Bundle under "data", nested under the "bundle" extra, which
          // requires DQListData to be Serializable.
          if (dataWzList.size == 0 || dataWzList[mPosition] == null) {
            Toast.makeText(context, "数据未加载，重新选择", Toast.LENGTH_SHORT)
              .show()
          } else {
            // Entries without a STATIONCODE get the same Toast as an unloaded list.
            if (dataWzList[mPosition].STATIONCODE != null) {
              val bundle = Bundle()
              bundle.putSerializable("data", dataWzList[mPosition])
              val intent =
                Intent(mContext, DQMapDeatilsActivity().javaClass)
              intent.putExtra("bundle", bundle)
              intent.putExtra("type", zdgs_class)
              startActivity(intent)
            } else {
              Toast.makeText(context, "数据未加载，重新选择", Toast.LENGTH_SHORT)
                .show()
            }
          }
        }

      }
    // Sends dataVocList[mvocPosition], the record that setVOCTxtData matched, although the null
    // checks read dataWzList[mPosition].
    requireView().findViewById<ConstraintLayout>(R.id.voc_item_view)
      .setOnClickListener {
        if (ClickUtils.isFastClick())
        {
          if (dataWzList.size == 0 || dataWzList[mPosition] == null
          ) {
            Toast.makeText(context, "数据未加载，重新选择", Toast.LENGTH_SHORT)
              .show()
          } else {
            if (dataWzList[mPosition].STATIONCODE != null) {
              val bundle = Bundle()
              val intent =
                Intent(mContext, VOCMapDetailsActivity().javaClass)
              bundle.putSerializable(
                  "data",
                  dataVocList[mvocPosition]
              )
              intent.putExtra("bundle", bundle)
              intent.putExtra("type", zdgs_class)
              startActivity(intent)
            } else {
              Toast.makeText(context, "数据未加载，重新选择", Toast.LENGTH_SHORT)
                .show()
            }
          }
        }
      }
    // Hides only the VOC panel.
    requireView().findViewById<View>(R.id.close_voc_mb)
      .setOnClickListener {
        if (ClickUtils.isFastClick())
        {
          val clTestData =
              requireView().findViewById<ConstraintLayout>(R.id.voc_item_view)
          clTestData.visibility = View.GONE
        }

      }
    // A tap on empty map resets the legend toggle to "图例隐" and hides the legend image; open panels
    // stay as they are. The size check guards against a toolbar that has not been built yet.
    aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
      override fun onMapClick(latLng: LatLng) {
        if (pictureData.size > 2) pictureData[2] =
          OaMainList(
              R.drawable.map_tlw, "图例隐", ""
          )
        iconadapter.setData(pictureData)
        iconadapter.notifyDataSetChanged()
        requireView().findViewById<ImageView>(R.id.img_dq_tl).visibility =
          View.GONE
      }
    })
  }

  /**
   * Refetches the warning count, which rebuilds the toolbar. Returning true tells AMap the click
   * is handled, so its default marker-click behaviour is skipped.
   */
  override fun onMarkerClick(clickedMarker: Marker?): Boolean {
    getDQWarnCount()

    if (clickedMarker != null) {
      InitOrOnClickMarker(clickedMarker)
    }
    return true;
  }

  /**
   * Handles a tap: recentres the camera, resets the legend toggle, restores the previous
   * highlight, highlights this marker, and fills either the VOC panel or the station panel.
   */
  fun InitOrOnClickMarker(clickedMarker: Marker) {
    val latLng = clickedMarker.position
    // 以点击的marker为中心进行地图移动
    val zoom = aMap.cameraPosition.zoom
    // Keeps the current zoom and only moves the centre to the marker, over 300 ms.
    aMap?.animateCamera(
        CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                latLng,
                zoom, 0.0f, 0.0f
            )
        ), 300, null)
    val clTestData =
        requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
    // The station panel is shown first; the STATIONATTRI check below may swap it for the VOC
    // panel.
    clTestData.visibility = View.VISIBLE
    //重置菜单
    requireView().findViewById<ImageView>(R.id.img_dq_tl).visibility =
        View.GONE
    if (pictureData.size > 2) pictureData[2] =
        OaMainList(
            R.drawable.map_tlw, "图例隐", ""
        )
    iconadapter.setData(pictureData)
    iconadapter.notifyDataSetChanged()
    addGrowMarker(clickedMarker)
    // setCustomMarker stores position + 1 as the period, so a marker with period 5 maps back to
    // index 4.
    mPosition = clickedMarker.period.toInt() - 1
    // Replaces the previous highlight with a normal marker. When the same marker is tapped twice,
    // wzBefore equals mPosition: the highlight becomes a normal marker here, and the block below
    // turns it back into a highlight.
    if (wzClickList.get(wzBefore) != null) {
      //点击第二个点前，清除第一个点的标记
      wzClickList.get(wzBefore)!!.remove()
      //绘制第一个点未被点击的样式
      setCustomMarker(
          LatLng(
              dataWzList[wzBefore].LATITUDE.toDouble(),
              dataWzList[wzBefore].LONGITUDE.toDouble()
          ), dataWzList[wzBefore].AQI,
          dataWzList[wzBefore].STATIONATTRI,
          dataWzList[wzBefore].QUALITY, wzBefore
      )
    }
    // Replaces the normal marker with a map_select marker at zIndex 4, above the 3 and 2 used by
    // setCustomMarker. The period stays the same so the highlight maps back to the same index, and
    // wzBefore records it for the next tap.
    if (wzClickList.get(mPosition) != null) {
      //去掉第二个点绘制未被点击的样式
      wzClickList.get(mPosition)!!.remove()
      val markerOptions = MarkerOptions()
      markerOptions.anchor(0.5f, 0.5f)
      markerOptions.position(clickedMarker.position)
      markerOptions.zIndex(4.toFloat())
      markerOptions.period(mPosition + 1)
      markerOptions.draggable(true)
      markerOptions.icon(
          BitmapDescriptorFactory.fromResource(R.drawable.map_select)
      )
      markerOptions.isFlat = true
      marker = aMap.addMarker(markerOptions)
      wzClickList.put(mPosition, marker)
      wzBefore = mPosition
    }
    //根据站点类型的不同展示不同的marker详情
    if (dataWzList[mPosition].STATIONATTRI.equals("4")) {
      val clTestData =
        requireView().findViewById<ConstraintLayout>(R.id.voc_item_view)
      clTestData.visibility = View.VISIBLE
      val clTestDataw =
        requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
      clTestDataw.visibility = View.GONE
      // Entries with STATIONATTRI "4" use the VOC panel, filled by a search on STATIONCODE.
      setVOCTxtData(mPosition)
    } else {
      val clTestData =
        requireView().findViewById<ConstraintLayout>(R.id.voc_item_view)
      clTestData.visibility = View.GONE
      val clTestDataw =
        requireView().findViewById<ConstraintLayout>(R.id.dq_item_view)
      clTestDataw.visibility = View.VISIBLE
      setTxtData(mPosition)
    }
  }

  /**
   * STATIONATTRI "0" to "3" choose the type icon and any other value gets the default. The QUALITY
   * text chooses the level icon, with dq_wu for unmatched text.
   */
  fun setTxtData(position: Int) {
    if (dataWzList[position].STATIONATTRI.equals("0")) {
      requireView().findViewById<ImageView>(R.id.zd_type)
        .setBackgroundResource(R.drawable.aq_gk)
    } else if (dataWzList[position].STATIONATTRI.equals("1")) {
      requireView().findViewById<ImageView>(R.id.zd_type)
        .setBackgroundResource(R.drawable.aq_sk)
    } else if (dataWzList[position].STATIONATTRI.equals("2")) {
      requireView().findViewById<ImageView>(R.id.zd_type)
        .setBackgroundResource(R.drawable.aq_ssk)
    } else if (dataWzList[position].STATIONATTRI.equals("3")) {
      requireView().findViewById<ImageView>(R.id.zd_type)
        .setBackgroundResource(R.drawable.dq_wz)
    } else {
      requireView().findViewById<ImageView>(R.id.zd_type)
        .setBackgroundResource(R.drawable.zw)
    }
    requireView().findViewById<TextView>(R.id.dqjcz_name).text =
      dataWzList[position].POSITIONNAME
    if (dataWzList[position].QUALITY.equals("优")) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.you)
    } else if (dataWzList[position].QUALITY.equals("良")) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.liang)
    } else if (dataWzList[position].QUALITY.equals(
            "轻度污染"
        )
    ) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.qingdu)
    } else if (dataWzList[position].QUALITY.equals(
            "中度污染"
        )
    ) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.zhongdu)
    } else if (dataWzList[position].QUALITY.equals(
            "重度污染"
        )
    ) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.yanzhong)
    } else if (dataWzList[position].QUALITY.equals(
            "严重污染"
        )
    ) {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.qyz)
    } else {
      requireView().findViewById<ImageView>(R.id.type)
        .setBackgroundResource(R.drawable.dq_wu)
    }

    requireView().findViewById<TextView>(
        R.id.dq_time_content
    ).text =
      dataWzList[position].TIMEPOINT
    // A null or empty pollutant value shows as "--". For example, PM2_5 "" shows "--" and "35"
    // shows "35". VOC entries built in getVocs have empty strings in these fields.
    requireView().findViewById<TextView>(R.id.pm25_num).text =
      if (dataWzList[position].PM2_5 == null
          || dataWzList[position].PM2_5.length == 0
      ) "--" else dataWzList[position].PM2_5
    requireView().findViewById<TextView>(
        R.id.pm10_content
    ).text = if (dataWzList[position].PM10 == null
        || dataWzList[position].PM10.length == 0
    ) "--" else dataWzList[position].PM10
    requireView().findViewById<TextView>(
        R.id.o3_num
    ).text = if (dataWzList[position].O3 == null
        || dataWzList[position].O3.length == 0
    ) "--" else dataWzList[position].O3
    requireView().findViewById<TextView>(
        R.id.co_num
    ).text = if (dataWzList[position].CO == null
        || dataWzList[position].CO.length == 0
    ) "--" else dataWzList[position].CO
    requireView().findViewById<TextView>(
        R.id.so_content
    ).text = if (dataWzList[position].SO2 == null
        || dataWzList[position].SO2.length == 0
    ) "--" else dataWzList[position].SO2
    requireView().findViewById<TextView>(
        R.id.no_num
    ).text = if (dataWzList[position].NO2 == null
        || dataWzList[position].NO2.length == 0
    ) "--" else dataWzList[position].NO2
  }

  /**
   * Scans every VOC record without stopping, so with duplicate codes the last match sets the text
   * and mvocPosition. With no match, the panel and mvocPosition keep their previous values.
   */
  fun setVOCTxtData(position: Int) {
    for (i in 0 until dataVocList.size) {
      if (dataWzList[position].STATIONCODE.equals(dataVocList[i].STATIONCODE)) {
        mvocPosition = i
        requireView().findViewById<TextView>(R.id.voc_name).text =
          dataVocList[i].POSITIONNAME
        requireView().findViewById<TextView>(
            R.id.voc_time_content
        ).text = dataVocList[i].TIMEPOINT
        // Each field shows "--" when null or empty, as in setTxtData.
        requireView().findViewById<TextView>(R.id.jawan_num).text =
          if (dataVocList[i].A25002 == null
              || dataVocList[i].A25002.length == 0
          ) "--" else dataVocList[i].A25002
        requireView().findViewById<TextView>(
            R.id.fjwzq_content
        ).text = if (dataVocList[i].A24088 == null
            || dataVocList[i].A24088.length == 0
        ) "--" else dataVocList[i].A24088
        requireView().findViewById<TextView>(
            R.id.ben_num
        ).text = if (dataVocList[i].A05002 == null
            || dataVocList[i].A05002.length == 0
        ) "--" else dataVocList[i].A05002
        requireView().findViewById<TextView>(R.id.yxjb_num).text =
          if (dataVocList[i].A25038 == null
              || dataVocList[i].A25038.length == 0
          ) "--" else dataVocList[i].A25038
        requireView().findViewById<TextView>(
            R.id.jiaben_content
        ).text = if (dataVocList[i].A25003 == null
            || dataVocList[i].A25003.length == 0
        ) "--" else dataVocList[i].A25003
        requireView().findViewById<TextView>(
            R.id.ejjb_num
        ).text = if (dataVocList[i].A25006 == null
            || dataVocList[i].A25006.length == 0
        ) "--" else dataVocList[i].A25006
        requireView().findViewById<TextView>(
            R.id.yben_num
        ).text = if (dataVocList[i].A25004 == null
            || dataVocList[i].A25004.length == 0
        ) "--" else dataVocList[i].A25004
      }
    }



  }

  /**
   * Inflates a new item_map_view for each call, sets up its children by station type, and
   * snapshots it as the marker icon with fromView. The marker is stored in wzClickList under
   * position without removing any marker already stored there.
   */
  fun setCustomMarker(latLng: LatLng, aqi: String, stationattri: String, quality: String, position: Int) {
    val mInflater = requireActivity().layoutInflater
    val view = mInflater.inflate(R.layout.item_map_view, null)
    val mWzImage: ImageView =view.findViewById(R.id.img_wz)
    val mwzImageBG:View=view.findViewById(R.id.img_wz_bg)
    val mImage: ImageView =view.findViewById(R.id.img_bg)
    val mText:  TextView=view.findViewById(R.id.item_map_view)
    val mName:  TextView=view.findViewById(R.id.as_map_zs)
    mWzImage.visibility = View.VISIBLE
    mwzImageBG.visibility = View.VISIBLE
    mImage.visibility = View.GONE
    mText.visibility = View.GONE
    mName.visibility = View.GONE
    // The AQI text is set here but is shown only in the "0"/"1" branch.
    mName.setText(aqi)
    //aq_GK=0,大气. aq_SK=1,  aq_SSK=2,   wz_DQ=3,
            //type voc=4
    if (stationattri.equals("2")) {
      mWzImage.visibility = View.VISIBLE
      mwzImageBG.visibility = View.VISIBLE
      mImage.visibility = View.GONE
      mText.visibility = View.GONE
      mName.visibility = View.GONE
      when (quality) {
        "优" -> mWzImage.background=resources.getDrawable(R.drawable.bzy)
        "良" -> mWzImage.background=resources.getDrawable(R.drawable.bzl)
        "中度污染" -> mWzImage.background=resources.getDrawable(R.drawable.bzz)
        "严重污染" -> mWzImage.background=resources.getDrawable(R.drawable.bzyz)
        "轻度污染" -> mWzImage.background=resources.getDrawable(R.drawable.bzq)
        "重度污染" -> mWzImage.background=resources.getDrawable(R.drawable.bzzz)
      }

    } else if (stationattri.equals(
            "3"
        )
    ) {
      mWzImage.visibility = View.VISIBLE
      mwzImageBG.visibility = View.VISIBLE
      mImage.visibility = View.GONE
      mText.visibility = View.GONE
      mName.visibility = View.GONE
      when (quality) {
        "优" -> mWzImage.background=resources.getDrawable(R.drawable.vy)
        "良" -> mWzImage.background=resources.getDrawable(R.drawable.vl)
        "中度污染" -> mWzImage.background=resources.getDrawable(R.drawable.vz)
        "严重污染" -> mWzImage.background=resources.getDrawable(R.drawable.vyz)
        "轻度污染" -> mWzImage.background=resources.getDrawable(R.drawable.vq)
        "重度污染" -> mWzImage.background=resources.getDrawable(R.drawable.vzz)
      }
    } else if (stationattri.equals("1") || stationattri.equals("0")) {
      mWzImage.visibility =View.GONE
      mwzImageBG.visibility = View.GONE
      mImage.visibility = View.VISIBLE
      mText.visibility = View.VISIBLE
      mName.visibility = View.VISIBLE
      when (quality) {
        "优" -> {
          mImage.setBackgroundResource(R.drawable.yuan1)
          mText.text = "优"
        }
        "良" -> {
          mImage.setBackgroundResource(R.drawable.yuan2)
          mText.text = "良"
        }
        "中度污染" -> {
          mImage.setBackgroundResource(R.drawable.yuan4)
          mText.text = "中度"
        }
        "严重污染" -> {
          mImage.setBackgroundResource(R.drawable.yuan6)
          mText.text = "严重"
        }
        "轻度污染" -> {
          mImage.setBackgroundResource(R.drawable.yuan3)
          mText.text = "轻度"
        }
        "重度污染" -> {
          mImage.setBackgroundResource(R.drawable.yuan5)
          mText.text = "重度"
        }

      }
    } else {
      mWzImage.visibility = View.VISIBLE
      mwzImageBG.visibility = View.VISIBLE
      mImage.visibility = View.GONE
      mText.visibility = View.GONE
      mName.visibility = View.GONE
      mWzImage.background=resources.getDrawable(R.drawable.voc_map_icon)
    }
    val markerOptions = MarkerOptions()
    markerOptions.anchor(0.5f, 0.5f)
    markerOptions.position(latLng)
    // zIndex 3 puts "0"/"1" markers above the rest at 2, and the highlight uses 4.
    if (stationattri.equals("1") || stationattri.equals("0")) {
      markerOptions.zIndex(3.toFloat())
    } else {
      markerOptions.zIndex(2.toFloat())
    }
    // The period encodes the list index plus one, which InitOrOnClickMarker decodes.
    markerOptions.period(position + 1)
    markerOptions.title("wz")
    markerOptions.draggable(true)
    markerOptions.icon(BitmapDescriptorFactory.fromView(view))
    markerOptions.isFlat = true
    marker = aMap.addMarker(markerOptions)
    wzClickList.put(position, marker)
  }

  /**
   * 添加一个生长动画的Marker
   */
  fun addGrowMarker(growMarker: Marker) {
    startGrowAnimation(growMarker)
  }

  /**
   * 开始生长动画
   */
  fun startGrowAnimation(growMarker: Marker) {
    // Scales from 0 to full size on both axes over 600 ms with a linear interpolator.
    val animation = ScaleAnimation(0f, 1f, 0f, 1f)
    // 设置动画插值器
    animation.interpolator = LinearInterpolator()
    // 设置动画持续时间
    animation.duration = 600
    growMarker.setAnimation(animation)
    growMarker.startAnimation()
  }

  override fun onStart() {
    // EventBus throws if register is called twice, hence the isRegistered guard here and in
    // onResume. Because the event is sticky, a stored MAPMessage is delivered as soon as
    // registration happens.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    super.onStart()
  }

  override fun onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      // Unregistration waits until onDestroy, so events still arrive while the fragment is
      // stopped.
      EventBus.getDefault().unregister(this)
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    requireView().findViewById<TextureMapView>(R.id.custom_map_view).onResume()
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }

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
    // The map view is destroyed before super.onDestroyView, while requireView() still returns the
    // view.
    requireView().findViewById<TextureMapView>(R.id.custom_map_view).onDestroy()
    super.onDestroyView()

  }

  override fun onDistrictSearched(districtResult: DistrictResult?) {
    // Continues only when the result, its district list and its exception object are all present,
    // with errorCode 1000. The first district item supplies the boundary.
    if (null != districtResult && null != districtResult.district && null != districtResult.aMapException && districtResult.aMapException.errorCode == 1000) {
      // 获取边界信息
      val item: DistrictItem = districtResult.district[0]
      if (null != item) {
        if (null != item.center) {
          // The boundary strings are parsed on a ThreadUtil worker thread, and polygons are added
          // from that thread.
          ThreadUtil.getInstance().execute(Runnable {
            val paths = item.districtBoundary() ?: return@Runnable
            for (s in paths) {
              val strings: Array<String> =
                  s.split(";".toRegex()).toTypedArray()
              polylineOption = PolygonOptions()
              var packFirst = true
              var firstLatLng: LatLng? = null
              val count = strings.size
              var i=0;
              // 每20个点取一个，减少多边形顶点数量
              while(i < count){
                // i is incremented before the test, so strings[i - 1] picks indices 19, 39 and so
                // on. A path of 45 points yields vertices 19 and 39, then the first vertex again
                // to close it. Fewer than 20 points yield no vertices.
                i++
                if (i % 20 == 0) {
                  val latL: Array<String> =
                      strings[i - 1].split(",".toRegex()).toTypedArray()
                  //如要闭合，最后一个经纬度需要和第一个相同
                  if (packFirst) {
                    firstLatLng =
                        LatLng(latL[1].toDouble(), latL[0].toDouble())
                    packFirst = false
                  }
                  polylineOption.add(LatLng(latL[1].toDouble(), latL[0].toDouble()))
                }
              }
              if (firstLatLng != null) {
                //闭合的时候将第一个经纬度重新closePoint
                polylineOption.add(firstLatLng)
              }
              // A 10 px stroke at alpha 100 of 255 and a fill at alpha 25 of 255.
              polylineOption.strokeWidth(10f)
                  .strokeColor(Color.argb(100, 68, 182, 143))
                  .fillColor(
                      Color.argb(25, 119, 254, 208)
                  )
              aMap.addPolygon(polylineOption)
            }
          })
        } else {
          // Reached when the first district has no center; the error code is shown as text.
          if (null != districtResult?.aMapException) {
            Toast.makeText(
                context, districtResult.aMapException.errorCode.toString(), Toast.LENGTH_SHORT
            ).show()
          }
        }
      }
    }
  }

  /**
   * Loops on a new thread, sleeping 10 s and then calling getDQWarnCount. On interrupt the flag is
   * set again, so one more fetch runs before the loop exits.
   */
  fun AutoUpdateDQWarnCount() {
    Thread(Runnable {
      while (!Thread.currentThread().isInterrupted()) {
        try {
          Thread.sleep(1000L * 10)
        } catch (e: InterruptedException) {
          Thread.currentThread().interrupt()
        }
        getDQWarnCount()
      }
    }).start()
  }

  /**
   * Requests the warning count. On code 0 the toolbar is rebuilt with JYTYJSL, and on failure a
   * Toast is shown.
   */
  fun getDQWarnCount() {
    CoroutineScope(Dispatchers.Main).launch {
      try {
        val bean = service.getDQWarnCount()
        if (bean.code == 0) {
          initIconItem(bean.data.JYTYJSL)
        } else {
          Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT)
            .show()
        }
      } catch (e: Throwable) {
        Toast.makeText(mContext, RxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT)
          .show()
      }
    }

  }

  /**
   * POSTING runs the handler on the poster's thread. It looks for the first entry whose
   * STATIONCODE equals event.position, adds a marker there with period i + 1, and treats that
   * marker as tapped. If dataWzList is still empty, nothing happens.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
  fun messageEventBus(event: MAPMessage) {
    for (i in 0 until dataWzList.size) {
      if (dataWzList[i].STATIONCODE.equals(event.position)) {
        val markerOptions = MarkerOptions()
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.position(
            LatLng(
                dataWzList[i].LATITUDE.toDouble(),
                dataWzList[i].LONGITUDE.toDouble()
            )
        )
        markerOptions.period(i + 1)
        // zIndex 3 goes to "1" and "4" here, while setCustomMarker gives 3 to "0" and "1".
        if (dataWzList[i].STATIONATTRI.equals("1") || dataWzList[i].STATIONATTRI.equals(
                "4"
            )
        ) {
          // 0 国控 1 省控 2是市控 4是voc
          markerOptions.zIndex(3.toFloat())
        } else {
          markerOptions.zIndex(2.toFloat())
        }
        markerOptions.draggable(true)
        markerOptions.icon(
            BitmapDescriptorFactory.fromView(view)
        )
        markerOptions.isFlat = true
        marker = aMap.addMarker(markerOptions)
        wzClickList.put(i, marker)
        InitOrOnClickMarker(marker)
        break
      }
    }
  }



}

/*
 * Lets the user pick one address on an AMap map and returns it to the calling screen as an
 * AddressBean. A pick can come from a one-shot GPS fix, from reverse-geocoding a tapped map point,
 * or from tapping an input-tip suggestion typed into the search box. Each path overwrites the
 * shared address field, so whichever finishes last is what the submit button sends. The search
 * list, flag and coordinate fields are shared between the text watcher, the tips callback, the map
 * click handlers and the reverse-geocode callback.
 */
package com.sydedex.yjlibrary.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJSearchAddressAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.AddressBean

/**
 * Acts as the map's location source, the marker click handler and the geocode search listener, so
 * the map and the search client call back into this activity.
 */
class LocationMapActivity : YJBaseActivity(),
    LocationSource,
    AMap.OnMarkerClickListener,
    GeocodeSearch.OnGeocodeSearchListener {

    override fun getLayout() = R.layout.act_map_location
    /**
     * These three location fields are created lazily in startLocation and cleared in stopLocation;
     * mListener exists only between activate and deactivate.
     */
    lateinit var aMap: AMap
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Current selection sent on submit; it stays null until one of the three pick paths succeeds.
     */
    var address: AddressBean? = null
    lateinit var geocodeSearch: GeocodeSearch
    /**
     * Coordinates of the latest reverse-geocode request; onRegeocodeSearched pairs them with the
     * returned text, because the geocode result itself is not read for a position.
     */
    var longitude = 0.0
    var latitude = 0.0

    /**
     * Backing list shared with searchAdapter; adapter positions index straight into it, so it must
     * match what the adapter shows.
     */
    val listString = ArrayList<AddressBean>()
    /**
     * True after a suggestion is chosen; while set, onTextChanged ignores every edit, so the box's
     * own setText does not start a new search. Only the clear button resets it.
     */
    var flag = false
    val searchAdapter: YJSearchAddressAdapter by lazy {  YJSearchAddressAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView must receive onCreate with the saved state here and the later lifecycle
        // calls in onResume, onPause and onDestroy.
        aMap = findViewById<MapView>(R.id.mapview).map
        findViewById<MapView>(R.id.mapview).onCreate(savedInstanceState)
        //设置定位资源
        aMap.setLocationSource(this)
        //打开实时路况效果
        aMap.isTrafficEnabled = true
        //打开定位效果
        aMap.isMyLocationEnabled = true
        //显示定位蓝点

        //地图控件
        val settings = aMap.uiSettings
        //显示定位按钮（一个小箭头的按钮）点击该按钮后，地图将根据定位点位置进行移动
        settings.isMyLocationButtonEnabled = true
        //放大缩小按钮位置
        settings.zoomPosition = 1
        //缩放按钮
        settings.isZoomControlsEnabled = true

        aMap.myLocationType = 1
        val cameraPosition =
            CameraPosition(LatLng(36.596537, 109.490810), 12f, 0f, 0f)

        //改变地图可视区域
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null)
        // The geocoder is built before startLocation and initRcy, which both lead to code that
        // uses it.
        geocodeSearch = GeocodeSearch(this)

        //设置逆地址编码回调
        geocodeSearch.setOnGeocodeSearchListener(this)
        //开启定位
        startLocation()

        initImmersionBar()

        initRcy()
    }

    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    fun initRcy() {
        // The adapter keeps the same list instance, so later clear/add calls on listString only
        // need a notifyDataSetChanged.
        searchAdapter.setData(listString)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.address_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.address_list).adapter = searchAdapter

        OnCickListener()
    }

    fun OnCickListener() {
        findViewById<Button>(R.id.submit_add_btn).setOnClickListener {

            // Submit sends the current address, possibly null, inside a bundle under the extra key
            // "bundle" with result code 3, then closes the screen.
            Log.e("", "OnCickListener: " + address)
            val bundle = Bundle()
            bundle.putSerializable("AddressBean", address)
            intent.putExtra("bundle", bundle)
            setResult(3, intent)
            onBackPressed()

        }

        findViewById<View>(R.id.back_btn).setOnClickListener {
            onBackPressed()
        }
        //清除
        findViewById<View>(R.id.view_del).setOnClickListener {
            // The text is cleared before flag is reset, so if a suggestion was chosen, this empty
            // edit is still ignored by the watcher; otherwise an empty tips query is sent.
            findViewById<EditText>(R.id.jb_search).setText("")
            findViewById<RecyclerView>(R.id.address_list).visibility = View.GONE
            listString.clear()
            // Removes the markers as well as the list, so no stale pick stays on the map.
            aMap.clear()
	    flag = false
        }
        //地址搜索
        findViewById<EditText>(R.id.jb_search).addTextChangedListener(object : TextWatcher,
            Inputtips.InputtipsListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Edits are trimmed of spaces and control characters before being used as the tip
                // keyword.
                val search = s.toString().trim { it <= ' ' }
                if (flag) {
                    return
                }
                // 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
                val inputTips = InputtipsQuery(search, "陕西省")
                inputTips.cityLimit = true // 限制在当前城市查找
                val inputTip = Inputtips(this@LocationMapActivity, inputTips)
                inputTip.setInputtipsListener(this) // 设置输入提醒的监听
                inputTip.requestInputtipsAsyn() // 发起异步输入提醒请求
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onGetInputtips(tip: List<Tip>?, rCode: Int) {
                // On success the list is rebuilt from scratch; a null tip list leaves it cleared
                // but does not refresh the adapter or hide the view.
                if (rCode == 1000) { // 正确返回
                    listString.clear()
                    tip?.let {
                        val size = it.size
                        val address_list = findViewById<RecyclerView>(R.id.address_list)
                        if (size > 0) {
                            address_list.visibility = View.VISIBLE
                        } else {
                            address_list.visibility = View.GONE
                        }
                        for (i in 0 until size) {
                            if (it[i] != null) {
                                val name = it[i].name
                                // The subtitle joins district and street address; for example
                                // district "A区" and address "B路" give "A区B路".
                                val adName = it[i].district + it[i].address
                                val jd = it[i].point.longitude
                                val wd = it[i].point.latitude
                                // Longitude goes in the third slot and latitude in the fourth,
                                // which is why the click handler builds LatLng(wd, jd).
                                listString.add(
                                    AddressBean(name, adName, jd, wd)
                                )
                            }
                        }
                        Log.e("TAG", "onTextChanged: " + listString.size)
                        searchAdapter.setData(listString)
                        searchAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        //地图点击
        aMap.setOnMarkerClickListener(this)
        aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(lng: LatLng) {

                // Clears earlier markers so only the tapped point is marked.
                aMap.clear()

                latitude = lng.latitude
                longitude = lng.longitude
                val otGreen = MarkerOptions()
                otGreen.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_select))
                otGreen.position(lng)

                //逆地理编码，获取地址
                getAddressByLatlng(lng)

                aMap.addMarker(otGreen)

                val update = CameraUpdateFactory.changeLatLng(lng)

                aMap.moveCamera(update)

            }
        })
        //recyclerView点击
        searchAdapter.setOnClickListener(object : YJSearchAddressAdapter.OnClickListener {
            override fun onclick(i: Int) {

                // Index i comes from the adapter and is valid only while listString still holds
                // the list it displayed.
                searchAdapter.setCurrten(i) //更新选择的item

                aMap.clear()
		findViewById<RecyclerView>(R.id.address_list).visibility = View.GONE
                aMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(
                                listString[i].wd,
                                listString[i].jd
                            ), 13f, 0f, 0f
                        )
                    ), 300, null
                )

                val otGreen = MarkerOptions()
                otGreen.anchor(0.5f, 0.5f)
                otGreen.position(LatLng(listString[i].wd, listString[i].jd))
                otGreen.draggable(false)
                otGreen.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_select))
                otGreen.isFlat = true

                aMap.addMarker(otGreen)

                address = listString[i]
                // Set before setText so the watcher skips the text written on the next line.
                flag = true
                findViewById<EditText>(R.id.jb_search).setText("地址：" + listString[i].district)
            }
        })
    }

    fun startLocation() {
        //初始化client
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            // 设置定位监听
            mlocationClient!!.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(amapLocation: AMapLocation) {

                    // Only a zero error code is treated as a fix; it moves the blue dot through
                    // mListener and makes the fix's address the current pick.
                    if (amapLocation.errorCode == 0) {
                        mListener!!.onLocationChanged(amapLocation)
                        val lat = amapLocation.latitude//获取纬度
                        val lon = amapLocation.longitude//获取经度
                        //记录定位信息
                        val district = amapLocation.address
                        address = AddressBean(district,district,lon,lat)
                        findViewById<EditText>(R.id.jb_search).setText("地址：" + amapLocation.address)
                    }
                }
            })
            //返回地址信息
            mLocationOption!!.isNeedAddress = true
            //关闭缓存机制
            mLocationOption!!.isLocationCacheEnable = false
            //获取一次定位信息
            mLocationOption!!.isOnceLocation = true
            // 设置为高精度定位模式
            mLocationOption!!.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            // 启动定位
            mlocationClient!!.startLocation()
        }

    }

    /**
     * Called by the map once my-location is enabled; the listener is what startLocation's callback
     * forwards fixes to.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
    }

    /**
     * Destroys the client and drops both references, so a later startLocation builds a new one.
     */
    fun stopLocation() {
        mlocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        mlocationClient = null
        mListener = null
    }

    fun getAddressByLatlng(latLng: LatLng) {

        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        longitude = latLng.longitude
        latitude = latLng.latitude
        // Asks for the address near the point within a radius of 500, with coordinates given as
        // "autonavi" type.
        val query = RegeocodeQuery(latLonPoint, 500f, "autonavi")
        //异步获取
        geocodeSearch.getFromLocationAsyn(query)

    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        val loc = marker!!.position
        getAddressByLatlng(loc)
        // Returning true marks the click as handled, so the map does not run its default marker
        // behaviour.
        return true
    }

    override fun onRegeocodeSearched(ret: RegeocodeResult?, rCode: Int) {
        //逆地址编码
        if (rCode != 1000 || ret == null) return
        val regeocodeAddress = ret.regeocodeAddress ?: return
        val formatAddress = regeocodeAddress.formatAddress
        val adCode = regeocodeAddress.neighborhood
        val address = formatAddress.drop(9)
        Log.e("LocationMapActivity", "onRegeocodeSearched: " + regeocodeAddress.toString())
		
	// Name and detail both get the formatted address, paired with the coordinates saved by
	// getAddressByLatlng.
	this.address = AddressBean(formatAddress.toString(),formatAddress.toString(),longitude,latitude)
        findViewById<EditText>(R.id.jb_search).setText("地址："+formatAddress.toString())
    }

    override fun onGeocodeSearched(ret: GeocodeResult?, rCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Stopping here releases the location client when the map turns off the location layer.
     */
    override fun deactivate() {
        stopLocation()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapview).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapview).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapview).onDestroy()
        // Safe-call because deactivate may already have destroyed and cleared the client.
        mlocationClient?.onDestroy()
    }
}

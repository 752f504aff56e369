/*
 * Lets the user pick one place on a map centred on Constants.YANAN and returns it to the caller. A
 * map tap or a chosen search hit goes through choose, which sets point and address and moves the
 * single marker; for a tap it also starts a reverse lookup, whose answer arrives in
 * onRegeocodeSearched. A name search fills results through onGeocodeSearched, and ResultAdapter
 * shows them. point and address are shared by these callbacks and read when 确定 is pressed. The map
 * view gets each lifecycle call forwarded.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.databinding.ItemSearchAddressBinding
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.MapUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.android.synthetic.main.act_map_select_address.*

/**
 * Picks a task's place: a tap on the map or a searched address sets the point, its address is
 * looked up, and 确定 returns "latitude", "longitude" and the address as "dw". Back returns nothing.
 */
class MapSelectAddressActivity : BaseActivity(), GeocodeSearch.OnGeocodeSearchListener {
    lateinit var mAMap: AMap
    lateinit var geocodeSearch: GeocodeSearch
    // Null until the first choice; 确定 refuses to return while it is null.
    var point: LatLng? = null
    var address = ""
    // Search hits shown by ResultAdapter. The list is emptied on each new answer and when a hit is
    // chosen, which hides it.
    val results = ArrayList<GeocodeAddress>()

    override fun getLayout(): Int = R.layout.act_map_select_address

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view needs the saved state here, and the later lifecycle calls below, before its
        // map can be used.
        cg_map.onCreate(savedInstanceState)
        mAMap = cg_map.map
        MapUtils().addCustomMap(this, mAMap)
        // Zoom 11 with no tilt and no bearing.
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(Constants.YANAN, 11f, 0f, 0f)))
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        // An empty name tells choose to look the address up.
        mAMap.setOnMapClickListener { choose(it, "") }
        rcy_search.layoutManager = LinearLayoutManager(this)
        rcy_search.adapter = ResultAdapter()
        img_back_select_map.setOnClickListener { finish() }
        search_address_click.setOnClickListener {
            val name = edt_search_address.text.toString().trim()
            if (name.isEmpty()) {
                toast(this, "请输入地址")
            } else {
                // The query is limited to the city 延安; the answer comes back in onGeocodeSearched.
                geocodeSearch.getFromLocationNameAsyn(GeocodeQuery(name, "延安"))
            }
        }
        choose_address_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Copied to a local so the nullable property can be used after the null check.
                val p = point
                if (p == null) {
                    toast(this, "请在地图上选择位置")
                } else {
                    setResult(RESULT_OK, Intent().putExtra("latitude", p.latitude.toString())
                        .putExtra("longitude", p.longitude.toString()).putExtra("dw", address))
                    finish()
                }
            }
        }
    }

    /** Marks the point; without a known address its coordinates stand in until the lookup answers. */
    fun choose(latLng: LatLng, name: String) {
        point = latLng
        // clear removes the earlier marker, so only the latest point is marked.
        mAMap.clear()
        mAMap.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.dwm)))
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        // For example, latitude 36.5 and longitude 109.5 give "36.500000,109.500000".
        address = name.ifEmpty { String.format("%.6f,%.6f", latLng.latitude, latLng.longitude) }
        txt_xzdz.text = address
        if (name.isEmpty()) {
            // Reverse lookup within radius 500 of the point, in AMap coordinates. A search hit
            // already has its address, so no lookup is made for it.
            geocodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 500f, GeocodeSearch.AMAP))
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        val found = result?.regeocodeAddress?.formatAddress
        // A success with no address keeps the coordinate text without a message; only a failure
        // code is shown.
        if (code == AMapException.CODE_AMAP_SUCCESS && !found.isNullOrEmpty()) {
            address = found
            txt_xzdz.text = address
        } else if (code != AMapException.CODE_AMAP_SUCCESS) {
            toast(this, "地址解析失败($code)")
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
        // Cleared first, so a failed or empty search also empties the shown list.
        results.clear()
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            result?.geocodeAddressList?.let { results.addAll(it) }
            if (results.isEmpty()) {
                toast(this, "没有找到该地址")
            }
        } else {
            toast(this, "地址搜索失败($code)")
        }
        rcy_search.adapter?.notifyDataSetChanged()
    }

    inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ItemSearchAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder has no fields of its own, so each bind binds the item view again to reach
            // its text views.
            val item = ItemSearchAddressBinding.bind(holder.itemView)
            val found = results[position]
            item.addressName.text = found.formatAddress
            item.addressDetails.text = found.district + found.township
            holder.itemView.setOnClickListener {
                // Passing the address skips the reverse lookup in choose.
                choose(LatLng(found.latLonPoint.latitude, found.latLonPoint.longitude), found.formatAddress)
                results.clear()
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = results.size
    }

    override fun onResume() {
        super.onResume()
        cg_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        cg_map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        cg_map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cg_map.onSaveInstanceState(outState)
    }
}

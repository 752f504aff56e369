/*
 * Shows the subscription categories the user has switched on and opens each one as an H5 page.
 * setRcyView reads seven boolean flags from the "select_info" preferences and adds a label for
 * each true flag in a fixed order. It hands the list to MyDyDetailsAdapter on the WrapRecyclerView
 * and attaches a footer that opens SubDYActivityHx. The adapter's click callback gives a position,
 * which is turned back into a label from dyList. That label picks the page URL, passed through
 * ServerSetting.url, and is also sent as the "tz" extra. The labels therefore act as both display
 * text and keys, so renaming one means changing both the list building and the matching when
 * branch.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.WrapRecyclerView
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivityHx
import com.sydedex.yananwgh.adapter.MyDyDetailsAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.baselibrary.ServerSetting

class SubChangeActivityHx : HxBaseActivity() {


    /**
     * Shared by the adapter and the click handler; adapter positions index straight into this
     * list, so it must match what the adapter shows.
     */
    val dyList = arrayListOf<String>()
    val dyAdapter by lazy {
        MyDyDetailsAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        findViewById<View>(R.id.dy_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        setRcyView()

    }

    fun setRcyView() {
        // Emptied first so that calling setRcyView again does not repeat labels.
        dyList.clear()
        // A flag that was never saved reads as false, so with no flags stored the list is empty
        // and only the footer is shown.
        val wrys = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("wrys", false)
        val wgf = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("wgf", false)
        val dqs = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("dqs", false)
        val hjtss = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("hjtss", false)
        val mbkhs = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("mbkhs", false)
        val szs = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("szs", false)
        val ydys = getSharedPreferences("select_info", Context.MODE_PRIVATE)
            .getBoolean("ydys", false)
        // Labels follow this order, not the order the flags are read in. Example: with dqs and wgf
        // true, the list is [大气环境质量, 危固废], and tapping position 1 opens the OA-gufei page.
        if (dqs){
            dyList.add("大气环境质量")
        }
        if (szs){
            dyList.add("水环境质量")
        }
        if (wrys){
            dyList.add("污染源")
        }
        if (wgf){
            dyList.add("危固废")
        }
        if (ydys){
            dyList.add("移动源")
        }
        if (mbkhs){
            dyList.add("目标考核")
        }
        if (hjtss){
            dyList.add("环境投诉")
        }
        // The data is set before the adapter is attached, so the first layout already shows the
        // selected categories.
        dyAdapter.setData(dyList)
        findViewById<WrapRecyclerView>(R.id.dy_details_rcy).adapter = dyAdapter
        val view = LayoutInflater.from(this).inflate(R.layout.item_footer_view, null)
        findViewById<WrapRecyclerView>(R.id.dy_details_rcy).addFooterView(view)
        // The footer is the way to change the subscription choices; it opens SubDYActivityHx
        // without any extras.
        view.setOnClickListener {
            startActivity(Intent(this,SubDYActivityHx::class.java))
        }
        dyAdapter.setOnClickListener {
             // The match is on the exact label text; a label with no branch does nothing when
             // tapped.
             when (dyList[it]) {
                 "危固废"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     // Every branch follows the same pattern: a category-specific H5 path through
                     // ServerSetting.url as "url", and the tapped label as "tz".
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-gufei/OA-gufei"))
                     intent.putExtra("tz", "危固废")
                     startActivity(intent)
                 }
                 "污染源"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-wry/OA-wry"))
                     intent.putExtra("tz", "污染源")
                     startActivity(intent)
                 }
                 "移动源"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-ydy/OA-ydy"))
                     intent.putExtra("tz", "移动源")
                     startActivity(intent)
                 }
                 "水环境质量"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-shui/OA-shui"))
                     intent.putExtra("tz", "水环境质量")
                     startActivity(intent)
                 }
                 "环境投诉"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-hjts/OA-hjts"))
                     intent.putExtra("tz", "环境投诉")
                     startActivity(intent)
                 }
                 "目标考核"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-mbkh/OA-mbkh"))
                     intent.putExtra("tz", "目标考核")
                     startActivity(intent)
                 }
                 "大气环境质量"->{
                     val intent = Intent(this, XyWebActivityHx().javaClass)
                     intent.putExtra("url", ServerSetting.url("http://203.0.113.70:18800/h5/#/pages/OA-daqi/OA-daqi"))
                     intent.putExtra("tz", "大气环境质量")
                     startActivity(intent)
                 }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_sub_change
    }
}

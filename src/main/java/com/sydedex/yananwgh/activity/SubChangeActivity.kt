/*
 * Lists the subject areas a user has switched on, read as boolean flags from the "select_info"
 * preferences, and opens the matching page when a row is tapped. setRcyView rebuilds dyList in a
 * fixed display order, hands it to the adapter, attaches a footer that opens SubDYActivity, and
 * wires a row listener that switches on the row's label text. Most labels open the web activity
 * with a per-area address passed through ServerSetting.url and the label as the "tz" extra, while
 * "危固废" opens GFWorkActivity. The label strings in the adds and in the when must match exactly, or
 * a tapped row does nothing.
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
import com.sydedex.yananwgh.adapter.MyDyDetailsAdapter
import com.sydedex.yananwgh.activity.NewsWebViewActivity as XyWebActivity
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.baselibrary.ServerSetting

/**
 * 变更事项 Act
 */
class SubChangeActivity: BaseActivity() {

    override fun getLayout() = R.layout.act_sub_change

    /**
     * Labels in display order; the click handler indexes this list with the adapter's position, so
     * it must stay in step with what the adapter was given.
     */
    val dyList = ArrayList<String>()
    /**
     * Created on first use, inside setRcyView.
     */
    val dyAdapter: MyDyDetailsAdapter by lazy { MyDyDetailsAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 黑色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        findViewById<View>(R.id.dy_details_back).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                finish()
            }

        }
        // Builds the list once when the view is set up.
        setRcyView()
    }

    fun setRcyView() {
        // Cleared first so a repeat call does not duplicate rows.
        dyList.clear()
        // Each flag defaults to false, so a missing key hides its row.
        val wrys = getSharedPreferences("select_info", Context.MODE_PRIVATE).    getBoolean("wrys", false)
        val wgf = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("wgf", false)
        val dqs = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("dqs", false)
        val hjtss = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("hjtss", false)
        val mbkhs = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("mbkhs", false)
        val szs = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("szs", false)
        val ydys = getSharedPreferences("select_info", Context.MODE_PRIVATE).getBoolean("ydys", false)


        // The order of these checks, not of the reads above, sets the row order; for example, only
        // dqs and wgf true gives "大气环境质量" then "危固废".
        if(dqs){
            dyList.add("大气环境质量")
        }
        if (szs){
            dyList.add("水环境质量")
        }
        if(wrys) {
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


        dyAdapter.setData(dyList)
        val recyclerView = findViewById<WrapRecyclerView>(R.id.dy_details_rcy)
        // 给RecyclerView设置适配器
        recyclerView.adapter = dyAdapter

        // Inflated with a null parent, so the footer's root layout params are not resolved against
        // the list.
        val footView: View = LayoutInflater.from(this).inflate(R.layout.item_footer_view, null)
        findViewById<WrapRecyclerView>(R.id.dy_details_rcy).addFooterView(footView)

        // The footer sits after the rows and opens the subscription screen rather than an area
        // page.
        footView.setOnClickListener {
            startActivity(Intent(this, SubDYActivity::class.java))
        }

        // The label at the tapped position picks the target; a label with no branch below does
        // nothing.
        dyAdapter.setOnClickListener { position ->

            when (dyList[position]) {

                "危固废" -> {
                    // The only area that opens a native screen instead of the web view.
                    val intent = Intent(this, GFWorkActivity::class.java)
                    startActivity(intent)
                }


                "污染源" -> {
                    val intent = Intent(this, XyWebActivity::class.java)

                    // ServerSetting.url receives the fixed address, and its result, not the
                    // literal, is sent as the "url" extra.
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-wry/OA-wry"))

                    // "tz" carries the row's own label to the web screen.
                    intent.putExtra("tz", "污染源")
                    startActivity(intent)
                }
                "移动源" -> {
                    val intent = Intent(this, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-ydy/OA-ydy"))

                    intent.putExtra("tz", "移动源")
                    startActivity(intent)
                }
                "水环境质量" -> {
                    val intent = Intent(this, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-shui/OA-shui"))

                    intent.putExtra("tz", "水环境质量")
                    startActivity(intent)
                }

                "环境投诉" -> {
                    val intent = Intent(this, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-hjts/OA-hjts"))

                    intent.putExtra("tz", "环境投诉")
                    startActivity(intent)
                }

                "目标考核" -> {
                    val intent = Intent(this, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-mbkh/OA-mbkh"))

                    intent.putExtra("tz", "目标考核")
                    startActivity(intent)
                }

                "大气环境质量" -> {
                    val intent = Intent(this, XyWebActivity::class.java)
                    intent.putExtra("url", ServerSetting.url("http://203.0.113.10:49999/h5/#/pages/OA-daqi/OA-daqi"))

                    intent.putExtra("tz", "大气环境质量")
                    startActivity(intent)
                }


            }
        }
    }

}

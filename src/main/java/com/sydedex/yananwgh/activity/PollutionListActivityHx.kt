/*
 * Holds QiPollutionFragment and WaterPollutionFragment in a CustomViewPager and passes the "type"
 * extra to both. Two tab labels switch pages by setting currentItem. Each tab handler also
 * restyles both labels and both indicator views, so the tab look follows the last click.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MapAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.fragment.QiPollutionFragment
import com.sydedex.yananwgh.fragment.WaterPollutionFragment
import com.sydedex.yananwgh.utils.CustomViewPager

class PollutionListActivityHx : HxBaseActivity() {

    /**
     * Order matters: index 0 is the Qi fragment and index 1 is the Water fragment, matching the
     * currentItem values set in the tab handlers.
     */
    var list: ArrayList<Fragment> = ArrayList()
    lateinit var mAdapter: MapAdapter

    override fun getLayout() = R.layout.act_pollution_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes the text "null" through toString, and that text is passed to
        // both fragments.
        val type = intent.getStringExtra("type").toString()
        list.add(QiPollutionFragment(type))
        list.add(WaterPollutionFragment(type))
        mAdapter = MapAdapter(supportFragmentManager, list)
        findViewById<CustomViewPager>(R.id.pl_vp).setScanScroll(false)
        findViewById<CustomViewPager>(R.id.pl_vp).setOffscreenPageLimit(2)
        findViewById<CustomViewPager>(R.id.pl_vp).adapter = mAdapter
        // Page 0 is the Qi fragment. No tab handler runs at start, so the first tab styling comes
        // from the layout.
        findViewById<CustomViewPager>(R.id.pl_vp).currentItem = 0

        findViewById<TextView>(R.id.pl_qi_tab).setOnClickListener {
            findViewById<CustomViewPager>(R.id.pl_vp).currentItem = 0
            // Both labels and both indicators are set on every click, so the result does not
            // depend on which tab was active before.
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<View>(R.id.view_pl_qi).visibility = View.VISIBLE
            findViewById<View>(R.id.view_pl_water).visibility = View.GONE
        }
        findViewById<TextView>(R.id.pl_water_tab).setOnClickListener {
            findViewById<CustomViewPager>(R.id.pl_vp).currentItem = 1
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<View>(R.id.view_pl_qi).visibility = View.GONE
            findViewById<View>(R.id.view_pl_water).visibility = View.VISIBLE
        }

        findViewById<View>(R.id.paiwu_back_view).setOnClickListener {
            // Unlike the other screens' back buttons, this one is not gated by
            // ClickUtils.isFastClick.
            finish()
        }
    }
}

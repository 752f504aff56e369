/*
 * Hosts two pollution fragments in a pager and switches between them with two text tabs. Swiping
 * is turned off, so only the tabs change pages. Each tab also recolours both labels and shows only
 * its own underline view.
 */
package com.sydedex.yananwgh.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MapAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.fragment.QiPollutionFragment
import com.sydedex.yananwgh.fragment.WaterPollutionFragment
import com.sydedex.yananwgh.utils.CustomViewPager

class PollutionListActivity: BaseActivity(){
    lateinit var mAdapter: MapAdapter
    var list =ArrayList<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without the extra this becomes the text "null", and both fragments receive it.
        var type=intent.getStringExtra("type").toString()
        // List order fixes the page indexes: 0 is the air fragment and 1 is the water fragment,
        // matching the tab handlers below.
        list.add(QiPollutionFragment(type))
        list.add(WaterPollutionFragment(type))
        mAdapter = MapAdapter(supportFragmentManager, list)
//        禁止滑动
        findViewById<CustomViewPager>(R.id.pl_vp).setScanScroll(false)
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        findViewById<CustomViewPager>(R.id.pl_vp).offscreenPageLimit=2
        findViewById<CustomViewPager>(R.id.pl_vp).adapter = mAdapter
        findViewById<CustomViewPager>(R.id.pl_vp).currentItem=0
        // Each tab sets the page index and then swaps the label colours and underline visibility
        // by hand; the pager does not update these itself.
        findViewById<TextView>(R.id.pl_qi_tab).setOnClickListener {
            findViewById<CustomViewPager>(R.id.pl_vp).currentItem=0
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<View>(R.id.view_pl_qi).visibility= View.VISIBLE
            findViewById<View>(R.id.view_pl_water).visibility= View.GONE

        }
        findViewById<TextView>(R.id.pl_water_tab).setOnClickListener {
            findViewById<CustomViewPager>(R.id.pl_vp).currentItem=1
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<View>(R.id.view_pl_qi).visibility= View.GONE
            findViewById<View>(R.id.view_pl_water).visibility= View.VISIBLE
        }
        findViewById<View>(R.id.paiwu_back_view).setOnClickListener {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_pollution_list
    }
}

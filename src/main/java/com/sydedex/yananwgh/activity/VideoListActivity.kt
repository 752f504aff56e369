/*
 * Shows three video fragments in a pager, with a tab strip above it. initData builds the fragment
 * list, hands it to the pager adapter and binds that adapter to the pager. It then links the tab
 * strip to the pager. Tab order, fragment order and label order must stay aligned by index.
 */
package com.sydedex.yananwgh.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.MapAdapter as HomePagerAdapter
import com.sydedex.yananwgh.fragment.GfVideoFragment
import com.sydedex.yananwgh.fragment.HjVideoFragment
import com.sydedex.yananwgh.fragment.WryVideoFragment
import com.sydedex.yananwgh.utils.NoScrollViewPager

class VideoListActivity : AppActivity() {

    /**
     * Pages in display order. Index 0, 1 and 2 are the environment, pollution-source and
     * solid-waste pages, and this matches the tab labels.
     */
    private val mList by lazy {

        ArrayList<Fragment>()

    }

    override fun getLayoutId(): Int = R.layout.act_video_list
    lateinit var mAdapter: HomePagerAdapter

    override fun initView() {

    }

    override fun initData() {
        mList.add(HjVideoFragment())
        mList.add(WryVideoFragment())
        mList.add(GfVideoFragment())

        // The adapter gets this list. Adding fragments after this line would need an adapter
        // refresh.
        mAdapter = HomePagerAdapter(supportFragmentManager, mList)
        findViewById<NoScrollViewPager>(R.id.home_pager).adapter = mAdapter

        findViewById<TabLayout>(R.id.home_indicator)
            .addTab(findViewById<TabLayout>(R.id.home_indicator).newTab().setText("环境监控"))
        findViewById<TabLayout>(R.id.home_indicator)
            .addTab(findViewById<TabLayout>(R.id.home_indicator).newTab().setText("污染源监控"))
        findViewById<TabLayout>(R.id.home_indicator)
            .addTab(findViewById<TabLayout>(R.id.home_indicator).newTab().setText("固废监控"))

        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page count and titles. The labels are therefore set again right after this call.
        findViewById<TabLayout>(R.id.home_indicator).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.home_pager))
        // The getTabAt indices follow the mList order. The safe-call skips a label when the
        // adapter yields fewer than three tabs.
        findViewById<TabLayout>(R.id.home_indicator).getTabAt(0)?.text = "环境监控"
        findViewById<TabLayout>(R.id.home_indicator).getTabAt(1)?.text = "污染源监控"
        findViewById<TabLayout>(R.id.home_indicator).getTabAt(2)?.text = "固废监控"
    }
}

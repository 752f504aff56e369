/*
 * Builds a tabbed screen in which a row of labels and a swipe pager share one index. initTitleBar
 * loads four labels and the page fragments into their adapters, then starts both at position 0.
 * clickListen registers a callback so that a tapped label becomes the highlighted one and the
 * pager jumps to the same index. The labels must be added before setData, because the adapter
 * receives the list as it stands.
 */
package com.sydedex.oalibrary.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.fragment.inHard.InHardAllFragment
import com.sydedex.oalibrary.fragment.inHard.InHardAllFragment as InHardDCLFragment
import com.sydedex.oalibrary.utils.widget.layout.NestedViewPager

class OaInHardActivity:AppActivity() {
    private val titleBarAdapter: NavigationAdapter by lazy { NavigationAdapter(this) }
    private val fragmentAdapter: OaPagerAdapter by lazy { OaPagerAdapter(supportFragmentManager) }
    private val titleBar:ArrayList<String> = ArrayList();
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.act_oa_in_hard
    }
    override fun initView() {
        initTitleBar()
        clickListen()
    }
    fun initTitleBar(){
        titleBar.add("全部")
        titleBar.add("待处理")
        titleBar.add("待审阅")
        titleBar.add("被退回")
        titleBarAdapter.setData(titleBar);
        titleBarAdapter.setPosition(0)
        findViewById<RecyclerView>(R.id.rcy_bar).adapter=titleBarAdapter;
        // Page 0 is InHardAllFragment, and page 1 is the same class under its import alias, so
        // these two pages are separate instances of one type.
        mFragmentList.add(InHardAllFragment())
        mFragmentList.add(InHardDCLFragment())
        fragmentAdapter.setData(mFragmentList)
        findViewById<NestedViewPager>(R.id.in_hard_vp).adapter=fragmentAdapter;
        findViewById<NestedViewPager>(R.id.in_hard_vp).setOffscreenPageLimit(3);
        findViewById<NestedViewPager>(R.id.in_hard_vp).currentItem=0
    }
    fun clickListen(){
        titleBarAdapter.setOnClickListener(object : NavigationAdapter.OnClickListener {
            // Sets the new highlight and forces the bar to redraw before moving the pager, so the
            // bar and the page stay in step.
            override fun onclick(position: Int) {
                titleBarAdapter.setPosition(position);
                titleBarAdapter.notifyDataSetChanged();
                findViewById<NestedViewPager>(R.id.in_hard_vp).currentItem=position
            }

        })

    }

    override fun initData() {

    }

}

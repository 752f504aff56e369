/*
 * Sets up a screen where a horizontal label bar drives a paged set of fragments. initTitleBar
 * fills the label list and the fragment list, hands each to its adapter, and binds the adapters to
 * the bar and the pager. clickListen then makes a tap on label i highlight that label and move the
 * pager to page i. The two lists are matched by index, so a label's position is the page it
 * selects.
 */
package com.sydedex.oalibrary.activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.fragment.haveDone.HaveDoneAllFragment
import com.sydedex.oalibrary.fragment.inHard.InHardAllFragment as InHardDCLFragment
import com.sydedex.oalibrary.utils.widget.layout.NestedViewPager

class OaHaveDoneActivity:AppActivity() {
    val titleBarAdapter: NavigationAdapter by lazy { NavigationAdapter(this) }
    val fragmentAdapter: OaPagerAdapter by lazy { OaPagerAdapter(supportFragmentManager) }
    val titleBar:ArrayList<String> = ArrayList();
    val mFragmentList: ArrayList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.act_have_done
    }
    override fun initView() {
        initTitleBar()
        clickListen()
    }
    /**
     * Appends to the lists rather than replacing them, so a second call would duplicate every
     * label and fragment.
     */
    fun initTitleBar(){
        titleBar.add("全部")
        titleBar.add("未归档")
        titleBar.add("已归档")
        titleBar.add("待回复")
        titleBarAdapter.setData(titleBar);
        titleBarAdapter.setPosition(0)
        findViewById<RecyclerView>(R.id.have_done_rcy_bar).adapter=titleBarAdapter;
        mFragmentList.add(HaveDoneAllFragment())
        mFragmentList.add(InHardDCLFragment())
        fragmentAdapter.setData(mFragmentList)
        findViewById<NestedViewPager>(R.id.in_hard_vp).adapter=fragmentAdapter;
        // Asks the pager to keep neighbouring pages alive instead of rebuilding them on each
        // swipe.
        findViewById<NestedViewPager>(R.id.in_hard_vp).setOffscreenPageLimit(3);
        findViewById<NestedViewPager>(R.id.in_hard_vp).currentItem=0

    }
    fun clickListen(){
        titleBarAdapter.setOnClickListener(object : NavigationAdapter.OnClickListener {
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

/*
 * Switches between two fragments in a ZFCustomViewPager: an air pollution list at index 0 and a
 * water pollution list at index 1. Each tab label, when tapped, moves the pager to its index and
 * turns its own text black, the other grey. It also shows its own indicator view and hides the
 * other. The pager starts on page 0 with an offscreen limit of 2, equal to the page count.
 */
package com.sydedex.yanan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFMapAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yananwgh.fragment.QiPollutionFragment as ZFQiPollutionFragment
import com.sydedex.yananwgh.fragment.WaterPollutionFragment as ZFWaterPollutionFragment
import com.sydedex.yananwgh.utils.CustomViewPager as ZFCustomViewPager

class ZFPollutionListActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_pollution_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The add order fixes the page indexes: the air fragment is 0 and the water fragment is 1,
        // matching the setCurrentItem calls in the two tab listeners.
        list.add(ZFQiPollutionFragment("zc"))
        list.add(ZFWaterPollutionFragment("zc"))
        mAdapter = ZFMapAdapter(supportFragmentManager, list)
        findViewById<ZFCustomViewPager>(R.id.pl_vp).setScanScroll(false)
        findViewById<ZFCustomViewPager>(R.id.pl_vp).setOffscreenPageLimit(2)
        findViewById<ZFCustomViewPager>(R.id.pl_vp).adapter = mAdapter
        findViewById<ZFCustomViewPager>(R.id.pl_vp).setCurrentItem(0)
        findViewById<TextView>(R.id.pl_qi_tab).setOnClickListener {
            findViewById<ZFCustomViewPager>(R.id.pl_vp).setCurrentItem(0)
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<View>(R.id.view_pl_qi).visibility=View.VISIBLE
            findViewById<View>(R.id.view_pl_water).visibility=View.GONE
        }
        findViewById<TextView>(R.id.pl_water_tab).setOnClickListener {
            findViewById<ZFCustomViewPager>(R.id.pl_vp).setCurrentItem(1)
            findViewById<TextView>(R.id.pl_water_tab).setTextColor(resources.getColor(R.color.black))
            findViewById<TextView>(R.id.pl_qi_tab).setTextColor(resources.getColor(R.color.company_tab))
            findViewById<View>(R.id.view_pl_water).visibility=View.VISIBLE
            findViewById<View>(R.id.view_pl_qi).visibility=View.GONE
        }
        findViewById<View>(R.id.paiwu_back_view).setOnClickListener { finish() }
    }


    lateinit var mAdapter: ZFMapAdapter
    /**
     * Property initializers run while the object is constructed, so the list exists before
     * initView adds to it.
     */
    private var list: ArrayList<Fragment> = ArrayList()

    fun getList():ArrayList<Fragment> {
        return list
    }
    /**
     * Replacing the field after initView does not change the pages shown, because mAdapter keeps
     * the list it was given at construction.
     */
    fun setList(list: ArrayList<Fragment>){
        this.list=list
    }
}

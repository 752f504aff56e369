/*
 * Shows a details screen for one WXPKRow passed in through the launching intent. The row's zwmc
 * becomes the title, and the same row is handed to four fragments that fill a ViewPager. initView
 * reads the row first, then clickListen builds the pager through setVP and wires the back button
 * and four image tabs. A tab tap only moves the pager. The pager's page-change listener then swaps
 * every tab image between its _s and _n drawable, so the highlight follows the page whether it was
 * reached by tapping or swiping.
 */
package com.sydedex.yjlibrary.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.TabFragmentPagerAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.WXPKRow
import com.sydedex.yjlibrary.fragment.CLFFFragment
import com.sydedex.yjlibrary.fragment.HJYXFragment
import com.sydedex.yjlibrary.fragment.JCFFFragment
import com.sydedex.yjlibrary.fragment.LHCSFragment
import com.sydedex.yjlibrary.utils.YJClickUtils

class WXPKDetails : YJBaseActivity() {
    /**
     * Holds the pager pages in tab order; indexes 0 to 3 must match the positions used by the tab
     * clicks and by onPageSelected.
     */
    val mFragment = arrayListOf<Fragment>()
    /**
     * Set in initView before setVP runs; reading it earlier throws because it is lateinit.
     */
    lateinit var mData : WXPKRow
    override fun getLayout(): Int {
        return R.layout.activity_w_x_p_k_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The intent must carry a bundle under "bundle" with a WXPKRow under "data"; if either is
        // missing, the null result cannot be cast to the non-null type and initView throws.
        mData= intent.getBundleExtra("bundle")?.getSerializable("data") as WXPKRow
        // Must come after mData is set, since setVP passes mData into each fragment's constructor.
        clickListen()
        val titleCn = findViewById<TextView>(R.id.title_top)
        titleCn.setText(mData.zwmc)
    }

    fun clickListen(){
        // Builds the pager before the tab listeners are set, and those listeners look the pager up
        // and change its page.
        setVP()
        findViewById<View>(R.id.wxpk_details_back).setOnClickListener {
            // The back button, like every tab below, acts only when YJClickUtils.isFastClick()
            // returns true.
            if (YJClickUtils.isFastClick()){
                finish()
            }
        }
        findViewById<ImageView>(R.id.img_lhcs).setOnClickListener {
            if (YJClickUtils.isFastClick()){
                // Only moves the pager; the tab images are updated afterwards by onPageSelected in
                // setVP.
                findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(0)
            }
        }
        findViewById<ImageView>(R.id.img_hjyx).setOnClickListener {
            if (YJClickUtils.isFastClick()){
                findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(1)
            }
        }
        findViewById<ImageView>(R.id.img_jcff).setOnClickListener {
            if (YJClickUtils.isFastClick()){
                findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(2)
            }
        }
        findViewById<ImageView>(R.id.img_clff).setOnClickListener {
            if (YJClickUtils.isFastClick()){
                findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(3)
            }
        }
    }

    fun setVP(){
        // The order of these adds fixes the page positions: LHCSFragment is 0, HJYXFragment 1,
        // JCFFFragment 2 and CLFFFragment 3.
        mFragment.add(LHCSFragment(mData))
        mFragment.add(HJYXFragment(mData))
        mFragment.add(JCFFFragment(mData))
        mFragment.add(CLFFFragment(mData))
        var adapter = TabFragmentPagerAdapter(supportFragmentManager, mFragment)
        findViewById<ViewPager>(R.id.vp_wxpk).adapter =adapter
        // The page-change listener is added after this call, so the starting tab images are
        // whatever the layout gives them.
        findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(0)
        findViewById<ViewPager>(R.id.vp_wxpk).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each branch gives the selected tab its _s drawable and the other three their _n
                // drawable. For example, swiping to page 2 sets img_jcff to jcff_s and the rest to
                // their _n images. A position outside 0 to 3 changes no image.
                if (position == 0){
                    findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(0)
                    findViewById<ImageView>(R.id.img_lhcs).setBackgroundResource(R.drawable.lhcs_s)
                    findViewById<ImageView>(R.id.img_hjyx).setBackgroundResource(R.drawable.hjyx_n)
                    findViewById<ImageView>(R.id.img_jcff).setBackgroundResource(R.drawable.jcfs_n)
                    findViewById<ImageView>(R.id.img_clff).setBackgroundResource(R.drawable.clfs_n)
                }else if (position == 1){
                    findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(1)
                    findViewById<ImageView>(R.id.img_lhcs).setBackgroundResource(R.drawable.lhcs_n)
                    findViewById<ImageView>(R.id.img_hjyx).setBackgroundResource(R.drawable.hjyx_s)
                    findViewById<ImageView>(R.id.img_jcff).setBackgroundResource(R.drawable.jcfs_n)
                    findViewById<ImageView>(R.id.img_clff).setBackgroundResource(R.drawable.clfs_n)
                }else if (position == 2){
                    findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(2)
                    findViewById<ImageView>(R.id.img_lhcs).setBackgroundResource(R.drawable.lhcs_n)
                    findViewById<ImageView>(R.id.img_hjyx).setBackgroundResource(R.drawable.hjyx_n)
                    findViewById<ImageView>(R.id.img_jcff).setBackgroundResource(R.drawable.jcff_s)
                    findViewById<ImageView>(R.id.img_clff).setBackgroundResource(R.drawable.clfs_n)
                }else if (position == 3){
                    findViewById<ViewPager>(R.id.vp_wxpk).setCurrentItem(3)
                    findViewById<ImageView>(R.id.img_lhcs).setBackgroundResource(R.drawable.lhcs_n)
                    findViewById<ImageView>(R.id.img_hjyx).setBackgroundResource(R.drawable.hjyx_n)
                    findViewById<ImageView>(R.id.img_jcff).setBackgroundResource(R.drawable.jcfs_n)
                    findViewById<ImageView>(R.id.img_clff).setBackgroundResource(R.drawable.clff_s)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}

        })
    }
}

/*
 * Hosts a screen with four text tabs that switch between four map child fragments placed in
 * R.id.viewpager_data_service. When the view is created it picks up any child fragments the child
 * fragment manager already holds, then opens tab 0. Each tab click runs a show method and then
 * hideImg with the tab's index. A show method creates its fragment on first use and adds it. It
 * then has hideAllFragment commit a hide transaction for every known child before its own show
 * transaction is committed, so only the chosen fragment stays visible.
 */
package com.sydedex.yananwgh.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yananwgh.R

class ThreeFragment : ImmersionFragment(){
    /**
     * The status bar uses dark text, so it stays readable on a light background.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init()
    }

    /**
     * 大气
     */
    var mAirQualityFragment: Fragment? = null
    /**
     * 水质
     */
    var mWaterQualityFragment: Fragment? = null
    /**
     * 企业
     */
    var mCompanyFragment: Fragment? = null
    /**
     * 网格
     */
    var mWGFragment: Fragment? = null
    var  list=ArrayList<Fragment>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_three, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager brings back children that were added
        // earlier. Reusing them here keeps the show methods from adding a second copy of the same
        // screen on top of the restored one.
        mAirQualityFragment = childFragmentManager.fragments.firstOrNull { it is DQVocWzMapFragment }
        mWaterQualityFragment = childFragmentManager.fragments.firstOrNull { it is SZMapFragment }
        mCompanyFragment = childFragmentManager.fragments.firstOrNull { it is QYMapFragment }
        mWGFragment = childFragmentManager.fragments.firstOrNull { it is MapFragment }
        // Tab 0 is the default selection, so the first child fragment and its tab style are
        // applied before any click.
        showMenuFragment()
        hideImg(0)
        // Each listener pairs a show method with the hideImg index for the same tab: 0 atmosphere,
        // 1 water quality, 2 company, 3 grid.
        requireView().findViewById<TextView>(R.id.txt_atmosphere).setOnClickListener {
            showMenuFragment()
            hideImg(0)
        }
        requireView().findViewById<TextView>(R.id.txt_water_quality).setOnClickListener {
            showJiaoluFragment()
            hideImg(1)
        }
        requireView().findViewById<TextView>(R.id.txt_company).setOnClickListener {
            showDiaolingFragment()
            hideImg(2)
        }
        requireView().findViewById<TextView>(R.id.txt_wg).setOnClickListener {
            showWGFragment()
            hideImg(3)
        }
    }
    /**
     * Resets all four tabs to the unselected style and then applies the selected style to the tab
     * at position. Any position outside 0..3 leaves every tab unselected.
     */
    fun hideImg(position:Int){
        requireView().findViewById<TextView>(R.id.txt_atmosphere).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.txt_water_quality).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.txt_company).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<TextView>(R.id.txt_wg).setTextColor(resources.getColor(R.color.black))
        requireView().findViewById<View>(R.id.view_map_atmosphere).visibility=(View.GONE)
        requireView().findViewById<View>(R.id.view_map_water_quality).visibility=(View.GONE)
        requireView().findViewById<View>(R.id.view_map_company).visibility=(View.GONE)
        requireView().findViewById<View>(R.id.view_map_wg).visibility=(View.GONE)
        requireView().findViewById<TextView>(R.id.txt_atmosphere).textSize=16f
        requireView().findViewById<TextView>(R.id.txt_water_quality).textSize=16f
        requireView().findViewById<TextView>(R.id.txt_company).textSize=16f
        requireView().findViewById<TextView>(R.id.txt_wg).textSize=16f
        // Every tab is bold, selected or not. Only the colour, the size and the visible indicator
        // view mark the selected tab.
        requireView().findViewById<TextView>(R.id.txt_atmosphere).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        requireView().findViewById<TextView>(R.id.txt_water_quality).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        requireView().findViewById<TextView>(R.id.txt_company).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        requireView().findViewById<TextView>(R.id.txt_wg).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // Example: position 2 turns txt_company blue at 18sp and makes view_map_company visible.
        // The other three tabs stay black at 16sp, with their indicators GONE.
        when(position){
            0->{
                    requireView().findViewById<TextView>(R.id.txt_atmosphere).setTextColor(resources.getColor(R.color.blue))
                    requireView().findViewById<View>(R.id.view_map_atmosphere).visibility=(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.txt_atmosphere).textSize=18f
                requireView().findViewById<TextView>(R.id.txt_atmosphere).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            1->{
                    requireView().findViewById<TextView>(R.id.txt_water_quality).setTextColor(resources.getColor(R.color.blue))
                    requireView().findViewById<View>(R.id.view_map_water_quality).visibility=(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.txt_water_quality).textSize=18f
                requireView().findViewById<TextView>(R.id.txt_water_quality).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            2->{
                    requireView().findViewById<TextView>(R.id.txt_company).setTextColor(resources.getColor(R.color.blue))
                    requireView().findViewById<View>(R.id.view_map_company).visibility=(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.txt_company).textSize=18f
                requireView().findViewById<TextView>(R.id.txt_company).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
            3->{
                    requireView().findViewById<TextView>(R.id.txt_wg).setTextColor(resources.getColor(R.color.blue))
                    requireView().findViewById<View>(R.id.view_map_wg).visibility=(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.txt_wg).textSize=18f
                requireView().findViewById<TextView>(R.id.txt_wg).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
        }
    }
    /**
     * 功能：展示企业界面
     */
    private fun showDiaolingFragment() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The fragment is created only on the first show. Later calls reuse the same instance, and
        // because switching uses hide/show instead of replace, its view is kept between tab
        // switches.
        if (mCompanyFragment == null) {
            mCompanyFragment = QYMapFragment()
            transaction.add(R.id.viewpager_data_service, mCompanyFragment!!)
        }
        //隐藏所有fragment
        hideAllFragment()
        transaction.show(mCompanyFragment!!).commit()
    }
    /**
     * 功能：展示大气界面
     */
    private fun showMenuFragment() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The same lazy create-then-add pattern as the company tab, for the atmosphere fragment.
        if (mAirQualityFragment == null) {
            mAirQualityFragment = DQVocWzMapFragment()
            transaction.add(R.id.viewpager_data_service, mAirQualityFragment!!)
        }
        //隐藏所有fragment
        hideAllFragment()
        transaction.show(mAirQualityFragment!!).commit()
    }
    /**
     * 功能：展示水质界面
     */
    private fun showJiaoluFragment() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The same lazy create-then-add pattern, for the water quality fragment.
        if (mWaterQualityFragment == null) {
            mWaterQualityFragment = SZMapFragment()
            transaction.add(R.id.viewpager_data_service, mWaterQualityFragment!!)
        }
        //隐藏所有fragment
        hideAllFragment()
        transaction.show(mWaterQualityFragment!!).commit()
    }
    /**
     * 功能：展示网格界面
     */
    private fun showWGFragment() {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The same lazy create-then-add pattern, for the grid fragment.
        if (mWGFragment == null) {
            mWGFragment = MapFragment()
            transaction.add(R.id.viewpager_data_service, mWGFragment!!)
        }
        //隐藏所有fragment
        hideAllFragment()
        transaction.show(mWGFragment!!).commit()
    }
    /**
     * 功能：隐藏所有fragment
     */
    private fun hideAllFragment() {
        // Uses a transaction separate from the caller's and commits it at once. Only fields that
        // are non-null are hidden, so fragments that were never created are skipped.
        val transaction = childFragmentManager.beginTransaction()
        if (mAirQualityFragment != null) {
            transaction.hide(mAirQualityFragment!!)
        }
        if (mWaterQualityFragment != null) {
            transaction.hide(mWaterQualityFragment!!)
        }
        if (mCompanyFragment != null) {
            transaction.hide(mCompanyFragment!!)
        }
        if (mWGFragment != null) {
            transaction.hide(mWGFragment!!)
        }
        transaction.commit()
    }
}

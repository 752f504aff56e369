/*
 * Hosts three child fragments (atmosphere, water, pollution) in one container and switches between
 * them from a row of tabs, with hideImg restyling the tabs to match. Each show method creates its
 * child only when the field is null, adds it under a fixed tag, hides every known child and then
 * shows the chosen one. The three nullable fields are the shared state. onViewCreated reloads them
 * by tag before the first show, so a child already held by the child fragment manager is reused
 * and not added a second time. A separate tap opens the city selection screen.
 */
package com.sydedex.yanan.ui.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.yanan.R
import com.sydedex.yanan.ui.activity.ZFSelectCityActivity
import com.sydedex.yanan.ui.data.fragment.ZFAtmosphereFragment
import com.sydedex.yanan.ui.data.fragment.ZFPollutionFragment
import com.sydedex.yanan.ui.data.fragment.ZFWaterFragment
import kotlinx.android.synthetic.main.fragment_notifications.*

class ZFDataServiceFragment : ImmersionFragment() {
    // Each field stays null until its child is found by tag or first shown. The null check in the
    // matching show method decides whether a new instance is created and added.
    var mAtmosphereFragment: Fragment? = null
    var mWaterFragment: Fragment? = null
    var mPollutionFragment: Fragment? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).init();
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(R.layout.fragment_notifications, container, false)
    }
    var list: ArrayList<Fragment> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Children restored by the system after recreation are picked up again by tag.
        mAtmosphereFragment = childFragmentManager.findFragmentByTag("atmosphere")
        mWaterFragment = childFragmentManager.findFragmentByTag("water")
        mPollutionFragment = childFragmentManager.findFragmentByTag("pollution")
        // Atmosphere is shown by default on every view creation. hideImg is not called here, so
        // the tab row keeps its layout styling until a tab is tapped.
        showMenuFragment()
        // Each tab pairs a show call with a hideImg index of 0, 1 or 2, and that index must match
        // the branches of the when in hideImg.
        txt_atmosphere.setOnClickListener(View.OnClickListener {
            showMenuFragment()
            hideImg(0)
        })
        txt_water_quality.setOnClickListener(View.OnClickListener {
            showJiaoluFragment()
            hideImg(1)
        })
        txt_company.setOnClickListener(View.OnClickListener {
            showDiaolingFragment()
            hideImg(2)
        })
        current_address.setOnClickListener(View.OnClickListener {
            val  intent=Intent()
            // The target screen is given only by its class, and the activity is started with no
            // extras.
            intent.setClass(requireActivity(),ZFSelectCityActivity().javaClass)
            startActivity(intent)
        })

    }

    // First resets all three tabs to dimmed 16sp text with their indicator views gone. It then
    // highlights the tab at position with white text, a larger size (18sp, or 17sp for water) and
    // a visible indicator. Any other position leaves all three tabs dimmed.
    fun hideImg(position:Int){
        txt_atmosphere.setTextColor(resources.getColor(R.color.white_40))
        txt_water_quality.setTextColor(resources.getColor(R.color.white_40))
        txt_company.setTextColor(resources.getColor(R.color.white_40))
        txt_atmosphere.textSize = 16f
        txt_water_quality.textSize = 16f
        txt_company.textSize = 16f
        view_atmosphere.visibility = View.GONE
        view_water_quality.visibility = View.GONE
        view_company_py.visibility = View.GONE
        when(position){
            0 -> {
                txt_atmosphere.setTextColor(resources.getColor(R.color.white))
                txt_atmosphere.textSize = 18f
                view_atmosphere.visibility = View.VISIBLE
            }
            1 -> {
                txt_water_quality.setTextColor(resources.getColor(R.color.white))
                txt_water_quality.textSize = 17f
                view_water_quality.visibility = View.VISIBLE
            }
            2 -> {
                txt_company.setTextColor(resources.getColor(R.color.white))
                txt_company.textSize = 18f
                view_company_py.visibility = View.VISIBLE
            }
        }
    }

    // Same steps as showMenuFragment, but for the pollution child under the tag "pollution".
    private fun showDiaolingFragment() {
        val fragmentManger: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManger.beginTransaction()
        if (mPollutionFragment == null) {
            mPollutionFragment = ZFPollutionFragment()
            transaction.add(R.id.viewpager_data_service, mPollutionFragment!!, "pollution")
        }
        hideAllFragment()
        transaction.show(mPollutionFragment!!).commit()
    }


    // The add goes into the same transaction as the show, so a new child is added and shown in one
    // commit. hideAllFragment commits its own hide transaction before this one is committed. The
    // show is therefore applied last and the chosen child stays visible.
    private fun showMenuFragment() {
        val fragmentManger: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManger.beginTransaction()
        if (mAtmosphereFragment == null) {

            mAtmosphereFragment = ZFAtmosphereFragment()
            transaction.add(R.id.viewpager_data_service, mAtmosphereFragment!!, "atmosphere")
        }
        hideAllFragment()
        transaction.show(mAtmosphereFragment!!).commit()
    }


    // Same steps as showMenuFragment, but for the water child under the tag "water".
    private fun showJiaoluFragment() {
        val fragmentManger: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManger.beginTransaction()
        if (mWaterFragment == null) {
            mWaterFragment = ZFWaterFragment()
            transaction.add(R.id.viewpager_data_service, mWaterFragment!!, "water")
        }
        hideAllFragment()
        transaction.show(mWaterFragment!!).commit()
    }

    // Uses a separate transaction that hides every non-null child, including the one about to be
    // shown. Children whose field is still null are skipped.
    private fun hideAllFragment() {
        val fragmentManger: FragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManger.beginTransaction()
        if (mAtmosphereFragment != null) {
            transaction.hide(mAtmosphereFragment!!)
        }
        if (mWaterFragment != null) {
            transaction.hide(mWaterFragment!!)
        }
        if (mPollutionFragment != null) {
            transaction.hide(mPollutionFragment!!)
        }
        transaction.commit()
    }
}

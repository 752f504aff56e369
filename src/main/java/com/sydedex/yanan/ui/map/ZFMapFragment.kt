/*
 * Switches one container between three child map fragments as three tab labels are tapped, and
 * highlights the tapped tab. On view creation it first takes any children of those three types
 * already held by the child fragment manager, such as ones restored when the fragment is
 * recreated, so they are reused rather than added again. Each show method adds its fragment only
 * on first use, hides every held fragment in a separate transaction, then shows the chosen one.
 * Each click handler pairs a show method with the matching hideImg index 0, 1 or 2.
 */
package com.sydedex.yanan.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sydedex.yanan.R
import com.sydedex.yanan.ui.map.fragment.ZFDQMapFragment
import com.sydedex.yanan.ui.map.fragment.ZFQYMapFragment
import com.sydedex.yanan.ui.map.fragment.ZFSZMapFragment

class ZFMapFragment : Fragment() {
    private var mAirQualityFragment: Fragment? = null
    private var mWaterQualityFragment: Fragment? = null
    private var mCompanyFragment: Fragment? = null
    var list = java.util.ArrayList<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zf_fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Children are found by type, so a restored instance fills the field and the show methods
        // skip adding a second copy into the same container.
        mAirQualityFragment = childFragmentManager.fragments.firstOrNull { it is ZFDQMapFragment }
        mWaterQualityFragment = childFragmentManager.fragments.firstOrNull { it is ZFSZMapFragment }
        mCompanyFragment = childFragmentManager.fragments.firstOrNull { it is ZFQYMapFragment }
        // The ZFDQMapFragment child is shown by default each time the view is created.
        showMenuFragment()
        requireView().findViewById<TextView>(R.id.txt_atmosphere).setOnClickListener{
            showMenuFragment()
            hideImg(0)
        }
        requireView().findViewById<TextView>(R.id.txt_water_quality).setOnClickListener{
            showJiaoluFragment()
            hideImg(1)
        }
        requireView().findViewById<TextView>(R.id.txt_company).setOnClickListener{
            showDiaolingFragment()
            hideImg(2)
        }

    }

    /**
     * Resets all three labels to map_title and hides all three indicator views, then colours only
     * the label at position blue and shows its indicator. Any position other than 0, 1 or 2 leaves
     * every tab unselected.
     */
    fun hideImg(position: Int) {
        requireView().findViewById<TextView>(R.id.txt_atmosphere).setTextColor(resources.getColor(R.color.map_title))
        requireView().findViewById<TextView>(R.id.txt_water_quality).setTextColor(resources.getColor(R.color.map_title))
        requireView().findViewById<TextView>(R.id.txt_company).setTextColor(resources.getColor(R.color.map_title))
        requireView().findViewById<View>(R.id.view_map_atmosphere).visibility = View.GONE
        requireView().findViewById<View>(R.id.view_map_water_quality).visibility = View.GONE
        requireView().findViewById<View>(R.id.view_map_company).visibility = View.GONE
        when (position) {
            0 -> {
                requireView().findViewById<TextView>(R.id.txt_atmosphere).setTextColor(resources.getColor(R.color.blue))
                requireView().findViewById<View>(R.id.view_map_atmosphere).visibility = View.VISIBLE
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.txt_water_quality).setTextColor(resources.getColor(R.color.blue))
                requireView().findViewById<View>(R.id.view_map_water_quality).visibility = View.VISIBLE
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.txt_company).setTextColor(resources.getColor(R.color.blue))
                requireView().findViewById<View>(R.id.view_map_company).visibility = View.VISIBLE
            }
        }
    }
    /**
     * Shows the ZFQYMapFragment child; the add happens only while no instance is held, so later
     * taps just show it again.
     */
    private fun showDiaolingFragment() {
        val beginTransaction = childFragmentManager.beginTransaction()
        if (mCompanyFragment == null) {
            mCompanyFragment = ZFQYMapFragment()
            beginTransaction.add(R.id.viewpager_data_service, mCompanyFragment!!)
        }
        // The hiding is committed in its own transaction before this one, and queued commits run
        // in order, so the show that follows leaves the chosen fragment visible.
        hideAllFragment()
        beginTransaction.show(mCompanyFragment!!).commit()
    }

    /**
     * Same steps as showDiaolingFragment, for the ZFDQMapFragment child.
     */
    private fun showMenuFragment() {
        val beginTransaction = childFragmentManager.beginTransaction()
        if (mAirQualityFragment == null) {
            mAirQualityFragment = ZFDQMapFragment()
            beginTransaction.add(R.id.viewpager_data_service, mAirQualityFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mAirQualityFragment!!).commit()
    }

    /**
     * Same steps as showDiaolingFragment, for the ZFSZMapFragment child.
     */
    private fun showJiaoluFragment() {
        val beginTransaction = childFragmentManager.beginTransaction()
        if (mWaterQualityFragment == null) {
            mWaterQualityFragment = ZFSZMapFragment()
            beginTransaction.add(R.id.viewpager_data_service, mWaterQualityFragment!!)
        }
        hideAllFragment()
        beginTransaction.show(mWaterQualityFragment!!).commit()
    }

    /**
     * Hides only the fields that are not null, so before a fragment is first created or found it
     * is simply skipped.
     */
    private fun hideAllFragment() {
        val beginTransaction = childFragmentManager.beginTransaction()
        if (mAirQualityFragment != null) {
            beginTransaction.hide(mAirQualityFragment!!)
        }
        if (mWaterQualityFragment != null) {
            beginTransaction.hide(mWaterQualityFragment!!)
        }
        if (mCompanyFragment != null) {
            beginTransaction.hide(mCompanyFragment!!)
        }
        beginTransaction.commit()
    }
}

/*
 * Hosts two child fragments in a NoScrollViewPager, with two text tabs that switch the page and
 * swap their white and white70 colours. The "type" argument, set by newInstance, picks which pair
 * of fragments is shown. onCreateView reads type before onViewCreated runs initData, which depends
 * on it. A back control finishes the host activity.
 */
package com.sydedex.oalibrary.fragment.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.OaPagerAdapter
import com.sydedex.oalibrary.other.ClickUtils
import com.sydedex.yananwgh.utils.NoScrollViewPager

class SeePlanFragment : ImmersionFragment() {
    lateinit var type: String
    val fragmentAdapter: OaPagerAdapter by lazy {
        OaPagerAdapter(childFragmentManager)
    }
    val mFragmentList: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws when the fragment has no arguments. A missing key becomes the string "null"
        // through toString, which leads to the summary pair.
        type = arguments!!.getString("type").toString()
        return inflater.inflate(R.layout.fragment_see_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun initImmersionBar() {

    }

    fun initView() {
        // Page 0 goes with me_update and page 1 with me_sd. Each click sets the chosen tab to
        // white and the other to white70.
        requireView().findViewById<AppCompatTextView>(R.id.me_update).setOnClickListener {
            requireView().findViewById<NoScrollViewPager>(R.id.see_plan_pager).currentItem = 0
            requireView().findViewById<AppCompatTextView>(R.id.me_update)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<AppCompatTextView>(R.id.me_sd)
                .setTextColor(resources.getColor(R.color.white70))
        }
        requireView().findViewById<AppCompatTextView>(R.id.me_sd).setOnClickListener {
            requireView().findViewById<NoScrollViewPager>(R.id.see_plan_pager).currentItem = 1
            requireView().findViewById<AppCompatTextView>(R.id.me_sd)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<AppCompatTextView>(R.id.me_update)
                .setTextColor(resources.getColor(R.color.white70))
        }
        clickListen()
    }

    fun initData() {
        // Only "1" selects the plan fragments. Any other value selects the two summary fragments.
        if ("1"==type){
            mFragmentList.add(MySubmitFragment())
            mFragmentList.add(MyReceivedFragment())
        }else{
            mFragmentList.add(SumMySubmitFragment())
            mFragmentList.add(SumMyReceivedFragment())
        }
        fragmentAdapter.setData(mFragmentList)
        requireView().findViewById<NoScrollViewPager>(R.id.see_plan_pager).adapter =
            fragmentAdapter
        // With two pages, a limit of 2 keeps the page not shown in the pager's retained range.
        requireView().findViewById<NoScrollViewPager>(R.id.see_plan_pager).offscreenPageLimit = 2
        requireView().findViewById<NoScrollViewPager>(R.id.see_plan_pager).currentItem = 0
    }

    fun clickListen() {
        requireView().findViewById<View>(R.id.see_plan_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                requireActivity().finish()
            }
        }
    }

    companion object {
        /**
         * Stores type under the "type" key that onCreateView reads.
         */
        fun newInstance(type: String): SeePlanFragment {
            val fragment = SeePlanFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


}

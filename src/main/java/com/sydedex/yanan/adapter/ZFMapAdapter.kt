/*
 * Supplies a pager with a fixed list of fragments, one page per list entry, in list order.
 */
package com.sydedex.yanan.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ZFMapAdapter(fm: FragmentManager, private val mlist: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {


    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }

    override fun getItem(arg0: Int): Fragment {
        // Positions outside 0 to size minus one throw from the list lookup.
        return mlist[arg0]
    }

    override fun getCount(): Int {
        return mlist.size
    }
}

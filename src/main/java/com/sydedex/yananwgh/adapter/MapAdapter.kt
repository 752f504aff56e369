/*
 * Serves pages from a caller-owned fragment list, so page i is mlist[i] and the page count follows
 * the list size.
 */
package com.sydedex.yananwgh.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MapAdapter(fm: FragmentManager, private val mlist: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    /**
     * Only delegates, so the superclass behavior is unchanged.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
    }

    override fun getItem(position: Int): Fragment {
        return mlist.get(position)
    }

    override fun getCount(): Int {
        return mlist.size
    }

}

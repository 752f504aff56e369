/*
 * Supplies fragments to a ViewPager by position through FragmentPagerAdapter. mlist stays null
 * until setData runs, so getItem and getCount need setData first. setData does not call
 * notifyDataSetChanged.
 */
package com.sydedex.oalibrary.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OaPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mfragmentManager;
    private List<Fragment> mlist;

    public OaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> list) {
        this.mlist = list;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

    }



    @Override
    public Fragment getItem(int position) {
        // The position must be below mlist.size(), which getCount reports.
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

}

package com.sydedex.oalibrary.utils.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages that hold scrolling lists: ViewPager already lets a child that can still
 * scroll horizontally take the drag first.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

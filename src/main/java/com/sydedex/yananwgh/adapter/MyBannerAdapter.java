/*
 * Pages through an array of drawable resource ids for a ViewPager, one cropped image per page.
 * Each page view is inflated, added to the container and returned as its own key. isViewFromObject
 * checks that key by identity, and destroyItem removes it again.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sydedex.yananwgh.R;

public class MyBannerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Null until setData is called, and getCount reads its length, so setData must run before the
     * adapter is given to a pager.
     */
    private int[] mImg;

    public MyBannerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(int[] arrar) {
        this.mImg = arrar;
    }

    @Override
    public int getCount() {
        return mImg.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_img, container, false);
        ImageView appCompatImageView = view.findViewById(R.id.img_item_img);
        appCompatImageView.setImageResource(mImg[position]);
        // CENTER_CROP keeps the aspect ratio, fills the page and cuts off the overflow.
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Adds horizontal spacing to RecyclerView items laid out itemNum per row, using each item's
 * adapter position to tell whether it is first, last or in the middle of its row. Top and bottom
 * offsets stay zero.
 */
package com.sydedex.yanan.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述：RecyclerView 分割线
 */

public class ZFRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    public ZFRecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (parent.getChildCount() > 0) {
            // itemNum must not be zero. For example, with itemNum 3, itemSpaceLeft 20 and
            // itemSpaceCenter 10, position 0 gets 20 left and 2 right, position 1 gets 2 and 2,
            // and position 2 gets 2 and 20, so neighbours end up 4 apart.
            if (position % itemNum == 0) {
                //当等于0时是头部
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter / 5;
            } else if (position % itemNum == itemNum - 1) {
                //当等于itemNum-1时是尾部/一行的最后一个
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceCenter / 5;
            }
        }
    }

}

/*
 * Builds a full-screen, focusable popup from take_photo_pop once, in the constructor.
 * showAtLocation and dismiss only forward to that one PopupWindow, so the same popup can be shown
 * again after it is dismissed without rebuilding it.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sydedex.yananwgh.R;

/**
 * 拍照/相册选择的底部弹窗. It holds its PopupWindow rather than being one, so that callers'
 * showAtLocation(findViewById(...), ...) has a single View overload to pick.
 */
public class TakePhotoPopWin {

    private final PopupWindow popupWindow;

    /**
     * itemsOnClick gets the clicks of btn_take_photo and btn_pick_photo; 取消 and a touch above the
     * buttons close the popup.
     */
    public TakePhotoPopWin(Context mContext, View.OnClickListener itemsOnClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.take_photo_pop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Both photo buttons share the caller's listener, which must tell them apart by the
        // clicked view's id and close the popup itself, since nothing here dismisses on those
        // clicks.
        view.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final View popLayout = view.findViewById(R.id.pop_layout);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < popLayout.getTop()) {
                    dismiss();
                }
                // Returning true for every event, ACTION_DOWN included, is what lets the later
                // ACTION_UP reach this listener; only an UP landing above pop_layout's top edge
                // closes the popup.
                return true;
            }
        });

        // Touches outside the popup's window close it as well.
        popupWindow.setOutsideTouchable(true);
        // 半透明的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.BottomAnimStyle);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}

/*
 * Builds a BasePopupWindow around a content view through a Builder whose type parameter B lets a
 * subclass's setters chain, as ListPopup's Builder does. create makes the popup once, sizes it to
 * its content and keeps it. showAsDropDown creates it on the first call and shows it under the
 * anchor, and getPopupWindow hands back the kept popup.
 */
package com.sydedex.oalibrary.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出窗口基类, built through a subclass of its Builder. A touch outside closes it.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Collects the content view; create builds the popup once, and later calls return that same
     * popup.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        private BasePopupWindow mPopupWindow;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public BasePopupWindow create() {
            if (mPopupWindow == null) {
                if (mContentView == null) {
                    throw new IllegalArgumentException("请先调用 setContentView");
                }
                mPopupWindow = new BasePopupWindow(mContext);
                mPopupWindow.setContentView(mContentView);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Being focusable, the popup takes key input, so the back key can close it; with
                // outside touches enabled, a touch outside dismisses it.
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                // The elevation is given in pixels, not dp.
                mPopupWindow.setElevation(8f);
            }
            return mPopupWindow;
        }

        /**
         * 创建并显示在 anchor 下方
         */
        public BasePopupWindow showAsDropDown(View anchor) {
            BasePopupWindow popupWindow = create();
            popupWindow.showAsDropDown(anchor);
            return popupWindow;
        }

        /**
         * This is null until create or showAsDropDown has run.
         */
        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

    }
}

// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of options on a wheel. With the app's own layout its first WheelView shows them
 * (one is added below the layout when it has none) and its buttons call returnData()/dismiss().
 */
public class OptionsPickerView<T> extends PickerDialog {
    private final OnOptionsSelectListener mListener;
    private final List<WheelView> mWheels = new ArrayList<>();
    private final int mSelected;
    private View mView;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener custom,
                             boolean isDialog, boolean outSideCancelable, int selected) {
        super(context, isDialog, outSideCancelable);
        mListener = listener;
        mSelected = selected;
        mView = mRoot;
        if (layoutRes != 0) {
            mView = LayoutInflater.from(context).inflate(layoutRes, mRoot, false);
            mRoot.addView(mView);
            findWheels(mView, mWheels);
        } else {
            addButtonBar();
        }
        if (mWheels.isEmpty()) {
            WheelView w = new WheelView(context);
            mRoot.addView(w);
            mWheels.add(w);
        }
        for (int i = 1; i < mWheels.size(); i++) mWheels.get(i).setVisibility(View.GONE);
        if (custom != null) custom.customLayout(mView);
    }

    /** The options of the (one) wheel; each shows as its toString(). */
    public <E extends T> void setPicker(List<? extends E> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) for (E item : items) texts.add(String.valueOf(item));
        WheelView w = mWheels.get(0);
        w.setItems(texts);
        w.setValue(Math.max(0, Math.min(mSelected, w.getMaxValue())));
    }

    @Override
    public void returnData() {
        if (mListener != null) mListener.onOptionsSelect(mWheels.get(0).getValue(), 0, 0, mView);
    }
}

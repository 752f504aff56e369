// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects a time picker's settings; build() makes it. Year, month and day show by default. */
public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private final String[] mLabels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar mDate, mStart, mEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    /** The words after each wheel; null keeps the default one. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        String[] given = {year, month, day, hours, mins, seconds};
        for (int i = 0; i < 6; i++) if (given[i] != null) mLabels[i] = given[i];
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType, mLabels, mDate, mStart, mEnd);
    }
}

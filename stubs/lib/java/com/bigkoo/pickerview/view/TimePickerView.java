// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Picks a date and time on up to six wheels (year, month, day, hour, minute, second; type says
 * which show). Fields without a wheel keep the starting date's values; the result stays in range.
 */
public class TimePickerView extends PickerDialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final Calendar mStart, mEnd;
    private final WheelView[] mWheels = new WheelView[6];
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, Calendar start, Calendar end) {
        super(context, false, true);
        mListener = listener;
        mStart = start;
        mEnd = end;
        addButtonBar();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int[][] ranges = {{start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            WheelView w = new WheelView(context);
            w.setMinValue(ranges[i][0]);
            w.setMaxValue(ranges[i][1]);
            w.setWrapSelectorWheel(false);
            w.setDescendantFocusability(WheelView.FOCUS_BLOCK_DESCENDANTS);
            if (i < 2) w.setOnValueChangedListener((p, o, n) -> fitDays());
            mWheels[i] = w;
            row.addView(w);
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label);
        }
        mRoot.addView(row);
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** The date the wheels show. */
    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) if (mWheels[i] != null) mWheels[i].setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        fitDays();
    }

    private void fitDays() {
        if (mWheels[2] == null) return;
        mWheels[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar picked() {
        Calendar c = (Calendar) mDate.clone();
        int day = mWheels[2] != null ? mWheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) if (mWheels[i] != null && i != 2) c.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    @Override
    public void returnData() {
        Calendar c = picked();
        // Only the year wheel is bounded by start and end in this stub, so a pick outside the
        // range snaps to the nearer bound on confirm; in the library the wheels also restrict
        // month and day at the edges of the range.
        if (mStart != null && c.before(mStart)) c = (Calendar) mStart.clone();
        if (mEnd != null && c.after(mEnd)) c = (Calendar) mEnd.clone();
        // The library passes the clicked view here; this stub passes the picker's root layout.
        if (mListener != null) mListener.onTimeSelect(c.getTime(), mRoot);
    }
}

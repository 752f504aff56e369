/*
 * Builds a bottom-sheet dialog with a grouped bar chart. The Builder keeps two or three point
 * lists in order, and create() turns each list into one coloured bar set, sets the header text,
 * docks the window to the bottom at full width and wires the cancel view. Series 0 supplies the
 * x-axis labels, so the lists are matched by index. create() returns the dialog unshown.
 */
package com.sydedex.yananwgh.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.MyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet dialog of one mobile-monitoring run on the track map: a bar chart of its series over
 * the run's times. Two series are the particulate run (PM2.5, PM10), three the VOC run.
 */
public class ZHCLocationMapDataDialog extends Dialog {

    public ZHCLocationMapDataDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Indexed by series position, so at most three series can be coloured.
         */
        private static final int[] COLORS = {Color.parseColor("#FF3F8CFF"), Color.parseColor("#FF4CBC4F"),
                Color.parseColor("#FFE6A23C")};
        private final Context context;
        /**
         * Its size, two or three, picks the legend names in create().
         */
        private final List<ArrayList<MyBean>> series = new ArrayList<>();
        private String message;
        private String title;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context, ArrayList<MyBean> one, ArrayList<MyBean> two) {
            this.context = context;
            series.add(one);
            series.add(two);
        }

        public Builder(Context context, ArrayList<MyBean> one, ArrayList<MyBean> two, ArrayList<MyBean> three) {
            this(context, one, two);
            series.add(three);
        }

        /** The run's time. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The run's type: "1" air, any other VOCs. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The button text is dropped; only the listener is kept.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public ZHCLocationMapDataDialog create() {
            final ZHCLocationMapDataDialog dialog = new ZHCLocationMapDataDialog(context, R.style.BaseDialogTheme);
            View layout = LayoutInflater.from(context).inflate(R.layout.zhc_location_map_data_dialog, null);
            // A touch outside the sheet closes it.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            // Clearing the decor padding lets the sheet reach both screen edges, together with the
            // full-width layout params below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            ((TextView) layout.findViewById(R.id.map_location_dialog_title))
                    .setText(("1".equals(title) ? "大气监测" : "VOCs监测") + "  " + (message == null ? "" : message));
            // Any count other than two gets the three VOC names.
            String[] names = series.size() == 2 ? new String[]{"PM2.5", "PM10"}
                    : new String[]{"HMDVOCs", "MSVOCs", "TVOCs"};
            final List<String> times = new ArrayList<>();
            List<IBarDataSet> sets = new ArrayList<>();
            // The series stand side by side around each time's x.
            float width = 0.8f / series.size();
            for (int s = 0; s < series.size(); s++) {
                List<BarEntry> entries = new ArrayList<>();
                for (int i = 0; i < series.get(s).size(); i++) {
                    MyBean point = series.get(s).get(i);
                    // Centres bar s inside its slot: with two series, index i puts series 0 at i −
                    // 0.2 and series 1 at i + 0.2; with three, at i − 0.267, i and i + 0.267. Each
                    // point's getD() value is the bar height.
                    entries.add(new BarEntry(i - 0.4f + width * (s + 0.5f), point.getD()));
                    if (s == 0) {
                        // Only the first series adds labels, so a longer second or third series
                        // has bars past the last label, which the formatter leaves blank.
                        times.add(point.getF());
                    }
                }
                BarDataSet set = new BarDataSet(entries, names[s]);
                set.setColor(COLORS[s]);
                sets.add(set);
            }
            BarChart chart = layout.findViewById(R.id.map_location_barchart);
            chart.getDescription().setEnabled(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setGranularity(1f);
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Rounding maps an axis value back to its slot, so 2.2 gives label 2; values
                    // outside the label list give an empty string.
                    int i = Math.round(value);
                    return i >= 0 && i < times.size() ? times.get(i) : "";
                }
            });
            BarData data = new BarData(sets);
            data.setBarWidth(width);
            chart.setData(data);

            View cancel = layout.findViewById(R.id.cancel_map_location_data_btn);
            // Without a listener the cancel view does nothing, though the user can still close the
            // sheet by touching outside.
            if (negativeButtonClickListener != null) {
                cancel.setOnClickListener(v -> negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

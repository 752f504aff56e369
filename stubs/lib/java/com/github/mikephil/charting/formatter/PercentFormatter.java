// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

/** Adds " %" to a pie's values while that pie shows percentages. */
public class PercentFormatter extends ValueFormatter {
    private final PieChart mChart;

    public PercentFormatter(PieChart chart) { mChart = chart; }

    @Override
    public String getFormattedValue(float value) {
        String text = String.format(Locale.ROOT, "%.1f", value);
        return mChart != null && mChart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Turns a value (an axis position or a data value) into the text drawn for it. */
public class ValueFormatter {
    /** Whole numbers without decimals, others with one; override to show other text. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) return String.valueOf((long) value);
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}

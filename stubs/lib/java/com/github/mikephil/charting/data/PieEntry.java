// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.data;

/** One pie slice: its value and an optional label. */
public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value) { this(value, null); }

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public float getValue() { return getY(); }
    public String getLabel() { return mLabel; }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** The key under (or beside) a chart: one coloured form and label per data set or pie slice. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, SQUARE, CIRCLE }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendHorizontalAlignment { LEFT }
    public enum LegendVerticalAlignment { BOTTOM, CENTER }

    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 5f;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mWordWrap = false;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mMaxSizePercent = 0.95f;

    public void setForm(LegendForm form) { mForm = form; }
    public LegendForm getForm() { return mForm; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getFormSize() { return mFormSize; }
    /** Forms are drawn filled, so a line width or dash changes nothing. */
    public void setFormLineWidth(float width) { }
    public void setFormLineDashEffect(DashPathEffect effect) { }
    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }
    public float getFormToTextSpace() { return mFormToTextSpace; }
    public void setOrientation(LegendOrientation orientation) { mOrientation = orientation; }
    public LegendOrientation getOrientation() { return mOrientation; }
    /** The legend starts at the left edge. */
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { }
    public void setVerticalAlignment(LegendVerticalAlignment alignment) { mVerticalAlignment = alignment; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    /** The legend always takes its own room beside the plot. */
    public void setDrawInside(boolean inside) { }
    public void setWordWrapEnabled(boolean enabled) { mWordWrap = enabled; }
    public boolean isWordWrapEnabled() { return mWordWrap; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setMaxSizePercent(float percent) { mMaxSizePercent = percent; }
    public float getMaxSizePercent() { return mMaxSizePercent; }
    public float getYOffset() { return mYOffset; }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range (from the data unless fixed), labels, grid lines and limit lines. */
public class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCenterAxisLabels = false;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected int mGridColor = Color.LTGRAY;
    protected float mGridLineWidth = 1f;
    protected DashPathEffect mGridDashEffect;
    protected ValueFormatter mValueFormatter;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected Float mCustomMin;
    protected Float mCustomMax;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    /** With force the count is kept exactly, the labels spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }
    public float getGranularity() { return mGranularity; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }

    public void setAxisMinimum(float min) { mCustomMin = min; }
    /**
     * With no fixed minimum this returns 0, and getAxisMaximum does the same for the maximum.
     * MPAndroidChart returns the bounds it worked out from the data.
     */
    public float getAxisMinimum() { return mCustomMin == null ? 0f : mCustomMin; }
    public void resetAxisMinimum() { mCustomMin = null; }
    public void setAxisMaximum(float max) { mCustomMax = max; }
    public float getAxisMaximum() { return mCustomMax == null ? 0f : mCustomMax; }
    public void resetAxisMaximum() { mCustomMax = null; }
    public Float getCustomMinimum() { return mCustomMin; }
    public Float getCustomMaximum() { return mCustomMax; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashEffect() { return mGridDashEffect; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
        return mValueFormatter;
    }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    /** The values that get a label between min and max: evenly spread, or on round steps. */
    public float[] labelValues(float min, float max) {
        float range = max - min;
        if (!(range > 0)) return new float[]{min};
        if (mForceLabels) {
            float[] out = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) out[i] = min + range * i / (mLabelCount - 1);
            return out;
        }
        // The step snaps to 1, 2, 5 or 10 times a power of ten. MPAndroidChart keeps a
        // one-significant-digit step such as 3 or 4, and moves up to the next power of ten only
        // when that digit is above 5.
        double step = roundStep(range / (mLabelCount - 1));
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        double first = Math.ceil(min / step) * step;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + step * 1e-4 && values.size() < 100; v += step) values.add((float) v);
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) out[i] = values.get(i);
        return out;
    }

    /** The round step (1, 2 or 5 times a power of ten) nearest the given one. */
    private static double roundStep(double raw) {
        double pow = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / pow;
        return (m < 1.5 ? 1 : m < 3 ? 2 : m < 7 ? 5 : 10) * pow;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A bar chart: each entry is a bar from 0 to its value, centred on its x, barWidth wide. */
public class BarChart extends AxisChart<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** The x range always keeps room for the outer half bars, so they are never cut. */
    public void setFitBars(boolean enabled) { invalidate(); }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    /**
     * Every bar chart here gets half a bar of x padding on each side, and setFitBars ignores its
     * argument. In MPAndroidChart the padding comes only after setFitBars(true) and is off by
     * default.
     */
    @Override
    protected float xPadding() { return mData.getBarWidth() / 2; }

    @Override
    protected boolean includeZero() { return true; }

    @Override
    protected void drawData(Canvas canvas, boolean drawValues) {
        float half = mData.getBarWidth() / 2;
        float base = Math.max(mYMin, Math.min(mYMax, 0f));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            List<?> values = set.getValues();
            for (int j = 0; j < values.size(); j++) {
                BarEntry e = (BarEntry) values.get(j);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                float top = py(Math.max(e.getY(), base)), bottom = py(Math.min(e.getY(), base));
                // One colour paints every bar through getColor(); with more, bar j asks getColor(j).
                mPaint.setColor(set.getColorCount() == 1 ? set.getColor() : set.getColor(j));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (isHighlighted(i, e.getX())) {
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setAlpha(120);
                    canvas.drawRect(left, top, right, bottom, mPaint);
                }
                if (drawValues && set.isDrawValuesEnabled()) {
                    float y = mDrawValueAboveBar ? top - dp(4) : top + dp(4) + dp(set.getValueTextSize());
                    drawValue(canvas, set, e.getY(), (left + right) / 2, y);
                }
            }
        }
    }

    private boolean isHighlighted(int set, float x) {
        if (mHighlighted == null) return false;
        for (Highlight h : mHighlighted) if (h != null && h.getDataSetIndex() == set && h.getX() == x) return true;
        return false;
    }
}

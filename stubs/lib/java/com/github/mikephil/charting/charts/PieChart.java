// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie (or ring, with the hole) chart: one slice per entry, sized by its share of the total,
 * its value (or percentage) and label written on it and the centre text in the hole. A drag
 * turns the pie when rotation is on; a tap selects a slice and moves it out.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private float mCenterOffsetX, mCenterOffsetY;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float mMaxAngle = 360f;
    private final RectF mCircle = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleColor(int color) { mHoleColor = color; }
    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; invalidate(); }
    public void setCenterTextColor(int color) { mCenterTextColor = color; }
    public void setCenterTextSize(float sizeDp) { mCenterTextSize = sizeDp; }
    public void setCenterTextOffset(float x, float y) { mCenterOffsetX = x; mCenterOffsetY = y; }
    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public void setEntryLabelTextSize(float sizeDp) { mEntryLabelTextSize = sizeDp; }
    /** The angle the whole pie spans (360 for a full circle, 180 for a half). */
    public void setMaxAngle(float angle) { mMaxAngle = Math.max(90f, Math.min(360f, angle)); }

    private float total() {
        float t = 0;
        for (PieEntry e : mData.getDataSet().getValues()) t += Math.abs(e.getValue());
        return t;
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        for (int i = 0; i < values.size(); i++)
            items.add(new LegendItem(values.get(i).getLabel(), set.getColor(i), set.getForm() != null ? set.getForm() : mLegend.getForm(), set.getFormSize()));
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2 - shift - dp(2);
        if (radius <= 0) return;
        mCircle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        float total = total();
        List<PieEntry> values = set.getValues();
        float start = mRotationAngle;
        float[] mids = new float[values.size()];
        for (int i = 0; i < values.size(); i++) {
            float sweep = total > 0 ? Math.abs(values.get(i).getValue()) / total * mMaxAngle : 0;
            mids[i] = start + sweep / 2;
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            if (sweep > gap) {
                RectF r = new RectF(mCircle);
                if (isHighlighted(i)) {
                    double a = Math.toRadians(mids[i]);
                    r.offset((float) (Math.cos(a) * shift), (float) (Math.sin(a) * shift));
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setPathEffect(null);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(r, start + gap / 2, sweep - gap, true, mPaint);
            }
            start += sweep;
        }
        float cx = mCircle.centerX(), cy = mCircle.centerY();
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        float textRadius = mDrawHole ? radius * (1 + mHoleRadius / 100f) / 2 : radius * 0.65f;
        for (int i = 0; i < values.size(); i++) {
            float v = Math.abs(values.get(i).getValue());
            if (total <= 0 || v == 0) continue;
            double a = Math.toRadians(mids[i]);
            float x = cx + (float) (Math.cos(a) * textRadius), y = cy + (float) (Math.sin(a) * textRadius);
            boolean valueShown = set.isDrawValuesEnabled();
            if (valueShown) {
                String s = set.getValueFormatter().getFormattedValue(mUsePercentValues ? v / total * 100f : values.get(i).getValue());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTypeface(null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                if (s != null) canvas.drawText(s, x, y, mTextPaint);
            }
            String label = values.get(i).getLabel();
            if (mDrawEntryLabels && label != null) {
                mTextPaint.setTextSize(dp(mEntryLabelTextSize));
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, valueShown ? y + mTextPaint.getTextSize() + dp(2) : y, mTextPaint);
            }
        }
        // The centre text is drawn only while the hole is drawn. MPAndroidChart draws it with the
        // hole off too, as long as centre text is enabled.
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            mTextPaint.setTextSize(dp(mCenterTextSize));
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTypeface(null);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lineH = mTextPaint.getTextSize() * 1.2f;
            float y = cy + dp(mCenterOffsetY) - lineH * (lines.length - 1) / 2 + mTextPaint.getTextSize() / 3;
            for (String line : lines) {
                canvas.drawText(line, cx + dp(mCenterOffsetX), y, mTextPaint);
                y += lineH;
            }
        }
    }

    private boolean isHighlighted(int index) {
        if (mHighlighted == null) return false;
        for (Highlight h : mHighlighted) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void onDrag(float dx) {
        // The pie turns by half a degree per pixel of horizontal finger movement. MPAndroidChart
        // turns it by the angle the finger sweeps around the centre.
        if (mRotationEnabled) mRotationAngle += dx / 2;
    }

    /** The slice under a tap (outside the hole); its x is the slice index. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        float dx = x - mCircle.centerX(), dy = y - mCircle.centerY();
        double dist = Math.hypot(dx, dy), radius = mCircle.width() / 2;
        if (dist > radius || (mDrawHole && dist < radius * mHoleRadius / 100f)) return null;
        float total = total();
        if (total <= 0) return null;
        double angle = ((Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle) % 360 + 360) % 360;
        float start = 0;
        List<PieEntry> values = mData.getDataSet().getValues();
        for (int i = 0; i < values.size(); i++) {
            start += Math.abs(values.get(i).getValue()) / total * mMaxAngle;
            if (angle < start) return new Highlight(i, 0);
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        List<PieEntry> values = mData.getDataSet().getValues();
        int i = (int) h.getX();
        return i >= 0 && i < values.size() ? values.get(i) : null;
    }
}

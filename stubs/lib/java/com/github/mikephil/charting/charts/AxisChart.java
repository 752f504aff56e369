// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart with an x axis and two y axes (line and bar charts). It maps values into the plot area,
 * draws grid, labels (through the axes' formatters) and limit lines, then the data. When the
 * visible x range is limited (setVisibleXRange, setScaleMinima) a drag moves along x.
 */
public abstract class AxisChart<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    private boolean mDragEnabled = true;
    private float mMaxVisibleX = Float.MAX_VALUE;
    private float mScaleMinX = 1f;
    private int mMaxVisibleValueCount = 100;

    /** The plot area and the value window mapped into it, as of the last draw. */
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mViewStart, mVisibleRange, mYMin, mYMax;

    public AxisChart(Context context) { super(context); }
    public AxisChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public AxisChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setBorderWidth(float width) { mBorderWidth = width; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    /** Pinch and double-tap zoom are not offered; these settings change nothing. */
    public void setScaleEnabled(boolean enabled) { }
    /**
     * Like setScaleEnabled, these do nothing in this stub, while in MPAndroidChart they turn
     * per-axis scaling, pinch zoom and double-tap zoom on or off.
     */
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    /** At most maxXRange x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored in this stub; in MPAndroidChart it also limits how far the user can
        // zoom in along x.
        mMaxVisibleX = maxXRange > 0 ? maxXRange : Float.MAX_VALUE;
        invalidate();
    }
    /** Starts zoomed in by scaleX along x (1 shows everything). */
    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored because this stub has no y zoom; MPAndroidChart applies it to the y
        // axis as well.
        mScaleMinX = Math.max(1f, scaleX);
        invalidate();
    }
    /** Value texts are drawn only while at most this many entries are visible. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleValueCount = count; }

    /** Room kept left and right of the data's x range (a bar chart's half bar). */
    protected float xPadding() { return 0f; }

    /** Whether the y range must reach 0 (bars grow from it). */
    protected boolean includeZero() { return false; }

    protected abstract void drawData(Canvas canvas, boolean drawValues);

    protected float px(float x) { return mContent.left + (x - mViewStart) / mVisibleRange * mContent.width(); }
    protected float py(float y) { return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height(); }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] b = mData.bounds();
        if (b == null) return;
        mXMin = mXAxis.getCustomMinimum() != null ? mXAxis.getCustomMinimum() : b[0] - xPadding();
        mXMax = mXAxis.getCustomMaximum() != null ? mXAxis.getCustomMaximum() : b[1] + xPadding();
        if (!(mXMax > mXMin)) { mXMin -= 0.5f; mXMax = mXMin + 1f; }
        float lo = includeZero() ? Math.min(0, b[2]) : b[2], hi = includeZero() ? Math.max(0, b[3]) : b[3];
        float range = hi > lo ? hi - lo : Math.max(1f, Math.abs(hi));
        // Only the left axis's custom bounds and spacing set the y scale here, and the right axis
        // labels the same values; MPAndroidChart gives each y axis its own range, taken from the
        // data sets that depend on it.
        mYMin = mAxisLeft.getCustomMinimum() != null ? mAxisLeft.getCustomMinimum()
                : lo - (includeZero() && lo == 0 ? 0 : range * mAxisLeft.getSpaceBottom() / 100f);
        mYMax = mAxisLeft.getCustomMaximum() != null ? mAxisLeft.getCustomMaximum()
                : hi + range * mAxisLeft.getSpaceTop() / 100f;
        if (!(mYMax > mYMin)) mYMax = mYMin + 1f;
        mVisibleRange = Math.min(mXMax - mXMin, Math.min(mMaxVisibleX, (mXMax - mXMin) / mScaleMinX));
        mViewStart = Math.max(mXMin, Math.min(mViewStart, mXMax - mVisibleRange));

        float[] yLabels = mAxisLeft.labelValues(mYMin, mYMax);
        float[] xLabels = mXAxis.labelValues(mViewStart, mViewStart + mVisibleRange);
        mContent.set(area.left + axisRoom(mAxisLeft, yLabels), area.top + dp(8),
                area.right - axisRoom(mAxisRight, yLabels), area.bottom - dp(4));
        float xRoom = xLabelRoom(xLabels);
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) mContent.bottom -= xRoom; else mContent.top += xRoom;
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        mPaint.setPathEffect(null);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, yLabels, true);
        drawYAxis(canvas, mAxisRight, yLabels, false);
        drawXAxis(canvas, xLabels);
        drawLimitLines(canvas);

        int visibleEntries = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++)
            for (Entry e : mData.set(i).getValues()) if (e.getX() >= mViewStart && e.getX() <= mViewStart + mVisibleRange) visibleEntries++;
        canvas.save();
        canvas.clipRect(mContent.left - dp(2), area.top, mContent.right + dp(2), mContent.bottom);
        drawData(canvas, visibleEntries <= mMaxVisibleValueCount);
        canvas.restore();
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(dp(mBorderWidth));
            canvas.drawRect(mContent, mPaint);
        }
    }

    private float axisRoom(YAxis axis, float[] labels) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return dp(8);
        applyText(axis.getTextSize(), axis.getTextColor(), axis);
        float w = 0;
        for (float v : labels) w = Math.max(w, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        return w + dp(10);
    }

    private float xLabelRoom(float[] labels) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0;
        applyText(mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis);
        float w = 0;
        for (float v : labels) w = Math.max(w, mTextPaint.measureText(text(mXAxis, v)));
        double a = Math.toRadians(mXAxis.getLabelRotationAngle());
        float h = mTextPaint.getTextSize();
        return (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a))) + dp(6);
    }

    private static String text(AxisBase axis, float v) {
        String s = axis.getValueFormatter().getFormattedValue(v);
        return s == null ? "" : s;
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashEffect());
    }

    private void axisPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        mPaint.setPathEffect(null);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, boolean left) {
        if (!axis.isEnabled()) return;
        for (float v : labels) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                applyText(axis.getTextSize(), axis.getTextColor(), axis);
                mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? mContent.left - dp(5) : mContent.right + dp(5);
                canvas.drawText(text(axis, v), x, y + mTextPaint.getTextSize() / 2.8f, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && mYMin < 0 && mYMax > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            canvas.drawLine(mContent.left, py(0), mContent.right, py(0), mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint(axis);
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] labels) {
        XAxis axis = mXAxis;
        if (!axis.isEnabled()) return;
        boolean bottom = axis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float shift = axis.isCenterAxisLabelsEnabled() && labels.length > 1 ? (labels[1] - labels[0]) / 2 : 0;
        Rect bounds = new Rect();
        for (int i = 0; i < labels.length; i++) {
            float v = labels[i], x = px(v + shift);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, mPaint);
            }
            if (!axis.isDrawLabelsEnabled() || x < mContent.left - dp(1) || x > mContent.right + dp(1)) continue;
            applyText(axis.getTextSize(), axis.getTextColor(), axis);
            String s = text(axis, v);
            float angle = axis.getLabelRotationAngle();
            if (angle == 0) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.getTextBounds(s, 0, s.length(), bounds);
                if (axis.isAvoidFirstLastClippingEnabled() && i == 0) mTextPaint.setTextAlign(Paint.Align.LEFT);
                if (axis.isAvoidFirstLastClippingEnabled() && i == labels.length - 1) mTextPaint.setTextAlign(Paint.Align.RIGHT);
                float y = bottom ? mContent.bottom + dp(4) + mTextPaint.getTextSize() : mContent.top - dp(4);
                canvas.drawText(s, x, y, mTextPaint);
            } else {
                float y = bottom ? mContent.bottom + dp(4) : mContent.top - dp(4);
                canvas.save();
                canvas.rotate(-angle, x, y);
                mTextPaint.setTextAlign(bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(s, x, y + mTextPaint.getTextSize() / 2, mTextPaint);
                canvas.restore();
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint(axis);
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                float y = py(l.getLimit());
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setPathEffect(null);
                mPaint.setColor(l.getLineColor());
                mPaint.setStrokeWidth(dp(l.getLineWidth()));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
                if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                    applyText(l.getTextSize(), l.getTextColor(), l);
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(l.getLabel(), mContent.right - dp(4), y - dp(4), mTextPaint);
                }
            }
        }
    }

    /** Draws a value's text (through its set's formatter) centred at x, with its baseline at y. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        String s = set.getValueFormatter().getFormattedValue(value);
        if (s == null) return;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(s, x, y, mTextPaint);
    }

    @Override
    protected void onDrag(float dx) {
        if (!mDragEnabled || mContent.width() <= 0 || mVisibleRange >= mXMax - mXMin) return;
        mViewStart -= dx / mContent.width() * mVisibleRange;
    }

    /** The entry nearest in x to a tap inside the plot, over all sets. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        if (!mContent.contains(x, y)) return null;
        Highlight best = null;
        float bestD = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.set(i).getValues()) {
                float d = Math.abs(px(e.getX()) - x) + Math.abs(py(e.getY()) - y) / 4;
                if (d < bestD) { bestD = d; best = new Highlight(e.getX(), i); }
            }
        }
        // Taps farther than 48 dp from every entry select nothing in this stub; MPAndroidChart's
        // default highlight distance limit is 500 dp.
        return bestD < dp(48) ? best : null;
    }
}

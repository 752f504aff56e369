// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What all charts share: the data, legend, description and no-data text, drawn plainly on a
 * Canvas; a tap selects the nearest entry and tells the listener. Animations draw at once.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    /**
     * This default no-data text is not MPAndroidChart's default, which is "No chart data
     * available.".
     */
    private String mNoDataText = "暂无数据";
    private int mNoDataTextColor = Color.rgb(150, 150, 150);
    protected boolean mTouchEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private final float[] mExtraOffsets = new float[4];
    private boolean mHighlightPerTap = true;
    private OnChartValueSelectedListener mListener;
    protected Highlight[] mHighlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX, mDownY, mLastX;
    private boolean mMoved;

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }
    public T getData() { return mData; }
    public void clear() { setData(null); }
    public void notifyDataSetChanged() { invalidate(); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; invalidate(); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    /** Drags stop when the finger lifts, so the friction has nothing to slow. */
    public void setDragDecelerationFrictionCoef(float coef) { }
    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
        invalidate();
    }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mListener = l; }
    /** Marks these entries as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) { mHighlighted = highs; invalidate(); }
    /** The chart is drawn at once, whole; there is no animation. */
    public void animateX(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }
    /**
     * This stub ignores the call. In MPAndroidChart it turns on the chart's log output.
     */
    public void setLogEnabled(boolean enabled) { }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    protected boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    /** Draws the chart into the given area (what the legend and offsets leave). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The selection a tap at (x, y) makes, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** A finger moved by dx pixels while touching the chart. */
    protected void onDrag(float dx) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that is present but has no entries also shows the no-data text here, and touches
        // fall through to View. MPAndroidChart shows the no-data text only when the data is null.
        if (isEmpty()) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTypeface(null);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            applyText(mDescription.getTextSize(), mDescription.getTextColor(), mDescription);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), area.right, area.bottom - dp(2), mTextPaint);
            area.bottom -= mTextPaint.getTextSize() + dp(4);
        }
        drawLegend(canvas, area);
        drawChart(canvas, area);
    }

    protected void applyText(float sizeDp, int color, com.github.mikephil.charting.components.ComponentBase c) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTypeface(c == null ? null : c.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** One legend line: a label, a colour and the form to draw it with. */
    protected static class LegendItem {
        final String label;
        final int color;
        final Legend.LegendForm form;
        final float formSize;

        LegendItem(String label, int color, Legend.LegendForm form, float formSize) {
            this.label = label == null ? "" : label;
            this.color = color;
            this.form = form;
            this.formSize = formSize;
        }
    }

    /** One item per data set; the pie lists its slices instead. */
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            items.add(new LegendItem(set.getLabel(), set.getColor(), set.getForm() != null ? set.getForm() : mLegend.getForm(), set.getFormSize()));
        }
        return items;
    }

    /** Draws the legend at the bottom (or left, when vertical) and takes its room from the area. */
    private void drawLegend(Canvas canvas, RectF area) {
        if (!mLegend.isEnabled()) return;
        List<LegendItem> items = new ArrayList<>();
        for (LegendItem it : legendItems()) if (!(it.label.isEmpty() && it.form == Legend.LegendForm.NONE)) items.add(it);
        if (items.isEmpty()) return;
        applyText(mLegend.getTextSize(), mLegend.getTextColor(), mLegend);
        float form = dp(mLegend.getFormSize()), gap = dp(mLegend.getFormToTextSpace());
        float lineH = Math.max(form, mTextPaint.getTextSize()) + dp(mLegend.getYEntrySpace()) + dp(4);
        float xSpace = dp(mLegend.getXEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[items.size()];
        float maxW = 0;
        for (int i = 0; i < items.size(); i++) {
            LegendItem it = items.get(i);
            float fw = it.form == Legend.LegendForm.NONE ? 0 : size(it, form) + gap;
            widths[i] = fw + mTextPaint.measureText(it.label);
            maxW = Math.max(maxW, widths[i]);
        }
        if (vertical) {
            float totalH = lineH * items.size();
            float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                    ? area.centerY() - totalH / 2 : area.bottom - totalH;
            for (int i = 0; i < items.size(); i++) drawLegendItem(canvas, items.get(i), area.left + dp(4), y + lineH * i, lineH, form, gap);
            area.left += maxW + xSpace + dp(8);
        } else {
            List<Integer> rowStarts = new ArrayList<>();
            float x = 0, maxRow = area.width() * mLegend.getMaxSizePercent();
            for (int i = 0; i < items.size(); i++) {
                if (i == 0 || (mLegend.isWordWrapEnabled() && x + widths[i] > maxRow)) { rowStarts.add(i); x = 0; }
                x += widths[i] + xSpace;
            }
            float top = area.bottom - lineH * rowStarts.size() - dp(mLegend.getYOffset());
            for (int r = 0; r < rowStarts.size(); r++) {
                int end = r + 1 < rowStarts.size() ? rowStarts.get(r + 1) : items.size();
                float px = area.left + dp(4);
                for (int i = rowStarts.get(r); i < end; i++) {
                    drawLegendItem(canvas, items.get(i), px, top + lineH * r, lineH, form, gap);
                    px += widths[i] + xSpace;
                }
            }
            area.bottom = top;
        }
    }

    /** An item's form size in px: its set's own, else the legend's. */
    private float size(LegendItem it, float legendForm) { return Float.isNaN(it.formSize) ? legendForm : dp(it.formSize); }

    private void drawLegendItem(Canvas canvas, LegendItem it, float x, float top, float lineH, float legendForm, float gap) {
        float cy = top + lineH / 2, form = size(it, legendForm);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(it.color);
        if (it.form == Legend.LegendForm.SQUARE) canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
        else if (it.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + form / 2, cy, form / 2, mPaint);
        if (it.form != Legend.LegendForm.NONE) x += form + gap;
        canvas.drawText(it.label, x, cy + mTextPaint.getTextSize() / 2.8f, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > dp(8)) mMoved = true;
                if (mMoved) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    onDrag(ev.getX() - mLastX);
                    invalidate();
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    performClick();
                    onTap(ev.getX(), ev.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    private void onTap(float x, float y) {
        Highlight h = mHighlightPerTap ? highlightAt(x, y) : null;
        Entry e = h == null ? null : entryFor(h);
        // A tap on the entry that is already selected selects it again here and calls
        // onValueSelected. MPAndroidChart clears the selection instead and calls
        // onNothingSelected.
        if (e == null || !mData.set(h.getDataSetIndex()).isHighlightEnabled()) {
            mHighlighted = null;
            if (mListener != null) mListener.onNothingSelected();
        } else {
            mHighlighted = new Highlight[]{h};
            if (mListener != null) mListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** The entry a selection points at: same x in the same set (a pie's x is the slice index). */
    protected Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.set(h.getDataSetIndex()).getValues()) if (e.getX() == h.getX()) return e;
        return null;
    }
}

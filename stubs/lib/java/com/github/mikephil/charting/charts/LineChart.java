// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A line chart: each set is a line through its points, smoothed in the bezier modes. */
public class LineChart extends AxisChart<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawData(Canvas canvas, boolean drawValues) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) mData.set(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            Entry prev = null;
            for (Entry e : values) {
                float x = px(e.getX()), y = py(e.getY());
                if (prev == null) line.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.LINEAR) line.lineTo(x, y);
                else {
                    // Every mode other than LINEAR gets this same curve, with both control points
                    // at the x midpoint. MPAndroidChart draws STEPPED as steps and places the
                    // CUBIC_BEZIER control points by the set's cubic intensity.
                    float mid = (px(prev.getX()) + x) / 2;
                    line.cubicTo(mid, py(prev.getY()), mid, y, x, y);
                }
                prev = e;
            }
            mPaint.setPathEffect(null);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always runs down to the bottom of the plot area. MPAndroidChart fills
                // down to the level its fill formatter returns.
                fill.lineTo(px(prev.getX()), mContent.bottom);
                fill.lineTo(px(values.get(0).getX()), mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mPaint);
            float r = dp(set.getCircleRadius());
            for (Entry e : values) {
                float x = px(e.getX()), y = py(e.getY());
                if (r > 0) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, r, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, r / 2, mPaint);
                    }
                }
                if (drawValues && set.isDrawValuesEnabled()) drawValue(canvas, set, e.getY(), x, y - r - dp(4));
            }
        }
        if (mHighlighted == null) return;
        for (Highlight h : mHighlighted) {
            Entry e = entryFor(h);
            if (e == null) continue;
            LineDataSet set = (LineDataSet) mData.set(h.getDataSetIndex());
            if (!set.isHighlightEnabled() || !set.isDrawHighlightIndicatorsEnabled()) continue;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getHighLightColor());
            mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            mPaint.setPathEffect(set.getHighlightDashEffect());
            float x = px(e.getX()), y = py(e.getY());
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }
}

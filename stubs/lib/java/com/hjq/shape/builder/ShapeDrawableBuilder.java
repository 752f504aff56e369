// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A view's background shape: fill colour, outline colour (1dp wide) and corner radius in px. */
public class ShapeDrawableBuilder {
    private final View mView;
    private int mSolidColor = Color.TRANSPARENT;
    private Integer mStrokeColor;
    private float mRadius;

    public ShapeDrawableBuilder(View view) { mView = view; }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    /** Sets the shape as the view's background. */
    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(mSolidColor);
        d.setCornerRadius(mRadius);
        if (mStrokeColor != null) {
            d.setStroke(Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density)), mStrokeColor);
        }
        mView.setBackground(d);
    }
}

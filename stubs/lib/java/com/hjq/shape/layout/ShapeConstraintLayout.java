// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A ConstraintLayout whose background shape is set through a builder. */
public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeDrawableBuilder mShapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeConstraintLayout(Context context) { super(context); }
    public ShapeConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return mShapeDrawableBuilder; }
}

// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plain LinearLayout under the ShapeView name the layouts use. */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) { super(context); }
    public ShapeLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}

// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain RelativeLayout under the ShapeView name the layouts use. */
public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context) { super(context); }
    public ShapeRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}

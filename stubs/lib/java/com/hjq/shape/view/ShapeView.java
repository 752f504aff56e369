// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain View under the ShapeView name the layouts use. */
public class ShapeView extends View {
    public ShapeView(Context context) { super(context); }
    public ShapeView(Context context, AttributeSet attrs) { super(context, attrs); }
}

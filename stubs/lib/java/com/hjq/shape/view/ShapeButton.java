// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain Button under the ShapeView name the layouts use. */
public class ShapeButton extends Button {
    public ShapeButton(Context context) { super(context); }
    public ShapeButton(Context context, AttributeSet attrs) { super(context, attrs); }
}

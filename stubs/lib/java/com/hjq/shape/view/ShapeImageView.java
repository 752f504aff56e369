// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain ImageView under the ShapeView name the layouts use. */
public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) { super(context); }
    public ShapeImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}

// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A plain EditText under the ShapeView name the layouts use. */
public class ShapeEditText extends EditText {
    public ShapeEditText(Context context) { super(context); }
    public ShapeEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}

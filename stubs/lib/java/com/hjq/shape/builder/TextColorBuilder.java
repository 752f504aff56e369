// Stand-in for ShapeView (com.hjq.shape), not served by any registry: only the members this app calls.
package com.hjq.shape.builder;

import android.widget.TextView;

/** A text view's text colour. */
public class TextColorBuilder {
    private final TextView mView;
    private int mTextColor;

    public TextColorBuilder(TextView view) {
        mView = view;
        mTextColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    /** Applies the colour to the view's text. */
    public void intoTextColor() { mView.setTextColor(mTextColor); }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.components;

/** The small text in a chart's lower right corner; empty unless set. */
public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) { mText = text == null ? "" : text; }
    public String getText() { return mText; }
}

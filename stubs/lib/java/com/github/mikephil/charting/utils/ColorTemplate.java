// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour lists for data sets. */
public class ColorTemplate {
    /** Soft pastel colours. */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 150),
            Color.rgb(150, 225, 250), Color.rgb(255, 150, 160)
    };
    /** Strong, cheerful colours. */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 70, 120), Color.rgb(250, 150, 20), Color.rgb(245, 200, 80),
            Color.rgb(100, 175, 150), Color.rgb(50, 140, 200)
    };
}

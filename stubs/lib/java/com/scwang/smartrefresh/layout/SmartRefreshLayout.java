// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh), which no registry serves (the
// served v2 lives in com.scwang.smart). The app only holds it in layout bindings as a container;
// here it is a plain vertical LinearLayout around its content.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SmartRefreshLayout extends LinearLayout {
    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

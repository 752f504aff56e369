package com.sydedex.yananwgh.im.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of the IM settings screens (demo_activity_chat_* layouts).
 */
public class SwitchItemView extends LinearLayout {
    public SwitchItemView(Context context) {
        super(context);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

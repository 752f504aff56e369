// Stand-in for TitleBar (com.hjq.bar), not served by any registry: only the members this app calls.
package com.hjq.bar;

import android.view.View;

/** Told which part of the title bar was tapped. */
public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}

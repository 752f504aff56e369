// Stand-in for the CommenPlayer library (com.d.lib.commenplayer), which no registry serves.
// The player's control layer: it keeps the state the app sets (loading, playing, paused,
// completed, error); it draws no controls.
package com.d.lib.commenplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlLayout extends FrameLayout {
    private int state;

    public ControlLayout(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}

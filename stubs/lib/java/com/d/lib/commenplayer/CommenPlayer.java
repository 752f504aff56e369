// Stand-in for the CommenPlayer library (com.d.lib.commenplayer), which no registry serves; its
// ijkplayer core decodes video in native code, a renderer the JVM can't run. This view keeps the
// URL it is given and shows a plain dark frame; play, pause and the lifecycle calls only change
// its state, and no player callback is made because nothing is decoded.
package com.d.lib.commenplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.d.lib.commenplayer.listener.IPlayerListener;
import com.d.lib.commenplayer.listener.OnNetworkListener;

public class CommenPlayer extends FrameLayout {
    private final ControlLayout control;
    private boolean live;
    private String url;
    private boolean playing;
    private boolean resumePlaying;
    private OnNetworkListener netListener;
    private IPlayerListener playerListener;

    public CommenPlayer(Context context) {
        this(context, null);
    }

    public CommenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        control = new ControlLayout(context);
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ControlLayout getControl() {
        return control;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setOnNetListener(OnNetworkListener listener) {
        netListener = listener;
    }

    public void setOnPlayerListener(IPlayerListener listener) {
        playerListener = listener;
    }

    public void play(String url) {
        this.url = url;
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void onResume() {
        if (resumePlaying) {
            playing = true;
            resumePlaying = false;
        }
    }

    public void onPause() {
        resumePlaying = playing;
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        resumePlaying = false;
        url = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** There is no full-screen mode to leave, so a back press is never consumed. */
    public boolean onBackPress() {
        return false;
    }
}

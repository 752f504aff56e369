/*
 * Connects a ConferenceVideoFragment to the views under a given root. The constructor looks up
 * every required view by id and stores ten of them in the fragment's fields. It also gives seven
 * other views debounced click listeners that call a fragment method (minimize, addParticipant,
 * mute, switchCamera, video, hangup, shareScreen). Each clicked view is kept in a view7f… field so
 * unbind can detach its listener later. unbind may run only once: it nulls the fragment's fields,
 * clears the listeners, and a second call throws IllegalStateException.
 */
package cn.wildfire.chat.kit.voip.conference;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;

public class ConferenceVideoFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; set to null by unbind, and that null is what marks the bindings as already
     * cleared.
     */
    private ConferenceVideoFragment target;

    private View view7f0901ec;

    private View view7f090255;

    private View view7f0904cf;

    private View view7f0904d3;

    private View view7f0904d2;

    private View view7f0904d8;

    private View view7f0904d0;

    public ConferenceVideoFragment_ViewBinding(final ConferenceVideoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class. The quoted text names the field in that error message.
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootLinearLayout'", RelativeLayout.class);
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.topBarView, "field 'topBarView'", LinearLayout.class);
        target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", FrameLayout.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.manageParticipantTextView = Utils.findRequiredViewAsType(source, R.id.manageParticipantTextView, "field 'manageParticipantTextView'", TextView.class);
        target.participantGridView = Utils.findRequiredViewAsType(source, R.id.videoContainerGridLayout, "field 'participantGridView'", GridLayout.class);
        target.focusVideoContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.focusVideoContainerFrameLayout, "field 'focusVideoContainerFrameLayout'", FrameLayout.class);
        target.muteImageView = Utils.findRequiredViewAsType(source, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        target.videoImageView = Utils.findRequiredViewAsType(source, R.id.videoImageView, "field 'videoImageView'", ImageView.class);
        target.shareScreenImageView = Utils.findRequiredViewAsType(source, R.id.shareScreenImageView, "field 'shareScreenImageView'", ImageView.class);
        // view is reset to source before each lookup, so every click view is searched for from the
        // same root.
        view = source;
        view7f0901ec = Utils.findRequiredView(view, R.id.minimizeImageView, "method 'minimize'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // target.minimize once rather than twice.
        view7f0901ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
        view = source;
        // The click area manageParticipantView is a different id from manageParticipantTextView
        // bound above; clicks on it go to addParticipant.
        view7f090255 = Utils.findRequiredView(view, R.id.manageParticipantView, "method 'addParticipant'");
        view7f090255.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addParticipant();
            }
        });
        view = source;
        view7f0904cf = Utils.findRequiredView(view, R.id.muteView, "method 'mute'");
        view7f0904cf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        view = source;
        view7f0904d3 = Utils.findRequiredView(view, R.id.switchCameraImageView, "method 'switchCamera'");
        view7f0904d3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchCamera();
            }
        });
        view = source;
        // Clicking videoView calls video(); the videoImageView field bound above is a separate
        // view with its own id.
        view7f0904d2 = Utils.findRequiredView(view, R.id.videoView, "method 'video'");
        view7f0904d2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.video();
            }
        });
        view = source;
        view7f0904d8 = Utils.findRequiredView(view, R.id.hangupView, "method 'hangup'");
        view7f0904d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        view = source;
        view7f0904d0 = Utils.findRequiredView(view, R.id.shareScreenView, "method 'shareScreen'");
        view7f0904d0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local first, so this.target can be cleared before the fragment's
        // fields are nulled through the local.
        ConferenceVideoFragment target = this.target;
        // Guards against a double unbind; without it a second call would fail with a
        // NullPointerException on the fragment instead of a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLinearLayout = null;
        target.topBarView = null;
        target.bottomPanel = null;
        target.durationTextView = null;
        target.manageParticipantTextView = null;
        target.participantGridView = null;
        target.focusVideoContainerFrameLayout = null;
        target.muteImageView = null;
        target.videoImageView = null;
        target.shareScreenImageView = null;

        // Removing each anonymous listener drops its captured reference to the fragment, so views
        // that outlive the fragment do not keep it reachable.
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f090255.setOnClickListener(null);
        view7f090255 = null;
        view7f0904cf.setOnClickListener(null);
        view7f0904cf = null;
        view7f0904d3.setOnClickListener(null);
        view7f0904d3 = null;
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0904d0.setOnClickListener(null);
        view7f0904d0 = null;
    }
}

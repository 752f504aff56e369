/*
 * Connects the views of a one-to-one video call screen to a SingleVideoFragment and sends taps on
 * them to the fragment's methods. The constructor looks up each required view by id in the given
 * hierarchy, casts it where the fragment keeps a field, and attaches a debouncing click listener
 * that calls a fragment method. References to the clickable views are kept here so that unbind can
 * detach their listeners later. Construction must happen on an inflated hierarchy before the
 * fragment uses its fields, and unbind may run only once per instance.
 */
package cn.wildfire.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;

public class SingleVideoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SingleVideoFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment does not hold these.
     */
    private View pipVideoView;
    private View fullscreenVideoView;
    private View acceptImageView;
    private View incomingAudioOnlyImageView;
    private View outgoingAudioOnlyImageView;
    private View connectedAudioOnlyImageView;
    private View connectedHangupImageView;
    private View outgoingHangupImageView;
    private View incomingHangupImageView;
    private View switchCameraImageView;
    private View shareScreenImageView;
    private View minimizeImageView;

    /**
     * Butterknife's Utils lookups fail with an exception whose message includes the description
     * string if an id is absent or, for the cast variants, if the view has the wrong type, so a
     * layout missing any of these ids cannot be bound.
     */
    public SingleVideoFragment_ViewBinding(SingleVideoFragment target, View source) {
        this.target = target;

        View view;
        // The description names both a field and a method because this one view is stored on the
        // fragment and also handles taps.
        view = Utils.findRequiredView(source, R.id.pip_video_view, "field 'pipVideoContainer' and method 'setSwappedFeeds'");
        target.pipVideoContainer = Utils.castView(view, R.id.pip_video_view, "field 'pipVideoContainer'", FrameLayout.class);
        pipVideoView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // released, so a fast double tap calls setSwappedFeeds once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSwappedFeeds();
            }
        });
        // Tapping the full-screen video shows or hides the call controls through the fragment.
        view = Utils.findRequiredView(source, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer' and method 'toggleCallControlVisibility'");
        target.fullscreenVideoContainer = Utils.castView(view, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer'", FrameLayout.class);
        fullscreenVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleCallControlVisibility();
            }
        });
        // These containers and labels get no listener, so only the fragment field is set and no
        // local reference is needed for unbind.
        target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
        target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
        target.connectedActionContainer = Utils.findRequiredViewAsType(source, R.id.connectedActionContainer, "field 'connectedActionContainer'", ViewGroup.class);
        target.inviteeInfoContainer = Utils.findRequiredViewAsType(source, R.id.inviteeInfoContainer, "field 'inviteeInfoContainer'", ViewGroup.class);
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.shareScreenTextView = Utils.findRequiredViewAsType(source, R.id.shareScreenTextView, "field 'shareScreenTextView'", TextView.class);
        // Bound for its click only; the fragment keeps no field for this button.
        view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'accept'");
        acceptImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.accept();
            }
        });
        view = Utils.findRequiredView(source, R.id.incomingAudioOnlyImageView, "method 'audioAccept'");
        incomingAudioOnlyImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.audioAccept();
            }
        });
        // This button and the one below both call audioCall, one in the outgoing controls and one
        // in the connected controls.
        view = Utils.findRequiredView(source, R.id.outgoingAudioOnlyImageView, "method 'audioCall'");
        outgoingAudioOnlyImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.audioCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.connectedAudioOnlyImageView, "method 'audioCall'");
        connectedAudioOnlyImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.audioCall();
            }
        });
        // Each of the three call states has its own hang-up button, and all three call the same
        // hangUp method.
        view = Utils.findRequiredView(source, R.id.connectedHangupImageView, "method 'hangUp'");
        connectedHangupImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hangUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangUp'");
        outgoingHangupImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hangUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangUp'");
        incomingHangupImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hangUp();
            }
        });
        // The remaining buttons each map one view to one fragment action, with the same
        // debouncing.
        view = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
        switchCameraImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareScreenImageView, "method 'shareScreen'");
        shareScreenImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minimize();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is used because the field is cleared before the fragment's fields are
        // reset.
        SingleVideoFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared first, so even if a later step throws, a repeated unbind is still
        // rejected.
        this.target = null;

        // Nulling these fields stops the fragment from holding views of a hierarchy that is being
        // discarded.
        target.pipVideoContainer = null;
        target.fullscreenVideoContainer = null;
        target.outgoingActionContainer = null;
        target.incomingActionContainer = null;
        target.connectedActionContainer = null;
        target.inviteeInfoContainer = null;
        target.portraitImageView = null;
        target.nameTextView = null;
        target.descTextView = null;
        target.durationTextView = null;
        target.shareScreenTextView = null;

        // Each listener is an anonymous class that captured the fragment, so removing it breaks
        // the link from the view back to the fragment.
        pipVideoView.setOnClickListener(null);
        pipVideoView = null;
        fullscreenVideoView.setOnClickListener(null);
        fullscreenVideoView = null;
        acceptImageView.setOnClickListener(null);
        acceptImageView = null;
        incomingAudioOnlyImageView.setOnClickListener(null);
        incomingAudioOnlyImageView = null;
        outgoingAudioOnlyImageView.setOnClickListener(null);
        outgoingAudioOnlyImageView = null;
        connectedAudioOnlyImageView.setOnClickListener(null);
        connectedAudioOnlyImageView = null;
        connectedHangupImageView.setOnClickListener(null);
        connectedHangupImageView = null;
        outgoingHangupImageView.setOnClickListener(null);
        outgoingHangupImageView = null;
        incomingHangupImageView.setOnClickListener(null);
        incomingHangupImageView = null;
        switchCameraImageView.setOnClickListener(null);
        switchCameraImageView = null;
        shareScreenImageView.setOnClickListener(null);
        shareScreenImageView = null;
        // Last pair: after this every stored view reference is null, matching the state before
        // construction.
        minimizeImageView.setOnClickListener(null);
        minimizeImageView = null;
    }
}

/*
 * Binds a SingleAudioFragment to its call layout. The constructor finds each required view under
 * the source view and stores the display views in the fragment's fields. It attaches debounced
 * click listeners that forward to the fragment's mute, speaker, hangup, accept and minimize
 * methods. The six clickable views are also kept here so that unbind can detach their listeners;
 * unbind may run once, after construction.
 */
package cn.wildfire.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;

public class SingleAudioFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null, which is how a second unbind call is detected.
     */
    private SingleAudioFragment target;

    /**
     * These view fields keep every clickable view, including the four the fragment has no field
     * for, because unbind needs them to remove listeners.
     */
    private View view90f;

    private View view9a8;

    private View view898;

    private View view929;

    private View view752;

    private View view8ec;

    public SingleAudioFragment_ViewBinding(final SingleAudioFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description if the id is absent from the source
        // layout.
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        // The view is found once and then cast, so one instance serves both as the fragment field
        // and as the click target.
        view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
        view90f = view;
        // Debouncing drops taps that arrive in quick succession, so a rapid double tap calls mute
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        // The layout id speakerImageView is bound to the field spearImageView; the description
        // strings use the field name.
        view = Utils.findRequiredView(source, R.id.speakerImageView, "field 'spearImageView' and method 'speakerClick'");
        target.spearImageView = Utils.castView(view, R.id.speakerImageView, "field 'spearImageView'", ImageView.class);
        view9a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.speakerClick();
            }
        });
        target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
        target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        // The incoming and outgoing hangup buttons both route to the same hangup method.
        view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangup'");
        view898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangup'");
        view929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'onCallConnect'");
        view752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallConnect();
            }
        });
        view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        view8ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
    }

    @Override
    public void unbind() {
        SingleAudioFragment target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to views it no longer owns.
        target.portraitImageView = null;
        target.nameTextView = null;
        target.muteImageView = null;
        target.spearImageView = null;
        target.incomingActionContainer = null;
        target.outgoingActionContainer = null;
        target.descTextView = null;
        target.durationTextView = null;

        // Each anonymous listener captures target, so clearing listeners stops the views from
        // keeping the fragment reachable.
        view90f.setOnClickListener(null);
        view90f = null;
        view9a8.setOnClickListener(null);
        view9a8 = null;
        view898.setOnClickListener(null);
        view898 = null;
        view929.setOnClickListener(null);
        view929 = null;
        view752.setOnClickListener(null);
        view752 = null;
        view8ec.setOnClickListener(null);
        view8ec = null;
    }
}

/*
 * Binds the ease_row_sent_voice_call layout to nine typed view fields on a LinearLayout root. Its
 * IDs and view types match EaseRowSentVideoCallBinding, and only the inflated layout resource
 * differs. Both inflate methods hand the inflated root to bind. bind looks up each required ID in
 * a fixed order and builds a binding only when all of them exist, throwing otherwise.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Binding for {@code @layout/ease_row_sent_voice_call}
 */
public final class EaseRowSentVoiceCallBinding implements ViewBinding {
    /**
     * Root view given to bind, stored after a cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Container layout
     */
    public final RelativeLayout bubble;

    /**
     * Image bound to R.id.iv_call_icon. It is required like every other field.
     */
    public final ImageView ivCallIcon;

    /**
     * User avatar
     */
    public final EaseImageView ivUserhead;

    /**
     * Message status display
     */
    public final ImageView msgStatus;

    /**
     * Time stamp
     */
    public final TextView timestamp;

    public final TextView tvAck;

    /**
     * Message content
     */
    public final TextView tvChatcontent;

    public final TextView tvDelivered;

    /**
     * User Id
     */
    public final TextView tvUserid;

    /**
     * Private, so a binding can only be obtained through bind, which guarantees non-null
     * arguments.
     */
    private EaseRowSentVoiceCallBinding(LinearLayout rootView, RelativeLayout bubble,
            ImageView ivCallIcon, EaseImageView ivUserhead, ImageView msgStatus,
            TextView timestamp, TextView tvAck, TextView tvChatcontent, TextView tvDelivered,
            TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivCallIcon = ivCallIcon;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvChatcontent = tvChatcontent;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EaseRowSentVoiceCallBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static EaseRowSentVoiceCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters, because the inflater is never told to
        // attach. Attaching is done by addView when attachToParent is true, and that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ease_row_sent_voice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EaseRowSentVoiceCallBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a null result it still names the view that
        // was missing.
        int id = R.id.bubble;
        RelativeLayout bubble = rootView.findViewById(R.id.bubble);
        if (bubble != null) {
            id = R.id.iv_call_icon;
            ImageView ivCallIcon = rootView.findViewById(R.id.iv_call_icon);
            if (ivCallIcon != null) {
                id = R.id.iv_userhead;
                EaseImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
                if (ivUserhead != null) {
                    id = R.id.msg_status;
                    ImageView msgStatus = rootView.findViewById(R.id.msg_status);
                    if (msgStatus != null) {
                        id = R.id.timestamp;
                        TextView timestamp = rootView.findViewById(R.id.timestamp);
                        if (timestamp != null) {
                            id = R.id.tv_ack;
                            TextView tvAck = rootView.findViewById(R.id.tv_ack);
                            if (tvAck != null) {
                                id = R.id.tv_chatcontent;
                                TextView tvChatcontent = rootView.findViewById(R.id.tv_chatcontent);
                                if (tvChatcontent != null) {
                                    id = R.id.tv_delivered;
                                    TextView tvDelivered = rootView.findViewById(R.id.tv_delivered);
                                    if (tvDelivered != null) {
                                        id = R.id.tv_userid;
                                        TextView tvUserid = rootView.findViewById(R.id.tv_userid);
                                        if (tvUserid != null) {
                                            // All nine views were found. The cast throws
                                            // ClassCastException if the root is not a
                                            // LinearLayout.
                                            return new EaseRowSentVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon, ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The first failed lookup in order decides the reported name; later missing views are not
        // mentioned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

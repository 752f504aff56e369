/*
 * Binds the ease_row_sent_video_call layout to nine typed view fields on a LinearLayout root. It
 * uses the same IDs and view types as EaseRowSentVoiceCallBinding; only the inflated layout
 * resource differs. Inflation always passes through bind, which looks up each ID in turn. It
 * returns a binding only if all nine are found, and otherwise throws naming the first missing one.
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
 * Binding for {@code @layout/ease_row_sent_video_call}
 */
public final class EaseRowSentVideoCallBinding implements ViewBinding {
    /**
     * Root view passed to bind and cast to LinearLayout, returned unchanged by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Container layout
     */
    public final RelativeLayout bubble;

    /**
     * Image bound to R.id.iv_call_icon. It is required, so bind fails if the layout lacks it.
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
     * Called only from bind, with views already checked for null.
     */
    private EaseRowSentVideoCallBinding(LinearLayout rootView, RelativeLayout bubble,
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

    public static EaseRowSentVideoCallBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied to the root.
        return inflate(inflater, null, false);
    }

    public static EaseRowSentVideoCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added with addView
        // afterward, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ease_row_sent_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EaseRowSentVideoCallBinding bind(View rootView) {
        // id tracks the ID being looked up, so that a null result leaves it pointing at the
        // missing view for the message below.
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
                                            // Reached only after all nine lookups succeed. The
                                            // cast fails with ClassCastException if the root is
                                            // not a LinearLayout.
                                            return new EaseRowSentVideoCallBinding((LinearLayout) rootView, bubble, ivCallIcon, ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here. The message names only the first missing ID in lookup order,
        // for example tv_ack if timestamp was found but tv_ack was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

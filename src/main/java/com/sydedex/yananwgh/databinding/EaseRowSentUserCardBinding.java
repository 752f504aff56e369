/*
 * Binds the ease_row_sent_user_card layout to thirteen typed view fields on a LinearLayout root.
 * Both inflate methods inflate the layout and then call bind, and bind can also be used on a view
 * inflated elsewhere. bind checks each required ID in a fixed order and keeps the last attempted
 * ID in a local variable. The first one that is missing makes bind throw with that ID's resource
 * name instead of returning a partly filled binding. All fields are final and are set once by the
 * private constructor.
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
 * Binding for {@code @layout/ease_row_sent_user_card}
 */
public final class EaseRowSentUserCardBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Bubble layout
     */
    public final RelativeLayout bubble;

    /**
     * Bound to R.id.head_Image_view. The mixed case in that ID must match the layout exactly,
     * because the R constant used for the lookup is named after it.
     */
    public final ImageView headImageView;

    /**
     * User avatar
     */
    public final EaseImageView ivUserhead;

    /**
     * Message status display
     */
    public final ImageView msgStatus;

    /**
     * RelativeLayout bound to R.id.rl_bubble_out. It is a separate view from bubble, and both are
     * required.
     */
    public final RelativeLayout rlBubbleOut;

    /**
     * Bound to R.id.show_line and typed as TextView, so the layout must declare that view as a
     * TextView or a subclass of it.
     */
    public final TextView showLine;

    /**
     * Time stamp
     */
    public final TextView timestamp;

    public final TextView tvAck;

    public final TextView tvDelivered;

    /**
     * Display user id
     */
    public final TextView tvUserid;

    public final TextView userCard;

    /**
     * Bound to R.id.user_id. This is a different view from tvUserid, which is bound to
     * R.id.tv_userid.
     */
    public final TextView userId;

    public final TextView userNickName;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private EaseRowSentUserCardBinding(LinearLayout rootView, RelativeLayout bubble,
            ImageView headImageView, EaseImageView ivUserhead, ImageView msgStatus,
            RelativeLayout rlBubbleOut, TextView showLine, TextView timestamp, TextView tvAck,
            TextView tvDelivered, TextView tvUserid, TextView userCard, TextView userId,
            TextView userNickName) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.headImageView = headImageView;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.rlBubbleOut = rlBubbleOut;
        this.showLine = showLine;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
        this.userCard = userCard;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EaseRowSentUserCardBinding inflate(LayoutInflater inflater) {
        // Shortcut with a null parent and no attachment. The caller adds getRoot to a container
        // later if needed.
        return inflate(inflater, null, false);
    }

    public static EaseRowSentUserCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters, and attachment is never left to the
        // inflater. addView below runs only when attachToParent is true, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ease_row_sent_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EaseRowSentUserCardBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, it names the view that could not
        // be found.
        int id = R.id.bubble;
        // The order of these lookups decides which ID is reported when several are missing. For
        // example, with both show_line and user_card absent, only show_line is named, because its
        // check fails first.
        RelativeLayout bubble = rootView.findViewById(R.id.bubble);
        if (bubble != null) {
            id = R.id.head_Image_view;
            ImageView headImageView = rootView.findViewById(R.id.head_Image_view);
            if (headImageView != null) {
                id = R.id.iv_userhead;
                EaseImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
                if (ivUserhead != null) {
                    id = R.id.msg_status;
                    ImageView msgStatus = rootView.findViewById(R.id.msg_status);
                    if (msgStatus != null) {
                        id = R.id.rl_bubble_out;
                        RelativeLayout rlBubbleOut = rootView.findViewById(R.id.rl_bubble_out);
                        if (rlBubbleOut != null) {
                            id = R.id.show_line;
                            TextView showLine = rootView.findViewById(R.id.show_line);
                            if (showLine != null) {
                                id = R.id.timestamp;
                                TextView timestamp = rootView.findViewById(R.id.timestamp);
                                if (timestamp != null) {
                                    id = R.id.tv_ack;
                                    TextView tvAck = rootView.findViewById(R.id.tv_ack);
                                    if (tvAck != null) {
                                        id = R.id.tv_delivered;
                                        TextView tvDelivered = rootView.findViewById(R.id.tv_delivered);
                                        if (tvDelivered != null) {
                                            id = R.id.tv_userid;
                                            TextView tvUserid = rootView.findViewById(R.id.tv_userid);
                                            if (tvUserid != null) {
                                                id = R.id.user_card;
                                                TextView userCard = rootView.findViewById(R.id.user_card);
                                                if (userCard != null) {
                                                    id = R.id.user_id;
                                                    TextView userId = rootView.findViewById(R.id.user_id);
                                                    if (userId != null) {
                                                        id = R.id.user_nick_name;
                                                        TextView userNickName = rootView.findViewById(R.id.user_nick_name);
                                                        if (userNickName != null) {
                                                            // Every one of the thirteen lookups returned a view.
                                                            // The cast throws ClassCastException if the root is
                                                            // not a LinearLayout.
                                                            return new EaseRowSentUserCardBinding((LinearLayout) rootView, bubble, headImageView, ivUserhead, msgStatus, rlBubbleOut, showLine, timestamp, tvAck, tvDelivered, tvUserid, userCard, userId, userNickName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the first missing ID, which
        // getResourceName resolves from the stored integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds direct references to the views of the ease_row_sent_url_preview layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up all twelve child views by ID in a fixed order. Only when every one of them is
 * found does it call the private constructor, so a returned binding never holds a null field. The
 * root view must be a LinearLayout, because bind casts it to one.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Binding for {@code @layout/ease_row_sent_url_preview}
 */
public final class EaseRowSentUrlPreviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, handed back by getRoot. It is typed as LinearLayout because
     * bind casts the root view to that class before storing it.
     */
    private final LinearLayout rootView;

    /**
     * Bubble layout
     */
    public final ConstraintLayout bubble;

    /**
     * Description
     */
    public final TextView description;

    /**
     * Icon
     */
    public final EaseImageView ivIcon;

    /**
     * User avatar
     */
    public final EaseImageView ivUserhead;

    /**
     * Message status
     */
    public final ImageView msgStatus;

    /**
     * Container bound to R.id.quote_item. Like every other field here it is required, so bind
     * fails if the layout lacks it.
     */
    public final ConstraintLayout quoteItem;

    /**
     * Time stamp
     */
    public final TextView timestamp;

    /**
     * Title
     */
    public final TextView title;

    /**
     * Bound to R.id.tv_ack and, like tvDelivered, checked for presence in bind even though it has
     * no comment of its own.
     */
    public final TextView tvAck;

    /**
     * Message content
     */
    public final TextView tvContent;

    public final TextView tvDelivered;

    /**
     * User Id
     */
    public final TextView tvUserid;

    /**
     * Only bind calls this constructor, and it passes views it has already checked for null. The
     * constructor does no checks of its own.
     */
    private EaseRowSentUrlPreviewBinding(LinearLayout rootView, ConstraintLayout bubble,
            TextView description, EaseImageView ivIcon, EaseImageView ivUserhead,
            ImageView msgStatus, ConstraintLayout quoteItem, TextView timestamp, TextView title,
            TextView tvAck, TextView tvContent, TextView tvDelivered, TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.description = description;
        this.ivIcon = ivIcon;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.quoteItem = quoteItem;
        this.timestamp = timestamp;
        this.title = title;
        this.tvAck = tvAck;
        this.tvContent = tvContent;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    public static EaseRowSentUrlPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EaseRowSentUrlPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and the parent is only used to build the
        // root's layout parameters. When attachToParent is true, attaching is done afterward with
        // addView, so in that case parent must be non-null.
        View root = inflater.inflate(R.layout.ease_row_sent_url_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EaseRowSentUrlPreviewBinding bind(View rootView) {
        // id always holds the resource ID of the view currently being looked up. When a lookup
        // returns null, the exception at the end can therefore name the exact missing view.
        int id = R.id.bubble;
        // Lookups stop at the first missing view. For example, if bubble and description are found
        // but iv_icon is not, id is left at R.id.iv_icon and only that name is reported, even if
        // later views are also absent.
        ConstraintLayout bubble = rootView.findViewById(R.id.bubble);
        if (bubble != null) {
            id = R.id.description;
            TextView description = rootView.findViewById(R.id.description);
            if (description != null) {
                id = R.id.iv_icon;
                EaseImageView ivIcon = rootView.findViewById(R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.iv_userhead;
                    EaseImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
                    if (ivUserhead != null) {
                        id = R.id.msg_status;
                        ImageView msgStatus = rootView.findViewById(R.id.msg_status);
                        if (msgStatus != null) {
                            id = R.id.quote_item;
                            ConstraintLayout quoteItem = rootView.findViewById(R.id.quote_item);
                            if (quoteItem != null) {
                                id = R.id.timestamp;
                                TextView timestamp = rootView.findViewById(R.id.timestamp);
                                if (timestamp != null) {
                                    id = R.id.title;
                                    TextView title = rootView.findViewById(R.id.title);
                                    if (title != null) {
                                        id = R.id.tv_ack;
                                        TextView tvAck = rootView.findViewById(R.id.tv_ack);
                                        if (tvAck != null) {
                                            id = R.id.tv_content;
                                            TextView tvContent = rootView.findViewById(R.id.tv_content);
                                            if (tvContent != null) {
                                                id = R.id.tv_delivered;
                                                TextView tvDelivered = rootView.findViewById(R.id.tv_delivered);
                                                if (tvDelivered != null) {
                                                    id = R.id.tv_userid;
                                                    TextView tvUserid = rootView.findViewById(R.id.tv_userid);
                                                    if (tvUserid != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // cast throws ClassCastException if the root is not
                                                        // a LinearLayout.
                                                        return new EaseRowSentUrlPreviewBinding((LinearLayout) rootView, bubble, description, ivIcon, ivUserhead, msgStatus, quoteItem, timestamp, title, tvAck, tvContent, tvDelivered, tvUserid);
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
        // Every failed lookup falls through the nested ifs to here. getResourceName turns the
        // stored integer ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

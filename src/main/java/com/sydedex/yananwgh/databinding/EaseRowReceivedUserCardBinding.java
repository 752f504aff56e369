/*
 * Binds the received user-card row layout to typed fields: two RelativeLayouts, an ImageView, an
 * EaseImageView and six text views under a LinearLayout root. inflate produces the root and
 * delegates to bind, which resolves all ten ids in field order before calling the private
 * constructor. A missing view stops the lookups and raises a NullPointerException carrying its
 * resource name, so callers either get a fully populated binding or an exception.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedUserCardBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private EaseRowReceivedUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView headImageView,
      @NonNull EaseImageView ivUserhead, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView showLine, @NonNull TextView timestamp, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.rlBubbleOut = rlBubbleOut;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the row root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_received_user_card, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the first six views are found but tv_userid is missing, id equals R.id.tv_userid at the
    // break. The three lookups for user_card, user_id and user_nick_name are skipped, and the
    // exception names tv_userid.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.head_Image_view;
      ImageView headImageView = rootView.findViewById(id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = rootView.findViewById(id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = rootView.findViewById(id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_card;
      TextView userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new EaseRowReceivedUserCardBinding((LinearLayout) rootView, bubble, headImageView,
          ivUserhead, rlBubbleOut, showLine, timestamp, tvUserid, userCard, userId, userNickName);
    }
    // Reports the first absent view by its package:type/entry name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

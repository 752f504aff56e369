/*
 * Binds the received URL-preview row layout to typed fields: two ConstraintLayouts, two
 * EaseImageView views and five text views under a LinearLayout root. Callers go through inflate,
 * which inflates the layout and passes the root to bind, or call bind directly on a row they
 * already hold. bind looks up the nine ids in a fixed order, stops at the first one absent and
 * throws a NullPointerException with that resource name, so any binding it returns has all nine
 * fields set.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedUrlPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView description;

  @NonNull
  public final EaseImageView ivIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ConstraintLayout quoteItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so construction only happens in bind after every lookup has returned a view.
   */
  private EaseRowReceivedUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView description, @NonNull EaseImageView ivIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ConstraintLayout quoteItem,
      @NonNull TextView timestamp, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.description = description;
    this.ivIcon = ivIcon;
    this.ivUserhead = ivUserhead;
    this.quoteItem = quoteItem;
    this.timestamp = timestamp;
    this.title = title;
    this.tvContent = tvContent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the row root instead
    // of parent.
    View root = inflater.inflate(R.layout.ease_row_received_url_preview, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose bubble and description exist but iv_icon does not. The break leaves id at
    // R.id.iv_icon, the six later lookups never run, and the thrown message names iv_icon.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      EaseImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.quote_item;
      ConstraintLayout quoteItem = rootView.findViewById(id);
      if (quoteItem == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new EaseRowReceivedUrlPreviewBinding((LinearLayout) rootView, bubble, description,
          ivIcon, ivUserhead, quoteItem, timestamp, title, tvContent, tvUserid);
    }
    // Converts the id kept at the break into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

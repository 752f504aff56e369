/*
 * Binds the item_zfjl layout, whose five children are four text views and one plain view, to final
 * fields on a holder. inflate produces the tree and passes it to bind. bind resolves the children
 * by id and either throws for the first missing one or returns the holder.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemZfjlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ckgd;

  /**
   * Declared as View, so text methods do not apply without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView zfjlContent;

  @NonNull
  public final TextView zfjlFzr;

  @NonNull
  public final TextView zfjlTime;

  private ItemZfjlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ckgd,
      @NonNull View viewLine, @NonNull TextView zfjlContent, @NonNull TextView zfjlFzr,
      @NonNull TextView zfjlTime) {
    this.rootView = rootView;
    this.ckgd = ckgd;
    this.viewLine = viewLine;
    this.zfjlContent = zfjlContent;
    this.zfjlFzr = zfjlFzr;
    this.zfjlTime = zfjlTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZfjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZfjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes LayoutParams only, and attaching is left to addView, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_zfjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZfjlBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup exits with id still holding that view's id; e.g. a missing
    // zfjl_content is reported after ckgd and view_line were found, and zfjl_fzr and zfjl_time are
    // not looked up.
    missingId: {
      id = R.id.ckgd;
      TextView ckgd = rootView.findViewById(id);
      if (ckgd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.zfjl_content;
      TextView zfjlContent = rootView.findViewById(id);
      if (zfjlContent == null) {
        break missingId;
      }

      id = R.id.zfjl_fzr;
      TextView zfjlFzr = rootView.findViewById(id);
      if (zfjlFzr == null) {
        break missingId;
      }

      id = R.id.zfjl_time;
      TextView zfjlTime = rootView.findViewById(id);
      if (zfjlTime == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ItemZfjlBinding((ConstraintLayout) rootView, ckgd, viewLine, zfjlContent, zfjlFzr,
          zfjlTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

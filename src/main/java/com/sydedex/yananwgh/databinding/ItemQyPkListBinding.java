/*
 * Gives typed access to a ConstraintLayout row and its four children: the ImageViews imgInLast and
 * pkIcon, and the TextViews iscb and qyPkName. A binding is created only through bind, which both
 * inflate overloads call after building the tree; getRoot returns the row itself.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemQyPkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInLast;

  @NonNull
  public final TextView iscb;

  @NonNull
  public final ImageView pkIcon;

  @NonNull
  public final TextView qyPkName;

  private ItemQyPkListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInLast,
      @NonNull TextView iscb, @NonNull ImageView pkIcon, @NonNull TextView qyPkName) {
    this.rootView = rootView;
    this.imgInLast = imgInLast;
    this.iscb = iscb;
    this.pkIcon = pkIcon;
    this.qyPkName = qyPkName;
  }

  public static ItemQyPkListBinding inflate(LayoutInflater inflater) {
    // With a null parent, no container supplies layout params. Passing attachToParent as false
    // keeps addView from being called on that null parent.
    return ItemQyPkListBinding.inflate(inflater, null, false);
  }

  public static ItemQyPkListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qy_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemQyPkListBinding.bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. id then still holds that child's id, so
   * the exception after the block names exactly one missing view even if several are absent.
   */
  public static ItemQyPkListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_in_last;
      ImageView imgInLast = rootView.findViewById(id);
      if (imgInLast == null) {
        break missingId;
      }

      id = R.id.iscb;
      TextView iscb = rootView.findViewById(id);
      if (iscb == null) {
        break missingId;
      }

      id = R.id.pk_icon;
      ImageView pkIcon = rootView.findViewById(id);
      if (pkIcon == null) {
        break missingId;
      }

      id = R.id.qy_pk_name;
      TextView qyPkName = rootView.findViewById(id);
      if (qyPkName == null) {
        break missingId;
      }

      return new ItemQyPkListBinding((ConstraintLayout) rootView, imgInLast, iscb, pkIcon,
          qyPkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the narrower root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

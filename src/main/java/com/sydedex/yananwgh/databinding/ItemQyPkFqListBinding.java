/*
 * Binds a ConstraintLayout list item to two ImageViews, imgInLast and pkIcon, and two TextViews,
 * iscb and qyPkName. Both inflate overloads finish in bind, which checks all four children by id
 * before constructing the binding, so callers can rely on every public field being set.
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

public final class ItemQyPkFqListBinding implements ViewBinding {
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

  private ItemQyPkFqListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInLast,
      @NonNull TextView iscb, @NonNull ImageView pkIcon, @NonNull TextView qyPkName) {
    this.rootView = rootView;
    this.imgInLast = imgInLast;
    this.iscb = iscb;
    this.pkIcon = pkIcon;
    this.qyPkName = qyPkName;
  }

  public static ItemQyPkFqListBinding inflate(LayoutInflater inflater) {
    return ItemQyPkFqListBinding.inflate(inflater, null, false);
  }

  public static ItemQyPkFqListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach. Given a parent, it still derives layout params from it,
    // and attaching happens only through addView when the flag is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_qy_pk_fq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemQyPkFqListBinding.bind(root);
  }

  /**
   * Checks img_in_last, iscb, pk_icon and qy_pk_name in that order. The first null breaks out with
   * id set to that entry, and the code after the block turns it into the exception message.
   */
  public static ItemQyPkFqListBinding bind(View rootView) {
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

      return new ItemQyPkFqListBinding((ConstraintLayout) rootView, imgInLast, iscb, pkIcon,
          qyPkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a ConstraintLayout row whose children imgInLast, iscb, pkIcon and qyPkName are found once
 * by id and kept as final public fields. The one-argument inflate delegates to the three-argument
 * form with no parent, and that form hands the new tree to bind. bind can also be called directly
 * on a view inflated elsewhere.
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

public final class ItemQyPkFsListBinding implements ViewBinding {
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

  private ItemQyPkFsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInLast,
      @NonNull TextView iscb, @NonNull ImageView pkIcon, @NonNull TextView qyPkName) {
    this.rootView = rootView;
    this.imgInLast = imgInLast;
    this.iscb = iscb;
    this.pkIcon = pkIcon;
    this.qyPkName = qyPkName;
  }

  public static ItemQyPkFsListBinding inflate(LayoutInflater inflater) {
    return ItemQyPkFsListBinding.inflate(inflater, null, false);
  }

  public static ItemQyPkFsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qy_pk_fs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemQyPkFsListBinding.bind(root);
  }

  /**
   * Each lookup assigns id first, so after a break id identifies the missing child. Example: if
   * pk_icon is absent, the first two lookups pass, the third breaks, and the thrown message names
   * pk_icon's resource.
   */
  public static ItemQyPkFsListBinding bind(View rootView) {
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

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout, even if
      // all four children were found.
      return new ItemQyPkFsListBinding((ConstraintLayout) rootView, imgInLast, iscb, pkIcon,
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

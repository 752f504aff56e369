/*
 * Wraps one inflated item_zxsj layout, a ConstraintLayout root with one ImageView and one
 * TextView, exposed as final fields. Either inflate overload ends in bind, which looks up both
 * children by id and returns a binding only when both exist.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * It represents a layout variation of <code>res/layout/item_zxsj.xml</code>.
 *
 */
public final class ItemZxsjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgZxsj;

  @NonNull
  public final TextView txtZxsj;

  private ItemZxsjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgZxsj,
      @NonNull TextView txtZxsj) {
    this.rootView = rootView;
    this.imgZxsj = imgZxsj;
    this.txtZxsj = txtZxsj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the layout params here; the explicit addView below does the
    // attaching, so a null parent must pair with attachToParent false.
    View root = inflater.inflate(R.layout.item_zxsj, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxsjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so when both children are missing the exception names img_zxsj.
      id = R.id.img_zxsj;
      ImageView imgZxsj = rootView.findViewById(id);
      if (imgZxsj == null) {
        break missingId;
      }

      id = R.id.txt_zxsj;
      TextView txtZxsj = rootView.findViewById(id);
      if (txtZxsj == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemZxsjBinding((ConstraintLayout) rootView, imgZxsj, txtZxsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

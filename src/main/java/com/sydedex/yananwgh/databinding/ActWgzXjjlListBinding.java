/*
 * Binds the act_wgz_xjjl_list layout, whose children are a back image, a title, two plain views
 * and a RecyclerView. inflate builds the tree and forwards the root to bind. bind resolves the
 * five IDs in field order and passes them to the private constructor. getRoot returns the
 * ConstraintLayout root. The first absent ID aborts binding with a NullPointerException carrying
 * that ID's resource name.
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

public final class ActWgzXjjlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View wgXjBack;

  /**
   * Written with its fully qualified type. bind assigns the lookup to this type, so the view with
   * this ID must be a RecyclerView or a ClassCastException follows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView xjjlRcy;

  private ActWgzXjjlListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View topView, @NonNull TextView txtTitle, @NonNull View wgXjBack,
      @NonNull androidx.recyclerview.widget.RecyclerView xjjlRcy) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.topView = topView;
    this.txtTitle = txtTitle;
    this.wgXjBack = wgXjBack;
    this.xjjlRcy = xjjlRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgzXjjlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgzXjjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_wgz_xjjl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgzXjjlListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    // Lookup order is img_back, top_view, txt_title, wgXjBack, xjjlRcy. The ID reported on failure
    // is the earliest missing one in that order.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wgXjBack;
      View wgXjBack = rootView.findViewById(id);
      if (wgXjBack == null) {
        break missingId;
      }

      id = R.id.xjjlRcy;
      androidx.recyclerview.widget.RecyclerView xjjlRcy = rootView.findViewById(id);
      if (xjjlRcy == null) {
        break missingId;
      }

      return new ActWgzXjjlListBinding((ConstraintLayout) rootView, imgBack, topView, txtTitle,
          wgXjBack, xjjlRcy);
    }
    // Here id holds the failed lookup, for example R.id.wgXjBack when only that view is absent.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

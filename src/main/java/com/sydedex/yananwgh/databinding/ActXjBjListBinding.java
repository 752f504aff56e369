/*
 * Gathers the six child views of the act_xj_bj_list layout, including a RecyclerView and a
 * SmartRefreshLayout, together with its ConstraintLayout root into one object with final fields.
 * inflate creates the tree and delegates to bind. bind resolves each id in turn and either returns
 * a complete binding or throws a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActXjBjListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyWgyXj;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final View topView;

  @NonNull
  public final View xjBjBack;

  @NonNull
  public final SmartRefreshLayout xjYbjRefreshLayout;

  private ActXjBjListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rcyWgyXj, @NonNull TextView titleWgTask, @NonNull View topView,
      @NonNull View xjBjBack, @NonNull SmartRefreshLayout xjYbjRefreshLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rcyWgyXj = rcyWgyXj;
    this.titleWgTask = titleWgTask;
    this.topView = topView;
    this.xjBjBack = xjBjBack;
    this.xjYbjRefreshLayout = xjYbjRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXjBjListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXjBjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_xj_bj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout only after all six lookups succeed, so a wrong root type
   * surfaces as ClassCastException only when no id is missing.
   */
  @NonNull
  public static ActXjBjListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order; if several are missing, only the earliest, starting with
      // img_back, is reported.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy_wgy_xj;
      RecyclerView rcyWgyXj = rootView.findViewById(id);
      if (rcyWgyXj == null) {
        break missingId;
      }

      id = R.id.title_wg_task;
      TextView titleWgTask = rootView.findViewById(id);
      if (titleWgTask == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.xj_bj_back;
      View xjBjBack = rootView.findViewById(id);
      if (xjBjBack == null) {
        break missingId;
      }

      id = R.id.xj_ybj_refreshLayout;
      SmartRefreshLayout xjYbjRefreshLayout = rootView.findViewById(id);
      if (xjYbjRefreshLayout == null) {
        break missingId;
      }

      return new ActXjBjListBinding((ConstraintLayout) rootView, imgBack, rcyWgyXj, titleWgTask,
          topView, xjBjBack, xjYbjRefreshLayout);
    }
    // id holds the lookup that failed, and getResourceName gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the act_wgy_xj layout, whose root must be a ConstraintLayout
 * and which includes a RecyclerView, a Spinner and a SmartRefreshLayout from the refresh library.
 * The two inflate overloads inflate the layout and then hand the root to bind, which can also be
 * called directly on an already inflated root. bind resolves each required child in order and
 * either builds an immutable binding or throws, naming the first missing id.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWgyXjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView mouthTime;

  @NonNull
  public final RecyclerView rcyWgyXj;

  @NonNull
  public final Spinner spXj;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtYbj;

  @NonNull
  public final TextView weekDate;

  @NonNull
  public final View wgyXjBack;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with id wgy_xj_refreshLayout must be
   * that class or a subclass, or bind fails with ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final SmartRefreshLayout wgyXjRefreshLayout;

  @NonNull
  public final View ybjXj;

  /**
   * Takes the views positionally; several parameters share the type TextView or View, so their
   * order must match the call at the end of bind, or views land in the wrong fields without any
   * compile error.
   */
  private ActWgyXjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView mouthTime, @NonNull RecyclerView rcyWgyXj, @NonNull Spinner spXj,
      @NonNull TextView titleWgTask, @NonNull View topView, @NonNull TextView txtYbj,
      @NonNull TextView weekDate, @NonNull View wgyXjBack,
      @NonNull SmartRefreshLayout wgyXjRefreshLayout, @NonNull View ybjXj) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mouthTime = mouthTime;
    this.rcyWgyXj = rcyWgyXj;
    this.spXj = spXj;
    this.titleWgTask = titleWgTask;
    this.topView = topView;
    this.txtYbj = txtYbj;
    this.weekDate = weekDate;
    this.wgyXjBack = wgyXjBack;
    this.wgyXjRefreshLayout = wgyXjRefreshLayout;
    this.ybjXj = ybjXj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgyXjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgyXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps bind working on the layout
    // root rather than on parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_wgy_xj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgyXjBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out here with id holding that view's id. For instance, if img_back
    // and mouth_time resolve but rcy_wgy_xj does not, the exception below names rcy_wgy_xj.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mouth_time;
      TextView mouthTime = rootView.findViewById(id);
      if (mouthTime == null) {
        break missingId;
      }

      id = R.id.rcy_wgy_xj;
      RecyclerView rcyWgyXj = rootView.findViewById(id);
      if (rcyWgyXj == null) {
        break missingId;
      }

      id = R.id.sp_xj;
      Spinner spXj = rootView.findViewById(id);
      if (spXj == null) {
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

      id = R.id.txt_ybj;
      TextView txtYbj = rootView.findViewById(id);
      if (txtYbj == null) {
        break missingId;
      }

      id = R.id.week_date;
      TextView weekDate = rootView.findViewById(id);
      if (weekDate == null) {
        break missingId;
      }

      id = R.id.wgy_xj_back;
      View wgyXjBack = rootView.findViewById(id);
      if (wgyXjBack == null) {
        break missingId;
      }

      id = R.id.wgy_xj_refreshLayout;
      SmartRefreshLayout wgyXjRefreshLayout = rootView.findViewById(id);
      if (wgyXjRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ybj_xj;
      View ybjXj = rootView.findViewById(id);
      if (ybjXj == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root itself; passing a child or
      // another kind of container throws ClassCastException here.
      return new ActWgyXjBinding((ConstraintLayout) rootView, imgBack, mouthTime, rcyWgyXj, spXj,
          titleWgTask, topView, txtYbj, weekDate, wgyXjBack, wgyXjRefreshLayout, ybjXj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

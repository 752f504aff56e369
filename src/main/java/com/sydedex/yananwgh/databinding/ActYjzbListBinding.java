/*
 * Inflates or wraps the act_yjzb_list layout and exposes its root ConstraintLayout and eight child
 * views as final fields. These include two ImageViews, a RecyclerView and a SmartRefreshLayout
 * from com.scwang.smart.refresh.layout. Either inflate overload ends in bind. bind looks up every
 * id in alphabetical order and calls the private constructor only when none is missing, so no
 * field of an instance is ever null.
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

public final class ActYjzbListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHs;

  @NonNull
  public final TextView jbSearch;

  @NonNull
  public final RecyclerView rcyYjzb;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final View topView;

  /**
   * The declared type must match the widget under wgz_one_refresh_layout, or bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final SmartRefreshLayout wgzOneRefreshLayout;

  @NonNull
  public final View yjzbListBack;

  /**
   * Private so that only bind, after all eight lookups succeed, can create an instance. The
   * parameters follow the lookup order.
   */
  private ActYjzbListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHs, @NonNull TextView jbSearch, @NonNull RecyclerView rcyYjzb,
      @NonNull TextView titleTop, @NonNull View topView,
      @NonNull SmartRefreshLayout wgzOneRefreshLayout, @NonNull View yjzbListBack) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHs = imgHs;
    this.jbSearch = jbSearch;
    this.rcyYjzb = rcyYjzb;
    this.titleTop = titleTop;
    this.topView = topView;
    this.wgzOneRefreshLayout = wgzOneRefreshLayout;
    this.yjzbListBack = yjzbListBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYjzbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYjzbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. addView below runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.act_yjzb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYjzbListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. If img_back is found but
    // img_hs is not, the error names img_hs even if jb_search is also missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_hs;
      // Both img_back and img_hs are ImageViews, so a layout that exchanged those two ids would
      // still bind, with the fields crossed.
      ImageView imgHs = rootView.findViewById(id);
      if (imgHs == null) {
        break missingId;
      }

      id = R.id.jb_search;
      TextView jbSearch = rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      // findViewById casts to RecyclerView, so a different widget under rcy_yjzb throws
      // ClassCastException here.
      id = R.id.rcy_yjzb;
      RecyclerView rcyYjzb = rootView.findViewById(id);
      if (rcyYjzb == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wgz_one_refresh_layout;
      SmartRefreshLayout wgzOneRefreshLayout = rootView.findViewById(id);
      if (wgzOneRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yjzb_list_back;
      View yjzbListBack = rootView.findViewById(id);
      if (yjzbListBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new ActYjzbListBinding((ConstraintLayout) rootView, imgBack, imgHs, jbSearch,
          rcyYjzb, titleTop, topView, wgzOneRefreshLayout, yjzbListBack);
    }
    // Reached only through a break, so this resource name always belongs to the one view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

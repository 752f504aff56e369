/*
 * Holds typed references to the views of the act_zxjc layout so callers can reach them without
 * their own id lookups. inflate builds the view tree from R.layout.act_zxjc and hands the root to
 * bind. bind finds eight child views by id, in a fixed order, and packs them with the root into
 * one immutable instance. If any lookup comes back null, no instance is made and bind throws
 * instead.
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

public final class ActZxjcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner asZhandianDengji;

  @NonNull
  public final Spinner asZhishuDaxiao;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jbSearch;

  @NonNull
  public final RecyclerView rcyZxjc;

  @NonNull
  public final View topView;

  @NonNull
  public final SmartRefreshLayout wgzOneRefreshLayout;

  @NonNull
  public final View zxjcBack;

  private ActZxjcBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner asZhandianDengji,
      @NonNull Spinner asZhishuDaxiao, @NonNull ImageView imgBack, @NonNull TextView jbSearch,
      @NonNull RecyclerView rcyZxjc, @NonNull View topView,
      @NonNull SmartRefreshLayout wgzOneRefreshLayout, @NonNull View zxjcBack) {
    this.rootView = rootView;
    this.asZhandianDengji = asZhandianDengji;
    this.asZhishuDaxiao = asZhishuDaxiao;
    this.imgBack = imgBack;
    this.jbSearch = jbSearch;
    this.rcyZxjc = rcyZxjc;
    this.topView = topView;
    this.wgzOneRefreshLayout = wgzOneRefreshLayout;
    this.zxjcBack = zxjcBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZxjcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxjcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that container;
    // attaching is left to addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.act_zxjc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxjcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this labeled block early and skips the return below, with id still
    // holding the view that failed; lookups run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.as_zhandian_dengji;
      Spinner asZhandianDengji = rootView.findViewById(id);
      if (asZhandianDengji == null) {
        break missingId;
      }

      id = R.id.as_zhishu_daxiao;
      Spinner asZhishuDaxiao = rootView.findViewById(id);
      if (asZhishuDaxiao == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jb_search;
      TextView jbSearch = rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.rcy_zxjc;
      RecyclerView rcyZxjc = rootView.findViewById(id);
      if (rcyZxjc == null) {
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

      id = R.id.zxjc_back;
      View zxjcBack = rootView.findViewById(id);
      if (zxjcBack == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any instance exists.
      return new ActZxjcBinding((ConstraintLayout) rootView, asZhandianDengji, asZhishuDaxiao,
          imgBack, jbSearch, rcyZxjc, topView, wgzOneRefreshLayout, zxjcBack);
    }
    // getResourceName gives the "package:type/entry" form, so a missing img_back yields a message
    // ending in ":id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

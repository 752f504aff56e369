/*
 * Holds typed references to the views of the act_wgjk layout, among them a SmartRefreshLayout and
 * a RecyclerView, so callers can set up refresh handling and the list without looking views up.
 * Both inflate methods inflate the layout detached and pass the root to bind; bind checks fourteen
 * ids in a fixed order and throws a NullPointerException naming the first one that is missing.
 * Only a complete set of views produces an instance, and getRoot returns the root that bind cast
 * to ConstraintLayout.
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

public final class ActWgjkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SmartRefreshLayout from the com.scwang refresh library, so callers can attach
   * refresh listeners without a cast; the view at this id must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout contactsRefreshLayout;

  @NonNull
  public final TextView contactsTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lx;

  @NonNull
  public final TextView lxNum;

  @NonNull
  public final View rcyBg;

  /**
   * A RecyclerView; it still needs a layout manager and an adapter from the caller, since bind
   * only looks it up.
   */
  @NonNull
  public final RecyclerView rcySpjk;

  @NonNull
  public final View spjkBack;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView sxt;

  @NonNull
  public final TextView sxtNum;

  @NonNull
  public final View topView;

  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView zcNum;

  /**
   * Reached only from bind. The View and TextView parameters repeat, so the argument order in bind
   * must match this list exactly.
   */
  private ActWgjkBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout contactsRefreshLayout, @NonNull TextView contactsTop,
      @NonNull ImageView imgBack, @NonNull TextView lx, @NonNull TextView lxNum,
      @NonNull View rcyBg, @NonNull RecyclerView rcySpjk, @NonNull View spjkBack,
      @NonNull TextView sswg, @NonNull TextView sxt, @NonNull TextView sxtNum, @NonNull View topView,
      @NonNull View topViewBg, @NonNull TextView zcNum) {
    this.rootView = rootView;
    this.contactsRefreshLayout = contactsRefreshLayout;
    this.contactsTop = contactsTop;
    this.imgBack = imgBack;
    this.lx = lx;
    this.lxNum = lxNum;
    this.rcyBg = rcyBg;
    this.rcySpjk = rcySpjk;
    this.spjkBack = spjkBack;
    this.sswg = sswg;
    this.sxt = sxt;
    this.sxtNum = sxtNum;
    this.topView = topView;
    this.topViewBg = topViewBg;
    this.zcNum = zcNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root detached; with attachToParent
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_wgjk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgjkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id still set to that lookup; the
    // return inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.contacts_refreshLayout;
      // The declared local type fixes the cast, so a view of another class at this id fails with a
      // ClassCastException, not a null.
      SmartRefreshLayout contactsRefreshLayout = rootView.findViewById(id);
      if (contactsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.contacts_top;
      TextView contactsTop = rootView.findViewById(id);
      if (contactsTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lx;
      TextView lx = rootView.findViewById(id);
      if (lx == null) {
        break missingId;
      }

      id = R.id.lx_num;
      TextView lxNum = rootView.findViewById(id);
      if (lxNum == null) {
        break missingId;
      }

      id = R.id.rcy_bg;
      View rcyBg = rootView.findViewById(id);
      if (rcyBg == null) {
        break missingId;
      }

      id = R.id.rcy_spjk;
      RecyclerView rcySpjk = rootView.findViewById(id);
      if (rcySpjk == null) {
        break missingId;
      }

      id = R.id.spjk_back;
      View spjkBack = rootView.findViewById(id);
      if (spjkBack == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.sxt;
      TextView sxt = rootView.findViewById(id);
      if (sxt == null) {
        break missingId;
      }

      id = R.id.sxt_num;
      TextView sxtNum = rootView.findViewById(id);
      if (sxtNum == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      View topViewBg = rootView.findViewById(id);
      if (topViewBg == null) {
        break missingId;
      }

      id = R.id.zc_num;
      TextView zcNum = rootView.findViewById(id);
      if (zcNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another type fails at this
      // point even though every child was found.
      return new ActWgjkBinding((ConstraintLayout) rootView, contactsRefreshLayout, contactsTop,
          imgBack, lx, lxNum, rcyBg, rcySpjk, spjkBack, sswg, sxt, sxtNum, topView, topViewBg,
          zcNum);
    }
    // For example, if only rcy_spjk is missing, the six lookups before it succeed and the message
    // reports R.id.rcy_spjk by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an activity layout whose top element is a ConstraintLayout to six required child views,
 * among them a SmartRefreshLayout and a RecyclerView. Both inflate overloads pass the inflated
 * root to bind. It looks each view up by ID in a fixed order and throws a NullPointerException
 * naming the first one absent; otherwise it stores all of them through the private constructor.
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

public final class ActivityHBKBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTopQa;

  @NonNull
  public final View hbkbBack;

  /**
   * Comes from the imported SmartRefreshLayout library; the binding only finds it, so the caller
   * must set any refresh listener or state.
   */
  @NonNull
  public final SmartRefreshLayout hbkbListRefreshLayout;

  /**
   * Displays nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView hbkbRcy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View topView;

  private ActivityHBKBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsTopQa, @NonNull View hbkbBack,
      @NonNull SmartRefreshLayout hbkbListRefreshLayout, @NonNull RecyclerView hbkbRcy,
      @NonNull ImageView imgBack, @NonNull View topView) {
    this.rootView = rootView;
    this.contactsTopQa = contactsTopQa;
    this.hbkbBack = hbkbBack;
    this.hbkbListRefreshLayout = hbkbListRefreshLayout;
    this.hbkbRcy = hbkbRcy;
    this.imgBack = imgBack;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHBKBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHBKBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done separately so bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_h_b_k_b, parent, false);
    // A true attachToParent dereferences parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHBKBBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.contacts_top_qa;
      TextView contactsTopQa = rootView.findViewById(id);
      if (contactsTopQa == null) {
        break missingId;
      }

      id = R.id.hbkb_back;
      View hbkbBack = rootView.findViewById(id);
      if (hbkbBack == null) {
        break missingId;
      }

      id = R.id.hbkb_list_refresh_layout;
      // Assigned straight to SmartRefreshLayout, so a view with this ID but of another class
      // throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout hbkbListRefreshLayout = rootView.findViewById(id);
      if (hbkbListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.hbkb_rcy;
      RecyclerView hbkbRcy = rootView.findViewById(id);
      if (hbkbRcy == null) {
        break missingId;
      }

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

      return new ActivityHBKBBinding((ConstraintLayout) rootView, contactsTopQa, hbkbBack,
          hbkbListRefreshLayout, hbkbRcy, imgBack, topView);
    }
    // For example, if contacts_top_qa and hbkb_back are found but hbkb_list_refresh_layout is not,
    // id still holds that ID and the message ends with :id/hbkb_list_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

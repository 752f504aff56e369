/*
 * Binds a layout whose top element is a FrameLayout to two required children: a second FrameLayout
 * and a RecyclerView. The inflate overloads route the root into bind, which finds both by ID and
 * throws a NullPointerException naming the first one absent; otherwise it stores the views through
 * the private constructor.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by ID under the root; the binding only finds it and places nothing in it.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView rvList;

  private ActivityListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerContainer,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; a true attachToParent then needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityListBinding((FrameLayout) rootView, playerContainer, rvList);
    }
    // If player_container is found but rv_list is not, id holds R.id.rv_list and the message ends
    // with :id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

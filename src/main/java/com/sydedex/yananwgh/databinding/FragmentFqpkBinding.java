/*
 * Gives typed access to the fragment_fqpk layout, a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which finds both
 * children by ID and throws naming the first missing one.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFqpkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyFqpk;

  @NonNull
  public final SmartRefreshLayout wgzOneRefreshLayout;

  private FragmentFqpkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcyFqpk,
      @NonNull SmartRefreshLayout wgzOneRefreshLayout) {
    this.rootView = rootView;
    this.rcyFqpk = rcyFqpk;
    this.wgzOneRefreshLayout = wgzOneRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFqpkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFqpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fqpk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFqpkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_fqpk;
      RecyclerView rcyFqpk = rootView.findViewById(id);
      if (rcyFqpk == null) {
        break missingId;
      }

      id = R.id.wgz_one_refresh_layout;
      // Found by ID like any other child, so the refresh layout may sit anywhere under the root,
      // not only as a direct child.
      SmartRefreshLayout wgzOneRefreshLayout = rootView.findViewById(id);
      if (wgzOneRefreshLayout == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentFqpkBinding((ConstraintLayout) rootView, rcyFqpk, wgzOneRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to R.layout.fragment_wgz_one: its ConstraintLayout root, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes the root to bind, which looks the two
 * children up by ID in turn. If either is absent, bind throws NullPointerException naming that ID.
 * Otherwise the private constructor stores the three views, which stay fixed for the binding's
 * life.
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

public final class FragmentWgzOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyWgzOne;

  @NonNull
  public final SmartRefreshLayout wgzOneRefreshLayout;

  private FragmentWgzOneBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcyWgzOne,
      @NonNull SmartRefreshLayout wgzOneRefreshLayout) {
    this.rootView = rootView;
    this.rcyWgzOne = rcyWgzOne;
    this.wgzOneRefreshLayout = wgzOneRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWgzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWgzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens in the next
    // step, and a null parent with the flag set fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wgz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWgzOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a miss on the refresh layout after the RecyclerView was
    // found reports wgz_one_refreshLayout, not rcy_wgz_one.
    missingId: {
      id = R.id.rcy_wgz_one;
      RecyclerView rcyWgzOne = rootView.findViewById(R.id.rcy_wgz_one);
      if (rcyWgzOne == null) {
        break missingId;
      }

      id = R.id.wgz_one_refreshLayout;
      SmartRefreshLayout wgzOneRefreshLayout = rootView.findViewById(R.id.wgz_one_refreshLayout);
      if (wgzOneRefreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this throws ClassCastException even though
      // both lookups succeeded.
      return new FragmentWgzOneBinding((ConstraintLayout) rootView, rcyWgzOne, wgzOneRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_my_wait layout: inflate builds the view tree and passes its root to bind.
 * bind looks up a RecyclerView and a SmartRefreshLayout by id and stores them, with the root, in
 * final fields. Callers use getRoot for display and the public fields to reach the list and its
 * refresh container.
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

public final class FragmentMyWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyWgTask;

  @NonNull
  public final SmartRefreshLayout wgzListRefreshLayout;

  private FragmentMyWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyWgTask, @NonNull SmartRefreshLayout wgzListRefreshLayout) {
    this.rootView = rootView;
    this.rcyWgTask = rcyWgTask;
    this.wgzListRefreshLayout = wgzListRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attachment, if asked for, happens on the next line. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_wg_task;
      RecyclerView rcyWgTask = rootView.findViewById(id);
      if (rcyWgTask == null) {
        break missingId;
      }

      id = R.id.wgz_list_refresh_layout;
      SmartRefreshLayout wgzListRefreshLayout = rootView.findViewById(id);
      if (wgzListRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentMyWaitBinding((ConstraintLayout) rootView, rcyWgTask,
          wgzListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

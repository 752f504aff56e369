/*
 * Gives typed access to R.layout.fragment_xj_one: a ConstraintLayout root, a SmartRefreshLayout, a
 * RecyclerView and an ImageView. inflate builds the tree and hands its root to bind. bind finds
 * the three children in the order refresh layout, list, image, and stops at the first one missing
 * with a NullPointerException that names it. Instances exist only with all three found, so none of
 * the public fields is ever null.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout jcztjRefreshLayout;

  @NonNull
  public final RecyclerView rcyXjTask;

  /**
   * Typed as ImageView, so a view with this ID of another type fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView taskXz;

  private FragmentXjOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout jcztjRefreshLayout, @NonNull RecyclerView rcyXjTask,
      @NonNull ImageView taskXz) {
    this.rootView = rootView;
    this.jcztjRefreshLayout = jcztjRefreshLayout;
    this.rcyXjTask = rcyXjTask;
    this.taskXz = taskXz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xj_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout lacking one of the IDs is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentXjOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which ID is reported. For example, if both rcy_xj_task and task_xz are
    // absent, only rcy_xj_task appears in the message.
    missingId: {
      id = R.id.jcztj_refreshLayout;
      SmartRefreshLayout jcztjRefreshLayout = rootView.findViewById(R.id.jcztj_refreshLayout);
      if (jcztjRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcy_xj_task;
      RecyclerView rcyXjTask = rootView.findViewById(R.id.rcy_xj_task);
      if (rcyXjTask == null) {
        break missingId;
      }

      id = R.id.task_xz;
      ImageView taskXz = rootView.findViewById(R.id.task_xz);
      if (taskXz == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. rootView must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentXjOneBinding((ConstraintLayout) rootView, jcztjRefreshLayout, rcyXjTask,
          taskXz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

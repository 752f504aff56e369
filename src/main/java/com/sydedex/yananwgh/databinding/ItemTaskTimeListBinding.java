/*
 * Binds item_task_time_list to its single TextView, task_time, held with the ConstraintLayout
 * root. inflate builds the layout, adds it to a parent only when asked, and calls bind. bind
 * returns a binding, or throws NullPointerException if task_time is not found under the root.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemTaskTimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskTime;

  private ItemTaskTimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachment is separate and optional, and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_task_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTimeListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports task_time.
    missingId: {
      id = R.id.task_time;
      TextView taskTime = rootView.findViewById(R.id.task_time);
      if (taskTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTaskTimeListBinding((ConstraintLayout) rootView, taskTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

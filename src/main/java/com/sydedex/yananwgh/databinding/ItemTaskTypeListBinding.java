/*
 * Binds item_task_type_list to one TextView, task_type, kept with its ConstraintLayout root in
 * final fields. Instances are made by bind, called directly or after inflate builds the layout and
 * optionally attaches it. If task_type is absent, bind throws NullPointerException carrying that
 * id's resource name.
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

public final class ItemTaskTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskType;

  private ItemTaskTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskType) {
    this.rootView = rootView;
    this.taskType = taskType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below does, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_task_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so any break here leaves id at R.id.task_type.
    missingId: {
      id = R.id.task_type;
      TextView taskType = rootView.findViewById(R.id.task_type);
      if (taskType == null) {
        break missingId;
      }

      // The root view passed to bind must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemTaskTypeListBinding((ConstraintLayout) rootView, taskType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout item to its single TextView child, taskName. The inflate overloads
 * build the tree and call bind, which finds task_name by id and either returns the binding or
 * throws with that id's resource name.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemSelectTaskTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskName;

  private ItemSelectTaskTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskName) {
    this.rootView = rootView;
    this.taskName = taskName;
  }

  public static ItemSelectTaskTypeBinding inflate(LayoutInflater inflater) {
    return ItemSelectTaskTypeBinding.inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView adds it only when attachToParent is true, so
   * parent may be null only when that flag is false.
   */
  public static ItemSelectTaskTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_task_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSelectTaskTypeBinding.bind(root);
  }

  public static ItemSelectTaskTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.task_name;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      // Reached only when task_name was found; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemSelectTaskTypeBinding((ConstraintLayout) rootView, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

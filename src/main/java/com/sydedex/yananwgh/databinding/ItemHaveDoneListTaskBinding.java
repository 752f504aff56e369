/*
 * Provides typed references to the item_have_done_list_task layout: an icon, six text views and a
 * line view under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * looks up the eight children by ID and hands them to the private constructor. A missing child
 * stops the process with an exception naming its resource. The binding keeps no state beyond these
 * final references.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemHaveDoneListTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView tsdx;

  @NonNull
  public final TextView tsdxName;

  @NonNull
  public final TextView tsdz;

  @NonNull
  public final TextView tsdzAddress;

  @NonNull
  public final TextView txtRwms;

  @NonNull
  public final View viewLineOne;

  private ItemHaveDoneListTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView taskIcon, @NonNull TextView taskTime, @NonNull TextView tsdx,
      @NonNull TextView tsdxName, @NonNull TextView tsdz, @NonNull TextView tsdzAddress,
      @NonNull TextView txtRwms, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.taskTime = taskTime;
    this.tsdx = tsdx;
    this.tsdxName = tsdxName;
    this.tsdz = tsdz;
    this.tsdzAddress = tsdzAddress;
    this.txtRwms = txtRwms;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaveDoneListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaveDoneListTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; inflating with attachToRoot false makes the call
    // return the new root, which bind expects.
    View root = inflater.inflate(R.layout.item_have_done_list_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaveDoneListTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each break leaves id set to the ID just tried; for example, with tsdx_name absent, the
    // lookups for task_icon, task_time and tsdx succeed and id ends as R.id.tsdx_name.
    missingId: {
      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = rootView.findViewById(id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.tsdx;
      TextView tsdx = rootView.findViewById(id);
      if (tsdx == null) {
        break missingId;
      }

      id = R.id.tsdx_name;
      TextView tsdxName = rootView.findViewById(id);
      if (tsdxName == null) {
        break missingId;
      }

      id = R.id.tsdz;
      TextView tsdz = rootView.findViewById(id);
      if (tsdz == null) {
        break missingId;
      }

      id = R.id.tsdz_address;
      TextView tsdzAddress = rootView.findViewById(id);
      if (tsdzAddress == null) {
        break missingId;
      }

      id = R.id.txt_rwms;
      TextView txtRwms = rootView.findViewById(id);
      if (txtRwms == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root cast throws
      // ClassCastException if the layout root is another type.
      return new ItemHaveDoneListTaskBinding((ConstraintLayout) rootView, taskIcon, taskTime,
          tsdx, tsdxName, tsdz, tsdzAddress, txtRwms, viewLineOne);
    }
    // getResourceName gives the full name with package, type and entry, so the message points at
    // the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

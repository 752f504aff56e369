/*
 * Wraps the view tree of the item_xj_ybj layout so callers reach its eight child views as final
 * fields instead of looking them up by id. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each child in a fixed order and throws naming the first id it cannot find;
 * otherwise it builds an instance around the root and the views it found.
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

public final class ItemXjYbjBinding implements ViewBinding {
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

  private ItemXjYbjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView taskIcon,
      @NonNull TextView taskTime, @NonNull TextView tsdx, @NonNull TextView tsdxName,
      @NonNull TextView tsdz, @NonNull TextView tsdzAddress, @NonNull TextView txtRwms,
      @NonNull View viewLineOne) {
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
  public static ItemXjYbjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjYbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams from it, while false stops the inflater from
    // attaching, so the root itself is what gets bound; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_xj_ybj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjYbjBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below with id still set to that view's id, and reaching
    // the return means every lookup succeeded; e.g. if task_icon and task_time are found but tsdx
    // is not, the message names tsdx and the later ids are not searched.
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

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new ItemXjYbjBinding((ConstraintLayout) rootView, taskIcon, taskTime, tsdx, tsdxName,
          tsdz, tsdzAddress, txtRwms, viewLineOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

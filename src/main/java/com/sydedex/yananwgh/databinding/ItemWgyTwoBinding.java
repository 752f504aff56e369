/*
 * Binds the item_wgy_two layout, exposing ten child views (seven TextViews, two ImageViews and one
 * plain View) as final fields beside the ConstraintLayout root. Its id set matches
 * ItemWgyOneBinding's, minus tsdz_address, txt_ksrw and view_start_bottom. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks each child in a fixed order and builds
 * the binding only after all ten are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ItemWgyTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cktsnr;

  @NonNull
  public final TextView dbTaskTime;

  @NonNull
  public final ImageView dbTaskTypeWg;

  @NonNull
  public final TextView sysj;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView tsdx;

  @NonNull
  public final TextView tsdxName;

  @NonNull
  public final TextView tsdz;

  @NonNull
  public final TextView txtRwms;

  @NonNull
  public final View viewLineOne;

  private ItemWgyTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cktsnr,
      @NonNull TextView dbTaskTime, @NonNull ImageView dbTaskTypeWg, @NonNull TextView sysj,
      @NonNull ImageView taskIcon, @NonNull TextView tsdx, @NonNull TextView tsdxName,
      @NonNull TextView tsdz, @NonNull TextView txtRwms, @NonNull View viewLineOne) {
    // Every argument arrives from bind already checked against null, which backs the non-null
    // promise on each field.
    this.rootView = rootView;
    this.cktsnr = cktsnr;
    this.dbTaskTime = dbTaskTime;
    this.dbTaskTypeWg = dbTaskTypeWg;
    this.sysj = sysj;
    this.taskIcon = taskIcon;
    this.tsdx = tsdx;
    this.tsdxName = tsdxName;
    this.tsdz = tsdz;
    this.txtRwms = txtRwms;
    this.viewLineOne = viewLineOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters while leaving the actual
    // add to the step below.
    View root = inflater.inflate(R.layout.item_wgy_two, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgyTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A single labeled block serves every lookup, so any miss jumps to the error path with id
    // still naming the failed resource.
    missingId: {
      id = R.id.cktsnr;
      TextView cktsnr = rootView.findViewById(id);
      if (cktsnr == null) {
        break missingId;
      }

      id = R.id.db_task_time;
      TextView dbTaskTime = rootView.findViewById(id);
      if (dbTaskTime == null) {
        break missingId;
      }

      id = R.id.db_task_type_wg;
      ImageView dbTaskTypeWg = rootView.findViewById(id);
      if (dbTaskTypeWg == null) {
        break missingId;
      }

      id = R.id.sysj;
      TextView sysj = rootView.findViewById(id);
      if (sysj == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.tsdx;
      TextView tsdx = rootView.findViewById(id);
      if (tsdx == null) {
        break missingId;
      }

      // This id is camel case, unlike its neighbours, and must match the layout's tsdxName
      // exactly.
      id = R.id.tsdxName;
      TextView tsdxName = rootView.findViewById(id);
      if (tsdxName == null) {
        break missingId;
      }

      id = R.id.tsdz;
      TextView tsdz = rootView.findViewById(id);
      if (tsdz == null) {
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

      // Arguments must follow the constructor's parameter order; most are TextViews, so a
      // misplaced one still compiles but binds the wrong view.
      return new ItemWgyTwoBinding((ConstraintLayout) rootView, cktsnr, dbTaskTime, dbTaskTypeWg,
          sysj, taskIcon, tsdx, tsdxName, tsdz, txtRwms, viewLineOne);
    }
    // Suppose cktsnr through tsdz are found and txt_rwms is not: id is txt_rwms, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

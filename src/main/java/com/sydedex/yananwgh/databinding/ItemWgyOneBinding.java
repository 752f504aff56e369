/*
 * Binds the item_wgy_one layout, exposing thirteen child views (nine TextViews, two ImageViews and
 * two plain Views) as final fields beside the ConstraintLayout root. The inflate overloads inflate
 * the layout, optionally add it to a parent, and delegate to bind. bind finds each child in a
 * fixed order and builds the binding only after all thirteen lookups succeed. The first missing
 * child stops binding with a NullPointerException that names its id, so no caller ever sees a
 * binding with a null field. The same lookup sequence also serves bind called directly on a view
 * that is already inflated.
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

public final class ItemWgyOneBinding implements ViewBinding {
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
  public final TextView tsdzAddress;

  @NonNull
  public final TextView txtKsrw;

  @NonNull
  public final TextView txtRwms;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewStartBottom;

  private ItemWgyOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cktsnr,
      @NonNull TextView dbTaskTime, @NonNull ImageView dbTaskTypeWg, @NonNull TextView sysj,
      @NonNull ImageView taskIcon, @NonNull TextView tsdx, @NonNull TextView tsdxName,
      @NonNull TextView tsdz, @NonNull TextView tsdzAddress, @NonNull TextView txtKsrw,
      @NonNull TextView txtRwms, @NonNull View viewLineOne, @NonNull View viewStartBottom) {
    // Each argument comes from bind after its non-null check, which is what lets every field carry
    // a non-null promise.
    this.rootView = rootView;
    this.cktsnr = cktsnr;
    this.dbTaskTime = dbTaskTime;
    this.dbTaskTypeWg = dbTaskTypeWg;
    this.sysj = sysj;
    this.taskIcon = taskIcon;
    this.tsdx = tsdx;
    this.tsdxName = tsdxName;
    this.tsdz = tsdz;
    this.tsdzAddress = tsdzAddress;
    this.txtKsrw = txtKsrw;
    this.txtRwms = txtRwms;
    this.viewLineOne = viewLineOne;
    this.viewStartBottom = viewStartBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding is handled by the optional step below, so
    // the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.item_wgy_one, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgyOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only the earliest missing id
    // is reported even when several are absent.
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

      // Unlike the other ids, this resource name is camel case, so it must match tsdxName exactly
      // as written in the layout.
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

      id = R.id.tsdz_address;
      TextView tsdzAddress = rootView.findViewById(id);
      if (tsdzAddress == null) {
        break missingId;
      }

      id = R.id.txt_ksrw;
      TextView txtKsrw = rootView.findViewById(id);
      if (txtKsrw == null) {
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

      id = R.id.view_start_bottom;
      View viewStartBottom = rootView.findViewById(id);
      if (viewStartBottom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // the TextView type, so a swap would still compile and bind the wrong views.
      return new ItemWgyOneBinding((ConstraintLayout) rootView, cktsnr, dbTaskTime, dbTaskTypeWg,
          sysj, taskIcon, tsdx, tsdxName, tsdz, tsdzAddress, txtKsrw, txtRwms, viewLineOne,
          viewStartBottom);
    }
    // id was last set by the failing lookup; for example, if every view through tsdz_address is
    // found and txt_ksrw is not, the message names txt_ksrw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

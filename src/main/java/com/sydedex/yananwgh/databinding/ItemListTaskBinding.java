/*
 * Wraps the item_list_task layout: a root ConstraintLayout and fourteen child views kept in final
 * fields, a mix of TextView, ImageView and plain View types. Inflation goes through the two
 * inflate overloads, which both funnel into bind. bind may also be called directly with a root
 * inflated some other way. bind checks every id in declaration order and only then calls the
 * private constructor, so a returned instance has all fourteen fields set. Otherwise it throws a
 * NullPointerException naming the first id not found under the root.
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

public final class ItemListTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cktsnr;

  /**
   * dbrw and tsnr are looked up and stored as plain View, so their concrete class from the layout
   * is not exposed here.
   */
  @NonNull
  public final View dbrw;

  @NonNull
  public final TextView jldbrw;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final ImageView taskTypeWg;

  @NonNull
  public final TextView tsdx;

  @NonNull
  public final TextView tsdxName;

  @NonNull
  public final TextView tsdz;

  @NonNull
  public final TextView tsdzAddress;

  @NonNull
  public final View tsnr;

  @NonNull
  public final TextView txtRwms;

  /**
   * Also a plain View; bind only checks that a view with this id exists, not its type beyond View.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final TextView zprName;

  private ItemListTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cktsnr,
      @NonNull View dbrw, @NonNull TextView jldbrw, @NonNull ImageView taskIcon,
      @NonNull TextView taskTime, @NonNull ImageView taskTypeWg, @NonNull TextView tsdx,
      @NonNull TextView tsdxName, @NonNull TextView tsdz, @NonNull TextView tsdzAddress,
      @NonNull View tsnr, @NonNull TextView txtRwms, @NonNull View viewLineOne,
      @NonNull TextView zprName) {
    this.rootView = rootView;
    this.cktsnr = cktsnr;
    this.dbrw = dbrw;
    this.jldbrw = jldbrw;
    this.taskIcon = taskIcon;
    this.taskTime = taskTime;
    this.taskTypeWg = taskTypeWg;
    this.tsdx = tsdx;
    this.tsdxName = tsdxName;
    this.tsdz = tsdz;
    this.tsdzAddress = tsdzAddress;
    this.tsnr = tsnr;
    this.txtRwms = txtRwms;
    this.viewLineOne = viewLineOne;
    this.zprName = zprName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root is returned detached, and its layout_
    // attributes are not applied because there is no parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, so the inflater can use parent for
    // layout params only. The explicit addView below does the attaching, and it dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups, each followed by a null check that leaves this block. Leaving skips the
    // return and lands on the throw with id set to the lookup that failed. For instance, if
    // everything through tsdz_address is found but tsnr is not, id is R.id.tsnr. txt_rwms,
    // view_line_one and zpr_name are then never searched.
    missingId: {
      id = R.id.cktsnr;
      TextView cktsnr = rootView.findViewById(id);
      if (cktsnr == null) {
        break missingId;
      }

      id = R.id.dbrw;
      View dbrw = rootView.findViewById(id);
      if (dbrw == null) {
        break missingId;
      }

      id = R.id.jldbrw;
      TextView jldbrw = rootView.findViewById(id);
      if (jldbrw == null) {
        break missingId;
      }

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

      id = R.id.task_type_wg;
      ImageView taskTypeWg = rootView.findViewById(id);
      if (taskTypeWg == null) {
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

      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies the check.
      id = R.id.tsnr;
      View tsnr = rootView.findViewById(id);
      if (tsnr == null) {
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

      id = R.id.zpr_name;
      TextView zprName = rootView.findViewById(id);
      if (zprName == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. Several are the same
      // TextView type, so a swap would compile but bind the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemListTaskBinding((ConstraintLayout) rootView, cktsnr, dbrw, jldbrw, taskIcon,
          taskTime, taskTypeWg, tsdx, tsdxName, tsdz, tsdzAddress, tsnr, txtRwms, viewLineOne,
          zprName);
    }
    // The resource name uses the package:type/entry form, so the message ends in something like
    // ":id/tsnr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

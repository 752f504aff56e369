/*
 * Wraps the item_list_xj_task layout: a root ConstraintLayout plus fourteen child views, mostly
 * TextViews, one ImageView and three plain Views, held in final fields. The two inflate overloads
 * inflate the layout and hand the root to bind. bind can also be used on a root inflated
 * elsewhere. bind searches for each id in declaration order. It returns an instance through the
 * private constructor only if all are found, so no field of a returned binding is null. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ItemListXjTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cktsnr;

  @NonNull
  public final TextView clwt;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView swr;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView taskType;

  /**
   * viewCl, viewLineOne and viewPl are held as plain View, so callers get only View members
   * without a cast.
   */
  @NonNull
  public final View viewCl;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewPl;

  @NonNull
  public final TextView wgTaskName;

  @NonNull
  public final TextView xjWg;

  @NonNull
  public final TextView ybwf;

  private ItemListXjTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cktsnr,
      @NonNull TextView clwt, @NonNull TextView createName, @NonNull TextView sfzd,
      @NonNull TextView swr, @NonNull ImageView taskIcon, @NonNull TextView taskTime,
      @NonNull TextView taskType, @NonNull View viewCl, @NonNull View viewLineOne,
      @NonNull View viewPl, @NonNull TextView wgTaskName, @NonNull TextView xjWg,
      @NonNull TextView ybwf) {
    this.rootView = rootView;
    this.cktsnr = cktsnr;
    this.clwt = clwt;
    this.createName = createName;
    this.sfzd = sfzd;
    this.swr = swr;
    this.taskIcon = taskIcon;
    this.taskTime = taskTime;
    this.taskType = taskType;
    this.viewCl = viewCl;
    this.viewLineOne = viewLineOne;
    this.viewPl = viewPl;
    this.wgTaskName = wgTaskName;
    this.xjWg = xjWg;
    this.ybwf = ybwf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListXjTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root comes back detached, and its layout_
    // attributes are not applied for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListXjTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on every call, so parent only supplies layout params. The
    // addView below does any attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_xj_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListXjTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result breaks out past the return to the throw, with id still set to the failed
    // lookup. For example, if cktsnr through task_type are all found but view_cl is missing, id is
    // R.id.view_cl at the break. view_line_one, view_pl, wg_task_name, xj_wg and ybwf are never
    // searched.
    missingId: {
      id = R.id.cktsnr;
      TextView cktsnr = rootView.findViewById(id);
      if (cktsnr == null) {
        break missingId;
      }

      id = R.id.clwt;
      TextView clwt = rootView.findViewById(id);
      if (clwt == null) {
        break missingId;
      }

      id = R.id.create_name;
      TextView createName = rootView.findViewById(id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.sfzd;
      TextView sfzd = rootView.findViewById(id);
      if (sfzd == null) {
        break missingId;
      }

      id = R.id.swr;
      TextView swr = rootView.findViewById(id);
      if (swr == null) {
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

      id = R.id.task_type;
      TextView taskType = rootView.findViewById(id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.view_cl;
      View viewCl = rootView.findViewById(id);
      if (viewCl == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_pl;
      View viewPl = rootView.findViewById(id);
      if (viewPl == null) {
        break missingId;
      }

      id = R.id.wg_task_name;
      TextView wgTaskName = rootView.findViewById(id);
      if (wgTaskName == null) {
        break missingId;
      }

      id = R.id.xj_wg;
      TextView xjWg = rootView.findViewById(id);
      if (xjWg == null) {
        break missingId;
      }

      id = R.id.ybwf;
      TextView ybwf = rootView.findViewById(id);
      if (ybwf == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. Eleven of them are TextView or
      // View, so a swapped pair would compile yet bind the wrong widgets. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemListXjTaskBinding((ConstraintLayout) rootView, cktsnr, clwt, createName, sfzd,
          swr, taskIcon, taskTime, taskType, viewCl, viewLineOne, viewPl, wgTaskName, xjWg, ybwf);
    }
    // The message carries the package:type/entry name of the first id not found, such as one
    // ending in ":id/view_cl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

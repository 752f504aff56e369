/*
 * Wraps the item_list_task_two layout: its root ConstraintLayout and eleven child views are held
 * in final fields. Both inflate overloads create the layout and pass the root to bind. bind can
 * also take a root that was inflated elsewhere. bind walks the ids in a fixed order and stops at
 * the first one not found, throwing a NullPointerException with that id's resource name. When all
 * eleven are present it builds the instance through the private constructor, so every field of a
 * returned binding is non-null.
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

public final class ItemListTaskTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSfxc;

  @NonNull
  public final ImageView imgSfzd;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskLx;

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

  /**
   * The only child kept as a plain View; the rest are TextView or ImageView as their lookups
   * declare.
   */
  @NonNull
  public final View viewLineOne;

  private ItemListTaskTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSfxc,
      @NonNull ImageView imgSfzd, @NonNull ImageView taskIcon, @NonNull TextView taskLx,
      @NonNull TextView taskTime, @NonNull TextView tsdx, @NonNull TextView tsdxName,
      @NonNull TextView tsdz, @NonNull TextView tsdzAddress, @NonNull TextView txtRwms,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.imgSfxc = imgSfxc;
    this.imgSfzd = imgSfzd;
    this.taskIcon = taskIcon;
    this.taskLx = taskLx;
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
  public static ItemListTaskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The new root is returned unattached, and its layout_
    // attributes are ignored since no parent exists to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTaskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only shapes the layout params. The optional
    // addView below attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_task_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTaskTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup assigns id first, so when a null check breaks out, id names the view that was
    // missing. Example: img_sfxc and img_sfzd found, task_icon absent. The break leaves id at
    // R.id.task_icon, and the eight later lookups are skipped. The throw below reports only
    // task_icon.
    missingId: {
      id = R.id.img_sfxc;
      ImageView imgSfxc = rootView.findViewById(id);
      if (imgSfxc == null) {
        break missingId;
      }

      id = R.id.img_sfzd;
      ImageView imgSfzd = rootView.findViewById(id);
      if (imgSfzd == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_lx;
      TextView taskLx = rootView.findViewById(id);
      if (taskLx == null) {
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

      // Runs only when all eleven views were found. The cast to ConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new ItemListTaskTwoBinding((ConstraintLayout) rootView, imgSfxc, imgSfzd, taskIcon,
          taskLx, taskTime, tsdx, tsdxName, tsdz, tsdzAddress, txtRwms, viewLineOne);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

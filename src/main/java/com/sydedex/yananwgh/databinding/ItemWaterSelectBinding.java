/*
 * Binds the item_water_select layout: a ConstraintLayout root holding a CheckBox and a TextView.
 * inflate builds the layout and hands it to bind. bind finds the CheckBox first and then the
 * TextView, returning a binding only when both exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first one not found.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemWaterSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox isCkeck;

  @NonNull
  public final TextView sdName;

  private ItemWaterSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox isCkeck,
      @NonNull TextView sdName) {
    this.rootView = rootView;
    this.isCkeck = isCkeck;
    this.sdName = sdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; the optional addView below does it, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_water_select, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.is_ckeck;
      // Checked first, so when both views are missing the error names is_ckeck.
      CheckBox isCkeck = rootView.findViewById(id);
      if (isCkeck == null) {
        break missingId;
      }

      id = R.id.sd_name;
      TextView sdName = rootView.findViewById(id);
      if (sdName == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ItemWaterSelectBinding((ConstraintLayout) rootView, isCkeck, sdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_water_chaobiao layout, exposing its three TextViews as final fields next to the
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks the views up
 * in a fixed order and throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field set.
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

public final class ItemWaterChaobiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeQlz;

  @NonNull
  public final TextView txtCbyz;

  @NonNull
  public final TextView txtSzlb;

  private ItemWaterChaobiaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeQlz,
      @NonNull TextView txtCbyz, @NonNull TextView txtSzlb) {
    this.rootView = rootView;
    this.timeQlz = timeQlz;
    this.txtCbyz = txtCbyz;
    this.txtSzlb = txtSzlb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterChaobiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterChaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; adding the view is left to the check below.
    View root = inflater.inflate(R.layout.item_water_chaobiao, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterChaobiaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip to the shared error path with id still holding
    // the failing resource.
    missingId: {
      id = R.id.time_qlz;
      TextView timeQlz = rootView.findViewById(id);
      if (timeQlz == null) {
        break missingId;
      }

      id = R.id.txt_cbyz;
      TextView txtCbyz = rootView.findViewById(id);
      if (txtCbyz == null) {
        break missingId;
      }

      id = R.id.txt_szlb;
      TextView txtSzlb = rootView.findViewById(id);
      if (txtSzlb == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the bound view has a different
      // type.
      return new ItemWaterChaobiaoBinding((ConstraintLayout) rootView, timeQlz, txtCbyz, txtSzlb);
    }
    // If time_qlz and txt_cbyz are found and txt_szlb is not, id is txt_szlb and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the five child views of the item_map_view layout in final typed fields and returns the
 * layout's ConstraintLayout root from getRoot. The inflate overloads build the view tree and defer
 * to bind. bind checks each ID in a fixed order and stops at the first one that is absent. bind is
 * public, so callers with an existing view tree can skip inflation and use it directly.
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

public final class ItemMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asMapZs;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgWz;

  @NonNull
  public final View imgWzBg;

  @NonNull
  public final TextView itemMapView;

  private ItemMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asMapZs,
      @NonNull ImageView imgBg, @NonNull ImageView imgWz, @NonNull View imgWzBg,
      @NonNull TextView itemMapView) {
    this.rootView = rootView;
    this.asMapZs = asMapZs;
    this.imgBg = imgBg;
    this.imgWz = imgWz;
    this.imgWzBg = imgWzBg;
    this.itemMapView = itemMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The lookup order sets which failure is reported. If both img_wz and item_map_view were
    // absent, only img_wz would be named, because the break happens there before item_map_view is
    // searched.
    missingId: {
      id = R.id.as_map_zs;
      TextView asMapZs = (TextView) rootView.findViewById(id);
      if (asMapZs == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_wz;
      ImageView imgWz = (ImageView) rootView.findViewById(id);
      if (imgWz == null) {
        break missingId;
      }

      id = R.id.img_wz_bg;
      View imgWzBg = rootView.findViewById(id);
      if (imgWzBg == null) {
        break missingId;
      }

      id = R.id.item_map_view;
      TextView itemMapView = (TextView) rootView.findViewById(id);
      if (itemMapView == null) {
        break missingId;
      }

      return new ItemMapViewBinding((ConstraintLayout) rootView, asMapZs, imgBg, imgWz, imgWzBg,
          itemMapView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

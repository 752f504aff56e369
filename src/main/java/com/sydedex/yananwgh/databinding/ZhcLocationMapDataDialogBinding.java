/*
 * Binds the zhc_location_map_data_dialog layout, giving direct fields for seven views under a
 * ConstraintLayout root, among them a BarChart from the com.github.mikephil.charting library and a
 * RecyclerView. The two inflate overloads create the view tree and pass its root to bind. bind
 * looks each ID up in turn, stops at the first absent one and reports it by resource name, and
 * otherwise returns the filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.sydedex.yananwgh.R;

public final class ZhcLocationMapDataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelMapLocationDataBtn and viewBottom are typed only as View, so callers reach subclass
   * methods only by casting.
   */
  @NonNull
  public final View cancelMapLocationDataBtn;

  @NonNull
  public final BarChart mapLocationBarchart;

  @NonNull
  public final ImageView mapLocationCancelAddOa;

  @NonNull
  public final TextView mapLocationDialogTitle;

  @NonNull
  public final RecyclerView mapLocationRecycler;

  @NonNull
  public final ImageView mapLocationTlView;

  @NonNull
  public final View viewBottom;

  private ZhcLocationMapDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cancelMapLocationDataBtn, @NonNull BarChart mapLocationBarchart,
      @NonNull ImageView mapLocationCancelAddOa, @NonNull TextView mapLocationDialogTitle,
      @NonNull RecyclerView mapLocationRecycler, @NonNull ImageView mapLocationTlView,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cancelMapLocationDataBtn = cancelMapLocationDataBtn;
    this.mapLocationBarchart = mapLocationBarchart;
    this.mapLocationCancelAddOa = mapLocationCancelAddOa;
    this.mapLocationDialogTitle = mapLocationDialogTitle;
    this.mapLocationRecycler = mapLocationRecycler;
    this.mapLocationTlView = mapLocationTlView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhcLocationMapDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhcLocationMapDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attaching to the addView call below so root stays the dialog layout's root.
    View root = inflater.inflate(R.layout.zhc_location_map_data_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here even though the parameter is @Nullable; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhcLocationMapDataDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and lands on the throw with id set to the ID
    // just searched; for example a layout lacking only map_location_recycler passes four lookups
    // and fails on the fifth.
    missingId: {
      id = R.id.cancel_map_location_data_btn;
      View cancelMapLocationDataBtn = rootView.findViewById(id);
      if (cancelMapLocationDataBtn == null) {
        break missingId;
      }

      id = R.id.map_location_barchart;
      // If this ID belongs to a view that is not a BarChart, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      BarChart mapLocationBarchart = rootView.findViewById(id);
      if (mapLocationBarchart == null) {
        break missingId;
      }

      id = R.id.map_location_cancel_add_oa;
      ImageView mapLocationCancelAddOa = rootView.findViewById(id);
      if (mapLocationCancelAddOa == null) {
        break missingId;
      }

      id = R.id.map_location_dialog_title;
      TextView mapLocationDialogTitle = rootView.findViewById(id);
      if (mapLocationDialogTitle == null) {
        break missingId;
      }

      id = R.id.map_location_recycler;
      RecyclerView mapLocationRecycler = rootView.findViewById(id);
      if (mapLocationRecycler == null) {
        break missingId;
      }

      id = R.id.map_location_tl_view;
      ImageView mapLocationTlView = rootView.findViewById(id);
      if (mapLocationTlView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ZhcLocationMapDataDialogBinding((ConstraintLayout) rootView,
          cancelMapLocationDataBtn, mapLocationBarchart, mapLocationCancelAddOa,
          mapLocationDialogTitle, mapLocationRecycler, mapLocationTlView, viewBottom);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

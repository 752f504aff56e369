/*
 * Binds a layout whose top element is a RelativeLayout to its two required children: a TextView
 * and a MapView from the imported com.amap.api.maps package. inflate passes the root to bind,
 * which finds each child by ID and throws a NullPointerException naming the first one absent;
 * otherwise it stores all three views through the private constructor.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

public final class ActivityHeatmapOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heatItemTv;

  @NonNull
  public final MapView mapview;

  private ActivityHeatmapOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heatItemTv, @NonNull MapView mapview) {
    this.rootView = rootView;
    this.heatItemTv = heatItemTv;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatmapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatmapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root; parent, when given, only
    // shapes its layout params, and a true attachToParent below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_heatmap_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatmapOverlayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.heat_item_tv;
      TextView heatItemTv = rootView.findViewById(id);
      if (heatItemTv == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      return new ActivityHeatmapOverlayBinding((RelativeLayout) rootView, heatItemTv, mapview);
    }
    // id names whichever lookup failed: heat_item_tv if that one is absent, otherwise mapview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

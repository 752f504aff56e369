/*
 * Inflates or wraps the act_ydjc_device_map layout and exposes its root ConstraintLayout and five
 * child views as final fields, among them a Spinner and a TextureMapView from com.amap.api.maps.
 * Both inflate overloads end in bind, which finds every child and only then builds an instance, so
 * no field is left null. The binding only stores the map view and makes none of the map's
 * lifecycle calls.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

public final class ActYdjcDeviceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner aqiSpinner;

  @NonNull
  public final View deviceMapBack;

  @NonNull
  public final TextView deviceMapCphText;

  /**
   * The declared type must match the widget in the layout, or bind throws ClassCastException at
   * the device_map_view lookup.
   */
  @NonNull
  public final TextureMapView deviceMapView;

  @NonNull
  public final ImageView imgBack;

  private ActYdjcDeviceMapBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner aqiSpinner,
      @NonNull View deviceMapBack, @NonNull TextView deviceMapCphText,
      @NonNull TextureMapView deviceMapView, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.aqiSpinner = aqiSpinner;
    this.deviceMapBack = deviceMapBack;
    this.deviceMapCphText = deviceMapCphText;
    this.deviceMapView = deviceMapView;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYdjcDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYdjcDeviceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, goes through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_ydjc_device_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYdjcDeviceMapBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found. With
    // aqi_spinner and device_map_back present but device_map_cph_text absent, the error names
    // device_map_cph_text and skips the later checks.
    missingId: {
      id = R.id.aqi_spinner;
      Spinner aqiSpinner = rootView.findViewById(id);
      if (aqiSpinner == null) {
        break missingId;
      }

      id = R.id.device_map_back;
      View deviceMapBack = rootView.findViewById(id);
      if (deviceMapBack == null) {
        break missingId;
      }

      id = R.id.device_map_cph_text;
      TextView deviceMapCphText = rootView.findViewById(id);
      if (deviceMapCphText == null) {
        break missingId;
      }

      id = R.id.device_map_view;
      TextureMapView deviceMapView = rootView.findViewById(id);
      if (deviceMapView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActYdjcDeviceMapBinding((ConstraintLayout) rootView, aqiSpinner, deviceMapBack,
          deviceMapCphText, deviceMapView, imgBack);
    }
    // Reached only by a break, so the resource name here belongs to the one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

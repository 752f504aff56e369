/*
 * Binds the item_ydjc_device_type layout to a holder that exposes its image view, four text views
 * and one plain view. The constructor is private, so instances come only through inflate or bind.
 * inflate creates the tree and forwards its root to bind. bind resolves all six children before
 * building the instance, or throws an exception naming the first id it could not resolve.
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

public final class ItemYdjcDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceTypeIcon;

  @NonNull
  public final TextView itemDeviceCode;

  @NonNull
  public final TextView itemDeviceName;

  @NonNull
  public final TextView itemDeviceTime;

  @NonNull
  public final TextView itemDeviceTimeTitle;

  /**
   * Typed as View, so callers can use only generic view methods on it directly.
   */
  @NonNull
  public final View viewItemDevice;

  private ItemYdjcDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceTypeIcon, @NonNull TextView itemDeviceCode,
      @NonNull TextView itemDeviceName, @NonNull TextView itemDeviceTime,
      @NonNull TextView itemDeviceTimeTitle, @NonNull View viewItemDevice) {
    this.rootView = rootView;
    this.deviceTypeIcon = deviceTypeIcon;
    this.itemDeviceCode = itemDeviceCode;
    this.itemDeviceName = itemDeviceName;
    this.itemDeviceTime = itemDeviceTime;
    this.itemDeviceTimeTitle = itemDeviceTimeTitle;
    this.viewItemDevice = viewItemDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYdjcDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYdjcDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without letting the inflater attach, then adds the
    // root only when asked; parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_ydjc_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYdjcDeviceTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and its descendants, and the first null result leaves this
    // block with id pointing at that view; e.g. a missing item_device_time means
    // item_device_time_title and view_item_device are never looked up.
    missingId: {
      id = R.id.device_type_icon;
      ImageView deviceTypeIcon = rootView.findViewById(id);
      if (deviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.item_device_code;
      TextView itemDeviceCode = rootView.findViewById(id);
      if (itemDeviceCode == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TextView itemDeviceName = rootView.findViewById(id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_device_time;
      TextView itemDeviceTime = rootView.findViewById(id);
      if (itemDeviceTime == null) {
        break missingId;
      }

      id = R.id.item_device_time_title;
      TextView itemDeviceTimeTitle = rootView.findViewById(id);
      if (itemDeviceTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_item_device;
      View viewItemDevice = rootView.findViewById(id);
      if (viewItemDevice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemYdjcDeviceTypeBinding((ConstraintLayout) rootView, deviceTypeIcon,
          itemDeviceCode, itemDeviceName, itemDeviceTime, itemDeviceTimeTitle, viewItemDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

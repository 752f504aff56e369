/*
 * Inflates or wraps the act_ydjc_device_main layout and exposes its root ConstraintLayout and
 * seven child views as final, typed fields. Callers start either from one of the inflate overloads
 * or from bind on a view that is already inflated. Both inflate overloads end by calling bind.
 * bind finds every child before it calls the private constructor, so an instance only exists with
 * every field set.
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

import com.sydedex.yananwgh.R;

public final class ActYdjcDeviceMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final View topView;

  @NonNull
  public final View ydjcDeviceBack;

  @NonNull
  public final TextView ydjcDeviceMenuMintitle;

  @NonNull
  public final TextView ydjcDeviceMenuTitle;

  @NonNull
  public final RecyclerView ydjcDeviceMianRecyclerView;

  private ActYdjcDeviceMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView titleTop, @NonNull View topView, @NonNull View ydjcDeviceBack,
      @NonNull TextView ydjcDeviceMenuMintitle, @NonNull TextView ydjcDeviceMenuTitle,
      @NonNull RecyclerView ydjcDeviceMianRecyclerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.titleTop = titleTop;
    this.topView = topView;
    this.ydjcDeviceBack = ydjcDeviceBack;
    this.ydjcDeviceMenuMintitle = ydjcDeviceMenuMintitle;
    this.ydjcDeviceMenuTitle = ydjcDeviceMenuTitle;
    this.ydjcDeviceMianRecyclerView = ydjcDeviceMianRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYdjcDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYdjcDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, while attachToRoot
    // stays false so attaching is left to the flag below. attachToParent true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_ydjc_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYdjcDeviceMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error code with id still holding the id
    // that failed. The checks run in alphabetical order of id name. For example, if img_back is
    // found but title_top is not, the exception names title_top even when later views are absent
    // too.
    missingId: {
      id = R.id.img_back;
      // findViewById casts to the declared type, so a view under img_back that is not an ImageView
      // throws ClassCastException here instead of being reported as missing.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ydjc_device_back;
      View ydjcDeviceBack = rootView.findViewById(id);
      if (ydjcDeviceBack == null) {
        break missingId;
      }

      id = R.id.ydjc_device_menu_mintitle;
      TextView ydjcDeviceMenuMintitle = rootView.findViewById(id);
      if (ydjcDeviceMenuMintitle == null) {
        break missingId;
      }

      id = R.id.ydjc_device_menu_title;
      TextView ydjcDeviceMenuTitle = rootView.findViewById(id);
      if (ydjcDeviceMenuTitle == null) {
        break missingId;
      }

      id = R.id.ydjc_device_mian_recycler_view;
      RecyclerView ydjcDeviceMianRecyclerView = rootView.findViewById(id);
      if (ydjcDeviceMianRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActYdjcDeviceMainBinding((ConstraintLayout) rootView, imgBack, titleTop, topView,
          ydjcDeviceBack, ydjcDeviceMenuMintitle, ydjcDeviceMenuTitle,
          ydjcDeviceMianRecyclerView);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form such
    // as id/title_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

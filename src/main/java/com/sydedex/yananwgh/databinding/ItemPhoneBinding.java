/*
 * Holds typed references to a LinearLayout item view and its single ImageView child, ivBig. Both
 * inflate overloads build the view tree and hand it to bind, which finds the child by id and
 * either returns a binding or throws; callers then use ivBig directly and getRoot for the
 * top-level view.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  private ItemPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig) {
    this.rootView = rootView;
    this.ivBig = ivBig;
  }

  public static ItemPhoneBinding inflate(LayoutInflater inflater) {
    return ItemPhoneBinding.inflate(inflater, null, false);
  }

  public static ItemPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, so a given parent only supplies layout params. Attaching
    // happens through the addView call below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPhoneBinding.bind(root);
  }

  public static ItemPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = rootView.findViewById(id);
      if (ivBig == null) {
        break missingId;
      }

      return new ItemPhoneBinding((LinearLayout) rootView, ivBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the item_other_pk layout to an ImageView and a TextView under a ConstraintLayout root. The
 * inflate overloads create the tree, optionally add it to parent, and pass it to bind. bind checks
 * img_icon and then pk_name and throws NullPointerException naming the first missing one.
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

public final class ItemOtherPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView pkName;

  private ItemOtherPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView pkName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.pkName = pkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_icon;
      // img_icon is cast to ImageView here, so any ImageView subclass, AppCompatImageView
      // included, passes this lookup.
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pk_name;
      TextView pkName = (TextView) rootView.findViewById(id);
      if (pkName == null) {
        break missingId;
      }

      // The holder is created only after both lookups succeed; the root cast to ConstraintLayout
      // can still throw ClassCastException at this point.
      return new ItemOtherPkBinding((ConstraintLayout) rootView, imgIcon, pkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

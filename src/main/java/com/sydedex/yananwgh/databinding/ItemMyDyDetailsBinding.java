/*
 * Holds the views of the item_my_dy_details layout: a TextView and an AppCompatImageView found by
 * ID, plus the ConstraintLayout root. The root is stored twice, as rootView and as itemBgView.
 * inflate reads the layout and defers to bind, which checks only dy_name and img_icon before
 * building the holder. Either missing ID makes bind throw NullPointerException with its resource
 * name.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMyDyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dyName;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout itemBgView;

  private ItemMyDyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dyName,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout itemBgView) {
    this.rootView = rootView;
    this.dyName = dyName;
    this.imgIcon = imgIcon;
    this.itemBgView = itemBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_dy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dy_name;
      TextView dyName = (TextView) rootView.findViewById(id);
      if (dyName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // Only AppCompatImageView or its subclasses pass this cast, so a plain ImageView under
      // img_icon fails here rather than at the null check.
      AppCompatImageView imgIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // No findViewById happens for itemBgView; it is taken from the root directly, so it needs no
      // matching ID in the layout.
      ConstraintLayout itemBgView = (ConstraintLayout) rootView;

      return new ItemMyDyDetailsBinding((ConstraintLayout) rootView, dyName, imgIcon, itemBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

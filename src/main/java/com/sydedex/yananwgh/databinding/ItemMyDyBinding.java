/*
 * Binds the item_my_dy layout to a TextView, an AppCompatImageView and the ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up only two children by ID. The third field,
 * itemBgView, reuses the root itself. A missing dy_name or img_icon ends in NullPointerException
 * naming that resource.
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

public final class ItemMyDyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dyName;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout itemBgView;

  private ItemMyDyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dyName,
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
  public static ItemMyDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dy_name;
      TextView dyName = (TextView) rootView.findViewById(id);
      if (dyName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The cast requires img_icon to be an AppCompatImageView or a subclass of it; a plain
      // ImageView under that ID throws ClassCastException.
      AppCompatImageView imgIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // itemBgView is not looked up by ID, so this step cannot fail the null check; a
      // non-ConstraintLayout root fails the cast here instead.
      ConstraintLayout itemBgView = (ConstraintLayout) rootView;

      return new ItemMyDyBinding((ConstraintLayout) rootView, dyName, imgIcon, itemBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

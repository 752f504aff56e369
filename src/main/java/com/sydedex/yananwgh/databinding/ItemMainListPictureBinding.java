/*
 * Gives typed access to the views of the list-item picture layout: a LinearLayout root holding an
 * AppCompatImageView and an AppCompatTextView. Both inflate overloads end in bind, and bind is
 * also the entry point for a root inflated elsewhere; it resolves each required child by ID and
 * throws if one is absent, so a returned binding never holds a null view.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMainListPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final AppCompatTextView mainName;

  private ItemMainListPictureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPicture, @NonNull AppCompatTextView mainName) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.mainName = mainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false here and is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_main_list_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_picture;
      AppCompatImageView imgPicture = (AppCompatImageView) rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.main_name;
      AppCompatTextView mainName = (AppCompatTextView) rootView.findViewById(id);
      if (mainName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ItemMainListPictureBinding((LinearLayout) rootView, imgPicture, mainName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

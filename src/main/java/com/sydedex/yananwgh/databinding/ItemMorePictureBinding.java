/*
 * Wraps the item_more_picture layout, whose ConstraintLayout root holds one required ImageView.
 * Callers get the holder either by inflating through inflate or by calling bind on an existing
 * tree. In both cases bind fails fast when img_picture_more is absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMorePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPictureMore;

  private ItemMorePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPictureMore) {
    this.rootView = rootView;
    this.imgPictureMore = imgPictureMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, even when parent is given; attaching is
    // done only through addView below, after inflation and before binding.
    View root = inflater.inflate(R.layout.item_more_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePictureBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_picture_more;
      ImageView imgPictureMore = (ImageView) rootView.findViewById(id);
      if (imgPictureMore == null) {
        break missingId;
      }

      return new ItemMorePictureBinding((ConstraintLayout) rootView, imgPictureMore);
    }
    // Reaching this line means the labelled block was left by its break, so id is always
    // img_picture_more here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

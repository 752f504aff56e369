/*
 * Wraps the picture item layout, a ConstraintLayout holding an ImageView and a TextView, and
 * exposes both children as final fields. Inflation always goes through bind, which looks each
 * child up by ID and throws NullPointerException naming the first one not found, so callers never
 * receive a partial binding.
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

public final class ItemMainPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView mainName;

  private ItemMainPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPicture, @NonNull TextView mainName) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.mainName = mainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is returned; the parent
    // still supplies layout params and is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_picture;
      ImageView imgPicture = (ImageView) rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.main_name;
      TextView mainName = (TextView) rootView.findViewById(id);
      if (mainName == null) {
        break missingId;
      }

      return new ItemMainPictureBinding((ConstraintLayout) rootView, imgPicture, mainName);
    }
    // Runs only after a break; id then holds the failed ID, for example R.id.main_name if the
    // image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

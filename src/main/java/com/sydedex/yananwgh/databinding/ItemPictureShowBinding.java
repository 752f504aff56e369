/*
 * Binds a ConstraintLayout item view to its single ImageView child, imgFk, so callers can reach it
 * without repeated lookups. Both inflate paths end in bind, which is also the entry point for a
 * view that was already inflated.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemPictureShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFk;

  private ItemPictureShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFk) {
    this.rootView = rootView;
    this.imgFk = imgFk;
  }

  public static ItemPictureShowBinding inflate(LayoutInflater inflater) {
    return ItemPictureShowBinding.inflate(inflater, null, false);
  }

  public static ItemPictureShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPictureShowBinding.bind(root);
  }

  /**
   * Searches rootView's tree for img_fk. If it is absent, control breaks out of the labeled block
   * with id still set, and that id's resource name goes into the NullPointerException message.
   */
  public static ItemPictureShowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_fk;
      ImageView imgFk = rootView.findViewById(id);
      if (imgFk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPictureShowBinding((ConstraintLayout) rootView, imgFk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the item_wgry_name layout, holding an ImageView and a TextView as final fields beside the
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to a parent, and calls
 * bind. bind checks the image first and the text second. The first missing one ends binding with a
 * NullPointerException that carries its resource name.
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

public final class ItemWgryNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAs;

  @NonNull
  public final TextView wgNameHa;

  private ItemWgryNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAs,
      @NonNull TextView wgNameHa) {
    this.rootView = rootView;
    this.imgAs = imgAs;
    this.wgNameHa = wgNameHa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater does not add the view; the parent still provides layout
    // parameters.
    View root = inflater.inflate(R.layout.item_wgry_name, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgryNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_as;
      // Looked up first; if both views are missing, the error reports img_as.
      ImageView imgAs = rootView.findViewById(id);
      if (imgAs == null) {
        break missingId;
      }

      id = R.id.wg_name_ha;
      TextView wgNameHa = rootView.findViewById(id);
      if (wgNameHa == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout for this cast.
      return new ItemWgryNameBinding((ConstraintLayout) rootView, imgAs, wgNameHa);
    }
    // id still holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

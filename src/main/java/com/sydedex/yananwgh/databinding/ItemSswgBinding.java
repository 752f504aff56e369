/*
 * Binds item_sswg to one ImageView and one TextView under a ConstraintLayout root. inflate builds
 * the layout, optionally adds it to a parent, then calls bind. bind checks both children and
 * either returns a populated binding or throws NullPointerException naming the missing id.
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

public final class ItemSswgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAs;

  @NonNull
  public final TextView wgNameHa;

  private ItemSswgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAs,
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
  public static ItemSswgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSswgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent, when given, provides layout params only. The attachment below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sswg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSswgBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has img_as but no wg_name_ha, id is R.id.wg_name_ha at the break, so
    // the message names wg_name_ha.
    missingId: {
      id = R.id.img_as;
      ImageView imgAs = rootView.findViewById(R.id.img_as);
      if (imgAs == null) {
        break missingId;
      }

      id = R.id.wg_name_ha;
      TextView wgNameHa = rootView.findViewById(R.id.wg_name_ha);
      if (wgNameHa == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSswgBinding((ConstraintLayout) rootView, imgAs, wgNameHa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

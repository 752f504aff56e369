/*
 * Binds the item_spjk layout to two ImageViews and one TextView, held in final fields alongside
 * its ConstraintLayout root. Instances come only from bind, called directly or through the inflate
 * overloads. bind either finds all three children or throws NullPointerException naming the first
 * absent one in lookup order.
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

public final class ItemSpjkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInto;

  @NonNull
  public final ImageView imgPwxk;

  @NonNull
  public final TextView sswg;

  private ItemSpjkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInto,
      @NonNull ImageView imgPwxk, @NonNull TextView sswg) {
    this.rootView = rootView;
    this.imgInto = imgInto;
    this.imgPwxk = imgPwxk;
    this.sswg = sswg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the manual addView below is the only attachment and
    // happens only on request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spjk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpjkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_into, img_pwxk, then sswg. When more than one is missing, this order decides
    // which id the message reports.
    missingId: {
      id = R.id.img_into;
      ImageView imgInto = rootView.findViewById(R.id.img_into);
      if (imgInto == null) {
        break missingId;
      }

      id = R.id.img_pwxk;
      ImageView imgPwxk = rootView.findViewById(R.id.img_pwxk);
      if (imgPwxk == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(R.id.sswg);
      if (sswg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSpjkBinding((ConstraintLayout) rootView, imgInto, imgPwxk, sswg);
    }
    // Only a break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

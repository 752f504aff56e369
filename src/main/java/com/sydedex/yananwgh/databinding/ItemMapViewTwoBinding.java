/*
 * Binds the single ImageView of the item_map_view_two layout and exposes the layout's
 * ConstraintLayout root. inflate reads the layout and hands the root to bind, which either returns
 * the holder or throws NullPointerException naming the missing ID.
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

public final class ItemMapViewTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBgTwo;

  private ItemMapViewTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBgTwo) {
    this.rootView = rootView;
    this.imgBgTwo = imgBgTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapViewTwoBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_bg_two;
      ImageView imgBgTwo = (ImageView) rootView.findViewById(id);
      if (imgBgTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after img_bg_two is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ItemMapViewTwoBinding((ConstraintLayout) rootView, imgBgTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

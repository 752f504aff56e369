/*
 * Binds the item_view_three layout, which has one required ImageView under a ConstraintLayout
 * root. The inflate overloads inflate the layout, optionally add it to a parent, and delegate to
 * bind. bind accepts an existing root as well, and fails with a NullPointerException naming the id
 * when the image is absent.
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

public final class ItemViewThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qyBgThree;

  private ItemViewThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qyBgThree) {
    this.rootView = rootView;
    this.qyBgThree = qyBgThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the layout is not added twice; a non-null parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_view_three, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qy_bg_three;
      ImageView qyBgThree = rootView.findViewById(id);
      if (qyBgThree == null) {
        break missingId;
      }

      // Casting assumes the layout's root tag is a ConstraintLayout.
      return new ItemViewThreeBinding((ConstraintLayout) rootView, qyBgThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

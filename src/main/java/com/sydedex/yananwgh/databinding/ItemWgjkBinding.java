/*
 * Binds the item_wgj k layout, which has a single required ImageView. inflate produces the view
 * tree and defers to bind. bind returns a binding holding the root and that image, or throws a
 * NullPointerException naming the id if the image is not in the tree.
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

public final class ItemWgjkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jkIcon;

  private ItemWgjkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jkIcon) {
    this.rootView = rootView;
    this.jkIcon = jkIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgjkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgjkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; the view is attached below when requested.
    View root = inflater.inflate(R.layout.item_wgjk, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgjkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jk_icon;
      ImageView jkIcon = rootView.findViewById(id);
      if (jkIcon == null) {
        break missingId;
      }

      // ClassCastException follows if the bound root is not a ConstraintLayout.
      return new ItemWgjkBinding((ConstraintLayout) rootView, jkIcon);
    }
    // With only one lookup, the id reported here is always jk_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

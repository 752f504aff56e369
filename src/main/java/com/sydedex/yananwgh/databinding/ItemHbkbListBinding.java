/*
 * Binds the item_hbkb_list layout to fields for two text views and two image views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which can also be used on an existing
 * tree. bind finds each child by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemHbkbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hbkbTime;

  @NonNull
  public final ImageView imgIntoHbkb;

  @NonNull
  public final ImageView kbIcon;

  @NonNull
  public final TextView kbName;

  private ItemHbkbListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hbkbTime,
      @NonNull ImageView imgIntoHbkb, @NonNull ImageView kbIcon, @NonNull TextView kbName) {
    this.rootView = rootView;
    this.hbkbTime = hbkbTime;
    this.imgIntoHbkb = imgIntoHbkb;
    this.kbIcon = kbIcon;
    this.kbName = kbName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbkbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbkbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; when attachToParent is true the root
    // is added by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hbkb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbkbListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The order of lookups sets which ID is reported when more than one is missing: hbkb_time,
    // then img_into_hbkb, kb_icon and kb_name.
    missingId: {
      id = R.id.hbkb_time;
      TextView hbkbTime = rootView.findViewById(id);
      if (hbkbTime == null) {
        break missingId;
      }

      id = R.id.img_into_hbkb;
      ImageView imgIntoHbkb = rootView.findViewById(id);
      if (imgIntoHbkb == null) {
        break missingId;
      }

      id = R.id.kb_icon;
      ImageView kbIcon = rootView.findViewById(id);
      if (kbIcon == null) {
        break missingId;
      }

      id = R.id.kb_name;
      TextView kbName = rootView.findViewById(id);
      if (kbName == null) {
        break missingId;
      }

      // Builds the binding only once all four views are found; the root is cast to
      // ConstraintLayout without a check.
      return new ItemHbkbListBinding((ConstraintLayout) rootView, hbkbTime, imgIntoHbkb, kbIcon,
          kbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

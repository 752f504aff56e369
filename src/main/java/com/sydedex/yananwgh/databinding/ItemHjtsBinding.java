/*
 * Wraps the item_hjts layout in typed fields for two text views and an image view under a
 * ConstraintLayout root. inflate builds the tree and bind resolves the three children by ID before
 * creating the instance, failing with an exception that names the missing ID.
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

public final class ItemHjtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ckgd;

  @NonNull
  public final ImageView hjtsIcon;

  @NonNull
  public final TextView hjtsTime;

  private ItemHjtsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ckgd,
      @NonNull ImageView hjtsIcon, @NonNull TextView hjtsTime) {
    this.rootView = rootView;
    this.ckgd = ckgd;
    this.hjtsIcon = hjtsIcon;
    this.hjtsTime = hjtsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHjtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHjtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root; a requested attach follows
    // via addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hjts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHjtsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ckgd;
      TextView ckgd = rootView.findViewById(id);
      if (ckgd == null) {
        break missingId;
      }

      id = R.id.hjts_icon;
      ImageView hjtsIcon = rootView.findViewById(id);
      if (hjtsIcon == null) {
        break missingId;
      }

      id = R.id.hjts_time;
      TextView hjtsTime = rootView.findViewById(id);
      if (hjtsTime == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemHjtsBinding((ConstraintLayout) rootView, ckgd, hjtsIcon, hjtsTime);
    }
    // id still holds the failed lookup's ID, for instance R.id.hjts_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

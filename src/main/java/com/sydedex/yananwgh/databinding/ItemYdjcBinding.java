/*
 * Maps the item_ydjc layout onto an object with fields for its three text views and one image
 * view. inflate creates the view tree and delegates to bind, which finds the children by id in
 * order. bind throws for the first child that is missing, or else constructs the binding around
 * the root.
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

public final class ItemYdjcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cjsj;

  @NonNull
  public final TextView smms;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView ydjcIcon;

  private ItemYdjcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cjsj,
      @NonNull TextView smms, @NonNull TextView txtTitle, @NonNull ImageView ydjcIcon) {
    this.rootView = rootView;
    this.cjsj = cjsj;
    this.smms = smms;
    this.txtTitle = txtTitle;
    this.ydjcIcon = ydjcIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYdjcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no LayoutParams from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYdjcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies LayoutParams only, and adding is done separately; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ydjc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYdjcBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters for the message: if cjsj and smms are present but txt_title is absent, the
    // exception reports txt_title and ydjc_icon is not searched.
    missingId: {
      id = R.id.cjsj;
      TextView cjsj = rootView.findViewById(id);
      if (cjsj == null) {
        break missingId;
      }

      id = R.id.smms;
      TextView smms = rootView.findViewById(id);
      if (smms == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.ydjc_icon;
      ImageView ydjcIcon = rootView.findViewById(id);
      if (ydjcIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemYdjcBinding((ConstraintLayout) rootView, cjsj, smms, txtTitle, ydjcIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout item view to three children: the ImageView imgPwxk and the TextViews
 * qyName and qyWg. Inflation goes through bind, which finds each child by id in a fixed order and
 * builds the binding only when all three are found. The fields are final, so a binding always
 * points at the same views.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemPwxkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPwxk;

  @NonNull
  public final TextView qyName;

  @NonNull
  public final TextView qyWg;

  private ItemPwxkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPwxk,
      @NonNull TextView qyName, @NonNull TextView qyWg) {
    this.rootView = rootView;
    this.imgPwxk = imgPwxk;
    this.qyName = qyName;
    this.qyWg = qyWg;
  }

  public static ItemPwxkBinding inflate(LayoutInflater inflater) {
    return ItemPwxkBinding.inflate(inflater, null, false);
  }

  public static ItemPwxkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pwxk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPwxkBinding.bind(root);
  }

  public static ItemPwxkBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so after a break id names the first missing
      // child. Example: if img_pwxk is found but qy_name is absent, id is left at R.id.qy_name and
      // the message ends with that id's full resource name.
      id = R.id.img_pwxk;
      ImageView imgPwxk = rootView.findViewById(id);
      if (imgPwxk == null) {
        break missingId;
      }

      id = R.id.qy_name;
      TextView qyName = rootView.findViewById(id);
      if (qyName == null) {
        break missingId;
      }

      id = R.id.qy_wg;
      TextView qyWg = rootView.findViewById(id);
      if (qyWg == null) {
        break missingId;
      }

      return new ItemPwxkBinding((ConstraintLayout) rootView, imgPwxk, qyName, qyWg);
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

/*
 * Binds item_txl_top to seven children, two plain Views, two ImageViews and three TextViews,
 * stored with the ConstraintLayout root. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the seven ids in a fixed order and either
 * returns a binding with every field non-null or throws NullPointerException naming the first id
 * not found.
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

public final class ItemTxlTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bddh and yjBg are stored as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View bddh;

  @NonNull
  public final ImageView ddh;

  @NonNull
  public final ImageView psIcon;

  @NonNull
  public final TextView ryPhone;

  @NonNull
  public final TextView txtWgzName;

  @NonNull
  public final TextView txtYjwgz;

  @NonNull
  public final View yjBg;

  /**
   * Several parameters share a type: two Views, two ImageViews and three TextViews. The call in
   * bind must keep this order, because swapped arguments of the same type would compile but store
   * the wrong views.
   */
  private ItemTxlTopBinding(@NonNull ConstraintLayout rootView, @NonNull View bddh,
      @NonNull ImageView ddh, @NonNull ImageView psIcon, @NonNull TextView ryPhone,
      @NonNull TextView txtWgzName, @NonNull TextView txtYjwgz, @NonNull View yjBg) {
    this.rootView = rootView;
    this.bddh = bddh;
    this.ddh = ddh;
    this.psIcon = psIcon;
    this.ryPhone = ryPhone;
    this.txtWgzName = txtWgzName;
    this.txtYjwgz = txtYjwgz;
    this.yjBg = yjBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxlTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxlTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The addView below runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_txl_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxlTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if bddh, ddh and ps_icon are found but ry_phone is not, id is R.id.ry_phone at
      // the break, and the three text and background views after it are never looked up.
      id = R.id.bddh;
      View bddh = rootView.findViewById(R.id.bddh);
      if (bddh == null) {
        break missingId;
      }

      id = R.id.ddh;
      ImageView ddh = rootView.findViewById(R.id.ddh);
      if (ddh == null) {
        break missingId;
      }

      id = R.id.ps_icon;
      ImageView psIcon = rootView.findViewById(R.id.ps_icon);
      if (psIcon == null) {
        break missingId;
      }

      id = R.id.ry_phone;
      TextView ryPhone = rootView.findViewById(R.id.ry_phone);
      if (ryPhone == null) {
        break missingId;
      }

      id = R.id.txt_wgz_name;
      TextView txtWgzName = rootView.findViewById(R.id.txt_wgz_name);
      if (txtWgzName == null) {
        break missingId;
      }

      id = R.id.txt_yjwgz;
      TextView txtYjwgz = rootView.findViewById(R.id.txt_yjwgz);
      if (txtYjwgz == null) {
        break missingId;
      }

      id = R.id.yj_bg;
      View yjBg = rootView.findViewById(R.id.yj_bg);
      if (yjBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemTxlTopBinding((ConstraintLayout) rootView, bddh, ddh, psIcon, ryPhone,
          txtWgzName, txtYjwgz, yjBg);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

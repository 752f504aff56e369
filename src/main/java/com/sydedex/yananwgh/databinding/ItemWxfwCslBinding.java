/*
 * Exposes the three child views of the item_wxfw_csl layout, two text views and a progress bar, as
 * typed final fields. Inflation goes through bind, which resolves csl_num, pb_cod and qx_name in
 * that order. It constructs the holder only when all three exist, and otherwise throws with the
 * first missing ID's name.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemWxfwCslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cslNum;

  @NonNull
  public final ProgressBar pbCod;

  @NonNull
  public final TextView qxName;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ItemWxfwCslBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cslNum,
      @NonNull ProgressBar pbCod, @NonNull TextView qxName) {
    this.rootView = rootView;
    this.cslNum = cslNum;
    this.pbCod = pbCod;
    this.qxName = qxName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxfwCslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxfwCslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, but the root is not added to it
    // here.
    View root = inflater.inflate(R.layout.item_wxfw_csl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxfwCslBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If pb_cod is missing while csl_num exists, the block breaks at the second check with id
    // equal to R.id.pb_cod.
    missingId: {
      id = R.id.csl_num;
      TextView cslNum = rootView.findViewById(id);
      if (cslNum == null) {
        break missingId;
      }

      id = R.id.pb_cod;
      // Assigned to a ProgressBar variable, so a view with this ID of another type fails with a
      // ClassCastException rather than returning null.
      ProgressBar pbCod = rootView.findViewById(id);
      if (pbCod == null) {
        break missingId;
      }

      id = R.id.qx_name;
      TextView qxName = rootView.findViewById(id);
      if (qxName == null) {
        break missingId;
      }

      return new ItemWxfwCslBinding((ConstraintLayout) rootView, cslNum, pbCod, qxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

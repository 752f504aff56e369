/*
 * Gives typed access to the child views of the item_wgy_xj layout through final fields set once in
 * a private constructor. Callers either inflate the layout with one of the inflate overloads,
 * which finish by calling bind, or pass an already inflated root straight to bind. bind resolves
 * nine child IDs in a fixed order and creates the instance only if every one is found; otherwise
 * it throws, naming the first absent ID.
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

public final class ItemWgyXjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dwcNum;

  @NonNull
  public final ImageView imgXjType;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView txtQwc;

  @NonNull
  public final TextView txtXjZb;

  @NonNull
  public final TextView xjType;

  @NonNull
  public final TextView ywc;

  @NonNull
  public final TextView ywcNum;

  @NonNull
  public final View zjView;

  private ItemWgyXjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dwcNum,
      @NonNull ImageView imgXjType, @NonNull View lineOne, @NonNull TextView txtQwc,
      @NonNull TextView txtXjZb, @NonNull TextView xjType, @NonNull TextView ywc,
      @NonNull TextView ywcNum, @NonNull View zjView) {
    this.rootView = rootView;
    this.dwcNum = dwcNum;
    this.imgXjType = imgXjType;
    this.lineOne = lineOne;
    this.txtQwc = txtQwc;
    this.txtXjZb = txtXjZb;
    this.xjType = xjType;
    this.ywc = ywc;
    this.ywcNum = ywcNum;
    this.zjView = zjView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgyXjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgyXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent still
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.item_wgy_xj, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgyXjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id at the first missing
    // ID; for example, with dwc_num and img_xj_type present but line_one absent, the block exits
    // at the third check.
    missingId: {
      id = R.id.dwc_num;
      TextView dwcNum = rootView.findViewById(id);
      if (dwcNum == null) {
        break missingId;
      }

      id = R.id.img_xj_type;
      ImageView imgXjType = rootView.findViewById(id);
      if (imgXjType == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.txt_qwc;
      TextView txtQwc = rootView.findViewById(id);
      if (txtQwc == null) {
        break missingId;
      }

      id = R.id.txt_xj_zb;
      TextView txtXjZb = rootView.findViewById(id);
      if (txtXjZb == null) {
        break missingId;
      }

      id = R.id.xj_type;
      TextView xjType = rootView.findViewById(id);
      if (xjType == null) {
        break missingId;
      }

      id = R.id.ywc;
      TextView ywc = rootView.findViewById(id);
      if (ywc == null) {
        break missingId;
      }

      id = R.id.ywc_num;
      TextView ywcNum = rootView.findViewById(id);
      if (ywcNum == null) {
        break missingId;
      }

      id = R.id.zj_view;
      View zjView = rootView.findViewById(id);
      if (zjView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout.
      return new ItemWgyXjBinding((ConstraintLayout) rootView, dwcNum, imgXjType, lineOne, txtQwc,
          txtXjZb, xjType, ywc, ywcNum, zjView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

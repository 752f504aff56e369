/*
 * Keeps typed references to the item_glqk layout: two text views and four plain views, all found
 * under a ConstraintLayout root. A caller inflates through either inflate overload or passes an
 * already built tree to bind. Both paths end in bind, which finds the six views by ID in a fixed
 * order and builds the instance only when all are present.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemGlqkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView glqkCityName;

  @NonNull
  public final TextView sblNum;

  /**
   * The four zb views are held as plain View, so only View-level properties are reachable without
   * a cast.
   */
  @NonNull
  public final View zbFourView;

  @NonNull
  public final View zbOneView;

  @NonNull
  public final View zbThreeView;

  @NonNull
  public final View zbTwoView;

  private ItemGlqkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView glqkCityName,
      @NonNull TextView sblNum, @NonNull View zbFourView, @NonNull View zbOneView,
      @NonNull View zbThreeView, @NonNull View zbTwoView) {
    this.rootView = rootView;
    this.glqkCityName = glqkCityName;
    this.sblNum = sblNum;
    this.zbFourView = zbFourView;
    this.zbOneView = zbOneView;
    this.zbThreeView = zbThreeView;
    this.zbTwoView = zbTwoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlqkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlqkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_glqk, parent, false);
    // Attaching is done here rather than by inflate, so inflate's return value stays the item
    // root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlqkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.glqk_city_name;
      TextView glqkCityName = rootView.findViewById(id);
      if (glqkCityName == null) {
        break missingId;
      }

      id = R.id.sbl_num;
      TextView sblNum = rootView.findViewById(id);
      if (sblNum == null) {
        break missingId;
      }

      // Lookups run in this order: city name, sbl_num, then four, one, three and two; with several
      // views missing, the earliest in this order is the one named.
      id = R.id.zb_four_view;
      View zbFourView = rootView.findViewById(id);
      if (zbFourView == null) {
        break missingId;
      }

      id = R.id.zb_one_view;
      View zbOneView = rootView.findViewById(id);
      if (zbOneView == null) {
        break missingId;
      }

      id = R.id.zb_three_view;
      View zbThreeView = rootView.findViewById(id);
      if (zbThreeView == null) {
        break missingId;
      }

      id = R.id.zb_two_view;
      View zbTwoView = rootView.findViewById(id);
      if (zbTwoView == null) {
        break missingId;
      }

      return new ItemGlqkBinding((ConstraintLayout) rootView, glqkCityName, sblNum, zbFourView,
          zbOneView, zbThreeView, zbTwoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_atmos_phere layout's five views under a ConstraintLayout root. Either inflate
 * overload defers to bind, which finds the two numeric text views, the date and week text views
 * and the image view by ID. bind builds the instance only when all five are present.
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

/**
 * Every field is final and assigned once by the private constructor, which only bind calls after
 * its lookups succeed.
 */
public final class ItemAtmosPhereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqiMax;

  @NonNull
  public final TextView aqiMin;

  @NonNull
  public final TextView itemDqDate;

  @NonNull
  public final ImageView itemDqType;

  @NonNull
  public final TextView itemDqWeek;

  private ItemAtmosPhereBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiMax,
      @NonNull TextView aqiMin, @NonNull TextView itemDqDate, @NonNull ImageView itemDqType,
      @NonNull TextView itemDqWeek) {
    this.rootView = rootView;
    this.aqiMax = aqiMax;
    this.aqiMin = aqiMin;
    this.itemDqDate = itemDqDate;
    this.itemDqType = itemDqType;
    this.itemDqWeek = itemDqWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtmosPhereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtmosPhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns this layout's own root, which bind requires;
    // when attaching is requested, the parent passed in must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_atmos_phere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout; only its subtree is searched, so views
   * elsewhere in the window are never found here.
   */
  @NonNull
  public static ItemAtmosPhereBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, aqi_max first; with aqi_min and item_dq_week both missing,
    // the exception names aqi_min.
    missingId: {
      id = R.id.aqi_max;
      TextView aqiMax = rootView.findViewById(id);
      if (aqiMax == null) {
        break missingId;
      }

      id = R.id.aqi_min;
      TextView aqiMin = rootView.findViewById(id);
      if (aqiMin == null) {
        break missingId;
      }

      id = R.id.item_dq_date;
      TextView itemDqDate = rootView.findViewById(id);
      if (itemDqDate == null) {
        break missingId;
      }

      id = R.id.item_dq_type;
      ImageView itemDqType = rootView.findViewById(id);
      if (itemDqType == null) {
        break missingId;
      }

      id = R.id.item_dq_week;
      TextView itemDqWeek = rootView.findViewById(id);
      if (itemDqWeek == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so the new instance has no null field.
      return new ItemAtmosPhereBinding((ConstraintLayout) rootView, aqiMax, aqiMin, itemDqDate,
          itemDqType, itemDqWeek);
    }
    // The label ends the block at the first missing view, so id holds exactly that view's constant
    // when its name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dq_aqi layout: bind looks up three TextViews and a nested ConstraintLayout by id
 * and stores them, with the root ConstraintLayout, in public final fields. Both inflate overloads
 * build the tree from that layout and end in bind.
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

public final class ItemDqAqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqiNameMax;

  @NonNull
  public final TextView aqiNameMin;

  @NonNull
  public final TextView aqiNum;

  /**
   * Held as a ConstraintLayout, so the view with id layout_content_left must be of that type.
   */
  @NonNull
  public final ConstraintLayout layoutContentLeft;

  private ItemDqAqiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiNameMax,
      @NonNull TextView aqiNameMin, @NonNull TextView aqiNum,
      @NonNull ConstraintLayout layoutContentLeft) {
    this.rootView = rootView;
    this.aqiNameMax = aqiNameMax;
    this.aqiNameMin = aqiNameMin;
    this.aqiNum = aqiNum;
    this.layoutContentLeft = layoutContentLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDqAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDqAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps the returned view as the item
    // root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dq_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDqAqiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.aqi_name_max;
      TextView aqiNameMax = rootView.findViewById(id);
      if (aqiNameMax == null) {
        break missingId;
      }

      id = R.id.aqi_name_min;
      TextView aqiNameMin = rootView.findViewById(id);
      if (aqiNameMin == null) {
        break missingId;
      }

      id = R.id.aqi_num;
      TextView aqiNum = rootView.findViewById(id);
      if (aqiNum == null) {
        break missingId;
      }

      id = R.id.layout_content_left;
      // The assignment casts the found view, so a layout_content_left of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContentLeft = rootView.findViewById(id);
      if (layoutContentLeft == null) {
        break missingId;
      }

      // All four lookups passed; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new ItemDqAqiBinding((ConstraintLayout) rootView, aqiNameMax, aqiNameMin, aqiNum,
          layoutContentLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

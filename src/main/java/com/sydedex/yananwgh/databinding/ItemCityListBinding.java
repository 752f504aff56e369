/*
 * Binds the item_city_list layout's text view and ShapeView under a ConstraintLayout root. inflate
 * creates the hierarchy and passes it to bind, which throws naming the first missing ID or returns
 * an instance whose fields never change.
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

import com.hjq.shape.view.ShapeView;
import com.sydedex.yananwgh.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ShapeView spViewLine;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ItemCityListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityName,
      @NonNull ShapeView spViewLine) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.spViewLine = spViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout containing both IDs; a missing ID throws a
   * NullPointerException and a root of another class a ClassCastException.
   */
  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.sp_view_line;
      ShapeView spViewLine = rootView.findViewById(id);
      if (spViewLine == null) {
        break missingId;
      }

      // Reached only when both city_name and sp_view_line were found.
      return new ItemCityListBinding((ConstraintLayout) rootView, cityName, spViewLine);
    }
    // If both views are missing, id still holds city_name's value because that lookup runs first
    // and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custommarker_activity layout, a ConstraintLayout root holding one TextureMapView from
 * the com.amap.api.maps package, found by the id custom_map_view. The inflate overloads inflate
 * the layout and then call bind, which either wraps the map view or throws naming the id.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

public final class CustommarkerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView customMapView;

  private CustommarkerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView customMapView) {
    this.rootView = rootView;
    this.customMapView = customMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustommarkerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustommarkerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens inside the inflater, so the layout root is returned and later bound. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custommarker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustommarkerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_map_view;
      TextureMapView customMapView = rootView.findViewById(id);
      if (customMapView == null) {
        break missingId;
      }

      // The map view was found and is non-null at this point. The root must be a ConstraintLayout,
      // or the cast throws.
      return new CustommarkerActivityBinding((ConstraintLayout) rootView, customMapView);
    }
    // Only custom_map_view is looked up, so a failure always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

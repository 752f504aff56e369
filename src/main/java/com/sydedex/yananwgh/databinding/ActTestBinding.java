/*
 * Binds the act_test layout, a LinearLayout root holding two buttons and an AMap MapView, through
 * the same inflate-then-bind path as the other bindings. bind resolves the three views in order
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

public final class ActTestBinding implements ViewBinding {
  /**
   * Filled only by bind's cast, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChart;

  @NonNull
  public final Button getQh;

  @NonNull
  public final MapView testMap;

  private ActTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnChart,
      @NonNull Button getQh, @NonNull MapView testMap) {
    this.rootView = rootView;
    this.btnChart = btnChart;
    this.getQh = getQh;
    this.testMap = testMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; addView attaches it only when
    // asked, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs come from com.sydedex.yanan.R, not this package's R. Each lookup succeeds only
      // if that constant matches an ID in the inflated layout.
      id = com.sydedex.yanan.R.id.btn_chart;
      Button btnChart = rootView.findViewById(id);
      if (btnChart == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.get_qh;
      Button getQh = rootView.findViewById(id);
      if (getQh == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.test_map;
      MapView testMap = rootView.findViewById(id);
      if (testMap == null) {
        break missingId;
      }

      // All three lookups passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActTestBinding((LinearLayout) rootView, btnChart, getQh, testMap);
    }
    // id was set just before the failed lookup; for example, a missing get_qh view gives a message
    // naming get_qh, after btn_chart was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

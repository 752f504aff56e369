/*
 * Binds the act_map_test layout, whose only required child is a LineChart with the chart1 id. bind
 * returns a binding holding it and the RelativeLayout root, or throws if chart1 is absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

public final class ActMapTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind casts to LineChart, so the element with this id must be a LineChart or a
   * subclass.
   */
  @NonNull
  public final LineChart chart1;

  private ActMapTestBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart1) {
    this.rootView = rootView;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for the RelativeLayout cast. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.act_map_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMapTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports chart1 as the missing id.
      id = R.id.chart1;
      LineChart chart1 = rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after chart1 was
      // found.
      return new ActMapTestBinding((RelativeLayout) rootView, chart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

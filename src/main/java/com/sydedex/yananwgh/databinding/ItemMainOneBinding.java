/*
 * Holds typed references to the views of one layout: a ConstraintLayout root with a RecyclerView,
 * a line chart, a TextView and two plain Views. Callers inflate through either overload, which
 * both end in bind, or bind a root they already have. bind checks that every child exists before
 * the private constructor stores it, so one unchanging binding belongs to one view tree.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

public final class ItemMainOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dqRcyTime;

  @NonNull
  public final View oneBg;

  @NonNull
  public final TextView txtWlwtyc;

  @NonNull
  public final View viewBottomOne;

  @NonNull
  public final LineChart weekAqi;

  private ItemMainOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dqRcyTime, @NonNull View oneBg, @NonNull TextView txtWlwtyc,
      @NonNull View viewBottomOne, @NonNull LineChart weekAqi) {
    this.rootView = rootView;
    this.dqRcyTime = dqRcyTime;
    this.oneBg = oneBg;
    this.txtWlwtyc = txtWlwtyc;
    this.viewBottomOne = viewBottomOne;
    this.weekAqi = weekAqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while attachment
    // is done separately; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if one_bg is absent, the block is left with id still equal to
    // R.id.one_bg, and the exception below names that ID rather than a later one.
    missingId: {
      id = R.id.dq_rcy_time;
      RecyclerView dqRcyTime = (RecyclerView) rootView.findViewById(id);
      if (dqRcyTime == null) {
        break missingId;
      }

      id = R.id.one_bg;
      // Kept as a plain View with no cast, so any view type with this ID passes.
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.txt_wlwtyc;
      TextView txtWlwtyc = (TextView) rootView.findViewById(id);
      if (txtWlwtyc == null) {
        break missingId;
      }

      id = R.id.view_bottom_one;
      View viewBottomOne = rootView.findViewById(id);
      if (viewBottomOne == null) {
        break missingId;
      }

      id = R.id.week_aqi;
      LineChart weekAqi = (LineChart) rootView.findViewById(id);
      if (weekAqi == null) {
        break missingId;
      }

      return new ItemMainOneBinding((ConstraintLayout) rootView, dqRcyTime, oneBg, txtWlwtyc,
          viewBottomOne, weekAqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

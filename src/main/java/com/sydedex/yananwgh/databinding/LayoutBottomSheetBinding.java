/*
 * Wraps one inflated layout_bottom_sheet layout whose root is a NestedScrollView, exposing its
 * children as final fields: text views, plain views, an image, a Spinner, an MPAndroidChart
 * LineChart and a nested ConstraintLayout. Both inflate overloads end in bind. bind checks the
 * children in a fixed order and throws on the first missing one, so a returned binding never holds
 * a null field. The root is also stored as a child field, so two fields point at one object.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

/**
 * It represents a layout variation of <code>res/layout/layout_bottom_sheet.xml</code>.
 *
 */
public final class LayoutBottomSheetBinding implements ViewBinding {
  /**
   * Same object as itemNtsView; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dqjczName;

  /**
   * Chart view from the MPAndroidChart library; bind assigns the view found at dqls_line_chart to
   * this type, so any other view type there throws ClassCastException.
   */
  @NonNull
  public final LineChart dqlsLineChart;

  @NonNull
  public final ImageView imgSl;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final NestedScrollView itemNtsView;

  @NonNull
  public final View lastView;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView o3Num;

  @NonNull
  public final View oneBg;

  @NonNull
  public final View oneBgB;

  @NonNull
  public final ConstraintLayout otherView;

  @NonNull
  public final TextView pm10;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView pm25Num;

  @NonNull
  public final Spinner spinnerLsTime;

  @NonNull
  public final View twoBg;

  @NonNull
  public final TextView txtLssj;

  @NonNull
  public final TextView type;

  @NonNull
  public final View viewBottomTwo;

  @NonNull
  public final TextView wgName;

  /**
   * Private, so only bind builds one, and it passes the root twice, as rootView and as
   * itemNtsView.
   */
  private LayoutBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dqjczName, @NonNull LineChart dqlsLineChart, @NonNull ImageView imgSl,
      @NonNull NestedScrollView itemNtsView, @NonNull View lastView, @NonNull TextView o3,
      @NonNull TextView o3Num, @NonNull View oneBg, @NonNull View oneBgB,
      @NonNull ConstraintLayout otherView, @NonNull TextView pm10, @NonNull TextView pm25,
      @NonNull TextView pm25Num, @NonNull Spinner spinnerLsTime, @NonNull View twoBg,
      @NonNull TextView txtLssj, @NonNull TextView type, @NonNull View viewBottomTwo,
      @NonNull TextView wgName) {
    this.rootView = rootView;
    this.dqjczName = dqjczName;
    this.dqlsLineChart = dqlsLineChart;
    this.imgSl = imgSl;
    this.itemNtsView = itemNtsView;
    this.lastView = lastView;
    this.o3 = o3;
    this.o3Num = o3Num;
    this.oneBg = oneBg;
    this.oneBgB = oneBgB;
    this.otherView = otherView;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.pm25Num = pm25Num;
    this.spinnerLsTime = spinnerLsTime;
    this.twoBg = twoBg;
    this.txtLssj = txtLssj;
    this.type = type;
    this.viewBottomTwo = viewBottomTwo;
    this.wgName = wgName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than the parent;
    // attaching goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the exception names the
      // earliest, for example dqjcz_name before wg_name.
      id = R.id.dqjcz_name;
      TextView dqjczName = rootView.findViewById(id);
      if (dqjczName == null) {
        break missingId;
      }

      id = R.id.dqls_line_chart;
      LineChart dqlsLineChart = rootView.findViewById(id);
      if (dqlsLineChart == null) {
        break missingId;
      }

      id = R.id.img_sl;
      ImageView imgSl = rootView.findViewById(id);
      if (imgSl == null) {
        break missingId;
      }

      // The root doubles as a child field with no null check; the cast throws ClassCastException
      // if the root is not a NestedScrollView, before any later lookup runs.
      NestedScrollView itemNtsView = (NestedScrollView) rootView;

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView o3 = rootView.findViewById(id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.o3Num;
      TextView o3Num = rootView.findViewById(id);
      if (o3Num == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.one_bg_b;
      View oneBgB = rootView.findViewById(id);
      if (oneBgB == null) {
        break missingId;
      }

      id = R.id.other_view;
      // findViewById searches the whole subtree, so other_view may sit at any depth under the
      // root, as may every view looked up after it.
      ConstraintLayout otherView = rootView.findViewById(id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.pm10;
      TextView pm10 = rootView.findViewById(id);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = rootView.findViewById(id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.pm25Num;
      TextView pm25Num = rootView.findViewById(id);
      if (pm25Num == null) {
        break missingId;
      }

      id = R.id.spinner_ls_time;
      Spinner spinnerLsTime = rootView.findViewById(id);
      if (spinnerLsTime == null) {
        break missingId;
      }

      id = R.id.two_bg;
      View twoBg = rootView.findViewById(id);
      if (twoBg == null) {
        break missingId;
      }

      id = R.id.txt_lssj;
      TextView txtLssj = rootView.findViewById(id);
      if (txtLssj == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_bottom_two;
      View viewBottomTwo = rootView.findViewById(id);
      if (viewBottomTwo == null) {
        break missingId;
      }

      // Last check; once wg_name is found every argument to the constructor below is non-null.
      id = R.id.wg_name;
      TextView wgName = rootView.findViewById(id);
      if (wgName == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((NestedScrollView) rootView, dqjczName, dqlsLineChart,
          imgSl, itemNtsView, lastView, o3, o3Num, oneBg, oneBgB, otherView, pm10, pm25,
          pm25Num, spinnerLsTime, twoBg, txtLssj, type, viewBottomTwo, wgName);
    }
    // id holds whichever lookup broke out; if spinner_ls_time is missing, id is
    // R.id.spinner_ls_time and getResourceName yields the "<package>:id/spinner_ls_time" text
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

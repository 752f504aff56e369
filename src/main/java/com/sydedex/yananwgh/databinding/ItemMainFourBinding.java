/*
 * Holds the item_main_four layout's child views as typed fields, including two Spinners, a
 * PieChart and a LineChart from the charting library, image views, text views and plain Views.
 * Construction runs through bind. inflate creates the view tree, optionally adds it to a parent,
 * and passes the root on. bind finds every required id under that root and either builds the
 * binding or throws, naming the first id it could not find. Because the constructor is private,
 * holding an instance means every field is non-null and belongs to that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * The binding keeps no state beyond the view references, so reading or changing a field goes
 * straight to the widget.
 */
public final class ItemMainFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fiveViewLast and the other View-typed fields (viewBgThree, viewPfl, viewXkl, the wry views and
   * zjViewTwo) expose only the base View API.
   */
  @NonNull
  public final View fiveViewLast;

  @NonNull
  public final TextView fqNum;

  @NonNull
  public final TextView fqNumq;

  @NonNull
  public final TextView fsNum;

  @NonNull
  public final TextView fsNumq;

  /**
   * huiDot, lvsDot and redDot are ImageViews, so image-setting calls work on them without a cast.
   */
  @NonNull
  public final ImageView huiDot;

  @NonNull
  public final ImageView lvsDot;

  @NonNull
  public final PieChart pieChartWry;

  /**
   * A Spinner, so it is filled through an adapter and read through its selection, not through
   * text.
   */
  @NonNull
  public final Spinner pwXklSpinner;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView sjwg;

  @NonNull
  public final TextView sjwgName;

  /**
   * Despite the txt prefix this is a Spinner, not a TextView, so setText is not available on it;
   * handle it like pwXklSpinner.
   */
  @NonNull
  public final Spinner txtGxTime;

  @NonNull
  public final TextView txtPfl;

  @NonNull
  public final TextView txtWry;

  @NonNull
  public final TextView txtWryXkl;

  @NonNull
  public final TextView txtWryzs;

  @NonNull
  public final TextView txtXkl;

  @NonNull
  public final View viewBgThree;

  @NonNull
  public final View viewPfl;

  @NonNull
  public final View viewXkl;

  @NonNull
  public final TextView wgryNum;

  @NonNull
  public final TextView wgrys;

  /**
   * Looked up under R.id.wgz within this layout's own tree, so it is a different view from the wgz
   * field of ItemLogDetailsBinding.
   */
  @NonNull
  public final TextView wgz;

  @NonNull
  public final TextView wgzName;

  @NonNull
  public final View wryBgLayout;

  @NonNull
  public final View wryBgView;

  @NonNull
  public final View wryViewOne;

  @NonNull
  public final View wryViewThree;

  @NonNull
  public final View wryViewTwo;

  @NonNull
  public final TextView wryzsNum;

  @NonNull
  public final TextView wsclcNum;

  @NonNull
  public final TextView wsclcNumq;

  /**
   * LineChart from the charting library, kept as its concrete type so its chart methods are
   * reachable without a cast.
   */
  @NonNull
  public final LineChart xklLineChart;

  @NonNull
  public final View zjViewTwo;

  /**
   * Private so that bind, after checking every view for null, is the only way to create an
   * instance.
   */
  private ItemMainFourBinding(@NonNull ConstraintLayout rootView, @NonNull View fiveViewLast,
      @NonNull TextView fqNum, @NonNull TextView fqNumq, @NonNull TextView fsNum,
      @NonNull TextView fsNumq, @NonNull ImageView huiDot, @NonNull ImageView lvsDot,
      @NonNull PieChart pieChartWry, @NonNull Spinner pwXklSpinner, @NonNull ImageView redDot,
      @NonNull TextView sjwg, @NonNull TextView sjwgName, @NonNull Spinner txtGxTime,
      @NonNull TextView txtPfl, @NonNull TextView txtWry, @NonNull TextView txtWryXkl,
      @NonNull TextView txtWryzs, @NonNull TextView txtXkl, @NonNull View viewBgThree,
      @NonNull View viewPfl, @NonNull View viewXkl, @NonNull TextView wgryNum,
      @NonNull TextView wgrys, @NonNull TextView wgz, @NonNull TextView wgzName,
      @NonNull View wryBgLayout, @NonNull View wryBgView, @NonNull View wryViewOne,
      @NonNull View wryViewThree, @NonNull View wryViewTwo, @NonNull TextView wryzsNum,
      @NonNull TextView wsclcNum, @NonNull TextView wsclcNumq, @NonNull LineChart xklLineChart,
      @NonNull View zjViewTwo) {
    this.rootView = rootView;
    this.fiveViewLast = fiveViewLast;
    this.fqNum = fqNum;
    this.fqNumq = fqNumq;
    this.fsNum = fsNum;
    this.fsNumq = fsNumq;
    this.huiDot = huiDot;
    this.lvsDot = lvsDot;
    this.pieChartWry = pieChartWry;
    this.pwXklSpinner = pwXklSpinner;
    this.redDot = redDot;
    this.sjwg = sjwg;
    this.sjwgName = sjwgName;
    this.txtGxTime = txtGxTime;
    this.txtPfl = txtPfl;
    this.txtWry = txtWry;
    this.txtWryXkl = txtWryXkl;
    this.txtWryzs = txtWryzs;
    this.txtXkl = txtXkl;
    this.viewBgThree = viewBgThree;
    this.viewPfl = viewPfl;
    this.viewXkl = viewXkl;
    this.wgryNum = wgryNum;
    this.wgrys = wgrys;
    this.wgz = wgz;
    this.wgzName = wgzName;
    this.wryBgLayout = wryBgLayout;
    this.wryBgView = wryBgView;
    this.wryViewOne = wryViewOne;
    this.wryViewThree = wryViewThree;
    this.wryViewTwo = wryViewTwo;
    this.wryzsNum = wryzsNum;
    this.wsclcNum = wsclcNum;
    this.wsclcNumq = wsclcNumq;
    this.xklLineChart = xklLineChart;
    this.zjViewTwo = zjViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast; this, not a child field, is the view to attach to a parent
    // or set as content.
    return rootView;
  }

  @NonNull
  public static ItemMainFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params from the root's layout_ attributes;
    // a later addView supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item root instead of the parent; the
    // addView below attaches when asked. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFourBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id first, so a break leaves id at the failing view. The order is
    // alphabetical by field name, not layout order. With fq_num and zj_view_two both missing, the
    // message names fq_num; once fq_num is present, the next bind names zj_view_two.
    missingId: {
      id = R.id.five_view_last;
      View fiveViewLast = rootView.findViewById(id);
      if (fiveViewLast == null) {
        break missingId;
      }

      id = R.id.fq_num;
      TextView fqNum = rootView.findViewById(id);
      if (fqNum == null) {
        break missingId;
      }

      id = R.id.fq_numq;
      TextView fqNumq = rootView.findViewById(id);
      if (fqNumq == null) {
        break missingId;
      }

      id = R.id.fs_num;
      TextView fsNum = rootView.findViewById(id);
      if (fsNum == null) {
        break missingId;
      }

      id = R.id.fs_numq;
      TextView fsNumq = rootView.findViewById(id);
      if (fsNumq == null) {
        break missingId;
      }

      id = R.id.hui_dot;
      ImageView huiDot = rootView.findViewById(id);
      if (huiDot == null) {
        break missingId;
      }

      id = R.id.lvs_dot;
      ImageView lvsDot = rootView.findViewById(id);
      if (lvsDot == null) {
        break missingId;
      }

      id = R.id.pie_chart_wry;
      PieChart pieChartWry = rootView.findViewById(id);
      if (pieChartWry == null) {
        break missingId;
      }

      id = R.id.pw_xkl_spinner;
      // The local's type sets the cast, so a view with this id that is not a Spinner fails with
      // ClassCastException rather than the missing-view error. The same applies to every typed
      // lookup here.
      Spinner pwXklSpinner = rootView.findViewById(id);
      if (pwXklSpinner == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.sjwg;
      TextView sjwg = rootView.findViewById(id);
      if (sjwg == null) {
        break missingId;
      }

      id = R.id.sjwg_name;
      TextView sjwgName = rootView.findViewById(id);
      if (sjwgName == null) {
        break missingId;
      }

      id = R.id.txt_gx_time;
      // The lookup for txt_gx_time also expects a Spinner; a TextView under that id in the layout
      // would make this line throw.
      Spinner txtGxTime = rootView.findViewById(id);
      if (txtGxTime == null) {
        break missingId;
      }

      id = R.id.txt_pfl;
      TextView txtPfl = rootView.findViewById(id);
      if (txtPfl == null) {
        break missingId;
      }

      id = R.id.txt_wry;
      TextView txtWry = rootView.findViewById(id);
      if (txtWry == null) {
        break missingId;
      }

      id = R.id.txt_wry_xkl;
      TextView txtWryXkl = rootView.findViewById(id);
      if (txtWryXkl == null) {
        break missingId;
      }

      id = R.id.txt_wryzs;
      TextView txtWryzs = rootView.findViewById(id);
      if (txtWryzs == null) {
        break missingId;
      }

      id = R.id.txt_xkl;
      TextView txtXkl = rootView.findViewById(id);
      if (txtXkl == null) {
        break missingId;
      }

      id = R.id.view_bg_three;
      View viewBgThree = rootView.findViewById(id);
      if (viewBgThree == null) {
        break missingId;
      }

      id = R.id.view_pfl;
      View viewPfl = rootView.findViewById(id);
      if (viewPfl == null) {
        break missingId;
      }

      id = R.id.view_xkl;
      View viewXkl = rootView.findViewById(id);
      if (viewXkl == null) {
        break missingId;
      }

      id = R.id.wgry_num;
      TextView wgryNum = rootView.findViewById(id);
      if (wgryNum == null) {
        break missingId;
      }

      id = R.id.wgrys;
      TextView wgrys = rootView.findViewById(id);
      if (wgrys == null) {
        break missingId;
      }

      id = R.id.wgz;
      TextView wgz = rootView.findViewById(id);
      if (wgz == null) {
        break missingId;
      }

      id = R.id.wgz_name;
      TextView wgzName = rootView.findViewById(id);
      if (wgzName == null) {
        break missingId;
      }

      id = R.id.wry_bg_layout;
      View wryBgLayout = rootView.findViewById(id);
      if (wryBgLayout == null) {
        break missingId;
      }

      id = R.id.wry_bg_view;
      View wryBgView = rootView.findViewById(id);
      if (wryBgView == null) {
        break missingId;
      }

      id = R.id.wry_view_one;
      View wryViewOne = rootView.findViewById(id);
      if (wryViewOne == null) {
        break missingId;
      }

      id = R.id.wry_view_three;
      View wryViewThree = rootView.findViewById(id);
      if (wryViewThree == null) {
        break missingId;
      }

      id = R.id.wry_view_two;
      View wryViewTwo = rootView.findViewById(id);
      if (wryViewTwo == null) {
        break missingId;
      }

      id = R.id.wryzs_num;
      TextView wryzsNum = rootView.findViewById(id);
      if (wryzsNum == null) {
        break missingId;
      }

      id = R.id.wsclc_num;
      TextView wsclcNum = rootView.findViewById(id);
      if (wsclcNum == null) {
        break missingId;
      }

      id = R.id.wsclc_numq;
      TextView wsclcNumq = rootView.findViewById(id);
      if (wsclcNumq == null) {
        break missingId;
      }

      id = R.id.xkl_line_chart;
      LineChart xklLineChart = rootView.findViewById(id);
      if (xklLineChart == null) {
        break missingId;
      }

      id = R.id.zj_view_two;
      View zjViewTwo = rootView.findViewById(id);
      if (zjViewTwo == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout gets through every
      // child lookup and then fails with ClassCastException.
      return new ItemMainFourBinding((ConstraintLayout) rootView, fiveViewLast, fqNum, fqNumq,
          fsNum, fsNumq, huiDot, lvsDot, pieChartWry, pwXklSpinner, redDot, sjwg, sjwgName,
          txtGxTime, txtPfl, txtWry, txtWryXkl, txtWryzs, txtXkl, viewBgThree, viewPfl, viewXkl,
          wgryNum, wgrys, wgz, wgzName, wryBgLayout, wryBgView, wryViewOne, wryViewThree,
          wryViewTwo, wryzsNum, wsclcNum, wsclcNumq, xklLineChart, zjViewTwo);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

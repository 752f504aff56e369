/*
 * Binds the item_main_five layout by finding each required child by id and keeping the results in
 * public final fields. The fields are typed as text views, image views, a charting-library
 * PieChart, a ProgressBar or plain Views. Callers use inflate when they need a new tree and bind
 * when a tree already exists; either way bind does the checking. A missing child stops
 * construction with a NullPointerException that names it, so the fields can be used without null
 * checks. The root view is exposed only through getRoot.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Each field refers to a view inside this root's own subtree, so bindings built over separately
 * inflated trees hold separate views.
 */
public final class ItemMainFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byyzlNum;

  @NonNull
  public final TextView cyhgNum;

  @NonNull
  public final TextView drjcNum;

  /**
   * Declared as View, so only the base View API, such as visibility, background and layout params,
   * is available without a cast. The same holds for wtSixView, ydyOneLine, ydyTwoLine, ydyView and
   * zjViewThree.
   */
  @NonNull
  public final View fjView;

  @NonNull
  public final TextView fjhgNum;

  @NonNull
  public final TextView fjhgaNum;

  @NonNull
  public final ImageView imgDrjc;

  @NonNull
  public final ImageView imgJcjg;

  @NonNull
  public final TextView jcjgNum;

  /**
   * Held as the charting library's concrete PieChart type, so its chart-specific methods are
   * reachable directly.
   */
  @NonNull
  public final PieChart jcyChartXc;

  @NonNull
  public final TextView jyhgNum;

  @NonNull
  public final TextView txtByyzl;

  @NonNull
  public final TextView txtDrjc;

  @NonNull
  public final TextView txtJcslYdy;

  @NonNull
  public final TextView txtZthgl;

  @NonNull
  public final View wtSixView;

  @NonNull
  public final TextView ydjcy;

  @NonNull
  public final TextView ydyJcNum;

  @NonNull
  public final View ydyOneLine;

  @NonNull
  public final View ydyTwoLine;

  @NonNull
  public final TextView ydyUpdate;

  @NonNull
  public final View ydyView;

  /**
   * Typed as ProgressBar, which gives its progress and max setters without a cast.
   */
  @NonNull
  public final ProgressBar zbView;

  @NonNull
  public final View zjViewThree;

  @NonNull
  public final TextView zlslNum;

  @NonNull
  public final TextView zthglNum;

  private ItemMainFiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView byyzlNum,
      @NonNull TextView cyhgNum, @NonNull TextView drjcNum, @NonNull View fjView,
      @NonNull TextView fjhgNum, @NonNull TextView fjhgaNum, @NonNull ImageView imgDrjc,
      @NonNull ImageView imgJcjg, @NonNull TextView jcjgNum, @NonNull PieChart jcyChartXc,
      @NonNull TextView jyhgNum, @NonNull TextView txtByyzl, @NonNull TextView txtDrjc,
      @NonNull TextView txtJcslYdy, @NonNull TextView txtZthgl, @NonNull View wtSixView,
      @NonNull TextView ydjcy, @NonNull TextView ydyJcNum, @NonNull View ydyOneLine,
      @NonNull View ydyTwoLine, @NonNull TextView ydyUpdate, @NonNull View ydyView,
      @NonNull ProgressBar zbView, @NonNull View zjViewThree, @NonNull TextView zlslNum,
      @NonNull TextView zthglNum) {
    this.rootView = rootView;
    this.byyzlNum = byyzlNum;
    this.cyhgNum = cyhgNum;
    this.drjcNum = drjcNum;
    this.fjView = fjView;
    this.fjhgNum = fjhgNum;
    this.fjhgaNum = fjhgaNum;
    this.imgDrjc = imgDrjc;
    this.imgJcjg = imgJcjg;
    this.jcjgNum = jcjgNum;
    this.jcyChartXc = jcyChartXc;
    this.jyhgNum = jyhgNum;
    this.txtByyzl = txtByyzl;
    this.txtDrjc = txtDrjc;
    this.txtJcslYdy = txtJcslYdy;
    this.txtZthgl = txtZthgl;
    this.wtSixView = wtSixView;
    this.ydjcy = ydjcy;
    this.ydyJcNum = ydyJcNum;
    this.ydyOneLine = ydyOneLine;
    this.ydyTwoLine = ydyTwoLine;
    this.ydyUpdate = ydyUpdate;
    this.ydyView = ydyView;
    this.zbView = zbView;
    this.zjViewThree = zjViewThree;
    this.zlslNum = zlslNum;
    this.zthglNum = zthglNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given; this is the view to add to a parent or set
    // as content.
    return rootView;
  }

  @NonNull
  public static ItemMainFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new item root rather than
    // the parent; the addView below then attaches it. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_main_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below, while id
    // keeps the id that failed. Lookups go in alphabetical order of field names, so with drjc_num
    // and zthgl_num both missing, the error names drjc_num.
    missingId: {
      id = R.id.byyzl_num;
      TextView byyzlNum = rootView.findViewById(id);
      if (byyzlNum == null) {
        break missingId;
      }

      id = R.id.cyhg_num;
      TextView cyhgNum = rootView.findViewById(id);
      if (cyhgNum == null) {
        break missingId;
      }

      id = R.id.drjc_num;
      TextView drjcNum = rootView.findViewById(id);
      if (drjcNum == null) {
        break missingId;
      }

      id = R.id.fj_view;
      View fjView = rootView.findViewById(id);
      if (fjView == null) {
        break missingId;
      }

      id = R.id.fjhg_num;
      TextView fjhgNum = rootView.findViewById(id);
      if (fjhgNum == null) {
        break missingId;
      }

      id = R.id.fjhga_num;
      TextView fjhgaNum = rootView.findViewById(id);
      if (fjhgaNum == null) {
        break missingId;
      }

      id = R.id.img_drjc;
      ImageView imgDrjc = rootView.findViewById(id);
      if (imgDrjc == null) {
        break missingId;
      }

      id = R.id.img_jcjg;
      ImageView imgJcjg = rootView.findViewById(id);
      if (imgJcjg == null) {
        break missingId;
      }

      id = R.id.jcjg_num;
      TextView jcjgNum = rootView.findViewById(id);
      if (jcjgNum == null) {
        break missingId;
      }

      id = R.id.jcy_chart_xc;
      // The declared type is inferred from the local, so a view with this id that is not a
      // PieChart throws ClassCastException here instead of being reported as missing.
      PieChart jcyChartXc = rootView.findViewById(id);
      if (jcyChartXc == null) {
        break missingId;
      }

      id = R.id.jyhg_num;
      TextView jyhgNum = rootView.findViewById(id);
      if (jyhgNum == null) {
        break missingId;
      }

      id = R.id.txt_byyzl;
      TextView txtByyzl = rootView.findViewById(id);
      if (txtByyzl == null) {
        break missingId;
      }

      id = R.id.txt_drjc;
      TextView txtDrjc = rootView.findViewById(id);
      if (txtDrjc == null) {
        break missingId;
      }

      id = R.id.txt_jcsl_ydy;
      TextView txtJcslYdy = rootView.findViewById(id);
      if (txtJcslYdy == null) {
        break missingId;
      }

      id = R.id.txt_zthgl;
      TextView txtZthgl = rootView.findViewById(id);
      if (txtZthgl == null) {
        break missingId;
      }

      id = R.id.wt_six_view;
      View wtSixView = rootView.findViewById(id);
      if (wtSixView == null) {
        break missingId;
      }

      id = R.id.ydjcy;
      TextView ydjcy = rootView.findViewById(id);
      if (ydjcy == null) {
        break missingId;
      }

      id = R.id.ydy_jc_num;
      TextView ydyJcNum = rootView.findViewById(id);
      if (ydyJcNum == null) {
        break missingId;
      }

      id = R.id.ydy_one_line;
      View ydyOneLine = rootView.findViewById(id);
      if (ydyOneLine == null) {
        break missingId;
      }

      id = R.id.ydy_two_line;
      View ydyTwoLine = rootView.findViewById(id);
      if (ydyTwoLine == null) {
        break missingId;
      }

      id = R.id.ydy_update;
      TextView ydyUpdate = rootView.findViewById(id);
      if (ydyUpdate == null) {
        break missingId;
      }

      id = R.id.ydy_view;
      View ydyView = rootView.findViewById(id);
      if (ydyView == null) {
        break missingId;
      }

      id = R.id.zb_view;
      // The same holds for the ProgressBar: a view of another class under zb_view fails with a
      // cast error.
      ProgressBar zbView = rootView.findViewById(id);
      if (zbView == null) {
        break missingId;
      }

      id = R.id.zj_view_three;
      View zjViewThree = rootView.findViewById(id);
      if (zjViewThree == null) {
        break missingId;
      }

      id = R.id.zlsl_num;
      TextView zlslNum = rootView.findViewById(id);
      if (zlslNum == null) {
        break missingId;
      }

      id = R.id.zthgl_num;
      TextView zthglNum = rootView.findViewById(id);
      if (zthglNum == null) {
        break missingId;
      }

      // Casting rootView here means a tree whose root is not a ConstraintLayout passes every child
      // lookup and then fails with ClassCastException.
      return new ItemMainFiveBinding((ConstraintLayout) rootView, byyzlNum, cyhgNum, drjcNum,
          fjView, fjhgNum, fjhgaNum, imgDrjc, imgJcjg, jcjgNum, jcyChartXc, jyhgNum, txtByyzl,
          txtDrjc, txtJcslYdy, txtZthgl, wtSixView, ydjcy, ydyJcNum, ydyOneLine, ydyTwoLine,
          ydyUpdate, ydyView, zbView, zjViewThree, zlslNum, zthglNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

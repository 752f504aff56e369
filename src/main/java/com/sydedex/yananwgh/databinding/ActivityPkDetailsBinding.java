/*
 * Maps the activity_pk_details layout onto 29 typed public fields plus its ConstraintLayout root.
 * Either inflate overload builds the view tree and passes its root to bind. bind runs 29
 * findViewById lookups, each guarded the same way, and calls the private constructor only when all
 * of them succeed. When a lookup fails, the shared id variable lets the code after the labeled
 * block name the missing view in a NullPointerException. No field is reassigned after
 * construction, so each binding stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

public final class ActivityPkDetailsBinding implements ViewBinding {
  /**
   * getRoot hands out this exact object. Its static type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTopQa;

  @NonNull
  public final ImageView imgBack;

  /**
   * Both RecyclerView fields are returned bare: the binding sets no adapter or layout manager on
   * either, so the caller has to configure them before any rows appear.
   */
  @NonNull
  public final RecyclerView pkAqiRecycler;

  @NonNull
  public final TextView pkDanwei;

  /**
   * The fields typed plain View (pkDetailsBack, topJcView, viewBgDm, the viewLine fields,
   * zjDmView) accept any View subclass in the layout, but callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View pkDetailsBack;

  @NonNull
  public final RecyclerView pkDetailsRecyclerView;

  /**
   * pkLineChart is typed as the charting library's LineChart. The layout must declare that class,
   * or a subclass, at pk_line_chart.
   */
  @NonNull
  public final LineChart pkLineChart;

  @NonNull
  public final TextView pkTypeTest;

  @NonNull
  public final TextView pkbhContent;

  @NonNull
  public final TextView pkdzContent;

  @NonNull
  public final TextView ssqyContent;

  @NonNull
  public final TextView szlbtj;

  @NonNull
  public final View topJcView;

  @NonNull
  public final ImageView topViewImg;

  @NonNull
  public final TextView txtNd;

  @NonNull
  public final TextView txtPkbh;

  @NonNull
  public final TextView txtPkdz;

  @NonNull
  public final TextView txtPklx;

  @NonNull
  public final TextView txtSsqy;

  @NonNull
  public final TextView txtWrw;

  @NonNull
  public final TextView txtXzqh;

  @NonNull
  public final View viewBgDm;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineLast;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final TextView xzqhContent;

  @NonNull
  public final View zjDmView;

  @NonNull
  public final TextView zwwrqy;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null
   * reference for every field.
   */
  private ActivityPkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsTopQa, @NonNull ImageView imgBack,
      @NonNull RecyclerView pkAqiRecycler, @NonNull TextView pkDanwei,
      @NonNull View pkDetailsBack, @NonNull RecyclerView pkDetailsRecyclerView,
      @NonNull LineChart pkLineChart, @NonNull TextView pkTypeTest, @NonNull TextView pkbhContent,
      @NonNull TextView pkdzContent, @NonNull TextView ssqyContent, @NonNull TextView szlbtj,
      @NonNull View topJcView, @NonNull ImageView topViewImg, @NonNull TextView txtNd,
      @NonNull TextView txtPkbh, @NonNull TextView txtPkdz, @NonNull TextView txtPklx,
      @NonNull TextView txtSsqy, @NonNull TextView txtWrw, @NonNull TextView txtXzqh,
      @NonNull View viewBgDm, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLineLast, @NonNull View viewLineTwo, @NonNull TextView xzqhContent,
      @NonNull View zjDmView, @NonNull TextView zwwrqy) {
    this.rootView = rootView;
    this.contactsTopQa = contactsTopQa;
    this.imgBack = imgBack;
    this.pkAqiRecycler = pkAqiRecycler;
    this.pkDanwei = pkDanwei;
    this.pkDetailsBack = pkDetailsBack;
    this.pkDetailsRecyclerView = pkDetailsRecyclerView;
    this.pkLineChart = pkLineChart;
    this.pkTypeTest = pkTypeTest;
    this.pkbhContent = pkbhContent;
    this.pkdzContent = pkdzContent;
    this.ssqyContent = ssqyContent;
    this.szlbtj = szlbtj;
    this.topJcView = topJcView;
    this.topViewImg = topViewImg;
    this.txtNd = txtNd;
    this.txtPkbh = txtPkbh;
    this.txtPkdz = txtPkdz;
    this.txtPklx = txtPklx;
    this.txtSsqy = txtSsqy;
    this.txtWrw = txtWrw;
    this.txtXzqh = txtXzqh;
    this.viewBgDm = viewBgDm;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineLast = viewLineLast;
    this.viewLineTwo = viewLineTwo;
    this.xzqhContent = xzqhContent;
    this.zjDmView = zjDmView;
    this.zwwrqy = zwwrqy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not parent; bind needs
    // that root. Attaching is done by hand with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw after this block. The value left in id is the
    // lookup that failed.
    missingId: {
      // Lookups run in this fixed order and the first missing id ends the search. If several views
      // are absent, only the earliest in this order is reported.
      id = R.id.contacts_top_qa;
      // findViewById is generic, so assigning its result to TextView inserts a cast. A view of
      // another type at contacts_top_qa throws ClassCastException here rather than the
      // NullPointerException below.
      TextView contactsTopQa = rootView.findViewById(id);
      if (contactsTopQa == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pk_aqi_recycler;
      RecyclerView pkAqiRecycler = rootView.findViewById(id);
      if (pkAqiRecycler == null) {
        break missingId;
      }

      id = R.id.pk_danwei;
      TextView pkDanwei = rootView.findViewById(id);
      if (pkDanwei == null) {
        break missingId;
      }

      id = R.id.pk_details_back;
      View pkDetailsBack = rootView.findViewById(id);
      if (pkDetailsBack == null) {
        break missingId;
      }

      id = R.id.pk_details_recycler_view;
      RecyclerView pkDetailsRecyclerView = rootView.findViewById(id);
      if (pkDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pk_line_chart;
      // The same implicit cast applies here: anything other than a LineChart at pk_line_chart
      // fails with ClassCastException.
      LineChart pkLineChart = rootView.findViewById(id);
      if (pkLineChart == null) {
        break missingId;
      }

      id = R.id.pk_type_test;
      TextView pkTypeTest = rootView.findViewById(id);
      if (pkTypeTest == null) {
        break missingId;
      }

      id = R.id.pkbh_content;
      TextView pkbhContent = rootView.findViewById(id);
      if (pkbhContent == null) {
        break missingId;
      }

      id = R.id.pkdz_content;
      TextView pkdzContent = rootView.findViewById(id);
      if (pkdzContent == null) {
        break missingId;
      }

      id = R.id.ssqy_content;
      TextView ssqyContent = rootView.findViewById(id);
      if (ssqyContent == null) {
        break missingId;
      }

      id = R.id.szlbtj;
      TextView szlbtj = rootView.findViewById(id);
      if (szlbtj == null) {
        break missingId;
      }

      id = R.id.top_jc_view;
      View topJcView = rootView.findViewById(id);
      if (topJcView == null) {
        break missingId;
      }

      id = R.id.top_view_img;
      ImageView topViewImg = rootView.findViewById(id);
      if (topViewImg == null) {
        break missingId;
      }

      id = R.id.txt_nd;
      TextView txtNd = rootView.findViewById(id);
      if (txtNd == null) {
        break missingId;
      }

      id = R.id.txt_pkbh;
      TextView txtPkbh = rootView.findViewById(id);
      if (txtPkbh == null) {
        break missingId;
      }

      id = R.id.txt_pkdz;
      TextView txtPkdz = rootView.findViewById(id);
      if (txtPkdz == null) {
        break missingId;
      }

      id = R.id.txt_pklx;
      TextView txtPklx = rootView.findViewById(id);
      if (txtPklx == null) {
        break missingId;
      }

      id = R.id.txt_ssqy;
      TextView txtSsqy = rootView.findViewById(id);
      if (txtSsqy == null) {
        break missingId;
      }

      id = R.id.txt_wrw;
      TextView txtWrw = rootView.findViewById(id);
      if (txtWrw == null) {
        break missingId;
      }

      id = R.id.txt_xzqh;
      TextView txtXzqh = rootView.findViewById(id);
      if (txtXzqh == null) {
        break missingId;
      }

      id = R.id.view_bg_dm;
      View viewBgDm = rootView.findViewById(id);
      if (viewBgDm == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_last;
      View viewLineLast = rootView.findViewById(id);
      if (viewLineLast == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.xzqh_content;
      TextView xzqhContent = rootView.findViewById(id);
      if (xzqhContent == null) {
        break missingId;
      }

      id = R.id.zj_dm_view;
      View zjDmView = rootView.findViewById(id);
      if (zjDmView == null) {
        break missingId;
      }

      // The search covers rootView itself and all its descendants, so a view nested at any depth
      // satisfies the lookup.
      id = R.id.zwwrqy;
      TextView zwwrqy = rootView.findViewById(id);
      if (zwwrqy == null) {
        break missingId;
      }

      // The root cast happens only after all 29 lookups pass. A non-ConstraintLayout root still
      // fails here with ClassCastException.
      return new ActivityPkDetailsBinding((ConstraintLayout) rootView, contactsTopQa, imgBack,
          pkAqiRecycler, pkDanwei, pkDetailsBack, pkDetailsRecyclerView, pkLineChart, pkTypeTest,
          pkbhContent, pkdzContent, ssqyContent, szlbtj, topJcView, topViewImg, txtNd, txtPkbh,
          txtPkdz, txtPklx, txtSsqy, txtWrw, txtXzqh, viewBgDm, viewLine, viewLine2, viewLineLast,
          viewLineTwo, xzqhContent, zjDmView, zwwrqy);
    }
    // getResourceName yields the full package:type/entry name, so a missing szlbtj, for example,
    // is reported with its entry name szlbtj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

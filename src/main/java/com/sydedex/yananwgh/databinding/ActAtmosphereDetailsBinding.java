/*
 * Binds the views of the act_atmosphere_details layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind looks up every required id under the root. Only when all of them are found does it pass
 * them, with the root, to the private constructor. The first absent id stops the lookups and
 * raises a NullPointerException naming it. Instances hold no other state and every field is final,
 * so a binding keeps referring to the views of the single root it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Instances come only from bind, because the constructor is private. A caller cannot build one
 * with views of its own choosing.
 */
public final class ActAtmosphereDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view under which every field below was
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the id whose snake_case name matches
   * it, for example R.id.ad_zd_name for adZdName and R.id.dq_qx_view1 for dqQxView1. The declared
   * type is what bind assigns the lookup result to, so a layout element of an incompatible class
   * fails there with ClassCastException.
   */
  @NonNull
  public final TextView adZdName;

  /**
   * aqiPieChartMain and aqiQyChart are PieChart views and asLineChart is a LineChart, all from the
   * imported charting library rather than platform widgets, so the layout must declare those exact
   * classes or subclasses.
   */
  @NonNull
  public final PieChart aqiPieChartMain;

  @NonNull
  public final PieChart aqiQyChart;

  @NonNull
  public final TextView asDetailsCityName;

  @NonNull
  public final LineChart asLineChart;

  @NonNull
  public final View asOneBg;

  @NonNull
  public final TextView asQuxianJiance;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final View dqAqiBg;

  @NonNull
  public final ConstraintLayout dqAqiLayout;

  /**
   * dqAqiRecycler and dqNewJcRecycler are exposed as they are: nothing here sets an adapter or
   * layout manager, so the caller has to attach both before either list shows items.
   */
  @NonNull
  public final RecyclerView dqAqiRecycler;

  @NonNull
  public final TextView dqFxTitle;

  @NonNull
  public final ImageView dqImgBackTwo;

  @NonNull
  public final View dqLastLineView;

  @NonNull
  public final TextView dqNewJcAqiLevel;

  @NonNull
  public final TextView dqNewJcAqiLevelTitle;

  @NonNull
  public final TextView dqNewJcAqiNum;

  @NonNull
  public final TextView dqNewJcAqiTitle;

  @NonNull
  public final TextView dqNewJcAqiUpdateTitle;

  @NonNull
  public final RecyclerView dqNewJcRecycler;

  @NonNull
  public final TextView dqNewJcTitle;

  @NonNull
  public final TextView dqNewJcUpdateTime;

  @NonNull
  public final NestedScrollView dqNsOne;

  @NonNull
  public final TextView dqPo;

  @NonNull
  public final TextView dqQxFxDanwei;

  @NonNull
  public final TextView dqQxFxValue;

  @NonNull
  public final ConstraintLayout dqQxLayout;

  @NonNull
  public final TextView dqQxSdDanwei;

  @NonNull
  public final TextView dqQxSdTitle;

  @NonNull
  public final TextView dqQxSdValue;

  @NonNull
  public final TextView dqQxTitle;

  /**
   * dqQxView1 through dqQxView5 are typed only as View, so any element class in the layout
   * satisfies the lookup. A caller that needs a subclass method must cast the field itself.
   */
  @NonNull
  public final View dqQxView1;

  @NonNull
  public final View dqQxView2;

  @NonNull
  public final View dqQxView3;

  @NonNull
  public final View dqQxView4;

  @NonNull
  public final View dqQxView5;

  @NonNull
  public final TextView dqQxWdDanwei;

  @NonNull
  public final TextView dqQxWdTitle;

  @NonNull
  public final TextView dqQxWdValue;

  @NonNull
  public final TextView dqQyDanwei;

  @NonNull
  public final TextView dqQyTitle;

  @NonNull
  public final TextView dqQyValue;

  @NonNull
  public final ConstraintLayout dqScrolView;

  @NonNull
  public final TextView dqSsDq;

  @NonNull
  public final TextView dqSsJd;

  @NonNull
  public final TextView dqSyAddress;

  @NonNull
  public final TextView dqTopTxtTitle;

  @NonNull
  public final View dqViewDetailsBack;

  @NonNull
  public final ImageView fxJtBtn;

  @NonNull
  public final ImageView imgAqiBgBtn;

  @NonNull
  public final ImageView imgZdType;

  @NonNull
  public final View infoViewBg;

  @NonNull
  public final TextView shishiTime;

  @NonNull
  public final View threeBg;

  @NonNull
  public final TextView txtZhandianId;

  @NonNull
  public final View viewBackDaqiDetails;

  private ActAtmosphereDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adZdName, @NonNull PieChart aqiPieChartMain, @NonNull PieChart aqiQyChart,
      @NonNull TextView asDetailsCityName, @NonNull LineChart asLineChart, @NonNull View asOneBg,
      @NonNull TextView asQuxianJiance, @NonNull TextView danwei, @NonNull View dqAqiBg,
      @NonNull ConstraintLayout dqAqiLayout, @NonNull RecyclerView dqAqiRecycler,
      @NonNull TextView dqFxTitle, @NonNull ImageView dqImgBackTwo, @NonNull View dqLastLineView,
      @NonNull TextView dqNewJcAqiLevel, @NonNull TextView dqNewJcAqiLevelTitle,
      @NonNull TextView dqNewJcAqiNum, @NonNull TextView dqNewJcAqiTitle,
      @NonNull TextView dqNewJcAqiUpdateTitle, @NonNull RecyclerView dqNewJcRecycler,
      @NonNull TextView dqNewJcTitle, @NonNull TextView dqNewJcUpdateTime,
      @NonNull NestedScrollView dqNsOne, @NonNull TextView dqPo, @NonNull TextView dqQxFxDanwei,
      @NonNull TextView dqQxFxValue, @NonNull ConstraintLayout dqQxLayout,
      @NonNull TextView dqQxSdDanwei, @NonNull TextView dqQxSdTitle, @NonNull TextView dqQxSdValue,
      @NonNull TextView dqQxTitle, @NonNull View dqQxView1, @NonNull View dqQxView2,
      @NonNull View dqQxView3, @NonNull View dqQxView4, @NonNull View dqQxView5,
      @NonNull TextView dqQxWdDanwei, @NonNull TextView dqQxWdTitle, @NonNull TextView dqQxWdValue,
      @NonNull TextView dqQyDanwei, @NonNull TextView dqQyTitle, @NonNull TextView dqQyValue,
      @NonNull ConstraintLayout dqScrolView, @NonNull TextView dqSsDq, @NonNull TextView dqSsJd,
      @NonNull TextView dqSyAddress, @NonNull TextView dqTopTxtTitle,
      @NonNull View dqViewDetailsBack, @NonNull ImageView fxJtBtn, @NonNull ImageView imgAqiBgBtn,
      @NonNull ImageView imgZdType, @NonNull View infoViewBg, @NonNull TextView shishiTime,
      @NonNull View threeBg, @NonNull TextView txtZhandianId, @NonNull View viewBackDaqiDetails) {
    // Plain one-to-one assignments with no checks of their own; the constructor relies entirely on
    // bind having validated every argument.
    this.rootView = rootView;
    this.adZdName = adZdName;
    this.aqiPieChartMain = aqiPieChartMain;
    this.aqiQyChart = aqiQyChart;
    this.asDetailsCityName = asDetailsCityName;
    this.asLineChart = asLineChart;
    this.asOneBg = asOneBg;
    this.asQuxianJiance = asQuxianJiance;
    this.danwei = danwei;
    this.dqAqiBg = dqAqiBg;
    this.dqAqiLayout = dqAqiLayout;
    this.dqAqiRecycler = dqAqiRecycler;
    this.dqFxTitle = dqFxTitle;
    this.dqImgBackTwo = dqImgBackTwo;
    this.dqLastLineView = dqLastLineView;
    this.dqNewJcAqiLevel = dqNewJcAqiLevel;
    this.dqNewJcAqiLevelTitle = dqNewJcAqiLevelTitle;
    this.dqNewJcAqiNum = dqNewJcAqiNum;
    this.dqNewJcAqiTitle = dqNewJcAqiTitle;
    this.dqNewJcAqiUpdateTitle = dqNewJcAqiUpdateTitle;
    this.dqNewJcRecycler = dqNewJcRecycler;
    this.dqNewJcTitle = dqNewJcTitle;
    this.dqNewJcUpdateTime = dqNewJcUpdateTime;
    this.dqNsOne = dqNsOne;
    this.dqPo = dqPo;
    this.dqQxFxDanwei = dqQxFxDanwei;
    this.dqQxFxValue = dqQxFxValue;
    this.dqQxLayout = dqQxLayout;
    this.dqQxSdDanwei = dqQxSdDanwei;
    this.dqQxSdTitle = dqQxSdTitle;
    this.dqQxSdValue = dqQxSdValue;
    this.dqQxTitle = dqQxTitle;
    this.dqQxView1 = dqQxView1;
    this.dqQxView2 = dqQxView2;
    this.dqQxView3 = dqQxView3;
    this.dqQxView4 = dqQxView4;
    this.dqQxView5 = dqQxView5;
    this.dqQxWdDanwei = dqQxWdDanwei;
    this.dqQxWdTitle = dqQxWdTitle;
    this.dqQxWdValue = dqQxWdValue;
    this.dqQyDanwei = dqQyDanwei;
    this.dqQyTitle = dqQyTitle;
    this.dqQyValue = dqQyValue;
    this.dqScrolView = dqScrolView;
    this.dqSsDq = dqSsDq;
    this.dqSsJd = dqSsJd;
    this.dqSyAddress = dqSyAddress;
    this.dqTopTxtTitle = dqTopTxtTitle;
    this.dqViewDetailsBack = dqViewDetailsBack;
    this.fxJtBtn = fxJtBtn;
    this.imgAqiBgBtn = imgAqiBgBtn;
    this.imgZdType = imgZdType;
    this.infoViewBg = infoViewBg;
    this.shishiTime = shishiTime;
    this.threeBg = threeBg;
    this.txtZhandianId = txtZhandianId;
    this.viewBackDaqiDetails = viewBackDaqiDetails;
  }

  /**
   * Returns the ConstraintLayout that bind received. The return type narrows ViewBinding's View,
   * so callers get ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the layout's root element, so whatever container later adds the root has
   * to supply its layout params.
   */
  @NonNull
  public static ActAtmosphereDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActAtmosphereDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params generated from it, but attaching stays false
    // here. With true, LayoutInflater would return parent instead of the layout's root, and bind
    // must receive the root.
    View root = inflater.inflate(R.layout.act_atmosphere_details, parent, false);
    if (attachToParent) {
      // Adding after inflation puts the root at the end of parent's children, carrying the layout
      // params generated above.
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. findViewById matches rootView itself
   * and all of its descendants, so the ids may sit at any depth. The root must be a
   * ConstraintLayout for the cast made at construction.
   */
  @NonNull
  public static ActAtmosphereDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below while id still
    // holds the id just tried. The String declared after the block may share the label's name
    // because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in the order written. If both dq_po and txt_zhandian_id are absent, the
      // sequence stops at dq_po and only that id is named; once dq_po exists, the next call
      // reports txt_zhandian_id.
      id = R.id.ad_zd_name;
      // If the layout uses the same id more than once, findViewById returns the first match in its
      // traversal, and that view is the one bound.
      TextView adZdName = rootView.findViewById(id);
      if (adZdName == null) {
        break missingId;
      }

      id = R.id.aqi_pie_chart_main;
      PieChart aqiPieChartMain = rootView.findViewById(id);
      if (aqiPieChartMain == null) {
        break missingId;
      }

      id = R.id.aqi_qy_chart;
      PieChart aqiQyChart = rootView.findViewById(id);
      if (aqiQyChart == null) {
        break missingId;
      }

      id = R.id.as_details_city_name;
      TextView asDetailsCityName = rootView.findViewById(id);
      if (asDetailsCityName == null) {
        break missingId;
      }

      id = R.id.as_line_chart;
      LineChart asLineChart = rootView.findViewById(id);
      if (asLineChart == null) {
        break missingId;
      }

      id = R.id.as_one_bg;
      View asOneBg = rootView.findViewById(id);
      if (asOneBg == null) {
        break missingId;
      }

      id = R.id.as_quxian_jiance;
      TextView asQuxianJiance = rootView.findViewById(id);
      if (asQuxianJiance == null) {
        break missingId;
      }

      id = R.id.danwei;
      TextView danwei = rootView.findViewById(id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.dq_aqi_bg;
      View dqAqiBg = rootView.findViewById(id);
      if (dqAqiBg == null) {
        break missingId;
      }

      // dqAqiLayout, dqQxLayout and dqScrolView are assigned as ConstraintLayout, so those
      // elements must be ConstraintLayout or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.dq_aqi_layout;
      ConstraintLayout dqAqiLayout = rootView.findViewById(id);
      if (dqAqiLayout == null) {
        break missingId;
      }

      id = R.id.dq_aqi_recycler;
      RecyclerView dqAqiRecycler = rootView.findViewById(id);
      if (dqAqiRecycler == null) {
        break missingId;
      }

      id = R.id.dq_fx_title;
      TextView dqFxTitle = rootView.findViewById(id);
      if (dqFxTitle == null) {
        break missingId;
      }

      id = R.id.dq_img_back_two;
      ImageView dqImgBackTwo = rootView.findViewById(id);
      if (dqImgBackTwo == null) {
        break missingId;
      }

      id = R.id.dq_last_line_view;
      View dqLastLineView = rootView.findViewById(id);
      if (dqLastLineView == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_aqi_level;
      TextView dqNewJcAqiLevel = rootView.findViewById(id);
      if (dqNewJcAqiLevel == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_aqi_level_title;
      TextView dqNewJcAqiLevelTitle = rootView.findViewById(id);
      if (dqNewJcAqiLevelTitle == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_aqi_num;
      TextView dqNewJcAqiNum = rootView.findViewById(id);
      if (dqNewJcAqiNum == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_aqi_title;
      TextView dqNewJcAqiTitle = rootView.findViewById(id);
      if (dqNewJcAqiTitle == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_aqi_update_title;
      TextView dqNewJcAqiUpdateTitle = rootView.findViewById(id);
      if (dqNewJcAqiUpdateTitle == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_recycler;
      RecyclerView dqNewJcRecycler = rootView.findViewById(id);
      if (dqNewJcRecycler == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_title;
      TextView dqNewJcTitle = rootView.findViewById(id);
      if (dqNewJcTitle == null) {
        break missingId;
      }

      id = R.id.dq_new_jc_update_time;
      TextView dqNewJcUpdateTime = rootView.findViewById(id);
      if (dqNewJcUpdateTime == null) {
        break missingId;
      }

      // dqNsOne is assigned as NestedScrollView; a plain ScrollView under that id would fail the
      // assignment with ClassCastException.
      id = R.id.dq_ns_one;
      NestedScrollView dqNsOne = rootView.findViewById(id);
      if (dqNsOne == null) {
        break missingId;
      }

      id = R.id.dq_po;
      TextView dqPo = rootView.findViewById(id);
      if (dqPo == null) {
        break missingId;
      }

      id = R.id.dq_qx_fx_danwei;
      TextView dqQxFxDanwei = rootView.findViewById(id);
      if (dqQxFxDanwei == null) {
        break missingId;
      }

      id = R.id.dq_qx_fx_value;
      TextView dqQxFxValue = rootView.findViewById(id);
      if (dqQxFxValue == null) {
        break missingId;
      }

      id = R.id.dq_qx_layout;
      ConstraintLayout dqQxLayout = rootView.findViewById(id);
      if (dqQxLayout == null) {
        break missingId;
      }

      id = R.id.dq_qx_sd_danwei;
      TextView dqQxSdDanwei = rootView.findViewById(id);
      if (dqQxSdDanwei == null) {
        break missingId;
      }

      id = R.id.dq_qx_sd_title;
      TextView dqQxSdTitle = rootView.findViewById(id);
      if (dqQxSdTitle == null) {
        break missingId;
      }

      id = R.id.dq_qx_sd_value;
      TextView dqQxSdValue = rootView.findViewById(id);
      if (dqQxSdValue == null) {
        break missingId;
      }

      id = R.id.dq_qx_title;
      TextView dqQxTitle = rootView.findViewById(id);
      if (dqQxTitle == null) {
        break missingId;
      }

      // These five lookups accept any element, since a found view always fits View; for them, only
      // absence can end bind early.
      id = R.id.dq_qx_view1;
      View dqQxView1 = rootView.findViewById(id);
      if (dqQxView1 == null) {
        break missingId;
      }

      id = R.id.dq_qx_view2;
      View dqQxView2 = rootView.findViewById(id);
      if (dqQxView2 == null) {
        break missingId;
      }

      id = R.id.dq_qx_view3;
      View dqQxView3 = rootView.findViewById(id);
      if (dqQxView3 == null) {
        break missingId;
      }

      id = R.id.dq_qx_view4;
      View dqQxView4 = rootView.findViewById(id);
      if (dqQxView4 == null) {
        break missingId;
      }

      id = R.id.dq_qx_view5;
      View dqQxView5 = rootView.findViewById(id);
      if (dqQxView5 == null) {
        break missingId;
      }

      id = R.id.dq_qx_wd_danwei;
      TextView dqQxWdDanwei = rootView.findViewById(id);
      if (dqQxWdDanwei == null) {
        break missingId;
      }

      id = R.id.dq_qx_wd_title;
      TextView dqQxWdTitle = rootView.findViewById(id);
      if (dqQxWdTitle == null) {
        break missingId;
      }

      id = R.id.dq_qx_wd_value;
      TextView dqQxWdValue = rootView.findViewById(id);
      if (dqQxWdValue == null) {
        break missingId;
      }

      id = R.id.dq_qy_danwei;
      TextView dqQyDanwei = rootView.findViewById(id);
      if (dqQyDanwei == null) {
        break missingId;
      }

      id = R.id.dq_qy_title;
      TextView dqQyTitle = rootView.findViewById(id);
      if (dqQyTitle == null) {
        break missingId;
      }

      id = R.id.dq_qy_value;
      TextView dqQyValue = rootView.findViewById(id);
      if (dqQyValue == null) {
        break missingId;
      }

      id = R.id.dq_scrol_view;
      ConstraintLayout dqScrolView = rootView.findViewById(id);
      if (dqScrolView == null) {
        break missingId;
      }

      id = R.id.dq_ss_dq;
      TextView dqSsDq = rootView.findViewById(id);
      if (dqSsDq == null) {
        break missingId;
      }

      id = R.id.dq_ss_jd;
      TextView dqSsJd = rootView.findViewById(id);
      if (dqSsJd == null) {
        break missingId;
      }

      id = R.id.dq_sy_address;
      TextView dqSyAddress = rootView.findViewById(id);
      if (dqSyAddress == null) {
        break missingId;
      }

      id = R.id.dq_top_txt_title;
      TextView dqTopTxtTitle = rootView.findViewById(id);
      if (dqTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.dq_view_details_back;
      View dqViewDetailsBack = rootView.findViewById(id);
      if (dqViewDetailsBack == null) {
        break missingId;
      }

      id = R.id.fx_jt_btn;
      ImageView fxJtBtn = rootView.findViewById(id);
      if (fxJtBtn == null) {
        break missingId;
      }

      id = R.id.img_aqi_bg_btn;
      ImageView imgAqiBgBtn = rootView.findViewById(id);
      if (imgAqiBgBtn == null) {
        break missingId;
      }

      id = R.id.img_zd_type;
      ImageView imgZdType = rootView.findViewById(id);
      if (imgZdType == null) {
        break missingId;
      }

      id = R.id.info_view_bg;
      View infoViewBg = rootView.findViewById(id);
      if (infoViewBg == null) {
        break missingId;
      }

      id = R.id.shishi_time;
      TextView shishiTime = rootView.findViewById(id);
      if (shishiTime == null) {
        break missingId;
      }

      id = R.id.three_bg;
      View threeBg = rootView.findViewById(id);
      if (threeBg == null) {
        break missingId;
      }

      id = R.id.txt_zhandian_id;
      TextView txtZhandianId = rootView.findViewById(id);
      if (txtZhandianId == null) {
        break missingId;
      }

      // The last check: passing it is the only way to reach the return below.
      id = R.id.view_back_daqi_details;
      View viewBackDaqiDetails = rootView.findViewById(id);
      if (viewBackDaqiDetails == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast then throws ClassCastException
      // if the layout's root element is not a ConstraintLayout, a condition checked only after all
      // ids are found.
      return new ActAtmosphereDetailsBinding((ConstraintLayout) rootView, adZdName,
          aqiPieChartMain, aqiQyChart, asDetailsCityName, asLineChart, asOneBg, asQuxianJiance,
          danwei, dqAqiBg, dqAqiLayout, dqAqiRecycler, dqFxTitle, dqImgBackTwo, dqLastLineView,
          dqNewJcAqiLevel, dqNewJcAqiLevelTitle, dqNewJcAqiNum, dqNewJcAqiTitle,
          dqNewJcAqiUpdateTitle, dqNewJcRecycler, dqNewJcTitle, dqNewJcUpdateTime, dqNsOne, dqPo,
          dqQxFxDanwei, dqQxFxValue, dqQxLayout, dqQxSdDanwei, dqQxSdTitle, dqQxSdValue, dqQxTitle,
          dqQxView1, dqQxView2, dqQxView3, dqQxView4, dqQxView5, dqQxWdDanwei, dqQxWdTitle,
          dqQxWdValue, dqQyDanwei, dqQyTitle, dqQyValue, dqScrolView, dqSsDq, dqSsJd, dqSyAddress,
          dqTopTxtTitle, dqViewDetailsBack, fxJtBtn, imgAqiBgBtn, imgZdType, infoViewBg, shishiTime,
          threeBg, txtZhandianId, viewBackDaqiDetails);
    }
    // Reached only through a break, with id set to the first view not found. getResourceName gives
    // the package:type/entry form, for example "com.sydedex.yananwgh:id/dq_po".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: it either returns a fully populated one or throws.
    // getResourceName would itself throw Resources.NotFoundException for an id without a name, but
    // each id here comes from R.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

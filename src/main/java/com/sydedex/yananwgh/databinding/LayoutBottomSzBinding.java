/*
 * Holds typed references to the views of the layout_bottom_sz layout, whose root is a
 * NestedScrollView, so callers can reach them without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, and a caller that already has an inflated tree calls
 * bind directly. bind looks up every child view by id and stops at the first it cannot find. Only
 * when all are found does it call the private constructor, which stores each reference in a final
 * field. The references are fixed for the life of the object, so pointing at a new view tree means
 * building a new binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to
 * construct one while any lookup has returned null.
 */
public final class LayoutBottomSzBinding implements ViewBinding {
  /**
   * The top view of the layout: bind casts the passed root to NestedScrollView, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final RecyclerView hbscRecyclerView;

  @NonNull
  public final ImageView imgSl;

  @NonNull
  public final TextView ly;

  @NonNull
  public final TextView ph;

  /**
   * A chart view from the MPAndroidChart library; if the view found under its id is some other
   * class, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart pieChartDabiaolv;

  @NonNull
  public final TextView rjy;

  @NonNull
  public final Spinner spinnerLsTime;

  @NonNull
  public final TextView szdmmc;

  @NonNull
  public final TextView szlbtj;

  @NonNull
  public final TextView txtDmsNum;

  @NonNull
  public final TextView txtFiveIv;

  @NonNull
  public final TextView txtFourIV;

  @NonNull
  public final TextView txtIi;

  @NonNull
  public final TextView txtIii;

  @NonNull
  public final TextView txtLeelv;

  @NonNull
  public final TextView txtOneI;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWgmc;

  @NonNull
  public final TextView txtZd;

  /**
   * The fields typed as plain View accept any View subclass, because bind only checks that a view
   * with the id exists.
   */
  @NonNull
  public final View viewBgOne;

  @NonNull
  public final View viewFourIV;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSixZz;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewThreeIV;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView wtAa;

  @NonNull
  public final TextView wtAs;

  @NonNull
  public final TextView wtE;

  @NonNull
  public final TextView wtLieLast;

  @NonNull
  public final TextView wtQ;

  @NonNull
  public final TextView wtT;

  @NonNull
  public final TextView wtW;

  @NonNull
  public final TextView zaNum;

  @NonNull
  public final TextView zd;

  @NonNull
  public final TextView zl;

  @NonNull
  public final TextView zlydms;

  @NonNull
  public final TextView zwwrqy;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores references and performs no lookups of its own.
   */
  private LayoutBottomSzBinding(@NonNull NestedScrollView rootView, @NonNull TextView ad,
      @NonNull RecyclerView hbscRecyclerView, @NonNull ImageView imgSl, @NonNull TextView ly,
      @NonNull TextView ph, @NonNull PieChart pieChartDabiaolv, @NonNull TextView rjy,
      @NonNull Spinner spinnerLsTime, @NonNull TextView szdmmc, @NonNull TextView szlbtj,
      @NonNull TextView txtDmsNum, @NonNull TextView txtFiveIv, @NonNull TextView txtFourIV,
      @NonNull TextView txtIi, @NonNull TextView txtIii, @NonNull TextView txtLeelv,
      @NonNull TextView txtOneI, @NonNull TextView txtType, @NonNull TextView txtWgmc,
      @NonNull TextView txtZd, @NonNull View viewBgOne, @NonNull View viewFourIV,
      @NonNull View viewLine, @NonNull View viewLineTwo, @NonNull View viewOne,
      @NonNull View viewSixZz, @NonNull View viewThree, @NonNull View viewThreeIV,
      @NonNull View viewTwo, @NonNull TextView wtAa, @NonNull TextView wtAs, @NonNull TextView wtE,
      @NonNull TextView wtLieLast, @NonNull TextView wtQ, @NonNull TextView wtT,
      @NonNull TextView wtW, @NonNull TextView zaNum, @NonNull TextView zd, @NonNull TextView zl,
      @NonNull TextView zlydms, @NonNull TextView zwwrqy) {
    this.rootView = rootView;
    this.ad = ad;
    this.hbscRecyclerView = hbscRecyclerView;
    this.imgSl = imgSl;
    this.ly = ly;
    this.ph = ph;
    this.pieChartDabiaolv = pieChartDabiaolv;
    this.rjy = rjy;
    this.spinnerLsTime = spinnerLsTime;
    this.szdmmc = szdmmc;
    this.szlbtj = szlbtj;
    this.txtDmsNum = txtDmsNum;
    this.txtFiveIv = txtFiveIv;
    this.txtFourIV = txtFourIV;
    this.txtIi = txtIi;
    this.txtIii = txtIii;
    this.txtLeelv = txtLeelv;
    this.txtOneI = txtOneI;
    this.txtType = txtType;
    this.txtWgmc = txtWgmc;
    this.txtZd = txtZd;
    this.viewBgOne = viewBgOne;
    this.viewFourIV = viewFourIV;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
    this.viewOne = viewOne;
    this.viewSixZz = viewSixZz;
    this.viewThree = viewThree;
    this.viewThreeIV = viewThreeIV;
    this.viewTwo = viewTwo;
    this.wtAa = wtAa;
    this.wtAs = wtAs;
    this.wtE = wtE;
    this.wtLieLast = wtLieLast;
    this.wtQ = wtQ;
    this.wtT = wtT;
    this.wtW = wtW;
    this.zaNum = zaNum;
    this.zd = zd;
    this.zl = zl;
    this.zlydms = zlydms;
    this.zwwrqy = zwwrqy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, and
    // the root is attached nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams for the root; when attachToParent is true, parent must also
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static LayoutBottomSzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because inflate with true would return the parent
    // instead of the layout's own root; the addView call below attaches the root instead.
    View root = inflater.inflate(R.layout.layout_bottom_sz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing view throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView or
   * a found view is not of the expected type.
   */
  @NonNull
  public static LayoutBottomSzBinding bind(@NonNull View rootView) {
    // Look up each required view in order; leave the block at the first one missing.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed, which the code after the block reports.
    missingId: {
      // Example: if ad and hbsc_recyclerView are found but img_sl is not, id is left at
      // R.id.img_sl, and the break skips the later lookups and the return, so the message names
      // img_sl.
      id = R.id.ad;
      TextView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.hbsc_recyclerView;
      RecyclerView hbscRecyclerView = rootView.findViewById(id);
      if (hbscRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_sl;
      ImageView imgSl = rootView.findViewById(id);
      if (imgSl == null) {
        break missingId;
      }

      id = R.id.ly;
      TextView ly = rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = rootView.findViewById(id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.pie_chart_dabiaolv;
      PieChart pieChartDabiaolv = rootView.findViewById(id);
      if (pieChartDabiaolv == null) {
        break missingId;
      }

      id = R.id.rjy;
      TextView rjy = rootView.findViewById(id);
      if (rjy == null) {
        break missingId;
      }

      id = R.id.spinner_ls_time;
      Spinner spinnerLsTime = rootView.findViewById(id);
      if (spinnerLsTime == null) {
        break missingId;
      }

      id = R.id.szdmmc;
      TextView szdmmc = rootView.findViewById(id);
      if (szdmmc == null) {
        break missingId;
      }

      id = R.id.szlbtj;
      TextView szlbtj = rootView.findViewById(id);
      if (szlbtj == null) {
        break missingId;
      }

      id = R.id.txt_dms_num;
      TextView txtDmsNum = rootView.findViewById(id);
      if (txtDmsNum == null) {
        break missingId;
      }

      id = R.id.txt_five_iv;
      TextView txtFiveIv = rootView.findViewById(id);
      if (txtFiveIv == null) {
        break missingId;
      }

      id = R.id.txt_four_IV;
      TextView txtFourIV = rootView.findViewById(id);
      if (txtFourIV == null) {
        break missingId;
      }

      id = R.id.txt_ii;
      TextView txtIi = rootView.findViewById(id);
      if (txtIi == null) {
        break missingId;
      }

      id = R.id.txt_iii;
      TextView txtIii = rootView.findViewById(id);
      if (txtIii == null) {
        break missingId;
      }

      id = R.id.txt_leelv;
      TextView txtLeelv = rootView.findViewById(id);
      if (txtLeelv == null) {
        break missingId;
      }

      id = R.id.txt_one_I;
      TextView txtOneI = rootView.findViewById(id);
      if (txtOneI == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_wgmc;
      TextView txtWgmc = rootView.findViewById(id);
      if (txtWgmc == null) {
        break missingId;
      }

      id = R.id.txt_zd;
      TextView txtZd = rootView.findViewById(id);
      if (txtZd == null) {
        break missingId;
      }

      id = R.id.view_bg_one;
      View viewBgOne = rootView.findViewById(id);
      if (viewBgOne == null) {
        break missingId;
      }

      id = R.id.view_four_IV;
      View viewFourIV = rootView.findViewById(id);
      if (viewFourIV == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // This id, like view_three and view_two, is read from com.sydedex.yanan.R, not this module's
      // R. The lookup therefore uses that package's id value.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_six_zz;
      View viewSixZz = rootView.findViewById(id);
      if (viewSixZz == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_three_IV;
      View viewThreeIV = rootView.findViewById(id);
      if (viewThreeIV == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.wt_aa;
      TextView wtAa = rootView.findViewById(id);
      if (wtAa == null) {
        break missingId;
      }

      id = R.id.wt_as;
      TextView wtAs = rootView.findViewById(id);
      if (wtAs == null) {
        break missingId;
      }

      id = R.id.wt_e;
      TextView wtE = rootView.findViewById(id);
      if (wtE == null) {
        break missingId;
      }

      id = R.id.wt_lie_last;
      TextView wtLieLast = rootView.findViewById(id);
      if (wtLieLast == null) {
        break missingId;
      }

      id = R.id.wt_q;
      TextView wtQ = rootView.findViewById(id);
      if (wtQ == null) {
        break missingId;
      }

      id = R.id.wt_t;
      TextView wtT = rootView.findViewById(id);
      if (wtT == null) {
        break missingId;
      }

      id = R.id.wt_w;
      TextView wtW = rootView.findViewById(id);
      if (wtW == null) {
        break missingId;
      }

      id = R.id.za_num;
      TextView zaNum = rootView.findViewById(id);
      if (zaNum == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView zd = rootView.findViewById(id);
      if (zd == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView zl = rootView.findViewById(id);
      if (zl == null) {
        break missingId;
      }

      id = R.id.zlydms;
      TextView zlydms = rootView.findViewById(id);
      if (zlydms == null) {
        break missingId;
      }

      id = R.id.zwwrqy;
      TextView zwwrqy = rootView.findViewById(id);
      if (zwwrqy == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so a partly filled binding is never built;
      // the cast requires the layout root to be a NestedScrollView.
      return new LayoutBottomSzBinding((NestedScrollView) rootView, ad, hbscRecyclerView, imgSl, ly,
          ph, pieChartDabiaolv, rjy, spinnerLsTime, szdmmc, szlbtj, txtDmsNum, txtFiveIv, txtFourIV,
          txtIi, txtIii, txtLeelv, txtOneI, txtType, txtWgmc, txtZd, viewBgOne, viewFourIV,
          viewLine, viewLineTwo, viewOne, viewSixZz, viewThree, viewThreeIV, viewTwo, wtAa, wtAs,
          wtE, wtLieLast, wtQ, wtT, wtW, zaNum, zd, zl, zlydms, zwwrqy);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

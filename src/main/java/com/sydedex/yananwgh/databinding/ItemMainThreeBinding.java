/*
 * Wraps the item_main_three layout, a ConstraintLayout holding text views, progress bars, two
 * images, a PieChart and a Spinner, so callers use typed fields instead of repeated id lookups.
 * The inflate overloads build the tree and pass its root to bind. bind looks up forty-six views in
 * a fixed order, stops at the first one absent, and only then calls the private constructor, so a
 * returned binding has every field filled. getRoot gives back the same root for placement in a
 * parent or list. The views stay owned by that tree; the binding only holds references to them.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Every view field is public and final, so holders of the binding can read the views but never
 * swap them. Renaming or dropping an id in the layout means changing the field, the constructor
 * and bind together.
 */
public final class ItemMainThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adNum;

  @NonNull
  public final TextView cbwrw;

  @NonNull
  public final TextView codNum;

  @NonNull
  public final TextView dbNum;

  @NonNull
  public final TextView dmNum;

  @NonNull
  public final ImageView imgSzDb;

  @NonNull
  public final ImageView imgSzDm;

  @NonNull
  public final ProgressBar pbAd;

  @NonNull
  public final ProgressBar pbCod;

  @NonNull
  public final ProgressBar pbPh;

  @NonNull
  public final ProgressBar pbZd;

  @NonNull
  public final ProgressBar pbZl;

  @NonNull
  public final TextView phNum;

  @NonNull
  public final PieChart pieChartSz;

  @NonNull
  public final TextView szCbSpinner;

  @NonNull
  public final Spinner szDblSpinner;

  @NonNull
  public final TextView szdbl;

  @NonNull
  public final View threeLastView;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtCod;

  @NonNull
  public final TextView txtFiveIv;

  @NonNull
  public final TextView txtFourIV;

  @NonNull
  public final TextView txtIi;

  @NonNull
  public final TextView txtIii;

  @NonNull
  public final TextView txtOneI;

  @NonNull
  public final TextView txtPh;

  @NonNull
  public final TextView txtZd;

  @NonNull
  public final TextView txtZl;

  @NonNull
  public final View viewFourIV;

  @NonNull
  public final View viewLineWater;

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
  public final View wtTwoView;

  @NonNull
  public final TextView wtW;

  @NonNull
  public final TextView zdNum;

  @NonNull
  public final View zjViewOne;

  @NonNull
  public final TextView zlNum;

  private ItemMainThreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adNum,
      @NonNull TextView cbwrw, @NonNull TextView codNum, @NonNull TextView dbNum,
      @NonNull TextView dmNum, @NonNull ImageView imgSzDb, @NonNull ImageView imgSzDm,
      @NonNull ProgressBar pbAd, @NonNull ProgressBar pbCod, @NonNull ProgressBar pbPh,
      @NonNull ProgressBar pbZd, @NonNull ProgressBar pbZl, @NonNull TextView phNum,
      @NonNull PieChart pieChartSz, @NonNull TextView szCbSpinner, @NonNull Spinner szDblSpinner,
      @NonNull TextView szdbl, @NonNull View threeLastView, @NonNull TextView txtAd,
      @NonNull TextView txtCod, @NonNull TextView txtFiveIv, @NonNull TextView txtFourIV,
      @NonNull TextView txtIi, @NonNull TextView txtIii, @NonNull TextView txtOneI,
      @NonNull TextView txtPh, @NonNull TextView txtZd, @NonNull TextView txtZl,
      @NonNull View viewFourIV, @NonNull View viewLineWater, @NonNull View viewOne,
      @NonNull View viewSixZz, @NonNull View viewThree, @NonNull View viewThreeIV,
      @NonNull View viewTwo, @NonNull TextView wtAa, @NonNull TextView wtAs, @NonNull TextView wtE,
      @NonNull TextView wtLieLast, @NonNull TextView wtQ, @NonNull TextView wtT,
      @NonNull View wtTwoView, @NonNull TextView wtW, @NonNull TextView zdNum,
      @NonNull View zjViewOne, @NonNull TextView zlNum) {
    this.rootView = rootView;
    this.adNum = adNum;
    this.cbwrw = cbwrw;
    this.codNum = codNum;
    this.dbNum = dbNum;
    this.dmNum = dmNum;
    this.imgSzDb = imgSzDb;
    this.imgSzDm = imgSzDm;
    this.pbAd = pbAd;
    this.pbCod = pbCod;
    this.pbPh = pbPh;
    this.pbZd = pbZd;
    this.pbZl = pbZl;
    this.phNum = phNum;
    this.pieChartSz = pieChartSz;
    this.szCbSpinner = szCbSpinner;
    this.szDblSpinner = szDblSpinner;
    this.szdbl = szdbl;
    this.threeLastView = threeLastView;
    this.txtAd = txtAd;
    this.txtCod = txtCod;
    this.txtFiveIv = txtFiveIv;
    this.txtFourIV = txtFourIV;
    this.txtIi = txtIi;
    this.txtIii = txtIii;
    this.txtOneI = txtOneI;
    this.txtPh = txtPh;
    this.txtZd = txtZd;
    this.txtZl = txtZl;
    this.viewFourIV = viewFourIV;
    this.viewLineWater = viewLineWater;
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
    this.wtTwoView = wtTwoView;
    this.wtW = wtW;
    this.zdNum = zdNum;
    this.zjViewOne = zjViewOne;
    this.zlNum = zlNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, so repeated calls never inflate or look anything
    // up again.
    return rootView;
  }

  @NonNull
  public static ItemMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams built from the layout file's
    // width and height attributes. Whoever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build fitting layout params; attaching is done
    // separately by addView below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainThreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return to the throw, so only
    // the first absent id is reported. For example, if txt_ad and wt_q were both absent, the break
    // fires at txt_ad with id still equal to R.id.txt_ad, and wt_q is never searched.
    missingId: {
      id = R.id.ad_num;
      TextView adNum = rootView.findViewById(id);
      if (adNum == null) {
        break missingId;
      }

      id = R.id.cbwrw;
      TextView cbwrw = rootView.findViewById(id);
      if (cbwrw == null) {
        break missingId;
      }

      id = R.id.cod_num;
      TextView codNum = rootView.findViewById(id);
      if (codNum == null) {
        break missingId;
      }

      id = R.id.db_num;
      TextView dbNum = rootView.findViewById(id);
      if (dbNum == null) {
        break missingId;
      }

      id = R.id.dm_num;
      TextView dmNum = rootView.findViewById(id);
      if (dmNum == null) {
        break missingId;
      }

      id = R.id.img_sz_db;
      // findViewById hands back whatever view carries the id, cast to the declared type. A view
      // that exists but is not an ImageView fails here with a ClassCastException, not with the
      // missing-view error.
      ImageView imgSzDb = rootView.findViewById(id);
      if (imgSzDb == null) {
        break missingId;
      }

      id = R.id.img_sz_dm;
      ImageView imgSzDm = rootView.findViewById(id);
      if (imgSzDm == null) {
        break missingId;
      }

      id = R.id.pb_ad;
      ProgressBar pbAd = rootView.findViewById(id);
      if (pbAd == null) {
        break missingId;
      }

      id = R.id.pb_cod;
      ProgressBar pbCod = rootView.findViewById(id);
      if (pbCod == null) {
        break missingId;
      }

      id = R.id.pb_ph;
      ProgressBar pbPh = rootView.findViewById(id);
      if (pbPh == null) {
        break missingId;
      }

      id = R.id.pb_zd;
      ProgressBar pbZd = rootView.findViewById(id);
      if (pbZd == null) {
        break missingId;
      }

      id = R.id.pb_zl;
      ProgressBar pbZl = rootView.findViewById(id);
      if (pbZl == null) {
        break missingId;
      }

      id = R.id.ph_num;
      TextView phNum = rootView.findViewById(id);
      if (phNum == null) {
        break missingId;
      }

      id = R.id.pie_chart_sz;
      // The chart is only located here; its data and styling are left to the code that uses the
      // binding.
      PieChart pieChartSz = rootView.findViewById(id);
      if (pieChartSz == null) {
        break missingId;
      }

      id = R.id.sz_cb_spinner;
      TextView szCbSpinner = rootView.findViewById(id);
      if (szCbSpinner == null) {
        break missingId;
      }

      id = R.id.sz_dbl_spinner;
      // No adapter or listener is attached here, so the Spinner shows no entries until the caller
      // supplies an adapter.
      Spinner szDblSpinner = rootView.findViewById(id);
      if (szDblSpinner == null) {
        break missingId;
      }

      id = R.id.szdbl;
      TextView szdbl = rootView.findViewById(id);
      if (szdbl == null) {
        break missingId;
      }

      id = R.id.three_last_view;
      // Declared as a plain View, so any widget type at this id passes; only its absence fails.
      View threeLastView = rootView.findViewById(id);
      if (threeLastView == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = rootView.findViewById(id);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.txt_cod;
      TextView txtCod = rootView.findViewById(id);
      if (txtCod == null) {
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

      id = R.id.txt_one_I;
      TextView txtOneI = rootView.findViewById(id);
      if (txtOneI == null) {
        break missingId;
      }

      id = R.id.txt_ph;
      TextView txtPh = rootView.findViewById(id);
      if (txtPh == null) {
        break missingId;
      }

      id = R.id.txt_zd;
      TextView txtZd = rootView.findViewById(id);
      if (txtZd == null) {
        break missingId;
      }

      id = R.id.txt_zl;
      TextView txtZl = rootView.findViewById(id);
      if (txtZl == null) {
        break missingId;
      }

      id = R.id.view_four_IV;
      View viewFourIV = rootView.findViewById(id);
      if (viewFourIV == null) {
        break missingId;
      }

      id = R.id.view_line_water;
      View viewLineWater = rootView.findViewById(id);
      if (viewLineWater == null) {
        break missingId;
      }

      // This id and the view_three and view_two ids below are taken from com.sydedex.yanan.R, not
      // from this package's R. The lookup succeeds only if the inflated layout carries that exact
      // id value.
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

      id = R.id.wt_two_view;
      View wtTwoView = rootView.findViewById(id);
      if (wtTwoView == null) {
        break missingId;
      }

      id = R.id.wt_w;
      TextView wtW = rootView.findViewById(id);
      if (wtW == null) {
        break missingId;
      }

      id = R.id.zd_num;
      TextView zdNum = rootView.findViewById(id);
      if (zdNum == null) {
        break missingId;
      }

      id = R.id.zj_view_one;
      View zjViewOne = rootView.findViewById(id);
      if (zjViewOne == null) {
        break missingId;
      }

      id = R.id.zl_num;
      // Last lookup. After it the block returns, so the code below the block runs only through a
      // break.
      TextView zlNum = rootView.findViewById(id);
      if (zlNum == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. The argument order must match the
      // constructor's parameters, and since most of them are TextView, a swapped pair would still
      // compile but bind each field to the other view.
      return new ItemMainThreeBinding((ConstraintLayout) rootView, adNum, cbwrw, codNum, dbNum,
          dmNum, imgSzDb, imgSzDm, pbAd, pbCod, pbPh, pbZd, pbZl, phNum, pieChartSz, szCbSpinner,
          szDblSpinner, szdbl, threeLastView, txtAd, txtCod, txtFiveIv, txtFourIV, txtIi, txtIii,
          txtOneI, txtPh, txtZd, txtZl, viewFourIV, viewLineWater, viewOne, viewSixZz, viewThree,
          viewThreeIV, viewTwo, wtAa, wtAs, wtE, wtLieLast, wtQ, wtT, wtTwoView, wtW, zdNum,
          zjViewOne, zlNum);
    }
    // getResourceName turns the int id into a package:type/name string for the message. For an id
    // it cannot resolve it throws Resources.NotFoundException, and the exception below is then
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException, so catching code can tell a missing view apart from other null
    // errors only through the message carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

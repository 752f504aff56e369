/*
 * Holds typed references to the 39 child views of the act_zxjc_jc layout, plus its
 * ConstraintLayout root, for use by callers. inflate builds the view tree from
 * R.layout.act_zxjc_jc and passes the root to bind. bind looks up each child by id in field order;
 * 23 are TextViews, 2 are ImageViews and 14 are plain Views. Only when every lookup is non-null
 * does it call the private constructor. Six of the ids come from the com.sydedex.yanan R class
 * instead of this package's R, but all are searched in the same root.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * one view tree it was built from.
 */
public final class ActZxjcJcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressS;

  @NonNull
  public final View asViewTwoBg;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView dataFive;

  @NonNull
  public final TextView dataFiveSO;

  @NonNull
  public final TextView dataFour;

  @NonNull
  public final TextView dataFourNO;

  @NonNull
  public final TextView dataOne;

  @NonNull
  public final TextView dataOneNO;

  @NonNull
  public final TextView dataSix;

  @NonNull
  public final TextView dataSixCO;

  @NonNull
  public final TextView dataThree;

  @NonNull
  public final TextView dataThreeCO;

  @NonNull
  public final TextView dataTwo;

  @NonNull
  public final TextView dataTwoSO;

  @NonNull
  public final TextView gsAddress;

  @NonNull
  public final TextView gsMc;

  @NonNull
  public final ImageView imgQyIcon;

  @NonNull
  public final TextView qyBz;

  @NonNull
  public final TextView qyFr;

  @NonNull
  public final TextView qyXz;

  /**
   * qyfr and qyFr are separate fields bound to the separate ids qyfr and qy_fr; the same holds for
   * qyxz and qyXz, so changing one pair member does not touch the other.
   */
  @NonNull
  public final TextView qyfr;

  @NonNull
  public final TextView qyxz;

  @NonNull
  public final TextView shishiTime;

  @NonNull
  public final TextView ssDs;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewBgTi;

  @NonNull
  public final View viewBgTwo;

  @NonNull
  public final View viewBottomLa;

  @NonNull
  public final View viewDataFive;

  @NonNull
  public final View viewDataFour;

  @NonNull
  public final View viewDataOne;

  @NonNull
  public final View viewDataSix;

  @NonNull
  public final View viewDataThree;

  @NonNull
  public final View viewDataTwo;

  @NonNull
  public final View viewLineSss;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwoLine;

  @NonNull
  public final TextView wrybh;

  /**
   * Takes the root and all 39 children positionally, and most neighbours share a type, so swapping
   * two TextView arguments still compiles but wires fields to the wrong views; the order here, in
   * bind's call and in the field list must stay the same.
   */
  private ActZxjcJcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressS,
      @NonNull View asViewTwoBg, @NonNull ImageView backIcon, @NonNull TextView dataFive,
      @NonNull TextView dataFiveSO, @NonNull TextView dataFour, @NonNull TextView dataFourNO,
      @NonNull TextView dataOne, @NonNull TextView dataOneNO, @NonNull TextView dataSix,
      @NonNull TextView dataSixCO, @NonNull TextView dataThree, @NonNull TextView dataThreeCO,
      @NonNull TextView dataTwo, @NonNull TextView dataTwoSO, @NonNull TextView gsAddress,
      @NonNull TextView gsMc, @NonNull ImageView imgQyIcon, @NonNull TextView qyBz,
      @NonNull TextView qyFr, @NonNull TextView qyXz, @NonNull TextView qyfr,
      @NonNull TextView qyxz, @NonNull TextView shishiTime, @NonNull TextView ssDs,
      @NonNull View viewBack, @NonNull View viewBgTi, @NonNull View viewBgTwo,
      @NonNull View viewBottomLa, @NonNull View viewDataFive, @NonNull View viewDataFour,
      @NonNull View viewDataOne, @NonNull View viewDataSix, @NonNull View viewDataThree,
      @NonNull View viewDataTwo, @NonNull View viewLineSss, @NonNull View viewTop,
      @NonNull View viewTwoLine, @NonNull TextView wrybh) {
    this.rootView = rootView;
    this.addressS = addressS;
    this.asViewTwoBg = asViewTwoBg;
    this.backIcon = backIcon;
    this.dataFive = dataFive;
    this.dataFiveSO = dataFiveSO;
    this.dataFour = dataFour;
    this.dataFourNO = dataFourNO;
    this.dataOne = dataOne;
    this.dataOneNO = dataOneNO;
    this.dataSix = dataSix;
    this.dataSixCO = dataSixCO;
    this.dataThree = dataThree;
    this.dataThreeCO = dataThreeCO;
    this.dataTwo = dataTwo;
    this.dataTwoSO = dataTwoSO;
    this.gsAddress = gsAddress;
    this.gsMc = gsMc;
    this.imgQyIcon = imgQyIcon;
    this.qyBz = qyBz;
    this.qyFr = qyFr;
    this.qyXz = qyXz;
    this.qyfr = qyfr;
    this.qyxz = qyxz;
    this.shishiTime = shishiTime;
    this.ssDs = ssDs;
    this.viewBack = viewBack;
    this.viewBgTi = viewBgTi;
    this.viewBgTwo = viewBgTwo;
    this.viewBottomLa = viewBottomLa;
    this.viewDataFive = viewDataFive;
    this.viewDataFour = viewDataFour;
    this.viewDataOne = viewDataOne;
    this.viewDataSix = viewDataSix;
    this.viewDataThree = viewDataThree;
    this.viewDataTwo = viewDataTwo;
    this.viewLineSss = viewLineSss;
    this.viewTop = viewTop;
    this.viewTwoLine = viewTwoLine;
    this.wrybh = wrybh;
  }

  /**
   * Returns the exact view passed to bind, which after inflate is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZxjcJcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxjcJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit that container; attaching is done by addView
    // afterwards, so the root is never added twice.
    View root = inflater.inflate(R.layout.act_zxjc_jc, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxjcJcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error path below, with id set to the view that
    // failed; since the lookups run in order, only the first missing view is named.
    missingId: {
      id = R.id.address_s;
      TextView addressS = rootView.findViewById(id);
      if (addressS == null) {
        break missingId;
      }

      id = R.id.as_view_two_bg;
      View asViewTwoBg = rootView.findViewById(id);
      if (asViewTwoBg == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.data_five;
      TextView dataFive = rootView.findViewById(id);
      if (dataFive == null) {
        break missingId;
      }

      // This id is taken from com.sydedex.yanan.R instead of this package's R; findViewById still
      // searches the same inflated root, and a value with no match there returns null and fails
      // bind at this step.
      id = com.sydedex.yanan.R.id.data_five_SO;
      TextView dataFiveSO = rootView.findViewById(id);
      if (dataFiveSO == null) {
        break missingId;
      }

      id = R.id.data_four;
      TextView dataFour = rootView.findViewById(id);
      if (dataFour == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.data_four_NO;
      TextView dataFourNO = rootView.findViewById(id);
      if (dataFourNO == null) {
        break missingId;
      }

      id = R.id.data_one;
      TextView dataOne = rootView.findViewById(id);
      if (dataOne == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.data_one_NO;
      TextView dataOneNO = rootView.findViewById(id);
      if (dataOneNO == null) {
        break missingId;
      }

      id = R.id.data_six;
      TextView dataSix = rootView.findViewById(id);
      if (dataSix == null) {
        break missingId;
      }

      // Unlike the four other suffixed data ids (SO, NO, CO), this one is read from this package's
      // R.
      id = R.id.data_six_CO;
      TextView dataSixCO = rootView.findViewById(id);
      if (dataSixCO == null) {
        break missingId;
      }

      id = R.id.data_three;
      TextView dataThree = rootView.findViewById(id);
      if (dataThree == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.data_three_CO;
      TextView dataThreeCO = rootView.findViewById(id);
      if (dataThreeCO == null) {
        break missingId;
      }

      id = R.id.data_two;
      TextView dataTwo = rootView.findViewById(id);
      if (dataTwo == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.data_two_SO;
      TextView dataTwoSO = rootView.findViewById(id);
      if (dataTwoSO == null) {
        break missingId;
      }

      id = R.id.gs_address;
      TextView gsAddress = rootView.findViewById(id);
      if (gsAddress == null) {
        break missingId;
      }

      id = R.id.gs_mc;
      TextView gsMc = rootView.findViewById(id);
      if (gsMc == null) {
        break missingId;
      }

      id = R.id.img_qy_icon;
      ImageView imgQyIcon = rootView.findViewById(id);
      if (imgQyIcon == null) {
        break missingId;
      }

      id = R.id.qy_bz;
      TextView qyBz = rootView.findViewById(id);
      if (qyBz == null) {
        break missingId;
      }

      id = R.id.qy_fr;
      TextView qyFr = rootView.findViewById(id);
      if (qyFr == null) {
        break missingId;
      }

      id = R.id.qy_xz;
      TextView qyXz = rootView.findViewById(id);
      if (qyXz == null) {
        break missingId;
      }

      // Bound by this package's R, while the lookup for qyxz just below uses the com.sydedex.yanan
      // R class.
      id = R.id.qyfr;
      TextView qyfr = rootView.findViewById(id);
      if (qyfr == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.qyxz;
      TextView qyxz = rootView.findViewById(id);
      if (qyxz == null) {
        break missingId;
      }

      id = R.id.shishi_time;
      TextView shishiTime = rootView.findViewById(id);
      if (shishiTime == null) {
        break missingId;
      }

      id = R.id.ss_ds;
      TextView ssDs = rootView.findViewById(id);
      if (ssDs == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_bg_ti;
      View viewBgTi = rootView.findViewById(id);
      if (viewBgTi == null) {
        break missingId;
      }

      id = R.id.view_bg_two;
      View viewBgTwo = rootView.findViewById(id);
      if (viewBgTwo == null) {
        break missingId;
      }

      id = R.id.view_bottom_la;
      View viewBottomLa = rootView.findViewById(id);
      if (viewBottomLa == null) {
        break missingId;
      }

      id = R.id.view_data_five;
      View viewDataFive = rootView.findViewById(id);
      if (viewDataFive == null) {
        break missingId;
      }

      id = R.id.view_data_four;
      View viewDataFour = rootView.findViewById(id);
      if (viewDataFour == null) {
        break missingId;
      }

      id = R.id.view_data_one;
      View viewDataOne = rootView.findViewById(id);
      if (viewDataOne == null) {
        break missingId;
      }

      id = R.id.view_data_six;
      View viewDataSix = rootView.findViewById(id);
      if (viewDataSix == null) {
        break missingId;
      }

      id = R.id.view_data_three;
      View viewDataThree = rootView.findViewById(id);
      if (viewDataThree == null) {
        break missingId;
      }

      id = R.id.view_data_two;
      View viewDataTwo = rootView.findViewById(id);
      if (viewDataTwo == null) {
        break missingId;
      }

      id = R.id.view_line_sss;
      View viewLineSss = rootView.findViewById(id);
      if (viewLineSss == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_two_line;
      View viewTwoLine = rootView.findViewById(id);
      if (viewTwoLine == null) {
        break missingId;
      }

      // Last of the 39 lookups; reaching the return below means every field received a non-null
      // view.
      id = R.id.wrybh;
      TextView wrybh = rootView.findViewById(id);
      if (wrybh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the arguments
      // follow the constructor's order, one for one.
      return new ActZxjcJcBinding((ConstraintLayout) rootView, addressS, asViewTwoBg, backIcon,
          dataFive, dataFiveSO, dataFour, dataFourNO, dataOne, dataOneNO, dataSix, dataSixCO,
          dataThree, dataThreeCO, dataTwo, dataTwoSO, gsAddress, gsMc, imgQyIcon, qyBz, qyFr, qyXz,
          qyfr, qyxz, shishiTime, ssDs, viewBack, viewBgTi, viewBgTwo, viewBottomLa, viewDataFive,
          viewDataFour, viewDataOne, viewDataSix, viewDataThree, viewDataTwo, viewLineSss, viewTop,
          viewTwoLine, wrybh);
    }
    // getResourceName turns the saved id into the "package:type/entry" form, so a missing wrybh
    // view gives a message ending in ":id/wrybh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

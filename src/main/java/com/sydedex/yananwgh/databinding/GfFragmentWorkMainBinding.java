/*
 * Binds the layout R.layout.gf_fragment_work_main to typed, non-null references, one public field
 * per view ID listed below. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required ID under that root and throws a NullPointerException naming
 * the first ID that is not found. When every lookup succeeds, bind passes all found views to the
 * private constructor, which stores them in final fields. getRoot returns the top ConstraintLayout
 * so a fragment or activity can use it as its content, and an instance holds nothing beyond these
 * references.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The constructor is private, so callers outside the class get instances only from the
 * static inflate or bind methods. Every public field below is final: once bind returns, each field
 * keeps pointing at the same view object for the life of the binding, even if that view is later
 * removed from the hierarchy.
 */
public final class GfFragmentWorkMainBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts the view it receives to ConstraintLayout before storing
   * it here, so a layout whose root is any other class fails with ClassCastException at that cast,
   * not at a later use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field that follows, this holds the view found under the root by its matching
   * R.id entry. It is non-null after construction, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final TextView cfNum;

  /**
   * Declared as plain View because bind looks it up into a View variable. Any View subclass placed
   * at this ID satisfies the lookup, and code that needs a more specific class must cast it
   * itself.
   */
  @NonNull
  public final View cslOneBg;

  @NonNull
  public final View cylOneBg;

  @NonNull
  public final View cylTwoBg;

  @NonNull
  public final TextView cylZclNum;

  @NonNull
  public final TextView dwnczlNum;

  @NonNull
  public final TextView dwnlyl;

  @NonNull
  public final TextView dwnlylNum;

  @NonNull
  public final TextView fmh;

  @NonNull
  public final TextView fmhNum;

  @NonNull
  public final TextView fmhwNum;

  @NonNull
  public final View fourView;

  @NonNull
  public final TextView fsx;

  @NonNull
  public final View gfBack;

  @NonNull
  public final TextView gfDanweiname;

  @NonNull
  public final TextView gfNumvalue;

  @NonNull
  public final TextView gfXuhao;

  /**
   * imgBack is typed ImageView, so its lookup also checks the class. If the view at R.id.img_back
   * is not an ImageView, the inferred cast in findViewById throws ClassCastException instead of
   * the missing-view NullPointerException.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jsNum;

  @NonNull
  public final View lastView;

  @NonNull
  public final TextView ljlNum;

  @NonNull
  public final TextView ljlTxt;

  /**
   * The four LinearLayout fields follow the same rule as the others: each is looked up on its own
   * ID and is stored only if every lookup in bind succeeds.
   */
  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView lzNum;

  @NonNull
  public final TextView mqs;

  @NonNull
  public final View oneView;

  /**
   * Both PieChart fields and the BarChart below are widgets from the charting library imported at
   * the top. This class only hands them over; any data, styling or listeners must come from the
   * layout or from the caller after bind returns.
   */
  @NonNull
  public final PieChart pieChartSz;

  @NonNull
  public final PieChart pieChartWry;

  @NonNull
  public final TextView qtfw;

  @NonNull
  public final TextView qtfwNum;

  @NonNull
  public final BarChart qytjChart;

  @NonNull
  public final View rcyBelowView;

  /**
   * This class sets no layout manager or adapter on the RecyclerView fields. Any such setup has to
   * come from the layout file or from the caller.
   */
  @NonNull
  public final RecyclerView rcyFwCsy;

  @NonNull
  public final RecyclerView rcyLastInfo;

  @NonNull
  public final RecyclerView rcyWxfwCsl;

  @NonNull
  public final RecyclerView rcyWxfwYdl;

  @NonNull
  public final RelativeLayout rlCsl;

  @NonNull
  public final RelativeLayout rlCsy;

  @NonNull
  public final RelativeLayout rlLastRcy;

  @NonNull
  public final RelativeLayout rlPieCzqk;

  @NonNull
  public final RelativeLayout rlYdl;

  /**
   * seachId is the only EditText field. Its static type comes from the local variable in bind, so
   * reading or watching its text needs no cast.
   */
  @NonNull
  public final EditText seachId;

  @NonNull
  public final View threeView;

  @NonNull
  public final TextView tl;

  @NonNull
  public final TextView tlsgNum;

  @NonNull
  public final TextView topTitleGf;

  @NonNull
  public final View topViewAa;

  /**
   * topViewOne is looked up as a NestedScrollView, so for bind to succeed the view at
   * R.id.top_view_one must be that class or a subclass.
   */
  @NonNull
  public final NestedScrollView topViewOne;

  @NonNull
  public final View twoView;

  @NonNull
  public final TextView txtCfqy;

  @NonNull
  public final TextView txtCsl;

  @NonNull
  public final TextView txtCzqk;

  @NonNull
  public final TextView txtGljhqk;

  @NonNull
  public final TextView txtJsqy;

  /**
   * Despite its prefix, txtNumBg is declared and looked up as a plain View, so TextView methods
   * need a cast.
   */
  @NonNull
  public final View txtNumBg;

  @NonNull
  public final TextView txtWxfwCsl;

  @NonNull
  public final TextView txtWxfwCsy;

  @NonNull
  public final TextView txtWxfwLb;

  @NonNull
  public final TextView txtYdl;

  @NonNull
  public final TextView txtYdlWxfw;

  @NonNull
  public final TextView txtYgfcyl;

  @NonNull
  public final TextView txtYsqy;

  @NonNull
  public final TextView txtZcl;

  /**
   * The fields from viewDwmc through viewYlfzq are all plain View references, bound only by ID
   * with no class check beyond View.
   */
  @NonNull
  public final View viewDwmc;

  @NonNull
  public final View viewFiveBg;

  @NonNull
  public final View viewFmh;

  @NonNull
  public final View viewFourBg;

  @NonNull
  public final View viewFsx;

  @NonNull
  public final View viewGljh;

  @NonNull
  public final View viewMqs;

  @NonNull
  public final View viewOneBg;

  @NonNull
  public final View viewQtfw;

  @NonNull
  public final View viewSixBg;

  @NonNull
  public final View viewThreeBg;

  @NonNull
  public final View viewThreeLast;

  @NonNull
  public final View viewTl;

  @NonNull
  public final View viewTwoBg;

  @NonNull
  public final View viewTwoLast;

  @NonNull
  public final View viewTwosLast;

  @NonNull
  public final View viewWn;

  @NonNull
  public final View viewYlfz;

  @NonNull
  public final View viewYlfzq;

  /**
   * The fields from wdwczlNum through ysNum are TextViews, except ydlTwoBg, which is a plain View.
   */
  @NonNull
  public final TextView wdwczlNum;

  @NonNull
  public final TextView wdwlylNum;

  @NonNull
  public final TextView wkNum;

  @NonNull
  public final TextView wn;

  @NonNull
  public final TextView wnNum;

  @NonNull
  public final TextView ydlNum;

  @NonNull
  public final View ydlTwoBg;

  @NonNull
  public final TextView ylfz;

  @NonNull
  public final TextView ylfzNum;

  @NonNull
  public final TextView ylfzq;

  @NonNull
  public final TextView ysNum;

  /**
   * zjView is the last field and also the last ID that bind looks up.
   */
  @NonNull
  public final View zjView;

  /**
   * Private, so instances come only from bind, which has already tested each argument for null.
   * The parameters follow the field order. A new field needs a parameter here, a lookup in bind,
   * and an argument in the same position in the call at the end of bind. Arguments of the same
   * type can be swapped without any compile error, so that position must be checked by hand.
   */
  private GfFragmentWorkMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cfNum,
      @NonNull View cslOneBg, @NonNull View cylOneBg, @NonNull View cylTwoBg,
      @NonNull TextView cylZclNum, @NonNull TextView dwnczlNum, @NonNull TextView dwnlyl,
      @NonNull TextView dwnlylNum, @NonNull TextView fmh, @NonNull TextView fmhNum,
      @NonNull TextView fmhwNum, @NonNull View fourView, @NonNull TextView fsx,
      @NonNull View gfBack, @NonNull TextView gfDanweiname, @NonNull TextView gfNumvalue,
      @NonNull TextView gfXuhao, @NonNull ImageView imgBack, @NonNull TextView jsNum,
      @NonNull View lastView, @NonNull TextView ljlNum, @NonNull TextView ljlTxt,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView lzNum, @NonNull TextView mqs,
      @NonNull View oneView, @NonNull PieChart pieChartSz, @NonNull PieChart pieChartWry,
      @NonNull TextView qtfw, @NonNull TextView qtfwNum, @NonNull BarChart qytjChart,
      @NonNull View rcyBelowView, @NonNull RecyclerView rcyFwCsy, @NonNull RecyclerView rcyLastInfo,
      @NonNull RecyclerView rcyWxfwCsl, @NonNull RecyclerView rcyWxfwYdl,
      @NonNull RelativeLayout rlCsl, @NonNull RelativeLayout rlCsy,
      @NonNull RelativeLayout rlLastRcy, @NonNull RelativeLayout rlPieCzqk,
      @NonNull RelativeLayout rlYdl, @NonNull EditText seachId, @NonNull View threeView,
      @NonNull TextView tl, @NonNull TextView tlsgNum, @NonNull TextView topTitleGf,
      @NonNull View topViewAa, @NonNull NestedScrollView topViewOne, @NonNull View twoView,
      @NonNull TextView txtCfqy, @NonNull TextView txtCsl, @NonNull TextView txtCzqk,
      @NonNull TextView txtGljhqk, @NonNull TextView txtJsqy, @NonNull View txtNumBg,
      @NonNull TextView txtWxfwCsl, @NonNull TextView txtWxfwCsy, @NonNull TextView txtWxfwLb,
      @NonNull TextView txtYdl, @NonNull TextView txtYdlWxfw, @NonNull TextView txtYgfcyl,
      @NonNull TextView txtYsqy, @NonNull TextView txtZcl, @NonNull View viewDwmc,
      @NonNull View viewFiveBg, @NonNull View viewFmh, @NonNull View viewFourBg,
      @NonNull View viewFsx, @NonNull View viewGljh, @NonNull View viewMqs, @NonNull View viewOneBg,
      @NonNull View viewQtfw, @NonNull View viewSixBg, @NonNull View viewThreeBg,
      @NonNull View viewThreeLast, @NonNull View viewTl, @NonNull View viewTwoBg,
      @NonNull View viewTwoLast, @NonNull View viewTwosLast, @NonNull View viewWn,
      @NonNull View viewYlfz, @NonNull View viewYlfzq, @NonNull TextView wdwczlNum,
      @NonNull TextView wdwlylNum, @NonNull TextView wkNum, @NonNull TextView wn,
      @NonNull TextView wnNum, @NonNull TextView ydlNum, @NonNull View ydlTwoBg,
      @NonNull TextView ylfz, @NonNull TextView ylfzNum, @NonNull TextView ylfzq,
      @NonNull TextView ysNum, @NonNull View zjView) {
    // Plain assignments with no null checks. The @NonNull annotations are checked by tools, not
    // enforced at run time, so correctness rests on bind having tested each reference first.
    this.rootView = rootView;
    this.cfNum = cfNum;
    this.cslOneBg = cslOneBg;
    this.cylOneBg = cylOneBg;
    this.cylTwoBg = cylTwoBg;
    this.cylZclNum = cylZclNum;
    this.dwnczlNum = dwnczlNum;
    this.dwnlyl = dwnlyl;
    this.dwnlylNum = dwnlylNum;
    this.fmh = fmh;
    this.fmhNum = fmhNum;
    this.fmhwNum = fmhwNum;
    this.fourView = fourView;
    this.fsx = fsx;
    this.gfBack = gfBack;
    this.gfDanweiname = gfDanweiname;
    this.gfNumvalue = gfNumvalue;
    this.gfXuhao = gfXuhao;
    this.imgBack = imgBack;
    this.jsNum = jsNum;
    this.lastView = lastView;
    this.ljlNum = ljlNum;
    this.ljlTxt = ljlTxt;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.lzNum = lzNum;
    this.mqs = mqs;
    this.oneView = oneView;
    this.pieChartSz = pieChartSz;
    this.pieChartWry = pieChartWry;
    this.qtfw = qtfw;
    this.qtfwNum = qtfwNum;
    this.qytjChart = qytjChart;
    this.rcyBelowView = rcyBelowView;
    this.rcyFwCsy = rcyFwCsy;
    this.rcyLastInfo = rcyLastInfo;
    this.rcyWxfwCsl = rcyWxfwCsl;
    this.rcyWxfwYdl = rcyWxfwYdl;
    this.rlCsl = rlCsl;
    this.rlCsy = rlCsy;
    this.rlLastRcy = rlLastRcy;
    this.rlPieCzqk = rlPieCzqk;
    this.rlYdl = rlYdl;
    this.seachId = seachId;
    this.threeView = threeView;
    this.tl = tl;
    this.tlsgNum = tlsgNum;
    this.topTitleGf = topTitleGf;
    this.topViewAa = topViewAa;
    this.topViewOne = topViewOne;
    this.twoView = twoView;
    this.txtCfqy = txtCfqy;
    this.txtCsl = txtCsl;
    this.txtCzqk = txtCzqk;
    this.txtGljhqk = txtGljhqk;
    this.txtJsqy = txtJsqy;
    this.txtNumBg = txtNumBg;
    this.txtWxfwCsl = txtWxfwCsl;
    this.txtWxfwCsy = txtWxfwCsy;
    this.txtWxfwLb = txtWxfwLb;
    this.txtYdl = txtYdl;
    this.txtYdlWxfw = txtYdlWxfw;
    this.txtYgfcyl = txtYgfcyl;
    this.txtYsqy = txtYsqy;
    this.txtZcl = txtZcl;
    this.viewDwmc = viewDwmc;
    this.viewFiveBg = viewFiveBg;
    this.viewFmh = viewFmh;
    this.viewFourBg = viewFourBg;
    this.viewFsx = viewFsx;
    this.viewGljh = viewGljh;
    this.viewMqs = viewMqs;
    this.viewOneBg = viewOneBg;
    this.viewQtfw = viewQtfw;
    this.viewSixBg = viewSixBg;
    this.viewThreeBg = viewThreeBg;
    this.viewThreeLast = viewThreeLast;
    this.viewTl = viewTl;
    this.viewTwoBg = viewTwoBg;
    this.viewTwoLast = viewTwoLast;
    this.viewTwosLast = viewTwosLast;
    this.viewWn = viewWn;
    this.viewYlfz = viewYlfz;
    this.viewYlfzq = viewYlfzq;
    this.wdwczlNum = wdwczlNum;
    this.wdwlylNum = wdwlylNum;
    this.wkNum = wkNum;
    this.wn = wn;
    this.wnNum = wnNum;
    this.ydlNum = ydlNum;
    this.ydlTwoBg = ydlTwoBg;
    this.ylfz = ylfz;
    this.ylfzNum = ylfzNum;
    this.ylfzq = ylfzq;
    this.ysNum = ysNum;
    this.zjView = zjView;
  }

  /**
   * Returns the stored root instead of looking it up again, so repeated calls give the same
   * ConstraintLayout. The covariant return type lets callers use ConstraintLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater builds no layout
   * params from the root's layout_ attributes, so the caller must supply them when adding the view
   * somewhere.
   */
  @NonNull
  public static GfFragmentWorkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the method calls
   * addView on parent directly.
   */
  @NonNull
  public static GfFragmentWorkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment, even when a parent is given, makes the inflater return the
    // layout's own root instead of the parent. The parent is still used to build layout params for
    // that root, and bind below needs that root, not the parent.
    View root = inflater.inflate(R.layout.gf_fragment_work_main, parent, false);
    // Attachment is done after inflation so that root still refers to the inflated view. addView
    // with no index places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the lookups on the new root. If a required view is missing, this throws before the
    // caller receives a binding. When attachToParent was true, the view has already been added to
    // parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including one inflated elsewhere, and
   * returns a new binding on each call. findViewById searches the given view and all of its
   * descendants, so the IDs need not belong to direct children.
   */
  @NonNull
  public static GfFragmentWorkMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported below.
    int id;
    // id is overwritten before every lookup, so at a break it still holds exactly the ID that
    // returned null. The block has only one other exit, the return at its end, so reaching the
    // code after the block always means a view was missing.
    missingId: {
      // The lookups run in field-name order. When several views are missing, the one reported is
      // the first in that order, not the first in the layout.
      id = R.id.cfNum;
      TextView cfNum = rootView.findViewById(id);
      if (cfNum == null) {
        break missingId;
      }

      // Example: if R.id.cfNum resolves but nothing under the root carries R.id.csl_one_bg, this
      // check breaks with id equal to R.id.csl_one_bg. None of the later lookups run, and the
      // thrown message ends with the resource name of csl_one_bg.
      id = R.id.csl_one_bg;
      View cslOneBg = rootView.findViewById(id);
      if (cslOneBg == null) {
        break missingId;
      }

      id = R.id.cyl_one_bg;
      View cylOneBg = rootView.findViewById(id);
      if (cylOneBg == null) {
        break missingId;
      }

      id = R.id.cyl_two_bg;
      View cylTwoBg = rootView.findViewById(id);
      if (cylTwoBg == null) {
        break missingId;
      }

      id = R.id.cyl_zcl_num;
      TextView cylZclNum = rootView.findViewById(id);
      if (cylZclNum == null) {
        break missingId;
      }

      id = R.id.dwnczl_num;
      TextView dwnczlNum = rootView.findViewById(id);
      if (dwnczlNum == null) {
        break missingId;
      }

      id = R.id.dwnlyl;
      TextView dwnlyl = rootView.findViewById(id);
      if (dwnlyl == null) {
        break missingId;
      }

      id = R.id.dwnlyl_num;
      TextView dwnlylNum = rootView.findViewById(id);
      if (dwnlylNum == null) {
        break missingId;
      }

      id = R.id.fmh;
      TextView fmh = rootView.findViewById(id);
      if (fmh == null) {
        break missingId;
      }

      id = R.id.fmh_num;
      TextView fmhNum = rootView.findViewById(id);
      if (fmhNum == null) {
        break missingId;
      }

      id = R.id.fmhw_num;
      TextView fmhwNum = rootView.findViewById(id);
      if (fmhwNum == null) {
        break missingId;
      }

      id = R.id.four_view;
      View fourView = rootView.findViewById(id);
      if (fourView == null) {
        break missingId;
      }

      id = R.id.fsx;
      TextView fsx = rootView.findViewById(id);
      if (fsx == null) {
        break missingId;
      }

      id = R.id.gf_back;
      View gfBack = rootView.findViewById(id);
      if (gfBack == null) {
        break missingId;
      }

      id = R.id.gf_danweiname;
      TextView gfDanweiname = rootView.findViewById(id);
      if (gfDanweiname == null) {
        break missingId;
      }

      id = R.id.gf_numvalue;
      TextView gfNumvalue = rootView.findViewById(id);
      if (gfNumvalue == null) {
        break missingId;
      }

      id = R.id.gf_xuhao;
      TextView gfXuhao = rootView.findViewById(id);
      if (gfXuhao == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.js_num;
      TextView jsNum = rootView.findViewById(id);
      if (jsNum == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.ljl_num;
      TextView ljlNum = rootView.findViewById(id);
      if (ljlNum == null) {
        break missingId;
      }

      id = R.id.ljl_txt;
      TextView ljlTxt = rootView.findViewById(id);
      if (ljlTxt == null) {
        break missingId;
      }

      // Each of these layout containers is looked up separately by its own ID, so a view nested
      // inside one of them is still found, since the search starts at the root.
      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.lz_num;
      TextView lzNum = rootView.findViewById(id);
      if (lzNum == null) {
        break missingId;
      }

      id = R.id.mqs;
      TextView mqs = rootView.findViewById(id);
      if (mqs == null) {
        break missingId;
      }

      id = R.id.one_view;
      View oneView = rootView.findViewById(id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.pie_chart_sz;
      // The charts are looked up, not created. They must be declared in the layout, and a view of
      // another class at this ID fails with ClassCastException, which the null check does not
      // catch.
      PieChart pieChartSz = rootView.findViewById(id);
      if (pieChartSz == null) {
        break missingId;
      }

      id = R.id.pie_chart_wry;
      PieChart pieChartWry = rootView.findViewById(id);
      if (pieChartWry == null) {
        break missingId;
      }

      id = R.id.qtfw;
      TextView qtfw = rootView.findViewById(id);
      if (qtfw == null) {
        break missingId;
      }

      id = R.id.qtfw_num;
      TextView qtfwNum = rootView.findViewById(id);
      if (qtfwNum == null) {
        break missingId;
      }

      id = R.id.qytj_chart;
      BarChart qytjChart = rootView.findViewById(id);
      if (qytjChart == null) {
        break missingId;
      }

      id = R.id.rcy_below_view;
      View rcyBelowView = rootView.findViewById(id);
      if (rcyBelowView == null) {
        break missingId;
      }

      id = R.id.rcy_fw_csy;
      // The RecyclerView lookups follow the same pattern. A null result here means the ID is
      // absent from the subtree, not that the list is empty.
      RecyclerView rcyFwCsy = rootView.findViewById(id);
      if (rcyFwCsy == null) {
        break missingId;
      }

      id = R.id.rcy_last_info;
      RecyclerView rcyLastInfo = rootView.findViewById(id);
      if (rcyLastInfo == null) {
        break missingId;
      }

      id = R.id.rcy_wxfw_csl;
      RecyclerView rcyWxfwCsl = rootView.findViewById(id);
      if (rcyWxfwCsl == null) {
        break missingId;
      }

      id = R.id.rcy_wxfw_ydl;
      RecyclerView rcyWxfwYdl = rootView.findViewById(id);
      if (rcyWxfwYdl == null) {
        break missingId;
      }

      id = R.id.rl_csl;
      RelativeLayout rlCsl = rootView.findViewById(id);
      if (rlCsl == null) {
        break missingId;
      }

      id = R.id.rl_csy;
      RelativeLayout rlCsy = rootView.findViewById(id);
      if (rlCsy == null) {
        break missingId;
      }

      id = R.id.rl_last_rcy;
      RelativeLayout rlLastRcy = rootView.findViewById(id);
      if (rlLastRcy == null) {
        break missingId;
      }

      id = R.id.rl_pie_czqk;
      RelativeLayout rlPieCzqk = rootView.findViewById(id);
      if (rlPieCzqk == null) {
        break missingId;
      }

      id = R.id.rl_ydl;
      RelativeLayout rlYdl = rootView.findViewById(id);
      if (rlYdl == null) {
        break missingId;
      }

      id = R.id.seach_id;
      // Looked up into an EditText variable. A plain TextView placed at R.id.seach_id would fail
      // with ClassCastException before this null check.
      EditText seachId = rootView.findViewById(id);
      if (seachId == null) {
        break missingId;
      }

      id = R.id.three_view;
      View threeView = rootView.findViewById(id);
      if (threeView == null) {
        break missingId;
      }

      id = R.id.tl;
      TextView tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tlsg_num;
      TextView tlsgNum = rootView.findViewById(id);
      if (tlsgNum == null) {
        break missingId;
      }

      id = R.id.top_title_gf;
      TextView topTitleGf = rootView.findViewById(id);
      if (topTitleGf == null) {
        break missingId;
      }

      id = R.id.top_view_aa;
      View topViewAa = rootView.findViewById(id);
      if (topViewAa == null) {
        break missingId;
      }

      id = R.id.top_view_one;
      // A ScrollView or other class at this ID fails the inferred cast, because only
      // NestedScrollView or a subclass fits this variable.
      NestedScrollView topViewOne = rootView.findViewById(id);
      if (topViewOne == null) {
        break missingId;
      }

      id = R.id.two_view;
      View twoView = rootView.findViewById(id);
      if (twoView == null) {
        break missingId;
      }

      id = R.id.txt_cfqy;
      TextView txtCfqy = rootView.findViewById(id);
      if (txtCfqy == null) {
        break missingId;
      }

      id = R.id.txt_csl;
      TextView txtCsl = rootView.findViewById(id);
      if (txtCsl == null) {
        break missingId;
      }

      id = R.id.txt_czqk;
      TextView txtCzqk = rootView.findViewById(id);
      if (txtCzqk == null) {
        break missingId;
      }

      id = R.id.txt_gljhqk;
      TextView txtGljhqk = rootView.findViewById(id);
      if (txtGljhqk == null) {
        break missingId;
      }

      id = R.id.txt_jsqy;
      TextView txtJsqy = rootView.findViewById(id);
      if (txtJsqy == null) {
        break missingId;
      }

      id = R.id.txt_num_bg;
      View txtNumBg = rootView.findViewById(id);
      if (txtNumBg == null) {
        break missingId;
      }

      id = R.id.txt_wxfw_csl;
      TextView txtWxfwCsl = rootView.findViewById(id);
      if (txtWxfwCsl == null) {
        break missingId;
      }

      id = R.id.txt_wxfw_csy;
      TextView txtWxfwCsy = rootView.findViewById(id);
      if (txtWxfwCsy == null) {
        break missingId;
      }

      id = R.id.txt_wxfw_lb;
      TextView txtWxfwLb = rootView.findViewById(id);
      if (txtWxfwLb == null) {
        break missingId;
      }

      id = R.id.txt_ydl;
      TextView txtYdl = rootView.findViewById(id);
      if (txtYdl == null) {
        break missingId;
      }

      id = R.id.txt_ydl_wxfw;
      TextView txtYdlWxfw = rootView.findViewById(id);
      if (txtYdlWxfw == null) {
        break missingId;
      }

      id = R.id.txt_ygfcyl;
      TextView txtYgfcyl = rootView.findViewById(id);
      if (txtYgfcyl == null) {
        break missingId;
      }

      id = R.id.txt_ysqy;
      TextView txtYsqy = rootView.findViewById(id);
      if (txtYsqy == null) {
        break missingId;
      }

      id = R.id.txt_zcl;
      TextView txtZcl = rootView.findViewById(id);
      if (txtZcl == null) {
        break missingId;
      }

      id = R.id.view_dwmc;
      // From here the view_* lookups store into View variables. Only presence is checked for them,
      // and any widget class at these IDs is accepted.
      View viewDwmc = rootView.findViewById(id);
      if (viewDwmc == null) {
        break missingId;
      }

      id = R.id.view_five_bg;
      View viewFiveBg = rootView.findViewById(id);
      if (viewFiveBg == null) {
        break missingId;
      }

      id = R.id.view_fmh;
      View viewFmh = rootView.findViewById(id);
      if (viewFmh == null) {
        break missingId;
      }

      id = R.id.view_four_bg;
      View viewFourBg = rootView.findViewById(id);
      if (viewFourBg == null) {
        break missingId;
      }

      id = R.id.view_fsx;
      View viewFsx = rootView.findViewById(id);
      if (viewFsx == null) {
        break missingId;
      }

      id = R.id.view_gljh;
      View viewGljh = rootView.findViewById(id);
      if (viewGljh == null) {
        break missingId;
      }

      id = R.id.view_mqs;
      View viewMqs = rootView.findViewById(id);
      if (viewMqs == null) {
        break missingId;
      }

      id = R.id.view_one_bg;
      View viewOneBg = rootView.findViewById(id);
      if (viewOneBg == null) {
        break missingId;
      }

      id = R.id.view_qtfw;
      View viewQtfw = rootView.findViewById(id);
      if (viewQtfw == null) {
        break missingId;
      }

      id = R.id.view_six_bg;
      View viewSixBg = rootView.findViewById(id);
      if (viewSixBg == null) {
        break missingId;
      }

      id = R.id.view_three_bg;
      View viewThreeBg = rootView.findViewById(id);
      if (viewThreeBg == null) {
        break missingId;
      }

      id = R.id.view_three_last;
      View viewThreeLast = rootView.findViewById(id);
      if (viewThreeLast == null) {
        break missingId;
      }

      id = R.id.view_tl;
      View viewTl = rootView.findViewById(id);
      if (viewTl == null) {
        break missingId;
      }

      id = R.id.view_two_bg;
      View viewTwoBg = rootView.findViewById(id);
      if (viewTwoBg == null) {
        break missingId;
      }

      id = R.id.view_two_last;
      View viewTwoLast = rootView.findViewById(id);
      if (viewTwoLast == null) {
        break missingId;
      }

      id = R.id.view_twos_last;
      View viewTwosLast = rootView.findViewById(id);
      if (viewTwosLast == null) {
        break missingId;
      }

      id = R.id.view_wn;
      View viewWn = rootView.findViewById(id);
      if (viewWn == null) {
        break missingId;
      }

      id = R.id.view_ylfz;
      View viewYlfz = rootView.findViewById(id);
      if (viewYlfz == null) {
        break missingId;
      }

      id = R.id.view_ylfzq;
      View viewYlfzq = rootView.findViewById(id);
      if (viewYlfzq == null) {
        break missingId;
      }

      id = R.id.wdwczl_num;
      TextView wdwczlNum = rootView.findViewById(id);
      if (wdwczlNum == null) {
        break missingId;
      }

      id = R.id.wdwlyl_num;
      TextView wdwlylNum = rootView.findViewById(id);
      if (wdwlylNum == null) {
        break missingId;
      }

      id = R.id.wk_num;
      TextView wkNum = rootView.findViewById(id);
      if (wkNum == null) {
        break missingId;
      }

      id = R.id.wn;
      TextView wn = rootView.findViewById(id);
      if (wn == null) {
        break missingId;
      }

      id = R.id.wn_num;
      TextView wnNum = rootView.findViewById(id);
      if (wnNum == null) {
        break missingId;
      }

      id = R.id.ydl_num;
      TextView ydlNum = rootView.findViewById(id);
      if (ydlNum == null) {
        break missingId;
      }

      id = R.id.ydl_two_bg;
      View ydlTwoBg = rootView.findViewById(id);
      if (ydlTwoBg == null) {
        break missingId;
      }

      id = R.id.ylfz;
      TextView ylfz = rootView.findViewById(id);
      if (ylfz == null) {
        break missingId;
      }

      id = R.id.ylfz_num;
      TextView ylfzNum = rootView.findViewById(id);
      if (ylfzNum == null) {
        break missingId;
      }

      id = R.id.ylfzq;
      TextView ylfzq = rootView.findViewById(id);
      if (ylfzq == null) {
        break missingId;
      }

      id = R.id.ys_num;
      TextView ysNum = rootView.findViewById(id);
      if (ysNum == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds is the binding built, so a partly filled binding is
      // never returned.
      id = R.id.zj_view;
      View zjView = rootView.findViewById(id);
      if (zjView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Each argument must sit in the
      // same position as its constructor parameter, since views of the same type would be accepted
      // in the wrong slot.
      return new GfFragmentWorkMainBinding((ConstraintLayout) rootView, cfNum, cslOneBg, cylOneBg,
          cylTwoBg, cylZclNum, dwnczlNum, dwnlyl, dwnlylNum, fmh, fmhNum, fmhwNum, fourView, fsx,
          gfBack, gfDanweiname, gfNumvalue, gfXuhao, imgBack, jsNum, lastView, ljlNum, ljlTxt,
          llFour, llOne, llThree, llTwo, lzNum, mqs, oneView, pieChartSz, pieChartWry, qtfw,
          qtfwNum, qytjChart, rcyBelowView, rcyFwCsy, rcyLastInfo, rcyWxfwCsl, rcyWxfwYdl, rlCsl,
          rlCsy, rlLastRcy, rlPieCzqk, rlYdl, seachId, threeView, tl, tlsgNum, topTitleGf,
          topViewAa, topViewOne, twoView, txtCfqy, txtCsl, txtCzqk, txtGljhqk, txtJsqy, txtNumBg,
          txtWxfwCsl, txtWxfwCsy, txtWxfwLb, txtYdl, txtYdlWxfw, txtYgfcyl, txtYsqy, txtZcl,
          viewDwmc, viewFiveBg, viewFmh, viewFourBg, viewFsx, viewGljh, viewMqs, viewOneBg,
          viewQtfw, viewSixBg, viewThreeBg, viewThreeLast, viewTl, viewTwoBg, viewTwoLast,
          viewTwosLast, viewWn, viewYlfz, viewYlfzq, wdwczlNum, wdwlylNum, wkNum, wn, wnNum, ydlNum,
          ydlTwoBg, ylfz, ylfzNum, ylfzq, ysNum, zjView);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its
    // "package:type/entry" form, for example "<package>:id/cfNum" when R.id.cfNum was the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: <package>:id/cfNum". Nothing in this class catches it, so it reaches callers of
    // inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

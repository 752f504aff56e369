/*
 * Gives typed, non-null handles to the views of the act_zmhd layout, so callers need not look them
 * up by ID. A caller can inflate through either inflate overload or bind a tree that is already
 * inflated. Every path ends in bind, which finds each view in a fixed order and then either builds
 * the object or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, which getRoot returns, and no field changes after construction.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActZmhdBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjd;

  @NonNull
  public final TextView bnd;

  @NonNull
  public final TextView bysb;

  @NonNull
  public final TextView clmyd;

  @NonNull
  public final TextView dhjbNum;

  @NonNull
  public final TextView gwsbNum;

  @NonNull
  public final TextView hlwNum;

  @NonNull
  public final TextView jbSearch;

  @NonNull
  public final TextView jbqstj;

  @NonNull
  public final TextView jrsb;

  @NonNull
  public final TextView ljNum;

  @NonNull
  public final TextView ljbl;

  @NonNull
  public final TextView ljsb;

  @NonNull
  public final View oneBgView;

  @NonNull
  public final View oneLastBg;

  @NonNull
  public final View oneView;

  @NonNull
  public final PieChart pieChartLytj;

  @NonNull
  public final TextView sblytj;

  @NonNull
  public final TextView sbtj;

  @NonNull
  public final View threeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View twoView;

  @NonNull
  public final TextView txtDhjb;

  @NonNull
  public final TextView txtGwsb;

  @NonNull
  public final TextView txtHlw;

  @NonNull
  public final TextView txtSb;

  @NonNull
  public final TextView txtWx;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewWx;

  @NonNull
  public final TextView wxNum;

  @NonNull
  public final View zjx;

  @NonNull
  public final View zmhdBack;

  @NonNull
  public final LineChart zmhdLineChart;

  /**
   * Stores the references bind found, in field order. Several arguments share a type, so swapping
   * two of them at the call site would still compile but wire the wrong views to the fields.
   */
  private ActZmhdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bjd,
      @NonNull TextView bnd, @NonNull TextView bysb, @NonNull TextView clmyd,
      @NonNull TextView dhjbNum, @NonNull TextView gwsbNum, @NonNull TextView hlwNum,
      @NonNull TextView jbSearch, @NonNull TextView jbqstj, @NonNull TextView jrsb,
      @NonNull TextView ljNum, @NonNull TextView ljbl, @NonNull TextView ljsb,
      @NonNull View oneBgView, @NonNull View oneLastBg, @NonNull View oneView,
      @NonNull PieChart pieChartLytj, @NonNull TextView sblytj, @NonNull TextView sbtj,
      @NonNull View threeView, @NonNull TextView title, @NonNull View twoView,
      @NonNull TextView txtDhjb, @NonNull TextView txtGwsb, @NonNull TextView txtHlw,
      @NonNull TextView txtSb, @NonNull TextView txtWx, @NonNull View viewLineTwo,
      @NonNull View viewWx, @NonNull TextView wxNum, @NonNull View zjx, @NonNull View zmhdBack,
      @NonNull LineChart zmhdLineChart) {
    this.rootView = rootView;
    this.bjd = bjd;
    this.bnd = bnd;
    this.bysb = bysb;
    this.clmyd = clmyd;
    this.dhjbNum = dhjbNum;
    this.gwsbNum = gwsbNum;
    this.hlwNum = hlwNum;
    this.jbSearch = jbSearch;
    this.jbqstj = jbqstj;
    this.jrsb = jrsb;
    this.ljNum = ljNum;
    this.ljbl = ljbl;
    this.ljsb = ljsb;
    this.oneBgView = oneBgView;
    this.oneLastBg = oneLastBg;
    this.oneView = oneView;
    this.pieChartLytj = pieChartLytj;
    this.sblytj = sblytj;
    this.sbtj = sbtj;
    this.threeView = threeView;
    this.title = title;
    this.twoView = twoView;
    this.txtDhjb = txtDhjb;
    this.txtGwsb = txtGwsb;
    this.txtHlw = txtHlw;
    this.txtSb = txtSb;
    this.txtWx = txtWx;
    this.viewLineTwo = viewLineTwo;
    this.viewWx = viewWx;
    this.wxNum = wxNum;
    this.zjx = zjx;
    this.zmhdBack = zmhdBack;
    this.zmhdLineChart = zmhdLineChart;
  }

  /**
   * Returns the same ConstraintLayout that bind received; it does no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActZmhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZmhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.act_zmhd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all listed IDs. findViewById
   * searches the root and its descendants, so each ID may sit at any depth, and with duplicate IDs
   * the first match found wins.
   */
  @NonNull
  public static ActZmhdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below while id still
    // holds the ID just tried. A full pass leaves through the return and never reaches that code.
    missingId: {
      // id is set before each lookup so that, at a break, it names the failing view. For example,
      // if bjd resolves but bnd is null, id equals R.id.bnd when control reaches the throw.
      id = R.id.bjd;
      TextView bjd = rootView.findViewById(R.id.bjd);
      if (bjd == null) {
        break missingId;
      }

      id = R.id.bnd;
      TextView bnd = rootView.findViewById(R.id.bnd);
      if (bnd == null) {
        break missingId;
      }

      id = R.id.bysb;
      TextView bysb = rootView.findViewById(R.id.bysb);
      if (bysb == null) {
        break missingId;
      }

      id = R.id.clmyd;
      TextView clmyd = rootView.findViewById(R.id.clmyd);
      if (clmyd == null) {
        break missingId;
      }

      id = R.id.dhjb_num;
      TextView dhjbNum = rootView.findViewById(R.id.dhjb_num);
      if (dhjbNum == null) {
        break missingId;
      }

      id = R.id.gwsb_num;
      TextView gwsbNum = rootView.findViewById(R.id.gwsb_num);
      if (gwsbNum == null) {
        break missingId;
      }

      id = R.id.hlw_num;
      TextView hlwNum = rootView.findViewById(R.id.hlw_num);
      if (hlwNum == null) {
        break missingId;
      }

      id = R.id.jbSearch;
      TextView jbSearch = rootView.findViewById(R.id.jbSearch);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.jbqstj;
      TextView jbqstj = rootView.findViewById(R.id.jbqstj);
      if (jbqstj == null) {
        break missingId;
      }

      id = R.id.jrsb;
      TextView jrsb = rootView.findViewById(R.id.jrsb);
      if (jrsb == null) {
        break missingId;
      }

      id = R.id.lj_num;
      TextView ljNum = rootView.findViewById(R.id.lj_num);
      if (ljNum == null) {
        break missingId;
      }

      id = R.id.ljbl;
      TextView ljbl = rootView.findViewById(R.id.ljbl);
      if (ljbl == null) {
        break missingId;
      }

      id = R.id.ljsb;
      TextView ljsb = rootView.findViewById(R.id.ljsb);
      if (ljsb == null) {
        break missingId;
      }

      id = R.id.one_bg_view;
      View oneBgView = rootView.findViewById(R.id.one_bg_view);
      if (oneBgView == null) {
        break missingId;
      }

      id = R.id.one_last_bg;
      View oneLastBg = rootView.findViewById(R.id.one_last_bg);
      if (oneLastBg == null) {
        break missingId;
      }

      id = R.id.one_view;
      View oneView = rootView.findViewById(R.id.one_view);
      if (oneView == null) {
        break missingId;
      }

      // The declared type casts the found view to PieChart on assignment. A view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path; the same
      // holds for every typed lookup here.
      id = R.id.pieChartLytj;
      PieChart pieChartLytj = rootView.findViewById(R.id.pieChartLytj);
      if (pieChartLytj == null) {
        break missingId;
      }

      id = R.id.sblytj;
      TextView sblytj = rootView.findViewById(R.id.sblytj);
      if (sblytj == null) {
        break missingId;
      }

      id = R.id.sbtj;
      TextView sbtj = rootView.findViewById(R.id.sbtj);
      if (sbtj == null) {
        break missingId;
      }

      id = R.id.three_view;
      View threeView = rootView.findViewById(R.id.three_view);
      if (threeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_view;
      View twoView = rootView.findViewById(R.id.two_view);
      if (twoView == null) {
        break missingId;
      }

      id = R.id.txt_dhjb;
      TextView txtDhjb = rootView.findViewById(R.id.txt_dhjb);
      if (txtDhjb == null) {
        break missingId;
      }

      id = R.id.txt_gwsb;
      TextView txtGwsb = rootView.findViewById(R.id.txt_gwsb);
      if (txtGwsb == null) {
        break missingId;
      }

      id = R.id.txt_hlw;
      TextView txtHlw = rootView.findViewById(R.id.txt_hlw);
      if (txtHlw == null) {
        break missingId;
      }

      id = R.id.txt_sb;
      TextView txtSb = rootView.findViewById(R.id.txt_sb);
      if (txtSb == null) {
        break missingId;
      }

      id = R.id.txt_wx;
      TextView txtWx = rootView.findViewById(R.id.txt_wx);
      if (txtWx == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_wx;
      View viewWx = rootView.findViewById(R.id.view_wx);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.wx_num;
      TextView wxNum = rootView.findViewById(R.id.wx_num);
      if (wxNum == null) {
        break missingId;
      }

      id = R.id.zjx;
      View zjx = rootView.findViewById(R.id.zjx);
      if (zjx == null) {
        break missingId;
      }

      id = R.id.zmhdBack;
      View zmhdBack = rootView.findViewById(R.id.zmhdBack);
      if (zmhdBack == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required child is present.
      id = R.id.zmhdLineChart;
      LineChart zmhdLineChart = rootView.findViewById(R.id.zmhdLineChart);
      if (zmhdLineChart == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another layout class throws
      // ClassCastException here, after all child lookups have passed.
      return new ActZmhdBinding((ConstraintLayout) rootView, bjd, bnd, bysb, clmyd, dhjbNum,
          gwsbNum, hlwNum, jbSearch, jbqstj, jrsb, ljNum, ljbl, ljsb, oneBgView, oneLastBg, oneView,
          pieChartLytj, sblytj, sbtj, threeView, title, twoView, txtDhjb, txtGwsb, txtHlw, txtSb,
          txtWx, viewLineTwo, viewWx, wxNum, zjx, zmhdBack, zmhdLineChart);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // local String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view at bind time, so the failure does not surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

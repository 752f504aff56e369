/*
 * Binds a layout whose ConstraintLayout root holds a pie chart, many TextViews and several plain
 * Views, twenty children in all, each exposed as a final field. Inflation through either overload
 * always ends in bind, which checks every ID in field order and throws on the first one missing.
 * Only then does the private constructor store the references, so a binding never carries a null
 * child.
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

import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

public final class ItemMainSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bslNum;

  @NonNull
  public final TextView clzNum;

  /**
   * The chart field is typed to the library's pie chart class; bind casts to it, so the layout
   * element with this ID must be that chart or a subclass.
   */
  @NonNull
  public final PieChart tsChartXc;

  /**
   * Held as a TextView because bind casts it that way; the layout element with ID ts_spinner must
   * therefore be a TextView or subclass.
   */
  @NonNull
  public final TextView tsSpinner;

  @NonNull
  public final TextView txtBsl;

  @NonNull
  public final TextView txtClz;

  @NonNull
  public final TextView txtDbz;

  @NonNull
  public final TextView txtTssjgl;

  @NonNull
  public final TextView txtXsb;

  @NonNull
  public final TextView txtYbj;

  @NonNull
  public final TextView txtZtssj;

  /**
   * The plain View fields are looked up without a cast, so any view type with these IDs is
   * accepted.
   */
  @NonNull
  public final View viewBPl;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBsl;

  @NonNull
  public final View viewClz;

  @NonNull
  public final View viewXsb;

  @NonNull
  public final View viewYbj;

  @NonNull
  public final TextView xsbNum;

  @NonNull
  public final TextView ybjNum;

  @NonNull
  public final TextView ztsNum;

  /**
   * Private constructor: bind is the only caller, and it passes the root followed by the twenty
   * children in field order.
   */
  private ItemMainSixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bslNum,
      @NonNull TextView clzNum, @NonNull PieChart tsChartXc, @NonNull TextView tsSpinner,
      @NonNull TextView txtBsl, @NonNull TextView txtClz, @NonNull TextView txtDbz,
      @NonNull TextView txtTssjgl, @NonNull TextView txtXsb, @NonNull TextView txtYbj,
      @NonNull TextView txtZtssj, @NonNull View viewBPl, @NonNull View viewBottom,
      @NonNull View viewBsl, @NonNull View viewClz, @NonNull View viewXsb, @NonNull View viewYbj,
      @NonNull TextView xsbNum, @NonNull TextView ybjNum, @NonNull TextView ztsNum) {
    this.rootView = rootView;
    this.bslNum = bslNum;
    this.clzNum = clzNum;
    this.tsChartXc = tsChartXc;
    this.tsSpinner = tsSpinner;
    this.txtBsl = txtBsl;
    this.txtClz = txtClz;
    this.txtDbz = txtDbz;
    this.txtTssjgl = txtTssjgl;
    this.txtXsb = txtXsb;
    this.txtYbj = txtYbj;
    this.txtZtssj = txtZtssj;
    this.viewBPl = viewBPl;
    this.viewBottom = viewBottom;
    this.viewBsl = viewBsl;
    this.viewClz = viewClz;
    this.viewXsb = viewXsb;
    this.viewYbj = viewYbj;
    this.xsbNum = xsbNum;
    this.ybjNum = ybjNum;
    this.ztsNum = ztsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; attaching it to a container brings all bound children with
    // it.
    return rootView;
  }

  @NonNull
  public static ItemMainSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives; the parent, if given, only
    // supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSixBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for all twenty lookups: a failed check breaks out
    // with id set to the missing ID.
    missingId: {
      id = R.id.bsl_num;
      TextView bslNum = (TextView) rootView.findViewById(id);
      if (bslNum == null) {
        break missingId;
      }

      id = R.id.clz_num;
      TextView clzNum = (TextView) rootView.findViewById(id);
      if (clzNum == null) {
        break missingId;
      }

      id = R.id.ts_chart_xc;
      // Third lookup; if bsl_num and clz_num were found but ts_chart_xc was not, id equals
      // R.id.ts_chart_xc and the exception names it.
      PieChart tsChartXc = (PieChart) rootView.findViewById(id);
      if (tsChartXc == null) {
        break missingId;
      }

      id = R.id.ts_spinner;
      TextView tsSpinner = (TextView) rootView.findViewById(id);
      if (tsSpinner == null) {
        break missingId;
      }

      id = R.id.txt_bsl;
      TextView txtBsl = (TextView) rootView.findViewById(id);
      if (txtBsl == null) {
        break missingId;
      }

      id = R.id.txt_clz;
      TextView txtClz = (TextView) rootView.findViewById(id);
      if (txtClz == null) {
        break missingId;
      }

      id = R.id.txt_dbz;
      TextView txtDbz = (TextView) rootView.findViewById(id);
      if (txtDbz == null) {
        break missingId;
      }

      id = R.id.txt_tssjgl;
      TextView txtTssjgl = (TextView) rootView.findViewById(id);
      if (txtTssjgl == null) {
        break missingId;
      }

      id = R.id.txt_xsb;
      TextView txtXsb = (TextView) rootView.findViewById(id);
      if (txtXsb == null) {
        break missingId;
      }

      id = R.id.txt_ybj;
      TextView txtYbj = (TextView) rootView.findViewById(id);
      if (txtYbj == null) {
        break missingId;
      }

      id = R.id.txt_ztssj;
      TextView txtZtssj = (TextView) rootView.findViewById(id);
      if (txtZtssj == null) {
        break missingId;
      }

      id = R.id.view_b_pl;
      View viewBPl = rootView.findViewById(id);
      if (viewBPl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bsl;
      View viewBsl = rootView.findViewById(id);
      if (viewBsl == null) {
        break missingId;
      }

      id = R.id.view_clz;
      View viewClz = rootView.findViewById(id);
      if (viewClz == null) {
        break missingId;
      }

      id = R.id.view_xsb;
      View viewXsb = rootView.findViewById(id);
      if (viewXsb == null) {
        break missingId;
      }

      id = R.id.view_ybj;
      View viewYbj = rootView.findViewById(id);
      if (viewYbj == null) {
        break missingId;
      }

      id = R.id.xsb_num;
      TextView xsbNum = (TextView) rootView.findViewById(id);
      if (xsbNum == null) {
        break missingId;
      }

      id = R.id.ybj_num;
      TextView ybjNum = (TextView) rootView.findViewById(id);
      if (ybjNum == null) {
        break missingId;
      }

      id = R.id.zts_num;
      TextView ztsNum = (TextView) rootView.findViewById(id);
      if (ztsNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; argument order must match the
      // constructor, and since most arguments are TextViews, a swap compiles yet binds the wrong
      // view.
      return new ItemMainSixBinding((ConstraintLayout) rootView, bslNum, clzNum, tsChartXc,
          tsSpinner, txtBsl, txtClz, txtDbz, txtTssjgl, txtXsb, txtYbj, txtZtssj, viewBPl,
          viewBottom, viewBsl, viewClz, viewXsb, viewYbj, xsbNum, ybjNum, ztsNum);
    }
    // Reached only by a break; getResourceName turns the integer ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

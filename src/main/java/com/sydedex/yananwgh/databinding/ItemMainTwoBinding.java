/*
 * Wraps the item_main_two layout, a ConstraintLayout with a PieChart, a ProgressBar and several
 * text and plain views, and exposes each as a typed final field. inflate builds the tree from the
 * layout resource and delegates to bind. bind finds the sixteen views in order and throws on the
 * first absent one, so a returned binding never has an empty field. getRoot returns that root for
 * the caller to place.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

public final class ItemMainTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dabiaoText;

  @NonNull
  public final ProgressBar mbtsBottomView;

  @NonNull
  public final TextView mbtsNum;

  @NonNull
  public final TextView mbwcdNum;

  @NonNull
  public final PieChart pieChartDabiaolv;

  @NonNull
  public final TextView sxqSelect;

  @NonNull
  public final View twoBg;

  @NonNull
  public final TextView txtMbts;

  @NonNull
  public final TextView txtMbwcd;

  @NonNull
  public final TextView txtUta;

  @NonNull
  public final View viewMbts;

  @NonNull
  public final View viewMbwcd;

  @NonNull
  public final TextView ylZbNum;

  @NonNull
  public final TextView yltskh;

  @NonNull
  public final TextView zhgxsj;

  @NonNull
  public final View zjView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemMainTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dabiaoText,
      @NonNull ProgressBar mbtsBottomView, @NonNull TextView mbtsNum, @NonNull TextView mbwcdNum,
      @NonNull PieChart pieChartDabiaolv, @NonNull TextView sxqSelect, @NonNull View twoBg,
      @NonNull TextView txtMbts, @NonNull TextView txtMbwcd, @NonNull TextView txtUta,
      @NonNull View viewMbts, @NonNull View viewMbwcd, @NonNull TextView ylZbNum,
      @NonNull TextView yltskh, @NonNull TextView zhgxsj, @NonNull View zjView) {
    this.rootView = rootView;
    this.dabiaoText = dabiaoText;
    this.mbtsBottomView = mbtsBottomView;
    this.mbtsNum = mbtsNum;
    this.mbwcdNum = mbwcdNum;
    this.pieChartDabiaolv = pieChartDabiaolv;
    this.sxqSelect = sxqSelect;
    this.twoBg = twoBg;
    this.txtMbts = txtMbts;
    this.txtMbwcd = txtMbwcd;
    this.txtUta = txtUta;
    this.viewMbts = viewMbts;
    this.viewMbwcd = viewMbwcd;
    this.ylZbNum = ylZbNum;
    this.yltskh = yltskh;
    this.zhgxsj = zhgxsj;
    this.zjView = zjView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from the layout's width and
    // height attributes until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens once, in the addView below.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if mbts_num
    // and zj_view were both absent, the message names mbts_num, and zj_view is never searched.
    missingId: {
      id = R.id.dabiao_text;
      TextView dabiaoText = rootView.findViewById(id);
      if (dabiaoText == null) {
        break missingId;
      }

      id = R.id.mbts_bottom_view;
      // The view at this id has to be a ProgressBar or a subclass; any other type fails with a
      // ClassCastException at this assignment.
      ProgressBar mbtsBottomView = rootView.findViewById(id);
      if (mbtsBottomView == null) {
        break missingId;
      }

      id = R.id.mbts_num;
      TextView mbtsNum = rootView.findViewById(id);
      if (mbtsNum == null) {
        break missingId;
      }

      id = R.id.mbwcd_num;
      TextView mbwcdNum = rootView.findViewById(id);
      if (mbwcdNum == null) {
        break missingId;
      }

      id = R.id.pie_chart_dabiaolv;
      // Only located here; chart data and styling are set by whoever uses the binding.
      PieChart pieChartDabiaolv = rootView.findViewById(id);
      if (pieChartDabiaolv == null) {
        break missingId;
      }

      id = R.id.sxq_select;
      TextView sxqSelect = rootView.findViewById(id);
      if (sxqSelect == null) {
        break missingId;
      }

      id = R.id.two_bg;
      View twoBg = rootView.findViewById(id);
      if (twoBg == null) {
        break missingId;
      }

      id = R.id.txt_mbts;
      TextView txtMbts = rootView.findViewById(id);
      if (txtMbts == null) {
        break missingId;
      }

      id = R.id.txt_mbwcd;
      TextView txtMbwcd = rootView.findViewById(id);
      if (txtMbwcd == null) {
        break missingId;
      }

      id = R.id.txt_uta;
      TextView txtUta = rootView.findViewById(id);
      if (txtUta == null) {
        break missingId;
      }

      id = R.id.view_mbts;
      View viewMbts = rootView.findViewById(id);
      if (viewMbts == null) {
        break missingId;
      }

      id = R.id.view_mbwcd;
      View viewMbwcd = rootView.findViewById(id);
      if (viewMbwcd == null) {
        break missingId;
      }

      id = R.id.yl_zb_num;
      TextView ylZbNum = rootView.findViewById(id);
      if (ylZbNum == null) {
        break missingId;
      }

      id = R.id.yltskh;
      TextView yltskh = rootView.findViewById(id);
      if (yltskh == null) {
        break missingId;
      }

      id = R.id.zhgxsj;
      TextView zhgxsj = rootView.findViewById(id);
      if (zhgxsj == null) {
        break missingId;
      }

      id = R.id.zj_view;
      View zjView = rootView.findViewById(id);
      if (zjView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours are
      // TextView, so a swap would compile and bind the wrong views.
      return new ItemMainTwoBinding((ConstraintLayout) rootView, dabiaoText, mbtsBottomView,
          mbtsNum, mbwcdNum, pieChartDabiaolv, sxqSelect, twoBg, txtMbts, txtMbwcd, txtUta,
          viewMbts, viewMbwcd, ylZbNum, yltskh, zhgxsj, zjView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, so a log shows which id the
    // layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

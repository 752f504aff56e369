/*
 * Holds typed references to the views of the act_wghxc layout, so callers can reach them without
 * looking each one up again. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up thirty-three child views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find; only when every lookup succeeds does it construct the object. The root
 * must be a ConstraintLayout, because bind casts it to one, and getRoot returns that same view.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sydedex.yananwgh.R;

public final class ActWghxcBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which satisfies
   * the ViewBinding contract with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once, by the constructor that bind calls only after
   * all lookups have returned non-null, so no field of an existing binding is null.
   */
  @NonNull
  public final ImageView db;

  @NonNull
  public final ImageView dsh;

  @NonNull
  public final View jzlj;

  @NonNull
  public final TextView ksxc;

  /**
   * Typed as the charting library's PieChart so callers can configure and feed it data without a
   * cast.
   */
  @NonNull
  public final PieChart pieChartLxtj;

  @NonNull
  public final TextView qyTj;

  /**
   * Typed as BarChart for the same reason; the element at this id in the layout must be a BarChart
   * or a subclass of it.
   */
  @NonNull
  public final BarChart qytjChart;

  @NonNull
  public final View qytjView;

  @NonNull
  public final TextView rz;

  @NonNull
  public final View sbBtView;

  @NonNull
  public final View sbView;

  @NonNull
  public final TextView sbtj;

  @NonNull
  public final View shlj;

  @NonNull
  public final View tjView;

  @NonNull
  public final TextView txtIi;

  @NonNull
  public final TextView txtIii;

  @NonNull
  public final TextView txtJzlj;

  @NonNull
  public final TextView txtOneI;

  @NonNull
  public final TextView txtShlj;

  @NonNull
  public final TextView txtWxy;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View wghThreeBg;

  @NonNull
  public final View wghTwoBg;

  @NonNull
  public final View wghglBack;

  @NonNull
  public final View wghglBtView;

  @NonNull
  public final View wghglTitle;

  @NonNull
  public final View wxy;

  @NonNull
  public final TextView wxyNum;

  @NonNull
  public final ImageView xsb;

  @NonNull
  public final ImageView ybj;

  @NonNull
  public final TextView ybjNum;

  /**
   * Reached only from bind. Many parameters share the type View or TextView, so a swapped argument
   * in the call still compiles; the order there must match this list exactly.
   */
  private ActWghxcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView db,
      @NonNull ImageView dsh, @NonNull View jzlj, @NonNull TextView ksxc,
      @NonNull PieChart pieChartLxtj, @NonNull TextView qyTj, @NonNull BarChart qytjChart,
      @NonNull View qytjView, @NonNull TextView rz, @NonNull View sbBtView, @NonNull View sbView,
      @NonNull TextView sbtj, @NonNull View shlj, @NonNull View tjView, @NonNull TextView txtIi,
      @NonNull TextView txtIii, @NonNull TextView txtJzlj, @NonNull TextView txtOneI,
      @NonNull TextView txtShlj, @NonNull TextView txtWxy, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull View wghThreeBg,
      @NonNull View wghTwoBg, @NonNull View wghglBack, @NonNull View wghglBtView,
      @NonNull View wghglTitle, @NonNull View wxy, @NonNull TextView wxyNum, @NonNull ImageView xsb,
      @NonNull ImageView ybj, @NonNull TextView ybjNum) {
    this.rootView = rootView;
    this.db = db;
    this.dsh = dsh;
    this.jzlj = jzlj;
    this.ksxc = ksxc;
    this.pieChartLxtj = pieChartLxtj;
    this.qyTj = qyTj;
    this.qytjChart = qytjChart;
    this.qytjView = qytjView;
    this.rz = rz;
    this.sbBtView = sbBtView;
    this.sbView = sbView;
    this.sbtj = sbtj;
    this.shlj = shlj;
    this.tjView = tjView;
    this.txtIi = txtIi;
    this.txtIii = txtIii;
    this.txtJzlj = txtJzlj;
    this.txtOneI = txtOneI;
    this.txtShlj = txtShlj;
    this.txtWxy = txtWxy;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.wghThreeBg = wghThreeBg;
    this.wghTwoBg = wghTwoBg;
    this.wghglBack = wghglBack;
    this.wghglBtView = wghglBtView;
    this.wghglTitle = wghglTitle;
    this.wxy = wxy;
    this.wxyNum = wxyNum;
    this.xsb = xsb;
    this.ybj = ybj;
    this.ybjNum = ybjNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ActWghxcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to supply its layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWghxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit the parent's type, while
    // false keeps the view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.act_wghxc, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same missing-view check as a
    // view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActWghxcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check jumps past this block to the throw below, with id still holding the failed
    // lookup's value; success returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.db;
      // findViewById searches rootView and its descendants; the declared type of each local fixes
      // the cast, so a view of a different class at this id fails with ClassCastException rather
      // than a null.
      ImageView db = rootView.findViewById(id);
      if (db == null) {
        break missingId;
      }

      id = R.id.dsh;
      ImageView dsh = rootView.findViewById(id);
      if (dsh == null) {
        break missingId;
      }

      id = R.id.jzlj;
      View jzlj = rootView.findViewById(id);
      if (jzlj == null) {
        break missingId;
      }

      id = R.id.ksxc;
      TextView ksxc = rootView.findViewById(id);
      if (ksxc == null) {
        break missingId;
      }

      id = R.id.pie_chart_lxtj;
      // The element found at this id must be a PieChart, or the assignment fails with a cast error
      // before the null check.
      PieChart pieChartLxtj = rootView.findViewById(id);
      if (pieChartLxtj == null) {
        break missingId;
      }

      id = R.id.qy_tj;
      TextView qyTj = rootView.findViewById(id);
      if (qyTj == null) {
        break missingId;
      }

      id = R.id.qytj_chart;
      BarChart qytjChart = rootView.findViewById(id);
      if (qytjChart == null) {
        break missingId;
      }

      id = R.id.qytj_view;
      View qytjView = rootView.findViewById(id);
      if (qytjView == null) {
        break missingId;
      }

      id = R.id.rz;
      TextView rz = rootView.findViewById(id);
      if (rz == null) {
        break missingId;
      }

      id = R.id.sb_bt_view;
      View sbBtView = rootView.findViewById(id);
      if (sbBtView == null) {
        break missingId;
      }

      id = R.id.sb_view;
      View sbView = rootView.findViewById(id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.sbtj;
      TextView sbtj = rootView.findViewById(id);
      if (sbtj == null) {
        break missingId;
      }

      id = R.id.shlj;
      View shlj = rootView.findViewById(id);
      if (shlj == null) {
        break missingId;
      }

      id = R.id.tj_view;
      View tjView = rootView.findViewById(id);
      if (tjView == null) {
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

      id = R.id.txt_jzlj;
      TextView txtJzlj = rootView.findViewById(id);
      if (txtJzlj == null) {
        break missingId;
      }

      id = R.id.txt_one_I;
      TextView txtOneI = rootView.findViewById(id);
      if (txtOneI == null) {
        break missingId;
      }

      id = R.id.txt_shlj;
      TextView txtShlj = rootView.findViewById(id);
      if (txtShlj == null) {
        break missingId;
      }

      id = R.id.txt_wxy;
      TextView txtWxy = rootView.findViewById(id);
      if (txtWxy == null) {
        break missingId;
      }

      // These three ids come from com.sydedex.yanan.R rather than this package's R class, so they
      // belong to that package's resources.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.wgh_three_bg;
      View wghThreeBg = rootView.findViewById(id);
      if (wghThreeBg == null) {
        break missingId;
      }

      id = R.id.wgh_two_bg;
      View wghTwoBg = rootView.findViewById(id);
      if (wghTwoBg == null) {
        break missingId;
      }

      id = R.id.wghgl_back;
      View wghglBack = rootView.findViewById(id);
      if (wghglBack == null) {
        break missingId;
      }

      id = R.id.wghgl_bt_view;
      View wghglBtView = rootView.findViewById(id);
      if (wghglBtView == null) {
        break missingId;
      }

      id = R.id.wghgl_title;
      View wghglTitle = rootView.findViewById(id);
      if (wghglTitle == null) {
        break missingId;
      }

      id = R.id.wxy;
      View wxy = rootView.findViewById(id);
      if (wxy == null) {
        break missingId;
      }

      id = R.id.wxy_num;
      TextView wxyNum = rootView.findViewById(id);
      if (wxyNum == null) {
        break missingId;
      }

      id = R.id.xsb;
      ImageView xsb = rootView.findViewById(id);
      if (xsb == null) {
        break missingId;
      }

      id = R.id.ybj;
      ImageView ybj = rootView.findViewById(id);
      if (ybj == null) {
        break missingId;
      }

      id = R.id.ybj_num;
      TextView ybjNum = rootView.findViewById(id);
      if (ybjNum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and the arguments follow the
      // constructor's order one for one.
      return new ActWghxcBinding((ConstraintLayout) rootView, db, dsh, jzlj, ksxc, pieChartLxtj,
          qyTj, qytjChart, qytjView, rz, sbBtView, sbView, sbtj, shlj, tjView, txtIi, txtIii,
          txtJzlj, txtOneI, txtShlj, txtWxy, viewOne, viewThree, viewTwo, wghThreeBg, wghTwoBg,
          wghglBack, wghglBtView, wghglTitle, wxy, wxyNum, xsb, ybj, ybjNum);
    }
    // getResourceName gives the full package:type/entry form. For example, if only rz is absent,
    // the checks for db through qytjView pass, id is left at R.id.rz, and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers see the same exception type as any other null
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

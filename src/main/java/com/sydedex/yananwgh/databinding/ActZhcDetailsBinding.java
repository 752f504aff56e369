/*
 * Gives typed, final references to the views of the act_zhc_details layout: text fields, image
 * views, plain background views, a Spinner, a LineChart and a MapView. inflate builds the layout
 * and forwards its root to bind, which may also be used on a tree inflated elsewhere. bind looks
 * up each view in a fixed order, taking one id from a different R class, and returns a binding
 * only when all were found. On the first miss it throws a NullPointerException naming that id.
 * Fields are final, so a binding keeps pointing at the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.sydedex.yananwgh.R;

public final class ActZhcDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as ConstraintLayout so getRoot can return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cjsjz;

  @NonNull
  public final TextView cxyxsj;

  /**
   * fiveBg, fourBg, oneBg, twoBg, lastBgView and viewBgOpa are typed only as View, so only View
   * methods are reachable through them without a cast.
   */
  @NonNull
  public final View fiveBg;

  @NonNull
  public final View fourBg;

  @NonNull
  public final TextView fxfs;

  @NonNull
  public final TextView fxfsNum;

  @NonNull
  public final TextView gch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgZhc;

  @NonNull
  public final TextView jcqx;

  @NonNull
  public final TextView jcsj;

  @NonNull
  public final TextView jwd;

  @NonNull
  public final View lastBgView;

  @NonNull
  public final View oneBg;

  @NonNull
  public final Spinner pkDetailsSpinner;

  @NonNull
  public final TextView qy;

  @NonNull
  public final TextView qyNum;

  @NonNull
  public final TextView sd;

  @NonNull
  public final TextView sdNum;

  @NonNull
  public final View topView;

  @NonNull
  public final View twoBg;

  @NonNull
  public final TextView txtCph;

  @NonNull
  public final TextView txtGch;

  @NonNull
  public final TextView txtSjcj;

  @NonNull
  public final View viewBgOpa;

  @NonNull
  public final TextView wd;

  @NonNull
  public final TextView wdNum;

  @NonNull
  public final View zhcBack;

  /**
   * The chart from the com.github.mikephil.charting library is only stored here; bind sets no data
   * or styling on it.
   */
  @NonNull
  public final LineChart zhcLineChart;

  /**
   * Only stored: bind forwards none of the map view's lifecycle methods, so whoever holds this
   * binding decides when those are called.
   */
  @NonNull
  public final MapView zhcMap;

  @NonNull
  public final TextView zhlc;

  /**
   * Parameters are bound to fields by position, and most share the type TextView or View. The
   * argument list in bind must keep exactly this order; a swap compiles and silently binds the
   * wrong views.
   */
  private ActZhcDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cjsjz,
      @NonNull TextView cxyxsj, @NonNull View fiveBg, @NonNull View fourBg, @NonNull TextView fxfs,
      @NonNull TextView fxfsNum, @NonNull TextView gch, @NonNull ImageView imgBack,
      @NonNull ImageView imgZhc, @NonNull TextView jcqx, @NonNull TextView jcsj,
      @NonNull TextView jwd, @NonNull View lastBgView, @NonNull View oneBg,
      @NonNull Spinner pkDetailsSpinner, @NonNull TextView qy, @NonNull TextView qyNum,
      @NonNull TextView sd, @NonNull TextView sdNum, @NonNull View topView, @NonNull View twoBg,
      @NonNull TextView txtCph, @NonNull TextView txtGch, @NonNull TextView txtSjcj,
      @NonNull View viewBgOpa, @NonNull TextView wd, @NonNull TextView wdNum,
      @NonNull View zhcBack, @NonNull LineChart zhcLineChart, @NonNull MapView zhcMap,
      @NonNull TextView zhlc) {
    this.rootView = rootView;
    this.cjsjz = cjsjz;
    this.cxyxsj = cxyxsj;
    this.fiveBg = fiveBg;
    this.fourBg = fourBg;
    this.fxfs = fxfs;
    this.fxfsNum = fxfsNum;
    this.gch = gch;
    this.imgBack = imgBack;
    this.imgZhc = imgZhc;
    this.jcqx = jcqx;
    this.jcsj = jcsj;
    this.jwd = jwd;
    this.lastBgView = lastBgView;
    this.oneBg = oneBg;
    this.pkDetailsSpinner = pkDetailsSpinner;
    this.qy = qy;
    this.qyNum = qyNum;
    this.sd = sd;
    this.sdNum = sdNum;
    this.topView = topView;
    this.twoBg = twoBg;
    this.txtCph = txtCph;
    this.txtGch = txtGch;
    this.txtSjcj = txtSjcj;
    this.viewBgOpa = viewBgOpa;
    this.wd = wd;
    this.wdNum = wdNum;
    this.zhcBack = zhcBack;
    this.zhcLineChart = zhcLineChart;
    this.zhcMap = zhcMap;
    this.zhlc = zhlc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the root element's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActZhcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZhcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies LayoutParams here; attaching
    // happens below. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.act_zhc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZhcDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the first view not found. For
    // example, it holds R.id.five_bg if cjsjz and cxyxsj were found but five_bg was not.
    int id;
    missingId: {
      // Assigning findViewById's generic result casts it, so a view with this id of another type
      // throws ClassCastException here instead of taking the missing-view path.
      id = R.id.cjsjz;
      TextView cjsjz = rootView.findViewById(id);
      if (cjsjz == null) {
        break missingId;
      }

      id = R.id.cxyxsj;
      TextView cxyxsj = rootView.findViewById(id);
      if (cxyxsj == null) {
        break missingId;
      }

      id = R.id.five_bg;
      View fiveBg = rootView.findViewById(id);
      if (fiveBg == null) {
        break missingId;
      }

      id = R.id.four_bg;
      View fourBg = rootView.findViewById(id);
      if (fourBg == null) {
        break missingId;
      }

      id = R.id.fxfs;
      TextView fxfs = rootView.findViewById(id);
      if (fxfs == null) {
        break missingId;
      }

      id = R.id.fxfs_num;
      TextView fxfsNum = rootView.findViewById(id);
      if (fxfsNum == null) {
        break missingId;
      }

      id = R.id.gch;
      TextView gch = rootView.findViewById(id);
      if (gch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_zhc;
      ImageView imgZhc = rootView.findViewById(id);
      if (imgZhc == null) {
        break missingId;
      }

      id = R.id.jcqx;
      TextView jcqx = rootView.findViewById(id);
      if (jcqx == null) {
        break missingId;
      }

      id = R.id.jcsj;
      TextView jcsj = rootView.findViewById(id);
      if (jcsj == null) {
        break missingId;
      }

      // This id comes from com.sydedex.yanan.R, while every other lookup uses this package's R. It
      // has to equal the id the act_zhc_details layout gives that view; otherwise the lookup
      // returns null and bind throws naming this id.
      id = com.sydedex.yanan.R.id.jwd;
      TextView jwd = rootView.findViewById(id);
      if (jwd == null) {
        break missingId;
      }

      id = R.id.last_bg_view;
      View lastBgView = rootView.findViewById(id);
      if (lastBgView == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      // Only located; no adapter or selection listener is set on the spinner here.
      id = R.id.pk_details_spinner;
      Spinner pkDetailsSpinner = rootView.findViewById(id);
      if (pkDetailsSpinner == null) {
        break missingId;
      }

      id = R.id.qy;
      TextView qy = rootView.findViewById(id);
      if (qy == null) {
        break missingId;
      }

      id = R.id.qy_num;
      TextView qyNum = rootView.findViewById(id);
      if (qyNum == null) {
        break missingId;
      }

      id = R.id.sd;
      TextView sd = rootView.findViewById(id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.sd_num;
      TextView sdNum = rootView.findViewById(id);
      if (sdNum == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.two_bg;
      View twoBg = rootView.findViewById(id);
      if (twoBg == null) {
        break missingId;
      }

      id = R.id.txt_cph;
      TextView txtCph = rootView.findViewById(id);
      if (txtCph == null) {
        break missingId;
      }

      id = R.id.txt_gch;
      TextView txtGch = rootView.findViewById(id);
      if (txtGch == null) {
        break missingId;
      }

      id = R.id.txt_sjcj;
      TextView txtSjcj = rootView.findViewById(id);
      if (txtSjcj == null) {
        break missingId;
      }

      id = R.id.view_bg_opa;
      View viewBgOpa = rootView.findViewById(id);
      if (viewBgOpa == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView wd = rootView.findViewById(id);
      if (wd == null) {
        break missingId;
      }

      id = R.id.wd_num;
      TextView wdNum = rootView.findViewById(id);
      if (wdNum == null) {
        break missingId;
      }

      id = R.id.zhc_back;
      View zhcBack = rootView.findViewById(id);
      if (zhcBack == null) {
        break missingId;
      }

      id = R.id.zhc_line_chart;
      LineChart zhcLineChart = rootView.findViewById(id);
      if (zhcLineChart == null) {
        break missingId;
      }

      id = R.id.zhc_map;
      MapView zhcMap = rootView.findViewById(id);
      if (zhcMap == null) {
        break missingId;
      }

      id = R.id.zhlc;
      TextView zhlc = rootView.findViewById(id);
      if (zhlc == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The cast limits bind to roots that are
      // ConstraintLayout; another root type throws ClassCastException even when all children
      // exist.
      return new ActZhcDetailsBinding((ConstraintLayout) rootView, cjsjz, cxyxsj, fiveBg, fourBg,
          fxfs, fxfsNum, gch, imgBack, imgZhc, jcqx, jcsj, jwd, lastBgView, oneBg, pkDetailsSpinner,
          qy, qyNum, sd, sdNum, topView, twoBg, txtCph, txtGch, txtSjcj, viewBgOpa, wd, wdNum,
          zhcBack, zhcLineChart, zhcMap, zhlc);
    }
    // Resources.getResourceName renders the id as package:type/entry, so the message ends with
    // id/zhlc when that is the first view absent. If the id is unknown to these resources,
    // getResourceName itself throws Resources.NotFoundException before the NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

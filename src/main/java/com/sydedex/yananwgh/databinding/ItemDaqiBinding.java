/*
 * Binds the item_daqi layout: bind looks up 23 child views by id (18 TextViews, three ImageViews
 * and two plain Views) and hands them, with the root ConstraintLayout, to a private constructor
 * that stores each in a public final field. Callers inflate through either inflate overload or
 * pass an already inflated tree to bind. Any absent view stops binding with a NullPointerException
 * that names its id, and a root that is not a ConstraintLayout fails on the cast.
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

public final class ItemDaqiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allFxNum;

  @NonNull
  public final TextView allPjZs;

  @NonNull
  public final TextView allScQy;

  @NonNull
  public final TextView aqiNum;

  @NonNull
  public final TextView dcs;

  @NonNull
  public final TextView fxfl;

  @NonNull
  public final ImageView imgScqy;

  @NonNull
  public final ImageView imgSd;

  @NonNull
  public final ImageView imgTqIcon;

  @NonNull
  public final TextView jbNum;

  @NonNull
  public final TextView jbqg;

  @NonNull
  public final TextView qqTime;

  @NonNull
  public final TextView scqy;

  @NonNull
  public final TextView snpm;

  @NonNull
  public final TextView snpmNum;

  @NonNull
  public final TextView sywrw;

  @NonNull
  public final TextView sywrwInfo;

  @NonNull
  public final TextView tqWd;

  @NonNull
  public final TextView tqZk;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget the layout puts under
   * view_line_one, and only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewOnea;

  @NonNull
  public final TextView xdsd;

  @NonNull
  public final TextView xdsdNum;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; because many share
   * the TextView type, swapping two arguments would compile yet bind the wrong views.
   */
  private ItemDaqiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allFxNum,
      @NonNull TextView allPjZs, @NonNull TextView allScQy, @NonNull TextView aqiNum,
      @NonNull TextView dcs, @NonNull TextView fxfl, @NonNull ImageView imgScqy,
      @NonNull ImageView imgSd, @NonNull ImageView imgTqIcon, @NonNull TextView jbNum,
      @NonNull TextView jbqg, @NonNull TextView qqTime, @NonNull TextView scqy,
      @NonNull TextView snpm, @NonNull TextView snpmNum, @NonNull TextView sywrw,
      @NonNull TextView sywrwInfo, @NonNull TextView tqWd, @NonNull TextView tqZk,
      @NonNull View viewLineOne, @NonNull View viewOnea, @NonNull TextView xdsd,
      @NonNull TextView xdsdNum) {
    this.rootView = rootView;
    this.allFxNum = allFxNum;
    this.allPjZs = allPjZs;
    this.allScQy = allScQy;
    this.aqiNum = aqiNum;
    this.dcs = dcs;
    this.fxfl = fxfl;
    this.imgScqy = imgScqy;
    this.imgSd = imgSd;
    this.imgTqIcon = imgTqIcon;
    this.jbNum = jbNum;
    this.jbqg = jbqg;
    this.qqTime = qqTime;
    this.scqy = scqy;
    this.snpm = snpm;
    this.snpmNum = snpmNum;
    this.sywrw = sywrw;
    this.sywrwInfo = sywrwInfo;
    this.tqWd = tqWd;
    this.tqZk = tqZk;
    this.viewLineOne = viewLineOne;
    this.viewOnea = viewOnea;
    this.xdsd = xdsd;
    this.xdsdNum = xdsdNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaqiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the item's root
    // rather than the parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.item_daqi, parent, false);
    if (attachToParent) {
      // This branch runs only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaqiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first absent view; if both aqi_num and tq_wd were
    // missing, only aqi_num would be reported, because id still holds it at the break.
    missingId: {
      id = R.id.all_fx_num;
      TextView allFxNum = rootView.findViewById(id);
      if (allFxNum == null) {
        break missingId;
      }

      id = R.id.all_pj_zs;
      TextView allPjZs = rootView.findViewById(id);
      if (allPjZs == null) {
        break missingId;
      }

      id = R.id.all_sc_qy;
      TextView allScQy = rootView.findViewById(id);
      if (allScQy == null) {
        break missingId;
      }

      // aqi_num is also looked up by ItemDqAqiBinding; each binding searches only the tree passed
      // to its own bind.
      id = R.id.aqi_num;
      TextView aqiNum = rootView.findViewById(id);
      if (aqiNum == null) {
        break missingId;
      }

      id = R.id.dcs;
      TextView dcs = rootView.findViewById(id);
      if (dcs == null) {
        break missingId;
      }

      id = R.id.fxfl;
      TextView fxfl = rootView.findViewById(id);
      if (fxfl == null) {
        break missingId;
      }

      // ImageView lookups are typed by the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      id = R.id.img_scqy;
      ImageView imgScqy = rootView.findViewById(id);
      if (imgScqy == null) {
        break missingId;
      }

      id = R.id.img_sd;
      ImageView imgSd = rootView.findViewById(id);
      if (imgSd == null) {
        break missingId;
      }

      id = R.id.img_tq_icon;
      ImageView imgTqIcon = rootView.findViewById(id);
      if (imgTqIcon == null) {
        break missingId;
      }

      id = R.id.jb_num;
      TextView jbNum = rootView.findViewById(id);
      if (jbNum == null) {
        break missingId;
      }

      id = R.id.jbqg;
      TextView jbqg = rootView.findViewById(id);
      if (jbqg == null) {
        break missingId;
      }

      id = R.id.qq_time;
      TextView qqTime = rootView.findViewById(id);
      if (qqTime == null) {
        break missingId;
      }

      id = R.id.scqy;
      TextView scqy = rootView.findViewById(id);
      if (scqy == null) {
        break missingId;
      }

      id = R.id.snpm;
      TextView snpm = rootView.findViewById(id);
      if (snpm == null) {
        break missingId;
      }

      id = R.id.snpm_num;
      TextView snpmNum = rootView.findViewById(id);
      if (snpmNum == null) {
        break missingId;
      }

      id = R.id.sywrw;
      TextView sywrw = rootView.findViewById(id);
      if (sywrw == null) {
        break missingId;
      }

      id = R.id.sywrw_info;
      TextView sywrwInfo = rootView.findViewById(id);
      if (sywrwInfo == null) {
        break missingId;
      }

      id = R.id.tq_wd;
      TextView tqWd = rootView.findViewById(id);
      if (tqWd == null) {
        break missingId;
      }

      id = R.id.tq_zk;
      TextView tqZk = rootView.findViewById(id);
      if (tqZk == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_onea;
      View viewOnea = rootView.findViewById(id);
      if (viewOnea == null) {
        break missingId;
      }

      id = R.id.xdsd;
      TextView xdsd = rootView.findViewById(id);
      if (xdsd == null) {
        break missingId;
      }

      // xdsd_num is the last lookup, so it is reported only when all 22 earlier views were found.
      id = R.id.xdsd_num;
      TextView xdsdNum = rootView.findViewById(id);
      if (xdsdNum == null) {
        break missingId;
      }

      // All 23 lookups succeeded, so every argument is non-null, meeting the constructor's
      // @NonNull contract.
      return new ItemDaqiBinding((ConstraintLayout) rootView, allFxNum, allPjZs, allScQy, aqiNum,
          dcs, fxfl, imgScqy, imgSd, imgTqIcon, jbNum, jbqg, qqTime, scqy, snpm, snpmNum, sywrw,
          sywrwInfo, tqWd, tqZk, viewLineOne, viewOnea, xdsd, xdsdNum);
    }
    // For a missing id, the message names the first failing resource, for example "Missing
    // required view with ID: com.sydedex.yananwgh:id/all_fx_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of another details screen. inflate creates the layout and passes its root to
 * bind. bind finds each required child by id, in alphabetical field order, and stops with a
 * NullPointerException naming the first id it cannot find. Only when all of them are present does
 * it build the binding, whose final fields give direct access to those views, with getRoot
 * returning the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Each instance stores references into exactly one inflated tree; inflating again gives a new
 * binding rather than updating this one.
 */
@SuppressWarnings("unused")
public final class ActivityWGZXJDetailsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's outermost
   * element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blInfo;

  @NonNull
  public final TextView blStatus;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView isZd;

  /**
   * The element with id picture_rcy must be a RecyclerView, since the lookup assigns to that type;
   * any other view class makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView pictureRcy;

  @NonNull
  public final TextView rwxfsj;

  @NonNull
  public final TextView sbyy;

  @NonNull
  public final TextView sbyyContent;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskXjHf;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSj;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView txtTaskWrlx;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final View viewFiveBg;

  @NonNull
  public final View viewFourBg;

  @NonNull
  public final View viewOneBg;

  @NonNull
  public final View viewThreeBg;

  @NonNull
  public final View viewTwoBg;

  @NonNull
  public final TextView wflb;

  @NonNull
  public final View wgXjDetailsBack;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wtms;

  @NonNull
  public final TextView wtmsContent;

  @NonNull
  public final TextView xjName;

  @NonNull
  public final TextView zgcs;

  /**
   * Here zgcsContent is a TextView, so this layout's zgcsContent element must be a TextView or a
   * subclass; the same name is bound as a RecyclerView by the other details binding, so the two
   * layouts cannot swap this element.
   */
  @NonNull
  public final TextView zgcsContent;

  /**
   * Only bind calls this, after checking every reference for null, which is what allows all fields
   * to be declared non-null.
   */
  private ActivityWGZXJDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blInfo,
      @NonNull TextView blStatus, @NonNull View bottomView, @NonNull ImageView imgBack,
      @NonNull TextView isZd, @NonNull RecyclerView pictureRcy, @NonNull TextView rwxfsj,
      @NonNull TextView sbyy, @NonNull TextView sbyyContent, @NonNull TextView sswgContent,
      @NonNull TextView taskTitle, @NonNull TextView taskXjHf, @NonNull View topView,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskSj,
      @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTitle, @NonNull TextView updateTime, @NonNull View viewFiveBg,
      @NonNull View viewFourBg, @NonNull View viewOneBg, @NonNull View viewThreeBg,
      @NonNull View viewTwoBg, @NonNull TextView wflb, @NonNull View wgXjDetailsBack,
      @NonNull TextView wgzTaskName, @NonNull TextView wtms, @NonNull TextView wtmsContent,
      @NonNull TextView xjName, @NonNull TextView zgcs, @NonNull TextView zgcsContent) {
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.blStatus = blStatus;
    this.bottomView = bottomView;
    this.imgBack = imgBack;
    this.isZd = isZd;
    this.pictureRcy = pictureRcy;
    this.rwxfsj = rwxfsj;
    this.sbyy = sbyy;
    this.sbyyContent = sbyyContent;
    this.sswgContent = sswgContent;
    this.taskTitle = taskTitle;
    this.taskXjHf = taskXjHf;
    this.topView = topView;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.txtTaskWrlx = txtTaskWrlx;
    this.txtTitle = txtTitle;
    this.updateTime = updateTime;
    this.viewFiveBg = viewFiveBg;
    this.viewFourBg = viewFourBg;
    this.viewOneBg = viewOneBg;
    this.viewThreeBg = viewThreeBg;
    this.viewTwoBg = viewTwoBg;
    this.wflb = wflb;
    this.wgXjDetailsBack = wgXjDetailsBack;
    this.wgzTaskName = wgzTaskName;
    this.wtms = wtms;
    this.wtmsContent = wtmsContent;
    this.xjName = xjName;
    this.zgcs = zgcs;
    this.zgcsContent = zgcsContent;
  }

  /**
   * Hands back the stored root without any lookup or inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching; the caller places
   * the returned root, for instance through setContentView.
   */
  @NonNull
  public static ActivityWGZXJDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWGZXJDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the inflater returns this layout's root rather than the
    // parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_w_g_z_x_j_details, parent, false);
    // When this is true the root is added to the parent by hand, so parent must not be null in
    // that case or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checks on the inflated tree happen in bind, so both inflate overloads fail the same way
    // on a layout that lacks a required view.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout. If a required id is absent it throws instead
   * of returning a partly filled binding.
   */
  @NonNull
  public static ActivityWGZXJDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from inside this block jumps past the return to the code after it, so the id left in
    // id is always the one whose lookup came back null.
    missingId: {
      id = R.id.blInfo;
      // Each lookup uses generic inference, so the result is cast to the declared type as it is
      // assigned; a type mismatch in the layout shows up here, before the null check.
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      id = R.id.blStatus;
      TextView blStatus = rootView.findViewById(id);
      if (blStatus == null) {
        break missingId;
      }

      // This id is taken from the com.sydedex.yanan R class rather than this module's R. The view
      // in the layout must use that id.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.isZd;
      TextView isZd = rootView.findViewById(id);
      if (isZd == null) {
        break missingId;
      }

      id = R.id.picture_rcy;
      RecyclerView pictureRcy = rootView.findViewById(id);
      if (pictureRcy == null) {
        break missingId;
      }

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
        break missingId;
      }

      id = R.id.sbyy;
      TextView sbyy = rootView.findViewById(id);
      if (sbyy == null) {
        break missingId;
      }

      id = R.id.sbyyContent;
      TextView sbyyContent = rootView.findViewById(id);
      if (sbyyContent == null) {
        break missingId;
      }

      id = R.id.sswgContent;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_xj_hf;
      TextView taskXjHf = rootView.findViewById(id);
      if (taskXjHf == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_task_blzt;
      TextView txtTaskBlzt = rootView.findViewById(id);
      if (txtTaskBlzt == null) {
        break missingId;
      }

      id = R.id.txt_task_jcdx;
      TextView txtTaskJcdx = rootView.findViewById(id);
      if (txtTaskJcdx == null) {
        break missingId;
      }

      id = R.id.txt_task_sj;
      TextView txtTaskSj = rootView.findViewById(id);
      if (txtTaskSj == null) {
        break missingId;
      }

      id = R.id.txt_task_sswg;
      TextView txtTaskSswg = rootView.findViewById(id);
      if (txtTaskSswg == null) {
        break missingId;
      }

      id = R.id.txt_task_sysj;
      TextView txtTaskSysj = rootView.findViewById(id);
      if (txtTaskSysj == null) {
        break missingId;
      }

      id = R.id.txt_task_wrlx;
      TextView txtTaskWrlx = rootView.findViewById(id);
      if (txtTaskWrlx == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_five_bg;
      View viewFiveBg = rootView.findViewById(id);
      if (viewFiveBg == null) {
        break missingId;
      }

      id = R.id.view_four_bg;
      View viewFourBg = rootView.findViewById(id);
      if (viewFourBg == null) {
        break missingId;
      }

      id = R.id.view_one_bg;
      View viewOneBg = rootView.findViewById(id);
      if (viewOneBg == null) {
        break missingId;
      }

      id = R.id.view_three_bg;
      View viewThreeBg = rootView.findViewById(id);
      if (viewThreeBg == null) {
        break missingId;
      }

      id = R.id.view_two_bg;
      View viewTwoBg = rootView.findViewById(id);
      if (viewTwoBg == null) {
        break missingId;
      }

      id = R.id.wflb;
      TextView wflb = rootView.findViewById(id);
      if (wflb == null) {
        break missingId;
      }

      id = R.id.wgXjDetailsBack;
      View wgXjDetailsBack = rootView.findViewById(id);
      if (wgXjDetailsBack == null) {
        break missingId;
      }

      id = R.id.wgz_task_name;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wtms;
      TextView wtms = rootView.findViewById(id);
      if (wtms == null) {
        break missingId;
      }

      id = R.id.wtmsContent;
      TextView wtmsContent = rootView.findViewById(id);
      if (wtmsContent == null) {
        break missingId;
      }

      id = R.id.xjName;
      TextView xjName = rootView.findViewById(id);
      if (xjName == null) {
        break missingId;
      }

      id = R.id.zgcs;
      TextView zgcs = rootView.findViewById(id);
      if (zgcs == null) {
        break missingId;
      }

      id = R.id.zgcsContent;
      TextView zgcsContent = rootView.findViewById(id);
      if (zgcsContent == null) {
        break missingId;
      }

      // Runs only after all 34 lookups found a view; the arguments follow the constructor's
      // parameter order, which must stay in step with it because many neighbouring parameters are
      // TextViews and a swap would still compile.
      return new ActivityWGZXJDetailsBinding((ConstraintLayout) rootView, blInfo, blStatus,
          bottomView, imgBack, isZd, pictureRcy, rwxfsj, sbyy, sbyyContent, sswgContent, taskTitle,
          taskXjHf, topView, txtTaskBlzt, txtTaskJcdx, txtTaskSj, txtTaskSswg, txtTaskSysj,
          txtTaskWrlx, txtTitle, updateTime, viewFiveBg, viewFourBg, viewOneBg, viewThreeBg,
          viewTwoBg, wflb, wgXjDetailsBack, wgzTaskName, wtms, wtmsContent, xjName, zgcs,
          zgcsContent);
    }
    // Maps the failing id back to its package:id/name form for the message; for instance, a layout
    // without task_xj_hf passes the first eleven lookups and is reported with the name ending in
    // task_xj_hf.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException for the first missing id only; lookups after it are never
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

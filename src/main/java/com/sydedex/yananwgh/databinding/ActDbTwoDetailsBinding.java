/*
 * Wraps the act_db_two_details layout in an object that holds a typed, final reference to the root
 * ConstraintLayout and to each view the code requires, so callers read fields instead of calling
 * findViewById. Both inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind is the only caller of the private constructor. bind looks up every id in
 * a fixed order and throws on the first one it cannot find, so any instance that exists has all of
 * its fields non-null. Each call builds a new object around the views it was given, and instances
 * share no state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Callers should obtain instances through inflate or bind, because the constructor is private and
 * they are the only routes that check the views first.
 */
public final class ActDbTwoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blInfo;

  /**
   * A ConstraintLayout Group holds no content of its own; it lists other views by id, and
   * visibility or elevation set on it is applied to those member views.
   */
  @NonNull
  public final Group bottomViewGropTwo;

  @NonNull
  public final RecyclerView czlcDetailsTwo;

  @NonNull
  public final TextView czlcTwo;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * Looked up as plain View, so whatever widget class the layout uses for this id is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View detailsLineOne;

  @NonNull
  public final TextView detailsPhoneNum;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView imgAllQpDbTwo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTaskTypeTwo;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final View lineBottomOne;

  @NonNull
  public final View lineBottomTwo;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView msContent;

  @NonNull
  public final TextView rwms;

  @NonNull
  public final TextView rwmsInfoTwo;

  @NonNull
  public final TextView rwqx;

  @NonNull
  public final TextView rwqxInfoTwo;

  @NonNull
  public final TextView rwxfsj;

  @NonNull
  public final TextView rwzpDetails;

  @NonNull
  public final TextView scwjOne;

  @NonNull
  public final TextView sfxcjc;

  @NonNull
  public final TextView sfxcjcInfoTwo;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView sfzdInfoTwo;

  @NonNull
  public final TextView sqyqTwo;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView sswgInfoTwo;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tjmsThree;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzZpTask;

  @NonNull
  public final TextView zpPersonTwo;

  @NonNull
  public final TextView zpg;

  /**
   * Performs no checks of its own, since bind has already rejected every null view before calling
   * it.
   */
  private ActDbTwoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blInfo,
      @NonNull Group bottomViewGropTwo, @NonNull RecyclerView czlcDetailsTwo,
      @NonNull TextView czlcTwo, @NonNull TextView detailsJbrName, @NonNull View detailsLineOne,
      @NonNull TextView detailsPhoneNum, @NonNull TextView detailsTitle,
      @NonNull ImageView imgAllQpDbTwo, @NonNull ImageView imgBack, @NonNull ImageView imgTaskTypeTwo,
      @NonNull View lastLineView, @NonNull View lineBottomOne, @NonNull View lineBottomTwo,
      @NonNull View lineViewFour, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull TextView msContent, @NonNull TextView rwms, @NonNull TextView rwmsInfoTwo,
      @NonNull TextView rwqx, @NonNull TextView rwqxInfoTwo, @NonNull TextView rwxfsj,
      @NonNull TextView rwzpDetails, @NonNull TextView scwjOne, @NonNull TextView sfxcjc,
      @NonNull TextView sfxcjcInfoTwo, @NonNull TextView sfzd, @NonNull TextView sfzdInfoTwo,
      @NonNull TextView sqyqTwo, @NonNull TextView sswg, @NonNull TextView sswgContent,
      @NonNull TextView sswgInfoTwo, @NonNull View taskDetailsBack, @NonNull TextView taskMs,
      @NonNull TextView taskTitle, @NonNull TextView tjmsThree, @NonNull TextView topTitle,
      @NonNull View topView, @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx,
      @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj, @NonNull TextView wgzTaskName,
      @NonNull TextView wgzZpTask, @NonNull TextView zpPersonTwo, @NonNull TextView zpg) {
    // Plain field assignments in parameter order; the argument list in bind must match this order
    // exactly, or views of the same type would land in the wrong fields without any error.
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.bottomViewGropTwo = bottomViewGropTwo;
    this.czlcDetailsTwo = czlcDetailsTwo;
    this.czlcTwo = czlcTwo;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.imgAllQpDbTwo = imgAllQpDbTwo;
    this.imgBack = imgBack;
    this.imgTaskTypeTwo = imgTaskTypeTwo;
    this.lastLineView = lastLineView;
    this.lineBottomOne = lineBottomOne;
    this.lineBottomTwo = lineBottomTwo;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.rwms = rwms;
    this.rwmsInfoTwo = rwmsInfoTwo;
    this.rwqx = rwqx;
    this.rwqxInfoTwo = rwqxInfoTwo;
    this.rwxfsj = rwxfsj;
    this.rwzpDetails = rwzpDetails;
    this.scwjOne = scwjOne;
    this.sfxcjc = sfxcjc;
    this.sfxcjcInfoTwo = sfxcjcInfoTwo;
    this.sfzd = sfzd;
    this.sfzdInfoTwo = sfzdInfoTwo;
    this.sqyqTwo = sqyqTwo;
    this.sswg = sswg;
    this.sswgContent = sswgContent;
    this.sswgInfoTwo = sswgInfoTwo;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.tjmsThree = tjmsThree;
    this.topTitle = topTitle;
    this.topView = topView;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
    this.zpPersonTwo = zpPersonTwo;
    this.zpg = zpg;
  }

  /**
   * Returns the root held since construction, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root element, so
   * the root's layout_* attributes have nothing to apply to until it is added somewhere.
   */
  @NonNull
  public static ActDbTwoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActDbTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_db_two_details, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root as the returned view either way.
      parent.addView(root);
    }
    // bind receives the layout root, so it may throw if the layout lacks any required id.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view whose subtree holds every id below, and
   * must itself be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActDbTwoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the report: if both czlc_two and zpg were absent, the loop would
      // stop at czlc_two and the exception would name it, never reaching zpg.
      id = R.id.blInfo;
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      // The generic findViewById return type is inferred from the local variable, so a view with
      // this id but another class would fail with a ClassCastException here rather than take the
      // null path.
      id = R.id.bottom_view_grop_two;
      Group bottomViewGropTwo = rootView.findViewById(id);
      if (bottomViewGropTwo == null) {
        break missingId;
      }

      // A RecyclerView with this id is returned as is; it gets no adapter or layout manager here.
      id = R.id.czlc_details_two;
      RecyclerView czlcDetailsTwo = rootView.findViewById(id);
      if (czlcDetailsTwo == null) {
        break missingId;
      }

      id = R.id.czlc_two;
      TextView czlcTwo = rootView.findViewById(id);
      if (czlcTwo == null) {
        break missingId;
      }

      id = R.id.details_jbr_name;
      TextView detailsJbrName = rootView.findViewById(id);
      if (detailsJbrName == null) {
        break missingId;
      }

      id = R.id.details_line_one;
      View detailsLineOne = rootView.findViewById(id);
      if (detailsLineOne == null) {
        break missingId;
      }

      id = R.id.details_phone_num;
      TextView detailsPhoneNum = rootView.findViewById(id);
      if (detailsPhoneNum == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.img_all_qp_db_two;
      ImageView imgAllQpDbTwo = rootView.findViewById(id);
      if (imgAllQpDbTwo == null) {
        break missingId;
      }

      // The same img_back id also appears in other layouts, but findViewById searches only this
      // root's subtree, so the match comes from this layout.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_task_type_two;
      ImageView imgTaskTypeTwo = rootView.findViewById(id);
      if (imgTaskTypeTwo == null) {
        break missingId;
      }

      id = R.id.last_line_view;
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
        break missingId;
      }

      id = R.id.line_bottom_one;
      View lineBottomOne = rootView.findViewById(id);
      if (lineBottomOne == null) {
        break missingId;
      }

      id = R.id.line_bottom_two;
      View lineBottomTwo = rootView.findViewById(id);
      if (lineBottomTwo == null) {
        break missingId;
      }

      id = R.id.line_view_four;
      View lineViewFour = rootView.findViewById(id);
      if (lineViewFour == null) {
        break missingId;
      }

      id = R.id.line_view_three;
      View lineViewThree = rootView.findViewById(id);
      if (lineViewThree == null) {
        break missingId;
      }

      id = R.id.line_view_two;
      View lineViewTwo = rootView.findViewById(id);
      if (lineViewTwo == null) {
        break missingId;
      }

      id = R.id.ms_content;
      TextView msContent = rootView.findViewById(id);
      if (msContent == null) {
        break missingId;
      }

      id = R.id.rwms;
      TextView rwms = rootView.findViewById(id);
      if (rwms == null) {
        break missingId;
      }

      id = R.id.rwms_info_two;
      TextView rwmsInfoTwo = rootView.findViewById(id);
      if (rwmsInfoTwo == null) {
        break missingId;
      }

      id = R.id.rwqx;
      TextView rwqx = rootView.findViewById(id);
      if (rwqx == null) {
        break missingId;
      }

      id = R.id.rwqx_info_two;
      TextView rwqxInfoTwo = rootView.findViewById(id);
      if (rwqxInfoTwo == null) {
        break missingId;
      }

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
        break missingId;
      }

      id = R.id.rwzp_details;
      TextView rwzpDetails = rootView.findViewById(id);
      if (rwzpDetails == null) {
        break missingId;
      }

      id = R.id.scwj_one;
      TextView scwjOne = rootView.findViewById(id);
      if (scwjOne == null) {
        break missingId;
      }

      id = R.id.sfxcjc;
      TextView sfxcjc = rootView.findViewById(id);
      if (sfxcjc == null) {
        break missingId;
      }

      id = R.id.sfxcjc_info_two;
      TextView sfxcjcInfoTwo = rootView.findViewById(id);
      if (sfxcjcInfoTwo == null) {
        break missingId;
      }

      id = R.id.sfzd;
      TextView sfzd = rootView.findViewById(id);
      if (sfzd == null) {
        break missingId;
      }

      id = R.id.sfzd_info_two;
      TextView sfzdInfoTwo = rootView.findViewById(id);
      if (sfzdInfoTwo == null) {
        break missingId;
      }

      id = R.id.sqyq_two;
      TextView sqyqTwo = rootView.findViewById(id);
      if (sqyqTwo == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.sswg_info_two;
      TextView sswgInfoTwo = rootView.findViewById(id);
      if (sswgInfoTwo == null) {
        break missingId;
      }

      // Typed as View, like the line and top views, so only its presence is checked.
      id = R.id.task_details_back;
      View taskDetailsBack = rootView.findViewById(id);
      if (taskDetailsBack == null) {
        break missingId;
      }

      id = R.id.task_ms;
      TextView taskMs = rootView.findViewById(id);
      if (taskMs == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tjms_three;
      TextView tjmsThree = rootView.findViewById(id);
      if (tjmsThree == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // topView is found by id like the others; being near the top of the screen plays no part in
      // the lookup.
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

      id = R.id.wgz_task_name;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wgz_zp_task;
      TextView wgzZpTask = rootView.findViewById(id);
      if (wgzZpTask == null) {
        break missingId;
      }

      id = R.id.zp_person_two;
      TextView zpPersonTwo = rootView.findViewById(id);
      if (zpPersonTwo == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local below is known to be non-null.
      id = R.id.zpg;
      TextView zpg = rootView.findViewById(id);
      if (zpg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast relies on the precondition
      // that rootView is a ConstraintLayout.
      return new ActDbTwoDetailsBinding((ConstraintLayout) rootView, blInfo, bottomViewGropTwo,
          czlcDetailsTwo, czlcTwo, detailsJbrName, detailsLineOne, detailsPhoneNum, detailsTitle,
          imgAllQpDbTwo, imgBack, imgTaskTypeTwo, lastLineView, lineBottomOne, lineBottomTwo,
          lineViewFour, lineViewThree, lineViewTwo, msContent, rwms, rwmsInfoTwo, rwqx, rwqxInfoTwo,
          rwxfsj, rwzpDetails, scwjOne, sfxcjc, sfxcjcInfoTwo, sfzd, sfzdInfoTwo, sqyqTwo, sswg,
          sswgContent, sswgInfoTwo, taskDetailsBack, taskMs, taskTitle, tjmsThree, topTitle, topView,
          txtTaskBlzt, txtTaskJcdx, txtTaskSswg, txtTaskSysj, wgzTaskName, wgzZpTask, zpPersonTwo,
          zpg);
    }
    // Reached only through a break, so id holds the resource id of the first lookup that returned
    // null; getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a missing view, so a layout that drops any
    // required id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

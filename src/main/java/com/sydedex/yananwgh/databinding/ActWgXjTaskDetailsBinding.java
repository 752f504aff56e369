/*
 * Holds typed references to the views of the act_wg_xj_task_details layout, so callers reach them
 * through fields instead of repeated lookups. An instance comes either from one of the two inflate
 * methods or from handing an already inflated root to bind, and both inflate paths end in bind.
 * bind looks up each required view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Because the constructor is only reached after every lookup
 * succeeds, a returned instance has every field filled, and the final fields keep pointing at the
 * same view tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * the layout-specific fields. The constructor is private, so bind is the only place an instance is
 * created.
 */
public final class ActWgXjTaskDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, like this one, offer only the View API, and reaching a subclass
   * method needs a cast that bind does not check. The NonNull marks hold because bind returns
   * nothing until each lookup has found a view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView blztContent;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView bzContent;

  @NonNull
  public final TextView chooseClXj;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTsdx;

  @NonNull
  public final ImageView imgTsdz;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView msContent;

  /**
   * The lookup result is assigned to a NestedScrollView, so a view of another type at nest_scl
   * fails with a ClassCastException in bind, not with the missing-id error.
   */
  @NonNull
  public final NestedScrollView nestScl;

  @NonNull
  public final TextView rwsjContent;

  @NonNull
  public final TextView sfxcjc;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView sysjNum;

  @NonNull
  public final TextView taskBz;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskZxrw;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tsdzDetsils;

  @NonNull
  public final TextView tssjContent;

  @NonNull
  public final TextView tsztContent;

  @NonNull
  public final TextView txtDbxq;

  @NonNull
  public final TextView txtDbxqTitle;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskSj;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView txtTaskTssj;

  @NonNull
  public final TextView txtTaskTszt;

  @NonNull
  public final TextView txtTaskWrlx;

  @NonNull
  public final TextView txtTaskXcjc;

  @NonNull
  public final TextView txtTsdx;

  @NonNull
  public final TextView txtTsdz;

  @NonNull
  public final TextView wrlxWa;

  @NonNull
  public final TextView xjIsZd;

  @NonNull
  public final TextView xjTsdxName;

  /**
   * Only stores its arguments and checks nothing itself, so the non-null guarantee rests on bind,
   * its only caller. Many parameters share the type TextView, so a swapped argument would still
   * compile but would wire the wrong view to a field.
   */
  private ActWgXjTaskDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView blztContent, @NonNull View bottomView, @NonNull TextView bzContent,
      @NonNull TextView chooseClXj, @NonNull ImageView imgBack, @NonNull ImageView imgTsdx,
      @NonNull ImageView imgTsdz, @NonNull View lineViewFour, @NonNull View lineViewThree,
      @NonNull View lineViewTwo, @NonNull TextView msContent, @NonNull NestedScrollView nestScl,
      @NonNull TextView rwsjContent, @NonNull TextView sfxcjc, @NonNull TextView sswgContent,
      @NonNull TextView sysjNum, @NonNull TextView taskBz, @NonNull View taskDetailsBack,
      @NonNull TextView taskMs, @NonNull TextView taskTitle, @NonNull TextView taskZxrw,
      @NonNull View topView, @NonNull TextView tsdzDetsils, @NonNull TextView tssjContent,
      @NonNull TextView tsztContent, @NonNull TextView txtDbxq, @NonNull TextView txtDbxqTitle,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTaskXcjc, @NonNull TextView txtTsdx, @NonNull TextView txtTsdz,
      @NonNull TextView wrlxWa, @NonNull TextView xjIsZd, @NonNull TextView xjTsdxName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.blztContent = blztContent;
    this.bottomView = bottomView;
    this.bzContent = bzContent;
    this.chooseClXj = chooseClXj;
    this.imgBack = imgBack;
    this.imgTsdx = imgTsdx;
    this.imgTsdz = imgTsdz;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.nestScl = nestScl;
    this.rwsjContent = rwsjContent;
    this.sfxcjc = sfxcjc;
    this.sswgContent = sswgContent;
    this.sysjNum = sysjNum;
    this.taskBz = taskBz;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.taskZxrw = taskZxrw;
    this.topView = topView;
    this.tsdzDetsils = tsdzDetsils;
    this.tssjContent = tssjContent;
    this.tsztContent = tsztContent;
    this.txtDbxq = txtDbxq;
    this.txtDbxqTitle = txtDbxqTitle;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskName = txtTaskName;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.txtTaskTssj = txtTaskTssj;
    this.txtTaskTszt = txtTaskTszt;
    this.txtTaskWrlx = txtTaskWrlx;
    this.txtTaskXcjc = txtTaskXcjc;
    this.txtTsdx = txtTsdx;
    this.txtTsdz = txtTsdz;
    this.wrlxWa = wrlxWa;
    this.xjIsZd = xjIsZd;
    this.xjTsdxName = xjTsdxName;
  }

  /**
   * Returns the same root object that bind received, not a copy, so changes made through it show
   * in the live view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, and the
   * returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActWgXjTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added by hand only
   * when attachToParent is true. That way bind always receives the layout's own root, not the
   * parent that the inflater returns when it attaches. If attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActWgXjTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout parameters that suit
    // parent's type.
    View root = inflater.inflate(R.layout.act_wg_xj_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructs the binding only after every required view under rootView has been found. The
   * checks run in a fixed order, so a layout missing several ids reports only the first one in
   * that order.
   */
  @NonNull
  public static ActWgXjTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error code below, with id still holding the id that failed. Reaching the end of the block
    // means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, not passed inline, so that after a break the error path
      // can name the exact view that was missing.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.blzt_content;
      TextView blztContent = rootView.findViewById(id);
      if (blztContent == null) {
        break missingId;
      }

      // This id comes from com.sydedex.yanan.R, not from the R of this package. The view at
      // bottom_view must carry the id value from that class, or this lookup fails.
      id = com.sydedex.yanan.R.id.bottom_view;
      // The result is held as a plain View, so any view type carrying that id passes this check.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bz_content;
      TextView bzContent = rootView.findViewById(id);
      if (bzContent == null) {
        break missingId;
      }

      id = R.id.choose_cl_xj;
      TextView chooseClXj = rootView.findViewById(id);
      if (chooseClXj == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_tsdx;
      ImageView imgTsdx = rootView.findViewById(id);
      if (imgTsdx == null) {
        break missingId;
      }

      id = R.id.img_tsdz;
      ImageView imgTsdz = rootView.findViewById(id);
      if (imgTsdz == null) {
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

      id = R.id.nest_scl;
      NestedScrollView nestScl = rootView.findViewById(id);
      if (nestScl == null) {
        break missingId;
      }

      id = R.id.rwsj_content;
      TextView rwsjContent = rootView.findViewById(id);
      if (rwsjContent == null) {
        break missingId;
      }

      id = R.id.sfxcjc;
      TextView sfxcjc = rootView.findViewById(id);
      if (sfxcjc == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.sysj_num;
      TextView sysjNum = rootView.findViewById(id);
      if (sysjNum == null) {
        break missingId;
      }

      id = R.id.task_bz;
      TextView taskBz = rootView.findViewById(id);
      if (taskBz == null) {
        break missingId;
      }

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

      id = R.id.task_zxrw;
      TextView taskZxrw = rootView.findViewById(id);
      if (taskZxrw == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tsdz_detsils;
      TextView tsdzDetsils = rootView.findViewById(id);
      if (tsdzDetsils == null) {
        break missingId;
      }

      id = R.id.tssj_content;
      TextView tssjContent = rootView.findViewById(id);
      if (tssjContent == null) {
        break missingId;
      }

      id = R.id.tszt_content;
      TextView tsztContent = rootView.findViewById(id);
      if (tsztContent == null) {
        break missingId;
      }

      id = R.id.txt_dbxq;
      TextView txtDbxq = rootView.findViewById(id);
      if (txtDbxq == null) {
        break missingId;
      }

      id = R.id.txt_dbxq_title;
      TextView txtDbxqTitle = rootView.findViewById(id);
      if (txtDbxqTitle == null) {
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

      id = R.id.txt_task_name;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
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

      id = R.id.txt_task_tssj;
      TextView txtTaskTssj = rootView.findViewById(id);
      if (txtTaskTssj == null) {
        break missingId;
      }

      id = R.id.txt_task_tszt;
      TextView txtTaskTszt = rootView.findViewById(id);
      if (txtTaskTszt == null) {
        break missingId;
      }

      id = R.id.txt_task_wrlx;
      TextView txtTaskWrlx = rootView.findViewById(id);
      if (txtTaskWrlx == null) {
        break missingId;
      }

      id = R.id.txt_task_xcjc;
      TextView txtTaskXcjc = rootView.findViewById(id);
      if (txtTaskXcjc == null) {
        break missingId;
      }

      id = R.id.txt_tsdx;
      TextView txtTsdx = rootView.findViewById(id);
      if (txtTsdx == null) {
        break missingId;
      }

      id = R.id.txt_tsdz;
      TextView txtTsdz = rootView.findViewById(id);
      if (txtTsdz == null) {
        break missingId;
      }

      id = R.id.wrlx_wa;
      TextView wrlxWa = rootView.findViewById(id);
      if (wrlxWa == null) {
        break missingId;
      }

      id = R.id.xj_is_zd;
      TextView xjIsZd = rootView.findViewById(id);
      if (xjIsZd == null) {
        break missingId;
      }

      id = R.id.xj_tsdx_name;
      TextView xjTsdxName = rootView.findViewById(id);
      if (xjTsdxName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order here must line up
      // with the constructor's parameter list.
      return new ActWgXjTaskDetailsBinding((ConstraintLayout) rootView, bgView, blztContent,
          bottomView, bzContent, chooseClXj, imgBack, imgTsdx, imgTsdz, lineViewFour, lineViewThree,
          lineViewTwo, msContent, nestScl, rwsjContent, sfxcjc, sswgContent, sysjNum, taskBz,
          taskDetailsBack, taskMs, taskTitle, taskZxrw, topView, tsdzDetsils, tssjContent,
          tsztContent, txtDbxq, txtDbxqTitle, txtTaskBlzt, txtTaskJcdx, txtTaskName, txtTaskSj,
          txtTaskSswg, txtTaskSysj, txtTaskTssj, txtTaskTszt, txtTaskWrlx, txtTaskXcjc, txtTsdx,
          txtTsdz, wrlxWa, xjIsZd, xjTsdxName);
    }
    // Converts the numeric id back to its full resource name for the message. For example, if
    // bg_view and blzt_content are found but the bottom_view lookup returns null, id still holds
    // com.sydedex.yanan.R.id.bottom_view, so the message names that resource. getResourceName
    // throws Resources.NotFoundException for an id these resources do not know, and that exception
    // would replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it. A
    // missing view therefore surfaces when the binding is made, not later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

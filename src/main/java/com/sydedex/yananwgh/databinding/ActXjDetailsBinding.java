/*
 * Collects the thirty-two child views of the act_xj_details layout, mostly TextViews plus two
 * ImageViews, a NestedScrollView and several plain Views, with the ConstraintLayout root into a
 * single object. inflate builds the tree and hands its root to bind. bind resolves each id by
 * findViewById and stops at the first null with a NullPointerException that names that id;
 * otherwise it passes every view to the private constructor. Callers then reach the views through
 * the public final fields and the root through getRoot. Nothing is cached or shared between
 * instances: each bind call runs every lookup again on the given tree.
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

public final class ActXjDetailsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bzContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTp;

  @NonNull
  public final View lastView;

  @NonNull
  public final View lineViewFive;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView msContent;

  /**
   * Declared as NestedScrollView, so the view under ned_xj must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nedXj;

  @NonNull
  public final TextView sbyyContent;

  @NonNull
  public final TextView taskBz;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskSbtp;

  @NonNull
  public final TextView taskSbyy;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tszt;

  @NonNull
  public final TextView txtAddTask;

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
  public final TextView txtTaskZt;

  @NonNull
  public final View xjDetailsBack;

  @NonNull
  public final TextView xjSuccess;

  /**
   * Thirty-three parameters in field order, many of them TextView: swapping two of the same type
   * still compiles but stores each view in the other's field, so the call in bind must keep this
   * exact order.
   */
  private ActXjDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bzContent,
      @NonNull ImageView imgBack, @NonNull ImageView imgTp, @NonNull View lastView,
      @NonNull View lineViewFive, @NonNull View lineViewFour, @NonNull View lineViewThree,
      @NonNull View lineViewTwo, @NonNull TextView msContent, @NonNull NestedScrollView nedXj,
      @NonNull TextView sbyyContent, @NonNull TextView taskBz, @NonNull TextView taskMs,
      @NonNull TextView taskSbtp, @NonNull TextView taskSbyy, @NonNull TextView taskTitle,
      @NonNull View topView, @NonNull TextView tszt, @NonNull TextView txtAddTask,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTaskXcjc, @NonNull TextView txtTaskZt, @NonNull View xjDetailsBack,
      @NonNull TextView xjSuccess) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, the only caller.
    this.rootView = rootView;
    this.bzContent = bzContent;
    this.imgBack = imgBack;
    this.imgTp = imgTp;
    this.lastView = lastView;
    this.lineViewFive = lineViewFive;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.nedXj = nedXj;
    this.sbyyContent = sbyyContent;
    this.taskBz = taskBz;
    this.taskMs = taskMs;
    this.taskSbtp = taskSbtp;
    this.taskSbyy = taskSbyy;
    this.taskTitle = taskTitle;
    this.topView = topView;
    this.tszt = tszt;
    this.txtAddTask = txtAddTask;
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
    this.txtTaskZt = txtTaskZt;
    this.xjDetailsBack = xjDetailsBack;
    this.xjSuccess = xjSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXjDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's container layout parameters are not applied and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXjDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent;
    // attaching follows by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_xj_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a tree whose root is a ConstraintLayout from this layout; views are found
   * anywhere below rootView, not only among its direct children.
   */
  @NonNull
  public static ActXjDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so line_view_five is checked before
      // line_view_four; when several views are missing, only the first in this order is reported.
      id = R.id.bz_content;
      TextView bzContent = rootView.findViewById(id);
      if (bzContent == null) {
        break missingId;
      }

      // findViewById searches only rootView's subtree, so img_back and top_view, ids also looked
      // up in other layouts, resolve to the views of this tree alone.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_tp;
      ImageView imgTp = rootView.findViewById(id);
      if (imgTp == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.line_view_five;
      View lineViewFive = rootView.findViewById(id);
      if (lineViewFive == null) {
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

      id = R.id.ned_xj;
      NestedScrollView nedXj = rootView.findViewById(id);
      if (nedXj == null) {
        break missingId;
      }

      id = R.id.sbyy_content;
      TextView sbyyContent = rootView.findViewById(id);
      if (sbyyContent == null) {
        break missingId;
      }

      id = R.id.task_bz;
      TextView taskBz = rootView.findViewById(id);
      if (taskBz == null) {
        break missingId;
      }

      id = R.id.task_ms;
      TextView taskMs = rootView.findViewById(id);
      if (taskMs == null) {
        break missingId;
      }

      id = R.id.task_sbtp;
      TextView taskSbtp = rootView.findViewById(id);
      if (taskSbtp == null) {
        break missingId;
      }

      id = R.id.task_sbyy;
      TextView taskSbyy = rootView.findViewById(id);
      if (taskSbyy == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tszt;
      TextView tszt = rootView.findViewById(id);
      if (tszt == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = rootView.findViewById(id);
      if (txtAddTask == null) {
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

      id = R.id.txt_task_zt;
      TextView txtTaskZt = rootView.findViewById(id);
      if (txtTaskZt == null) {
        break missingId;
      }

      id = R.id.xj_details_back;
      View xjDetailsBack = rootView.findViewById(id);
      if (xjDetailsBack == null) {
        break missingId;
      }

      // xj_success is the last lookup, so it is reported only when every earlier id was found.
      id = R.id.xj_success;
      TextView xjSuccess = rootView.findViewById(id);
      if (xjSuccess == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null; the root cast happens here, so
      // a wrong root type shows up as ClassCastException only after every id was found.
      return new ActXjDetailsBinding((ConstraintLayout) rootView, bzContent, imgBack, imgTp,
          lastView, lineViewFive, lineViewFour, lineViewThree, lineViewTwo, msContent, nedXj,
          sbyyContent, taskBz, taskMs, taskSbtp, taskSbyy, taskTitle, topView, tszt, txtAddTask,
          txtTaskBlzt, txtTaskJcdx, txtTaskName, txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTssj,
          txtTaskTszt, txtTaskWrlx, txtTaskXcjc, txtTaskZt, xjDetailsBack, xjSuccess);
    }
    // Only reachable through a break, so id holds the lookup that failed; getResourceName expands
    // it to a package:id/entry name, for example one ending in id/xj_success if that is the only
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means every public field is non-null
    // whenever an instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

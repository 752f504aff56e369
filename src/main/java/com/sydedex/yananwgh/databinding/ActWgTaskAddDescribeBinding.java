/*
 * Binds the views of the act_wg_task_add_describe layout to typed, non-null fields, so callers can
 * reach them without repeated lookups. Callers either use inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree that already exists. bind resolves
 * every required child id in a fixed order, stops at the first one that is absent and throws.
 * Otherwise it hands all the found views to the private constructor. The object only holds
 * references and never queries the tree again, so views swapped in after binding are not reflected
 * in its fields.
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

public final class ActWgTaskAddDescribeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind gets it by casting the view it was given, so
   * that view itself must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind checks each lookup for
   * null before construction, which is what keeps these NonNull annotations true.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView bzContent;

  @NonNull
  public final TextView chooseCz;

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

  @NonNull
  public final TextView msContentTwo;

  @NonNull
  public final NestedScrollView nestSclTwo;

  @NonNull
  public final View ovalOne;

  @NonNull
  public final View ovalTwo;

  @NonNull
  public final TextView taskBz;

  @NonNull
  public final View taskDetailsBackTwo;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskZxrw;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tszt;

  @NonNull
  public final TextView txtDbxq;

  @NonNull
  public final TextView txtDbxqTitleTwo;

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
  public final TextView txtWgzOne;

  @NonNull
  public final TextView txtWgzTwo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself stores the references and validates nothing.
   */
  private ActWgTaskAddDescribeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bottomView, @NonNull TextView bzContent, @NonNull TextView chooseCz,
      @NonNull ImageView imgBack, @NonNull ImageView imgTsdx, @NonNull ImageView imgTsdz,
      @NonNull View lineViewFour, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull TextView msContent, @NonNull TextView msContentTwo,
      @NonNull NestedScrollView nestSclTwo, @NonNull View ovalOne, @NonNull View ovalTwo,
      @NonNull TextView taskBz, @NonNull View taskDetailsBackTwo, @NonNull TextView taskMs,
      @NonNull TextView taskTitle, @NonNull TextView taskZxrw, @NonNull View topView,
      @NonNull TextView tszt, @NonNull TextView txtDbxq, @NonNull TextView txtDbxqTitleTwo,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTaskXcjc, @NonNull TextView txtTsdx, @NonNull TextView txtTsdz,
      @NonNull TextView txtWgzOne, @NonNull TextView txtWgzTwo) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.bzContent = bzContent;
    this.chooseCz = chooseCz;
    this.imgBack = imgBack;
    this.imgTsdx = imgTsdx;
    this.imgTsdz = imgTsdz;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.msContentTwo = msContentTwo;
    this.nestSclTwo = nestSclTwo;
    this.ovalOne = ovalOne;
    this.ovalTwo = ovalTwo;
    this.taskBz = taskBz;
    this.taskDetailsBackTwo = taskDetailsBackTwo;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.taskZxrw = taskZxrw;
    this.topView = topView;
    this.tszt = tszt;
    this.txtDbxq = txtDbxq;
    this.txtDbxqTitleTwo = txtDbxqTitleTwo;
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
    this.txtWgzOne = txtWgzOne;
    this.txtWgzTwo = txtWgzTwo;
  }

  /**
   * Returns the view that was passed to bind, already cast, so callers can set it as content or
   * add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a parent and stays detached,
   * so the caller must attach it.
   */
  @NonNull
  public static ActWgTaskAddDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgTaskAddDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent then
    // only supplies layout params, and the layout's own root comes back for binding. It is added
    // to the parent by hand just below.
    View root = inflater.inflate(R.layout.act_wg_task_add_describe, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds the required ids. findViewById searches the root and its
   * descendants and returns the first match, so a duplicated id binds to whichever view that
   * search reaches first.
   */
  @NonNull
  public static ActWgTaskAddDescribeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names exactly the view that
    // was not found.
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out, skips the
    // constructor call and falls through to the throw below. Ids are checked in this fixed order,
    // so if several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from com.sydedex.yanan.R, not this package's R, so the bottom_view entry
      // must stay declared there.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bz_content;
      // findViewById is generic, so this assignment casts to TextView. An element of another class
      // with this id throws ClassCastException here instead of breaking out.
      TextView bzContent = rootView.findViewById(id);
      if (bzContent == null) {
        break missingId;
      }

      id = R.id.choose_cz;
      TextView chooseCz = rootView.findViewById(id);
      if (chooseCz == null) {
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

      id = R.id.ms_content_two;
      TextView msContentTwo = rootView.findViewById(id);
      if (msContentTwo == null) {
        break missingId;
      }

      id = R.id.nest_scl_two;
      NestedScrollView nestSclTwo = rootView.findViewById(id);
      if (nestSclTwo == null) {
        break missingId;
      }

      id = R.id.oval_one;
      View ovalOne = rootView.findViewById(id);
      if (ovalOne == null) {
        break missingId;
      }

      id = R.id.oval_two;
      View ovalTwo = rootView.findViewById(id);
      if (ovalTwo == null) {
        break missingId;
      }

      id = R.id.task_bz;
      TextView taskBz = rootView.findViewById(id);
      if (taskBz == null) {
        break missingId;
      }

      id = R.id.task_details_back_two;
      View taskDetailsBackTwo = rootView.findViewById(id);
      if (taskDetailsBackTwo == null) {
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

      id = R.id.tszt;
      TextView tszt = rootView.findViewById(id);
      if (tszt == null) {
        break missingId;
      }

      id = R.id.txt_dbxq;
      TextView txtDbxq = rootView.findViewById(id);
      if (txtDbxq == null) {
        break missingId;
      }

      id = R.id.txt_dbxq_title_two;
      TextView txtDbxqTitleTwo = rootView.findViewById(id);
      if (txtDbxqTitleTwo == null) {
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

      id = R.id.txt_wgz_one;
      TextView txtWgzOne = rootView.findViewById(id);
      if (txtWgzOne == null) {
        break missingId;
      }

      id = R.id.txt_wgz_two;
      TextView txtWgzTwo = rootView.findViewById(id);
      if (txtWgzTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a ConstraintLayout, and otherwise throws ClassCastException even though all children were
      // found.
      return new ActWgTaskAddDescribeBinding((ConstraintLayout) rootView, bgView, bottomView,
          bzContent, chooseCz, imgBack, imgTsdx, imgTsdz, lineViewFour, lineViewThree, lineViewTwo,
          msContent, msContentTwo, nestSclTwo, ovalOne, ovalTwo, taskBz, taskDetailsBackTwo, taskMs,
          taskTitle, taskZxrw, topView, tszt, txtDbxq, txtDbxqTitleTwo, txtTaskBlzt, txtTaskJcdx,
          txtTaskName, txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTssj, txtTaskTszt, txtTaskWrlx,
          txtTaskXcjc, txtTsdx, txtTsdz, txtWgzOne, txtWgzTwo);
    }
    // Turns the failing numeric id into its full package:type/entry resource name for the message;
    // for example, a missing bz_content yields a name ending in id/bz_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks any required view fails at bind
    // time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

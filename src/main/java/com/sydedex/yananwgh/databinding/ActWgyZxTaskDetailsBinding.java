/*
 * Binds the views of the act_wgy_zx_task_details layout, whose root must be a ConstraintLayout, to
 * typed final fields so callers can reach them without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required id in turn and either
 * returns a fully populated instance or throws, naming the first id it could not find. An instance
 * can only be obtained through bind, so every public field is non-null once a caller holds one,
 * and getRoot returns the layout's root.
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
 * Holds one reference per required view. Instances are immutable, because every field is final and
 * is assigned once in the private constructor.
 */
public final class ActWgyZxTaskDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot, so the
   * ViewBinding contract hands back the same object that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView blZt;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView chooseCl;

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

  /**
   * Typed as NestedScrollView so callers can scroll it or read its scroll position without
   * casting. bind assigns whatever view carries nest_scl here, so any type mismatch surfaces there
   * rather than at the call site.
   */
  @NonNull
  public final NestedScrollView nestScl;

  @NonNull
  public final TextView sfxcjcz;

  @NonNull
  public final TextView sswgContent;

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
  public final TextView tsdxzName;

  @NonNull
  public final TextView tsdzWgy;

  @NonNull
  public final TextView tssjqContenta;

  @NonNull
  public final TextView tszt;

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
  public final TextView wgrBlsx;

  @NonNull
  public final TextView wgyBzContenta;

  @NonNull
  public final TextView wgyIszd;

  @NonNull
  public final TextView wgyMsContenta;

  @NonNull
  public final TextView wgySysj;

  @NonNull
  public final TextView wrlxWgy;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null. The argument order must match the field list exactly, because many
   * arguments share a type and a swapped pair would still compile.
   */
  private ActWgyZxTaskDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView blZt, @NonNull View bottomView, @NonNull TextView chooseCl,
      @NonNull ImageView imgBack, @NonNull ImageView imgTsdx, @NonNull ImageView imgTsdz,
      @NonNull View lineViewFour, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull NestedScrollView nestScl, @NonNull TextView sfxcjcz, @NonNull TextView sswgContent,
      @NonNull TextView taskBz, @NonNull View taskDetailsBack, @NonNull TextView taskMs,
      @NonNull TextView taskTitle, @NonNull TextView taskZxrw, @NonNull View topView,
      @NonNull TextView tsdxzName, @NonNull TextView tsdzWgy, @NonNull TextView tssjqContenta,
      @NonNull TextView tszt, @NonNull TextView txtDbxq, @NonNull TextView txtDbxqTitle,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTaskXcjc, @NonNull TextView txtTsdx, @NonNull TextView txtTsdz,
      @NonNull TextView wgrBlsx, @NonNull TextView wgyBzContenta, @NonNull TextView wgyIszd,
      @NonNull TextView wgyMsContenta, @NonNull TextView wgySysj, @NonNull TextView wrlxWgy) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.blZt = blZt;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.imgBack = imgBack;
    this.imgTsdx = imgTsdx;
    this.imgTsdz = imgTsdz;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.nestScl = nestScl;
    this.sfxcjcz = sfxcjcz;
    this.sswgContent = sswgContent;
    this.taskBz = taskBz;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.taskZxrw = taskZxrw;
    this.topView = topView;
    this.tsdxzName = tsdxzName;
    this.tsdzWgy = tsdzWgy;
    this.tssjqContenta = tssjqContenta;
    this.tszt = tszt;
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
    this.wgrBlsx = wgrBlsx;
    this.wgyBzContenta = wgyBzContenta;
    this.wgyIszd = wgyIszd;
    this.wgyMsContenta = wgyMsContenta;
    this.wgySysj = wgySysj;
    this.wrlxWgy = wrlxWgy;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is the root of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so this overload never calls addView. The
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActWgyZxTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgyZxTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build
    // matching LayoutParams for the root, and the returned root stays the layout's own view rather
    // than the parent.
    View root = inflater.inflate(R.layout.act_wgy_zx_task_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a required view in the freshly inflated tree surfaces from bind as an
    // exception, not as a binding with null fields.
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView, with rootView itself included in the search, in a
   * fixed order, and builds the binding only when all are present. rootView must be a
   * ConstraintLayout containing these ids on views of the declared types; otherwise a
   * ClassCastException is thrown at the mismatched assignment or at the final cast.
   */
  @NonNull
  public static ActWgyZxTaskDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if both bg_view and blZt are absent, the first check breaks out with id set to
    // bg_view. The message names only bg_view, and blZt is never looked up, so the order of these
    // blocks decides which missing id is reported.
    missingId: {
      id = R.id.bg_view;
      // findViewById is generic, so assigning to View needs no cast. For the typed lookups below,
      // a view with the right id but a different class fails with ClassCastException instead of
      // reaching the missing-id path.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.blZt;
      TextView blZt = rootView.findViewById(id);
      if (blZt == null) {
        break missingId;
      }

      // This id is read from the com.sydedex.yanan R class rather than this package's. The lookup
      // succeeds only if that value matches the id on a view in this layout.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      TextView chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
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

      id = R.id.nest_scl;
      // A view found under nest_scl that is not a NestedScrollView fails at this assignment,
      // before the null check runs.
      NestedScrollView nestScl = rootView.findViewById(id);
      if (nestScl == null) {
        break missingId;
      }

      id = R.id.sfxcjcz;
      TextView sfxcjcz = rootView.findViewById(id);
      if (sfxcjcz == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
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

      id = R.id.tsdxz_name;
      TextView tsdxzName = rootView.findViewById(id);
      if (tsdxzName == null) {
        break missingId;
      }

      id = R.id.tsdz_wgy;
      TextView tsdzWgy = rootView.findViewById(id);
      if (tsdzWgy == null) {
        break missingId;
      }

      id = R.id.tssjq_contenta;
      TextView tssjqContenta = rootView.findViewById(id);
      if (tssjqContenta == null) {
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

      id = R.id.wgr_blsx;
      TextView wgrBlsx = rootView.findViewById(id);
      if (wgrBlsx == null) {
        break missingId;
      }

      id = R.id.wgyBz_contenta;
      TextView wgyBzContenta = rootView.findViewById(id);
      if (wgyBzContenta == null) {
        break missingId;
      }

      id = R.id.wgy_iszd;
      TextView wgyIszd = rootView.findViewById(id);
      if (wgyIszd == null) {
        break missingId;
      }

      id = R.id.wgyMs_contenta;
      TextView wgyMsContenta = rootView.findViewById(id);
      if (wgyMsContenta == null) {
        break missingId;
      }

      id = R.id.wgy_sysj;
      TextView wgySysj = rootView.findViewById(id);
      if (wgySysj == null) {
        break missingId;
      }

      id = R.id.wrlx_wgy;
      TextView wrlxWgy = rootView.findViewById(id);
      if (wrlxWgy == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here. The cast of
      // rootView assumes the layout root is a ConstraintLayout.
      return new ActWgyZxTaskDetailsBinding((ConstraintLayout) rootView, bgView, blZt, bottomView,
          chooseCl, imgBack, imgTsdx, imgTsdz, lineViewFour, lineViewThree, lineViewTwo, nestScl,
          sfxcjcz, sswgContent, taskBz, taskDetailsBack, taskMs, taskTitle, taskZxrw, topView,
          tsdxzName, tsdzWgy, tssjqContenta, tszt, txtDbxq, txtDbxqTitle, txtTaskBlzt, txtTaskJcdx,
          txtTaskName, txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTssj, txtTaskTszt, txtTaskWrlx,
          txtTaskXcjc, txtTsdx, txtTsdz, wgrBlsx, wgyBzContenta, wgyIszd, wgyMsContenta, wgySysj,
          wrlxWgy);
    }
    // Reached only through a break, so id holds the id of the first missing view. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent. Callers that bind a tree
    // lacking any of these ids get this exception rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

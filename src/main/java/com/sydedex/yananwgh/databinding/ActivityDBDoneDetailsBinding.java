/*
 * Binds an activity layout whose top element is a ConstraintLayout to public final fields, one for
 * each required child view, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads end in bind. It searches the view tree by ID in a fixed order
 * and hands the views it finds to the private constructor, which only stores them. Nothing is
 * recomputed after construction, so an instance stays tied to the one view tree it was built from,
 * and a new tree needs a new bind call. Any absent view aborts the whole binding with a
 * NullPointerException, so no instance ever holds a null field.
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
 * The constructor is private, so an instance can only come from bind or inflate, and every field
 * has passed bind's null checks before anyone can read it.
 */
public final class ActivityDBDoneDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blInfo;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind checks that a
   * view with this ID exists but accepts any View subclass for it.
   */
  @NonNull
  public final View bottomView;

  /**
   * A ConstraintLayout Group draws nothing itself; it keeps a list of referenced view IDs and
   * applies its visibility to those views, so setting visibility here shows or hides them
   * together.
   */
  @NonNull
  public final Group bottomViewGropThree;

  /**
   * The binding only finds this list; it displays nothing until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView czlcDetailsThree;

  @NonNull
  public final ImageView imgAllQpDbThree;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final TextView isXcjc;

  @NonNull
  public final TextView isZd;

  @NonNull
  public final View lineBottomOne;

  @NonNull
  public final View lineBottomTwo;

  @NonNull
  public final View lineViewOne;

  @NonNull
  public final TextView rwxfsj;

  @NonNull
  public final TextView scwjTwo;

  @NonNull
  public final TextView sqyq;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tjmsFour;

  @NonNull
  public final TextView tjsj;

  @NonNull
  public final View topView;

  @NonNull
  public final View twoLineBg;

  @NonNull
  public final TextView txtTaskAddress;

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
  public final TextView txtTaskTszt;

  @NonNull
  public final TextView txtTaskWrlx;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewFourBg;

  @NonNull
  public final View viewOneBg;

  @NonNull
  public final View viewThreeBg;

  @NonNull
  public final View viewTwoBg;

  @NonNull
  public final View wgXjDetailsBack;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzTszt;

  @NonNull
  public final TextView wgzZpTask;

  @NonNull
  public final TextView wrwlx;

  @NonNull
  public final TextView wrwlxContent;

  @NonNull
  public final TextView wtms;

  @NonNull
  public final TextView wtmsContent;

  @NonNull
  public final TextView xjName;

  @NonNull
  public final TextView zgcs;

  private ActivityDBDoneDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blInfo,
      @NonNull View bottomView, @NonNull Group bottomViewGropThree,
      @NonNull RecyclerView czlcDetailsThree, @NonNull ImageView imgAllQpDbThree,
      @NonNull ImageView imgBack, @NonNull ImageView imgIconType, @NonNull TextView isXcjc,
      @NonNull TextView isZd, @NonNull View lineBottomOne, @NonNull View lineBottomTwo,
      @NonNull View lineViewOne, @NonNull TextView rwxfsj, @NonNull TextView scwjTwo,
      @NonNull TextView sqyq, @NonNull TextView sswgContent, @NonNull TextView taskTitle,
      @NonNull TextView tjmsFour, @NonNull TextView tjsj, @NonNull View topView,
      @NonNull View twoLineBg, @NonNull TextView txtTaskAddress, @NonNull TextView txtTaskBlzt,
      @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg,
      @NonNull TextView txtTaskSysj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTitle, @NonNull View viewFourBg, @NonNull View viewOneBg,
      @NonNull View viewThreeBg, @NonNull View viewTwoBg, @NonNull View wgXjDetailsBack,
      @NonNull TextView wgzTaskName, @NonNull TextView wgzTszt, @NonNull TextView wgzZpTask,
      @NonNull TextView wrwlx, @NonNull TextView wrwlxContent, @NonNull TextView wtms,
      @NonNull TextView wtmsContent, @NonNull TextView xjName, @NonNull TextView zgcs) {
    // Each parameter is stored in the field of the same name; nothing is checked here because bind
    // has already rejected every null before calling.
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.bottomView = bottomView;
    this.bottomViewGropThree = bottomViewGropThree;
    this.czlcDetailsThree = czlcDetailsThree;
    this.imgAllQpDbThree = imgAllQpDbThree;
    this.imgBack = imgBack;
    this.imgIconType = imgIconType;
    this.isXcjc = isXcjc;
    this.isZd = isZd;
    this.lineBottomOne = lineBottomOne;
    this.lineBottomTwo = lineBottomTwo;
    this.lineViewOne = lineViewOne;
    this.rwxfsj = rwxfsj;
    this.scwjTwo = scwjTwo;
    this.sqyq = sqyq;
    this.sswgContent = sswgContent;
    this.taskTitle = taskTitle;
    this.tjmsFour = tjmsFour;
    this.tjsj = tjsj;
    this.topView = topView;
    this.twoLineBg = twoLineBg;
    this.txtTaskAddress = txtTaskAddress;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.txtTaskTszt = txtTaskTszt;
    this.txtTaskWrlx = txtTaskWrlx;
    this.txtTitle = txtTitle;
    this.viewFourBg = viewFourBg;
    this.viewOneBg = viewOneBg;
    this.viewThreeBg = viewThreeBg;
    this.viewTwoBg = viewTwoBg;
    this.wgXjDetailsBack = wgXjDetailsBack;
    this.wgzTaskName = wgzTaskName;
    this.wgzTszt = wgzTszt;
    this.wgzZpTask = wgzZpTask;
    this.wrwlx = wrwlx;
    this.wrwlxContent = wrwlxContent;
    this.wtms = wtms;
    this.wtmsContent = wtmsContent;
    this.xjName = xjName;
    this.zgcs = zgcs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which for the inflate overloads is the freshly
    // inflated layout root; this is the view to pass to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDBDoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from any container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDBDoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only lets the root's layout attributes become layout params suited
    // to that parent. attachToRoot stays false because inflate would then return parent itself,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_d_b_done_details, parent, false);
    // This branch dereferences parent, so a null parent is only valid when attachToParent is
    // false; the root is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so both paths give the same
    // field values.
    return bind(root);
  }

  @NonNull
  public static ActivityDBDoneDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the ID that
    // failed. The return at the end is the only other way out, so any run that reaches the code
    // after this block has found a view missing.
    missingId: {
      // Views are checked in the order written below, so when several are absent, the earliest one
      // in this list is the one reported.
      id = R.id.blInfo;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The result is assigned straight to the declared type, so a view with this ID but of an
      // incompatible class fails with ClassCastException rather than the missing-view error.
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      // This ID comes from the R class of com.sydedex.yanan, not from this package's R as every
      // other lookup does. It depends on that resource name existing there.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_grop_three;
      Group bottomViewGropThree = rootView.findViewById(id);
      if (bottomViewGropThree == null) {
        break missingId;
      }

      id = R.id.czlc_details_three;
      RecyclerView czlcDetailsThree = rootView.findViewById(id);
      if (czlcDetailsThree == null) {
        break missingId;
      }

      id = R.id.img_all_qp_db_three;
      ImageView imgAllQpDbThree = rootView.findViewById(id);
      if (imgAllQpDbThree == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.isXcjc;
      TextView isXcjc = rootView.findViewById(id);
      if (isXcjc == null) {
        break missingId;
      }

      id = R.id.isZd;
      TextView isZd = rootView.findViewById(id);
      if (isZd == null) {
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

      id = R.id.line_view_one;
      View lineViewOne = rootView.findViewById(id);
      if (lineViewOne == null) {
        break missingId;
      }

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
        break missingId;
      }

      id = R.id.scwjTwo;
      TextView scwjTwo = rootView.findViewById(id);
      if (scwjTwo == null) {
        break missingId;
      }

      id = R.id.sqyq;
      TextView sqyq = rootView.findViewById(id);
      if (sqyq == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tjms_four;
      TextView tjmsFour = rootView.findViewById(id);
      if (tjmsFour == null) {
        break missingId;
      }

      id = R.id.tjsj;
      TextView tjsj = rootView.findViewById(id);
      if (tjsj == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.two_line_bg;
      View twoLineBg = rootView.findViewById(id);
      if (twoLineBg == null) {
        break missingId;
      }

      id = R.id.txt_task_address;
      TextView txtTaskAddress = rootView.findViewById(id);
      if (txtTaskAddress == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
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

      id = R.id.wg_xj_details_back;
      View wgXjDetailsBack = rootView.findViewById(id);
      if (wgXjDetailsBack == null) {
        break missingId;
      }

      id = R.id.wgz_task_name;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wgz_tszt;
      TextView wgzTszt = rootView.findViewById(id);
      if (wgzTszt == null) {
        break missingId;
      }

      id = R.id.wgz_zp_task;
      TextView wgzZpTask = rootView.findViewById(id);
      if (wgzZpTask == null) {
        break missingId;
      }

      id = R.id.wrwlx;
      TextView wrwlx = rootView.findViewById(id);
      if (wrwlx == null) {
        break missingId;
      }

      id = R.id.wrwlx_content;
      TextView wrwlxContent = rootView.findViewById(id);
      if (wrwlxContent == null) {
        break missingId;
      }

      id = R.id.wtms;
      TextView wtms = rootView.findViewById(id);
      if (wtms == null) {
        break missingId;
      }

      id = R.id.wtms_content;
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

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout. Arguments must follow the constructor's parameter order exactly; most
      // share the TextView or View type, so swapping two of them would still compile but store
      // views under the wrong fields.
      return new ActivityDBDoneDetailsBinding((ConstraintLayout) rootView, blInfo, bottomView,
          bottomViewGropThree, czlcDetailsThree, imgAllQpDbThree, imgBack, imgIconType, isXcjc,
          isZd, lineBottomOne, lineBottomTwo, lineViewOne, rwxfsj, scwjTwo, sqyq, sswgContent,
          taskTitle, tjmsFour, tjsj, topView, twoLineBg, txtTaskAddress, txtTaskBlzt, txtTaskJcdx,
          txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTszt, txtTaskWrlx, txtTitle, viewFourBg,
          viewOneBg, viewThreeBg, viewTwoBg, wgXjDetailsBack, wgzTaskName, wgzTszt, wgzZpTask,
          wrwlx, wrwlxContent, wtms, wtmsContent, xjName, zgcs);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if every view
    // up to tjsj is found but top_view is absent, id holds R.id.top_view and the message ends with
    // :id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; once the layout supplies it, the next absent view in
    // the order above, if any, is reported on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

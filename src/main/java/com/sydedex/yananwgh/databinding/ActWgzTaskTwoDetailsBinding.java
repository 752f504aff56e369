/*
 * Binds the act_wgz_task_two_details layout. inflate builds the tree and passes its root to bind.
 * bind finds twenty-three child views by ID and stores them in public final fields, and getRoot
 * exposes the ConstraintLayout root. Many IDs match the task-one binding, but this one adds hjhm,
 * userNameTsr and userPhone and drops blInfo, rwxfsj, txtTaskBlzt and txtTaskSysj. A missing ID
 * ends bind with a NullPointerException instead of producing an incomplete object.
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

/**
 * The private constructor means bind is the only way to obtain an instance, so the null checks
 * there cover every field.
 */
public final class ActWgzTaskTwoDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type, which is allowed because Java
   * permits covariant return types on overrides.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * Typed as View rather than a widget subclass, so bind accepts whatever view class holds this
   * ID.
   */
  @NonNull
  public final View detailsLineOne;

  @NonNull
  public final TextView detailsPhoneNum;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView hjhm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTaskType;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView msContent;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView userNameTsr;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzZpTask;

  /**
   * The parameters mirror the field list one to one. Callers must keep the same sequence, since
   * adjacent TextView arguments could be exchanged without any compile error.
   */
  private ActWgzTaskTwoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsJbrName, @NonNull View detailsLineOne,
      @NonNull TextView detailsPhoneNum, @NonNull TextView detailsTitle, @NonNull TextView hjhm,
      @NonNull ImageView imgBack, @NonNull ImageView imgTaskType, @NonNull View lastLineView,
      @NonNull View lineViewThree, @NonNull View lineViewTwo, @NonNull TextView msContent,
      @NonNull TextView sswgContent, @NonNull View taskDetailsBack, @NonNull TextView taskMs,
      @NonNull TextView taskTitle, @NonNull TextView topTitle, @NonNull View topView,
      @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskSswg, @NonNull TextView userNameTsr,
      @NonNull TextView userPhone, @NonNull TextView wgzTaskName, @NonNull TextView wgzZpTask) {
    this.rootView = rootView;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.hjhm = hjhm;
    this.imgBack = imgBack;
    this.imgTaskType = imgTaskType;
    this.lastLineView = lastLineView;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.sswgContent = sswgContent;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.topTitle = topTitle;
    this.topView = topView;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.userNameTsr = userNameTsr;
    this.userPhone = userPhone;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgzTaskTwoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to the three-argument form with a null parent: no layout params
    // are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgzTaskTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to derive layout params. Inflating with attach false
    // keeps the returned view the layout root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.act_wgz_task_two_details, parent, false);
    // A true flag with a null parent would reach addView on null, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgzTaskTwoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    // Each lookup overwrites id before testing for null, so leaving the block early carries the
    // first failing ID in constructor-parameter order. For example, with both hjhm and userPhone
    // absent, hjhm is reported.
    missingId: {
      id = R.id.detailsJbrName;
      // The TextView target type makes the generic findViewById cast its result. A non-TextView
      // with this ID raises ClassCastException rather than the missing-view error.
      TextView detailsJbrName = rootView.findViewById(id);
      if (detailsJbrName == null) {
        break missingId;
      }

      id = R.id.details_line_one;
      View detailsLineOne = rootView.findViewById(id);
      if (detailsLineOne == null) {
        break missingId;
      }

      id = R.id.detailsPhoneNum;
      TextView detailsPhoneNum = rootView.findViewById(id);
      if (detailsPhoneNum == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.hjhm;
      TextView hjhm = rootView.findViewById(id);
      if (hjhm == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_task_type;
      ImageView imgTaskType = rootView.findViewById(id);
      if (imgTaskType == null) {
        break missingId;
      }

      id = R.id.last_line_view;
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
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

      id = R.id.msContent;
      TextView msContent = rootView.findViewById(id);
      if (msContent == null) {
        break missingId;
      }

      id = R.id.sswgContent;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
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

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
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

      id = R.id.userNameTsr;
      TextView userNameTsr = rootView.findViewById(id);
      if (userNameTsr == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.wgzTaskName;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wgz_zp_task;
      TextView wgzZpTask = rootView.findViewById(id);
      if (wgzZpTask == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups are non-null. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActWgzTaskTwoDetailsBinding((ConstraintLayout) rootView, detailsJbrName,
          detailsLineOne, detailsPhoneNum, detailsTitle, hjhm, imgBack, imgTaskType, lastLineView,
          lineViewThree, lineViewTwo, msContent, sswgContent, taskDetailsBack, taskMs, taskTitle,
          topTitle, topView, txtTaskJcdx, txtTaskSswg, userNameTsr, userPhone, wgzTaskName,
          wgzZpTask);
    }
    // getResourceName gives "package:type/entry", e.g. "com.sydedex.yananwgh:id/hjhm" when hjhm is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the caller with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

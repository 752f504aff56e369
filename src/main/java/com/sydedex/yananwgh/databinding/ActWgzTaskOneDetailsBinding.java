/*
 * Wraps the act_wgz_task_one_details layout so its child views can be used without repeated
 * lookups. The inflate overloads build the view tree from that layout resource, optionally attach
 * it to a parent, and pass the root to bind. bind resolves twenty-four child views by ID, checking
 * each for null, and hands them to the private constructor, which stores them in public final
 * fields. getRoot returns the top ConstraintLayout. If any ID is absent, binding stops with a
 * NullPointerException naming that ID, so every instance that exists holds all of its children.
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
 * The constructor is private, so instances come only from bind. Each public field is set once at
 * construction and never reassigned afterwards.
 */
public final class ActWgzTaskOneDetailsBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept as a ConstraintLayout so that getRoot
   * can narrow the View return type of the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blInfo;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * This field is declared as a plain View, so a widget of any class carrying this ID satisfies
   * bind. The TextView and ImageView fields instead need a view of the matching class.
   */
  @NonNull
  public final View detailsLineOne;

  @NonNull
  public final TextView detailsPhoneNum;

  @NonNull
  public final TextView detailsTitle;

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
  public final TextView rwxfsj;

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

  /**
   * Stores the views without further checks, relying on bind to have rejected nulls. The argument
   * order here must match the constructor call at the end of bind, because several parameters
   * share a type and would swap silently.
   */
  private ActWgzTaskOneDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blInfo,
      @NonNull TextView detailsJbrName, @NonNull View detailsLineOne,
      @NonNull TextView detailsPhoneNum, @NonNull TextView detailsTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgTaskType, @NonNull View lastLineView,
      @NonNull View lineViewThree, @NonNull View lineViewTwo, @NonNull TextView msContent,
      @NonNull TextView rwxfsj, @NonNull TextView sswgContent, @NonNull View taskDetailsBack,
      @NonNull TextView taskMs, @NonNull TextView taskTitle, @NonNull TextView topTitle,
      @NonNull View topView, @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx,
      @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj, @NonNull TextView wgzTaskName,
      @NonNull TextView wgzZpTask) {
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.imgBack = imgBack;
    this.imgTaskType = imgTaskType;
    this.lastLineView = lastLineView;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.rwxfsj = rwxfsj;
    this.sswgContent = sswgContent;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.topTitle = topTitle;
    this.topView = topView;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgzTaskOneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgzTaskOneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is left to addView below, so the returned root is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_wgz_task_one_details, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgzTaskOneDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported after the block.
    int id;
    // The label and the String local further down are both called missingId without conflict,
    // because Java keeps labels in a separate namespace. Lookups run in constructor-parameter
    // order, so if blInfo and taskMs are both absent, only blInfo is reported.
    missingId: {
      id = R.id.blInfo;
      // findViewById searches rootView itself and its descendants. Assigning the result to
      // TextView inserts a cast, so a view of another class with this ID fails with
      // ClassCastException rather than yielding null.
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      id = R.id.detailsJbrName;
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

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root class
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ActWgzTaskOneDetailsBinding((ConstraintLayout) rootView, blInfo, detailsJbrName,
          detailsLineOne, detailsPhoneNum, detailsTitle, imgBack, imgTaskType, lastLineView,
          lineViewThree, lineViewTwo, msContent, rwxfsj, sswgContent, taskDetailsBack, taskMs,
          taskTitle, topTitle, topView, txtTaskBlzt, txtTaskJcdx, txtTaskSswg, txtTaskSysj,
          wgzTaskName, wgzZpTask);
    }
    // id still holds the ID whose lookup returned null. For example, if blInfo is absent this
    // yields "com.sydedex.yananwgh:id/blInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partially bound on this path, since the constructor is never reached and no
    // instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

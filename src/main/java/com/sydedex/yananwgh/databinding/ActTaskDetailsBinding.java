/*
 * Binds the task details layout to typed fields. inflate builds the view tree from
 * R.layout.act_task_details, then bind looks up twenty required child views by ID and passes them,
 * with the root, to the private constructor. The lookups run in a fixed order, and the first one
 * that returns null ends the search with a NullPointerException naming that ID. A binding that
 * gets built therefore never has a null field. The root must be a ConstraintLayout, because bind
 * casts it to that type.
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

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

/**
 * 任务详细页面
 */
public final class ActTaskDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds one child view found by ID in bind; all are final, non-null and
   * set once by the constructor.
   */
  @NonNull
  public final TextView distanceLength;

  @NonNull
  public final View fgx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jbjg;

  @NonNull
  public final TextView qsTime;

  @NonNull
  public final TextView startTask;

  @NonNull
  public final TextView taskAddress;

  @NonNull
  public final TextView taskCompanyName;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final View taskDetailsBottomView;

  @NonNull
  public final TextView taskDetailsTitle;

  @NonNull
  public final View taskDetailsTop;

  /**
   * MapView from the AMap SDK, found by R.id.task_map like the other fields; this class only holds
   * the reference and calls none of its lifecycle methods.
   */
  @NonNull
  public final MapView taskMap;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView txtDjs;

  @NonNull
  public final TextView txtTaskAddress;

  @NonNull
  public final TextView txtTaskDis;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so a binding can only come from inflate or bind, which make sure every argument was
   * found before calling here; the constructor just stores the references.
   */
  private ActTaskDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceLength, @NonNull View fgx, @NonNull ImageView imgBack,
      @NonNull TextView jbjg, @NonNull TextView qsTime, @NonNull TextView startTask,
      @NonNull TextView taskAddress, @NonNull TextView taskCompanyName,
      @NonNull View taskDetailsBack, @NonNull View taskDetailsBottomView,
      @NonNull TextView taskDetailsTitle, @NonNull View taskDetailsTop, @NonNull MapView taskMap,
      @NonNull TextView taskMs, @NonNull TextView taskTime, @NonNull TextView txtDjs,
      @NonNull TextView txtTaskAddress, @NonNull TextView txtTaskDis, @NonNull View viewLine,
      @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.distanceLength = distanceLength;
    this.fgx = fgx;
    this.imgBack = imgBack;
    this.jbjg = jbjg;
    this.qsTime = qsTime;
    this.startTask = startTask;
    this.taskAddress = taskAddress;
    this.taskCompanyName = taskCompanyName;
    this.taskDetailsBack = taskDetailsBack;
    this.taskDetailsBottomView = taskDetailsBottomView;
    this.taskDetailsTitle = taskDetailsTitle;
    this.taskDetailsTop = taskDetailsTop;
    this.taskMap = taskMap;
    this.taskMs = taskMs;
    this.taskTime = taskTime;
    this.txtDjs = txtDjs;
    this.txtTaskAddress = txtTaskAddress;
    this.txtTaskDis = txtTaskDis;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root, but attaching happens
   * only through addView below; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.act_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the ID that failed; the label and the later local named missingId do not clash, since Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.distance_length;
      TextView distanceLength = rootView.findViewById(id);
      if (distanceLength == null) {
        break missingId;
      }

      id = R.id.fgx;
      View fgx = rootView.findViewById(id);
      if (fgx == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jbjg;
      TextView jbjg = rootView.findViewById(id);
      if (jbjg == null) {
        break missingId;
      }

      id = R.id.qs_time;
      TextView qsTime = rootView.findViewById(id);
      if (qsTime == null) {
        break missingId;
      }

      id = R.id.start_task;
      TextView startTask = rootView.findViewById(id);
      if (startTask == null) {
        break missingId;
      }

      id = R.id.task_address;
      TextView taskAddress = rootView.findViewById(id);
      if (taskAddress == null) {
        break missingId;
      }

      id = R.id.task_company_name;
      TextView taskCompanyName = rootView.findViewById(id);
      if (taskCompanyName == null) {
        break missingId;
      }

      id = R.id.task_details_back;
      View taskDetailsBack = rootView.findViewById(id);
      if (taskDetailsBack == null) {
        break missingId;
      }

      id = R.id.task_details_bottom_view;
      View taskDetailsBottomView = rootView.findViewById(id);
      if (taskDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.task_details_title;
      TextView taskDetailsTitle = rootView.findViewById(id);
      if (taskDetailsTitle == null) {
        break missingId;
      }

      id = R.id.task_details_top;
      View taskDetailsTop = rootView.findViewById(id);
      if (taskDetailsTop == null) {
        break missingId;
      }

      id = R.id.task_map;
      MapView taskMap = rootView.findViewById(id);
      if (taskMap == null) {
        break missingId;
      }

      id = R.id.task_ms;
      TextView taskMs = rootView.findViewById(id);
      if (taskMs == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = rootView.findViewById(id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.txt_djs;
      TextView txtDjs = rootView.findViewById(id);
      if (txtDjs == null) {
        break missingId;
      }

      id = R.id.txt_task_address;
      TextView txtTaskAddress = rootView.findViewById(id);
      if (txtTaskAddress == null) {
        break missingId;
      }

      id = R.id.txt_task_dis;
      TextView txtTaskDis = rootView.findViewById(id);
      if (txtTaskDis == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActTaskDetailsBinding((ConstraintLayout) rootView, distanceLength, fgx, imgBack,
          jbjg, qsTime, startTask, taskAddress, taskCompanyName, taskDetailsBack,
          taskDetailsBottomView, taskDetailsTitle, taskDetailsTop, taskMap, taskMs, taskTime, txtDjs,
          txtTaskAddress, txtTaskDis, viewLine, viewLineOne);
    }
    // id is the last ID assigned, which is the one whose lookup failed; for example, if qs_time is
    // absent, the block breaks after the fifth lookup and the message names a resource such as
    // com.sydedex.yananwgh:id/qs_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

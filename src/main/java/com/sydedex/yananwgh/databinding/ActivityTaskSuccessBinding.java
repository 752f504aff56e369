/*
 * Binds the activity_task_success layout to typed fields. inflate creates the view tree, bind
 * resolves each required child by id, and the private constructor stores the children once every
 * lookup succeeds. A missing child makes bind throw rather than return a partial object. getRoot
 * exposes the ConstraintLayout root for the caller to display.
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

public final class ActivityTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTask;

  /**
   * Typed only as View, so anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View imgBackJg;

  @NonNull
  public final ImageView imgSuccessIcon;

  @NonNull
  public final TextView jxZp;

  @NonNull
  public final TextView nextCz;

  @NonNull
  public final TextView taskSuccess;

  @NonNull
  public final TextView topTitle;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityTaskSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTask, @NonNull View imgBackJg, @NonNull ImageView imgSuccessIcon,
      @NonNull TextView jxZp, @NonNull TextView nextCz, @NonNull TextView taskSuccess,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.backTask = backTask;
    this.imgBackJg = imgBackJg;
    this.imgSuccessIcon = imgSuccessIcon;
    this.jxZp = jxZp;
    this.nextCz = nextCz;
    this.taskSuccess = taskSuccess;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the value passed to bind equal to the
    // layout's root rather than to parent. parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each findViewById result is cast to the declared type at assignment. A view that exists
      // under this id but is not an ImageView therefore fails with a ClassCastException rather
      // than the missing-view error.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_task;
      TextView backTask = rootView.findViewById(id);
      if (backTask == null) {
        break missingId;
      }

      id = R.id.img_back_jg;
      View imgBackJg = rootView.findViewById(id);
      if (imgBackJg == null) {
        break missingId;
      }

      id = R.id.img_success_icon;
      ImageView imgSuccessIcon = rootView.findViewById(id);
      if (imgSuccessIcon == null) {
        break missingId;
      }

      id = R.id.jx_zp;
      TextView jxZp = rootView.findViewById(id);
      if (jxZp == null) {
        break missingId;
      }

      id = R.id.next_cz;
      TextView nextCz = rootView.findViewById(id);
      if (nextCz == null) {
        break missingId;
      }

      id = R.id.task_success;
      TextView taskSuccess = rootView.findViewById(id);
      if (taskSuccess == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new ActivityTaskSuccessBinding((ConstraintLayout) rootView, back, backTask,
          imgBackJg, imgSuccessIcon, jxZp, nextCz, taskSuccess, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

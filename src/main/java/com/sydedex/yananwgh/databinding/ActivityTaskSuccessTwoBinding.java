/*
 * Exposes the child views of the activity_task_success_two layout as final typed fields. Control
 * runs from inflate, which creates and optionally attaches the view tree, into bind, which checks
 * each required id. bind builds the object only if every id is present; otherwise it throws and no
 * instance is returned. getRoot hands back the ConstraintLayout root.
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

public final class ActivityTaskSuccessTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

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

  private ActivityTaskSuccessTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View imgBackJg, @NonNull ImageView imgSuccessIcon,
      @NonNull TextView jxZp, @NonNull TextView nextCz, @NonNull TextView taskSuccess,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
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
  public static ActivityTaskSuccessTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSuccessTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_success_two, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout's top view.
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSuccessTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id holding
    // that view's id. For example, if jx_zp is absent, control leaves after the fourth search and
    // no later id is checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      return new ActivityTaskSuccessTwoBinding((ConstraintLayout) rootView, back, imgBackJg,
          imgSuccessIcon, jxZp, nextCz, taskSuccess, topTitle);
    }
    // The label and this String share the name missingId, which Java allows because labels have
    // their own namespace. The resource name makes the exception message readable, such as one
    // ending in id/jx_zp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

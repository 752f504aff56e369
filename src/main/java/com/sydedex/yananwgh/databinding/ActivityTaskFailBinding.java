/*
 * Gives typed, non-null access to the child views of the activity_task_fail layout. inflate builds
 * the view tree and passes its root to bind. bind looks up every required child by id and calls
 * the private constructor only after all of them are found, so an instance exists only when every
 * child is present. getRoot returns the ConstraintLayout at the top of that tree.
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

public final class ActivityTaskFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View imgBackJg;

  @NonNull
  public final ImageView imgSuccessIcon;

  @NonNull
  public final TextView nextCzContent;

  @NonNull
  public final TextView qrFh;

  @NonNull
  public final TextView taskFail;

  @NonNull
  public final TextView topTitle;

  private ActivityTaskFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View imgBackJg, @NonNull ImageView imgSuccessIcon,
      @NonNull TextView nextCzContent, @NonNull TextView qrFh, @NonNull TextView taskFail,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.imgBackJg = imgBackJg;
    this.imgSuccessIcon = imgSuccessIcon;
    this.nextCzContent = nextCzContent;
    this.qrFh = qrFh;
    this.taskFail = taskFail;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflater returns the layout's own root,
    // which is what bind needs. A non-null parent still shapes the root's layout params. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_task_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the first null breaks out with id still naming the missing
    // view. Searches run in alphabetical id order, so if both qr_fh and top_title are absent, only
    // qr_fh is reported.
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

      id = R.id.next_cz_content;
      TextView nextCzContent = rootView.findViewById(id);
      if (nextCzContent == null) {
        break missingId;
      }

      id = R.id.qr_fh;
      TextView qrFh = rootView.findViewById(id);
      if (qrFh == null) {
        break missingId;
      }

      id = R.id.task_fail;
      TextView taskFail = rootView.findViewById(id);
      if (taskFail == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      return new ActivityTaskFailBinding((ConstraintLayout) rootView, back, imgBackJg,
          imgSuccessIcon, nextCzContent, qrFh, taskFail, topTitle);
    }
    // Turns the numeric id into its package:id/entry resource name, so a missing task_fail gives a
    // message ending in id/task_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the sixteen child views of the item_wgz_one layout, made up of three
 * images, two plain views and eleven text views, all set once in a private constructor. A caller
 * obtains an instance either by inflating through one of the inflate overloads, both of which end
 * in bind, or by passing an already inflated root to bind. bind looks up the IDs one after another
 * and constructs the holder only when every lookup returns a view. A single missing ID aborts the
 * whole bind with an exception naming it.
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
 * Instances carry no behaviour beyond getRoot; all other access is through the public fields.
 */
public final class ItemWgzOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img12369;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgZp;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView taskAddress;

  @NonNull
  public final TextView taskCh;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView taskTypeWgz;

  @NonNull
  public final TextView taskUser;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtSysj;

  @NonNull
  public final TextView waitTaskName;

  @NonNull
  public final TextView zp;

  @NonNull
  public final View zpView;

  @NonNull
  public final TextView zxrw;

  /**
   * Private so that every instance passes through bind's checks; parameters follow the field
   * order.
   */
  private ItemWgzOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img12369,
      @NonNull ImageView imgType, @NonNull ImageView imgZp, @NonNull View lineOne,
      @NonNull TextView sfzd, @NonNull TextView taskAddress, @NonNull TextView taskCh,
      @NonNull TextView taskTime, @NonNull TextView taskTypeWgz, @NonNull TextView taskUser,
      @NonNull TextView txtA, @NonNull TextView txtSysj, @NonNull TextView waitTaskName,
      @NonNull TextView zp, @NonNull View zpView, @NonNull TextView zxrw) {
    this.rootView = rootView;
    this.img12369 = img12369;
    this.imgType = imgType;
    this.imgZp = imgZp;
    this.lineOne = lineOne;
    this.sfzd = sfzd;
    this.taskAddress = taskAddress;
    this.taskCh = taskCh;
    this.taskTime = taskTime;
    this.taskTypeWgz = taskTypeWgz;
    this.taskUser = taskUser;
    this.txtA = txtA;
    this.txtSysj = txtSysj;
    this.waitTaskName = waitTaskName;
    this.zp = zp;
    this.zpView = zpView;
    this.zxrw = zxrw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent for
    // layout parameters without adding the view yet.
    View root = inflater.inflate(R.layout.item_wgz_one, parent, false);
    if (attachToParent) {
      // Added by hand only when asked; this line dereferences parent, so it must not be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgzOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it identifies the view that
      // was missing.
      id = R.id.img_12369;
      ImageView img12369 = rootView.findViewById(id);
      if (img12369 == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_zp;
      ImageView imgZp = rootView.findViewById(id);
      if (imgZp == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.sfzd;
      TextView sfzd = rootView.findViewById(id);
      if (sfzd == null) {
        break missingId;
      }

      id = R.id.task_address;
      TextView taskAddress = rootView.findViewById(id);
      if (taskAddress == null) {
        break missingId;
      }

      id = R.id.task_ch;
      TextView taskCh = rootView.findViewById(id);
      if (taskCh == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = rootView.findViewById(id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.task_type_wgz;
      TextView taskTypeWgz = rootView.findViewById(id);
      if (taskTypeWgz == null) {
        break missingId;
      }

      id = R.id.task_user;
      TextView taskUser = rootView.findViewById(id);
      if (taskUser == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = rootView.findViewById(id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_sysj;
      TextView txtSysj = rootView.findViewById(id);
      if (txtSysj == null) {
        break missingId;
      }

      id = R.id.wait_task_name;
      TextView waitTaskName = rootView.findViewById(id);
      if (waitTaskName == null) {
        break missingId;
      }

      id = R.id.zp;
      TextView zp = rootView.findViewById(id);
      if (zp == null) {
        break missingId;
      }

      id = R.id.zp_view;
      View zpView = rootView.findViewById(id);
      if (zpView == null) {
        break missingId;
      }

      id = R.id.zxrw;
      TextView zxrw = rootView.findViewById(id);
      if (zxrw == null) {
        break missingId;
      }

      // Only reached after all sixteen checks passed; the cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemWgzOneBinding((ConstraintLayout) rootView, img12369, imgType, imgZp, lineOne,
          sfzd, taskAddress, taskCh, taskTime, taskTypeWgz, taskUser, txtA, txtSysj, waitTaskName,
          zp, zpView, zxrw);
    }
    // For example, if task_time is absent, the block breaks at the eighth check with id equal to
    // R.id.task_time, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

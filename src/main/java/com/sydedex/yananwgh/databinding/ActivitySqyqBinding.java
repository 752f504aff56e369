/*
 * Binds the activity_sqyq layout: a ConstraintLayout root with an EditText, a NestedScrollView,
 * two TextViews, an ImageView and three plain Views. inflate creates the tree and passes it to
 * bind. bind resolves the eight children by id in a fixed order, and the first lookup that returns
 * null ends the search with NullPointerException naming that id. Only a fully resolved set reaches
 * the private constructor, so every public field is non-null.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivitySqyqBinding implements ViewBinding {
  /**
   * bind obtains this by casting its argument, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView chooseCl;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final View taskFkDescribeBack;

  @NonNull
  public final TextView txtTjms;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivitySqyqBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bottomView, @NonNull TextView chooseCl, @NonNull EditText edtXcqk,
      @NonNull ImageView imgBack, @NonNull NestedScrollView nestSclTask,
      @NonNull View taskFkDescribeBack, @NonNull TextView txtTjms) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.nestSclTask = nestSclTask;
    this.taskFkDescribeBack = taskFkDescribeBack;
    this.txtTjms = txtTjms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself and uses parent only
    // for LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.activity_sqyq, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet a null parent with attachToParent true throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqyqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view. For
    // example, a layout lacking img_back passes bg_view, bottom_view, choose_cl and edt_xcqk, then
    // breaks with id set to R.id.img_back.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id is taken from the com.sydedex.yanan R class rather than this module's R, so the
      // layout must use that id for the view.
      id = com.sydedex.yanan.R.id.bottom_view;
      // As with the other lookups, a null here is reported through the exception using this id's
      // resource name.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.choose_cl;
      TextView chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.edt_xcqk;
      EditText edtXcqk = rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nest_scl_task;
      NestedScrollView nestSclTask = rootView.findViewById(id);
      if (nestSclTask == null) {
        break missingId;
      }

      id = R.id.task_fk_describe_back;
      View taskFkDescribeBack = rootView.findViewById(id);
      if (taskFkDescribeBack == null) {
        break missingId;
      }

      id = R.id.txt_tjms;
      TextView txtTjms = rootView.findViewById(id);
      if (txtTjms == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivitySqyqBinding((ConstraintLayout) rootView, bgView, bottomView, chooseCl,
          edtXcqk, imgBack, nestSclTask, taskFkDescribeBack, txtTjms);
    }
    // Turns the failing int id into its package:id/name string so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_add_xj_task_describe layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate methods end in bind, which finds each required view under the
 * root and reports the first absent id by resource name. Otherwise it returns a holder of final
 * references that are never null. The root has to be a ConstraintLayout and is exposed both
 * through getRoot and as xcqzView.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Built only by bind after all checks pass, so no field is ever null in an instance.
 */
public final class ActAddXjTaskDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTaskDescribe;

  @NonNull
  public final View addTaskDescribeBack;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RadioGroup cfSfzd;

  @NonNull
  public final EditText edtCfnr;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final RadioButton rdF;

  @NonNull
  public final RadioButton rdS;

  @NonNull
  public final TextView tjrwms;

  @NonNull
  public final TextView txtTjms;

  @NonNull
  public final TextView wgXjChooseCl;

  /**
   * Same object as the root: bind assigns rootView to it rather than searching by id.
   */
  @NonNull
  public final ConstraintLayout xcqzView;

  @NonNull
  public final TextView zpry;

  private ActAddXjTaskDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTaskDescribe, @NonNull View addTaskDescribeBack, @NonNull View bgView,
      @NonNull View bottomView, @NonNull RadioGroup cfSfzd, @NonNull EditText edtCfnr,
      @NonNull EditText edtXcqk, @NonNull ImageView imgBack, @NonNull NestedScrollView nestSclTask,
      @NonNull RadioButton rdF, @NonNull RadioButton rdS, @NonNull TextView tjrwms,
      @NonNull TextView txtTjms, @NonNull TextView wgXjChooseCl,
      @NonNull ConstraintLayout xcqzView, @NonNull TextView zpry) {
    this.rootView = rootView;
    this.addTaskDescribe = addTaskDescribe;
    this.addTaskDescribeBack = addTaskDescribeBack;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.cfSfzd = cfSfzd;
    this.edtCfnr = edtCfnr;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.nestSclTask = nestSclTask;
    this.rdF = rdF;
    this.rdS = rdS;
    this.tjrwms = tjrwms;
    this.txtTjms = txtTjms;
    this.wgXjChooseCl = wgXjChooseCl;
    this.xcqzView = xcqzView;
    this.zpry = zpry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddXjTaskDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddXjTaskDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that bind receives the inflated layout root; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_add_xj_task_describe, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order; id always holds the id currently sought, so a break leaves it
   * naming the missing one. A view of the wrong type under a known id fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActAddXjTaskDescribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_task_describe;
      TextView addTaskDescribe = rootView.findViewById(id);
      if (addTaskDescribe == null) {
        break missingId;
      }

      id = R.id.add_task_describe_back;
      View addTaskDescribeBack = rootView.findViewById(id);
      if (addTaskDescribeBack == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id is taken from com.sydedex.yanan.R, not this package's R. A view with that id must
      // exist in the layout, or bind() fails here.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cf_sfzd;
      RadioGroup cfSfzd = rootView.findViewById(id);
      if (cfSfzd == null) {
        break missingId;
      }

      id = R.id.edt_cfnr;
      EditText edtCfnr = rootView.findViewById(id);
      if (edtCfnr == null) {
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

      id = R.id.rd_f;
      RadioButton rdF = rootView.findViewById(id);
      if (rdF == null) {
        break missingId;
      }

      id = R.id.rd_s;
      RadioButton rdS = rootView.findViewById(id);
      if (rdS == null) {
        break missingId;
      }

      id = R.id.tjrwms;
      TextView tjrwms = rootView.findViewById(id);
      if (tjrwms == null) {
        break missingId;
      }

      id = R.id.txt_tjms;
      TextView txtTjms = rootView.findViewById(id);
      if (txtTjms == null) {
        break missingId;
      }

      id = R.id.wg_xj_choose_cl;
      TextView wgXjChooseCl = rootView.findViewById(id);
      if (wgXjChooseCl == null) {
        break missingId;
      }

      // Unlike the lookups, this cast can throw ClassCastException: a root of another type passes
      // all fourteen lookups above and fails here, so zpry is never checked.
      ConstraintLayout xcqzView = (ConstraintLayout) rootView;

      id = R.id.zpry;
      TextView zpry = rootView.findViewById(id);
      if (zpry == null) {
        break missingId;
      }

      // Reached only after zpry is found; the repeated cast of rootView matches the one already
      // done for xcqzView.
      return new ActAddXjTaskDescribeBinding((ConstraintLayout) rootView, addTaskDescribe,
          addTaskDescribeBack, bgView, bottomView, cfSfzd, edtCfnr, edtXcqk, imgBack, nestSclTask,
          rdF, rdS, tjrwms, txtTjms, wgXjChooseCl, xcqzView, zpry);
    }
    // Example: a layout without zpry gets here with id set to that view's id, and the message ends
    // with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_new_task form layout to typed final fields covering EditText, TextView,
 * RadioButton, RadioGroup, RecyclerView, ImageView and plain View children. The inflate overloads
 * build the tree from R.layout.act_new_task and pass its root to bind. bind looks up each child id
 * in alphabetical field order and stops at the first missing one with a NullPointerException
 * naming it. Unlike the other two bindings here, no public field holds the root, and the root is
 * cast to ConstraintLayout only after every lookup has succeeded. Only bind creates instances, so
 * every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Because the fields are final, a binding keeps pointing at the views found when it was built.
 * Re-inflating the layout needs a new binding, not reuse of this one.
 */
public final class ActNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View belowTaskType;

  @NonNull
  public final View bottomView;

  @NonNull
  public final EditText edtCheckName;

  @NonNull
  public final EditText edtRwdz;

  @NonNull
  public final EditText edtSrnr;

  /**
   * Typed TextView even though the name starts with edt, so only TextView members are reachable
   * without a further cast; edtTaskName below is the same.
   */
  @NonNull
  public final TextView edtSswg;

  @NonNull
  public final TextView edtTaskName;

  @NonNull
  public final EditText edtTaskTime;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMapDw;

  @NonNull
  public final ImageView imgRwlx;

  @NonNull
  public final View lineTwoView;

  @NonNull
  public final View mapSelectDw;

  @NonNull
  public final View newTaskBack;

  @NonNull
  public final TextView qtsj;

  /**
   * The binding assigns no adapter or layout manager to this RecyclerView or to selectRcyQx; it
   * only holds the references.
   */
  @NonNull
  public final RecyclerView rcyTaskType;

  /**
   * The four RadioButton fields are each found by their own id anywhere under the root, and the
   * binding itself does not tie them to rgSfxc or rgSfzd.
   */
  @NonNull
  public final RadioButton rdBs;

  @NonNull
  public final RadioButton rdF;

  @NonNull
  public final RadioButton rdS;

  @NonNull
  public final RadioButton rdSd;

  /**
   * Only the group objects are stored, not a checked state, so any selection has to be read from
   * the group at the time it is needed.
   */
  @NonNull
  public final RadioGroup rgSfxc;

  @NonNull
  public final RadioGroup rgSfzd;

  /**
   * Typed TextView despite the rg prefix, so RadioGroup methods are not available on this field.
   */
  @NonNull
  public final TextView rgXzhd;

  @NonNull
  public final TextView rwms;

  @NonNull
  public final View selectAddressView;

  @NonNull
  public final RecyclerView selectRcyQx;

  /**
   * Typed EditText, although the select* fields around it are TextView.
   */
  @NonNull
  public final EditText selectRwlx;

  @NonNull
  public final TextView selectTaskQx;

  @NonNull
  public final TextView selectTaskType;

  @NonNull
  public final View selectTaskTypeView;

  @NonNull
  public final TextView selectWgry;

  @NonNull
  public final TextView selectWrlx;

  @NonNull
  public final TextView taskLx;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddTask;

  @NonNull
  public final TextView txtRwdz;

  @NonNull
  public final TextView txtRwlx;

  @NonNull
  public final TextView txtSfxc;

  @NonNull
  public final TextView txtSfzd;

  @NonNull
  public final TextView txtSswg;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskTj;

  @NonNull
  public final TextView txtZpwgry;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final TextView wrlx;

  @NonNull
  public final TextView xzBz;

  /**
   * Arguments follow field order. Many arguments share a type, so swapping two adjacent View or
   * TextView arguments would still compile but bind the wrong views.
   */
  private ActNewTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View belowTaskType,
      @NonNull View bottomView, @NonNull EditText edtCheckName, @NonNull EditText edtRwdz,
      @NonNull EditText edtSrnr, @NonNull TextView edtSswg, @NonNull TextView edtTaskName,
      @NonNull EditText edtTaskTime, @NonNull EditText edtXcqk, @NonNull ImageView imgBack,
      @NonNull ImageView imgMapDw, @NonNull ImageView imgRwlx, @NonNull View lineTwoView,
      @NonNull View mapSelectDw, @NonNull View newTaskBack, @NonNull TextView qtsj,
      @NonNull RecyclerView rcyTaskType, @NonNull RadioButton rdBs, @NonNull RadioButton rdF,
      @NonNull RadioButton rdS, @NonNull RadioButton rdSd, @NonNull RadioGroup rgSfxc,
      @NonNull RadioGroup rgSfzd, @NonNull TextView rgXzhd, @NonNull TextView rwms,
      @NonNull View selectAddressView, @NonNull RecyclerView selectRcyQx,
      @NonNull EditText selectRwlx, @NonNull TextView selectTaskQx, @NonNull TextView selectTaskType,
      @NonNull View selectTaskTypeView, @NonNull TextView selectWgry, @NonNull TextView selectWrlx,
      @NonNull TextView taskLx, @NonNull View topView, @NonNull TextView txtAddTask,
      @NonNull TextView txtRwdz, @NonNull TextView txtRwlx, @NonNull TextView txtSfxc,
      @NonNull TextView txtSfzd, @NonNull TextView txtSswg, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskTj, @NonNull TextView txtZpwgry, @NonNull View viewBottomBg,
      @NonNull TextView wrlx, @NonNull TextView xzBz) {
    this.rootView = rootView;
    this.belowTaskType = belowTaskType;
    this.bottomView = bottomView;
    this.edtCheckName = edtCheckName;
    this.edtRwdz = edtRwdz;
    this.edtSrnr = edtSrnr;
    this.edtSswg = edtSswg;
    this.edtTaskName = edtTaskName;
    this.edtTaskTime = edtTaskTime;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.imgMapDw = imgMapDw;
    this.imgRwlx = imgRwlx;
    this.lineTwoView = lineTwoView;
    this.mapSelectDw = mapSelectDw;
    this.newTaskBack = newTaskBack;
    this.qtsj = qtsj;
    this.rcyTaskType = rcyTaskType;
    this.rdBs = rdBs;
    this.rdF = rdF;
    this.rdS = rdS;
    this.rdSd = rdSd;
    this.rgSfxc = rgSfxc;
    this.rgSfzd = rgSfzd;
    this.rgXzhd = rgXzhd;
    this.rwms = rwms;
    this.selectAddressView = selectAddressView;
    this.selectRcyQx = selectRcyQx;
    this.selectRwlx = selectRwlx;
    this.selectTaskQx = selectTaskQx;
    this.selectTaskType = selectTaskType;
    this.selectTaskTypeView = selectTaskTypeView;
    this.selectWgry = selectWgry;
    this.selectWrlx = selectWrlx;
    this.taskLx = taskLx;
    this.topView = topView;
    this.txtAddTask = txtAddTask;
    this.txtRwdz = txtRwdz;
    this.txtRwlx = txtRwlx;
    this.txtSfxc = txtSfxc;
    this.txtSfzd = txtSfzd;
    this.txtSswg = txtSswg;
    this.txtTaskName = txtTaskName;
    this.txtTaskTj = txtTaskTj;
    this.txtZpwgry = txtZpwgry;
    this.viewBottomBg = viewBottomBg;
    this.wrlx = wrlx;
    this.xzBz = xzBz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root, the only handle this binding keeps on it.
    return rootView;
  }

  @NonNull
  public static ActNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.below_task_type;
      // View.findViewById checks the root and all of its descendants. If an id is used on two
      // views, the lookup yields whichever one the search meets first.
      View belowTaskType = rootView.findViewById(id);
      if (belowTaskType == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.edt_check_name;
      EditText edtCheckName = rootView.findViewById(id);
      if (edtCheckName == null) {
        break missingId;
      }

      id = R.id.edt_rwdz;
      EditText edtRwdz = rootView.findViewById(id);
      if (edtRwdz == null) {
        break missingId;
      }

      id = R.id.edt_srnr;
      EditText edtSrnr = rootView.findViewById(id);
      if (edtSrnr == null) {
        break missingId;
      }

      id = R.id.edt_sswg;
      // The generic findViewById casts to the declared type on assignment. If edt_sswg is an
      // EditText the cast still succeeds because EditText extends TextView, while a view of an
      // unrelated class throws ClassCastException.
      TextView edtSswg = rootView.findViewById(id);
      if (edtSswg == null) {
        break missingId;
      }

      id = R.id.edt_task_name;
      TextView edtTaskName = rootView.findViewById(id);
      if (edtTaskName == null) {
        break missingId;
      }

      id = R.id.edt_task_time;
      EditText edtTaskTime = rootView.findViewById(id);
      if (edtTaskTime == null) {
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

      id = R.id.img_map_dw;
      ImageView imgMapDw = rootView.findViewById(id);
      if (imgMapDw == null) {
        break missingId;
      }

      id = R.id.img_rwlx;
      ImageView imgRwlx = rootView.findViewById(id);
      if (imgRwlx == null) {
        break missingId;
      }

      id = R.id.line_two_view;
      View lineTwoView = rootView.findViewById(id);
      if (lineTwoView == null) {
        break missingId;
      }

      id = R.id.map_select_dw;
      View mapSelectDw = rootView.findViewById(id);
      if (mapSelectDw == null) {
        break missingId;
      }

      id = R.id.new_task_back;
      View newTaskBack = rootView.findViewById(id);
      if (newTaskBack == null) {
        break missingId;
      }

      // Example: if qtsj is missing, the block is exited with id equal to R.id.qtsj, and the
      // remaining 31 lookups, from rcy_task_type onward, are skipped.
      id = R.id.qtsj;
      TextView qtsj = rootView.findViewById(id);
      if (qtsj == null) {
        break missingId;
      }

      id = R.id.rcy_task_type;
      RecyclerView rcyTaskType = rootView.findViewById(id);
      if (rcyTaskType == null) {
        break missingId;
      }

      id = R.id.rd_bs;
      RadioButton rdBs = rootView.findViewById(id);
      if (rdBs == null) {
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

      id = R.id.rd_sd;
      RadioButton rdSd = rootView.findViewById(id);
      if (rdSd == null) {
        break missingId;
      }

      id = R.id.rg_sfxc;
      RadioGroup rgSfxc = rootView.findViewById(id);
      if (rgSfxc == null) {
        break missingId;
      }

      id = R.id.rg_sfzd;
      RadioGroup rgSfzd = rootView.findViewById(id);
      if (rgSfzd == null) {
        break missingId;
      }

      id = R.id.rg_xzhd;
      // Fetched as TextView, so a RadioGroup carrying this id would fail the cast, since
      // RadioGroup is not a TextView subclass.
      TextView rgXzhd = rootView.findViewById(id);
      if (rgXzhd == null) {
        break missingId;
      }

      id = R.id.rwms;
      TextView rwms = rootView.findViewById(id);
      if (rwms == null) {
        break missingId;
      }

      id = R.id.select_address_view;
      View selectAddressView = rootView.findViewById(id);
      if (selectAddressView == null) {
        break missingId;
      }

      id = R.id.select_rcy_qx;
      RecyclerView selectRcyQx = rootView.findViewById(id);
      if (selectRcyQx == null) {
        break missingId;
      }

      id = R.id.select_rwlx;
      // Fetched as EditText, so a plain TextView carrying select_rwlx would throw
      // ClassCastException here instead of binding.
      EditText selectRwlx = rootView.findViewById(id);
      if (selectRwlx == null) {
        break missingId;
      }

      id = R.id.select_task_qx;
      TextView selectTaskQx = rootView.findViewById(id);
      if (selectTaskQx == null) {
        break missingId;
      }

      id = R.id.select_task_type;
      TextView selectTaskType = rootView.findViewById(id);
      if (selectTaskType == null) {
        break missingId;
      }

      id = R.id.select_task_type_view;
      View selectTaskTypeView = rootView.findViewById(id);
      if (selectTaskTypeView == null) {
        break missingId;
      }

      id = R.id.select_wgry;
      TextView selectWgry = rootView.findViewById(id);
      if (selectWgry == null) {
        break missingId;
      }

      id = R.id.select_wrlx;
      TextView selectWrlx = rootView.findViewById(id);
      if (selectWrlx == null) {
        break missingId;
      }

      id = R.id.task_lx;
      TextView taskLx = rootView.findViewById(id);
      if (taskLx == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = rootView.findViewById(id);
      if (txtAddTask == null) {
        break missingId;
      }

      id = R.id.txt_rwdz;
      TextView txtRwdz = rootView.findViewById(id);
      if (txtRwdz == null) {
        break missingId;
      }

      id = R.id.txt_rwlx;
      TextView txtRwlx = rootView.findViewById(id);
      if (txtRwlx == null) {
        break missingId;
      }

      id = R.id.txt_sfxc;
      TextView txtSfxc = rootView.findViewById(id);
      if (txtSfxc == null) {
        break missingId;
      }

      id = R.id.txt_sfzd;
      TextView txtSfzd = rootView.findViewById(id);
      if (txtSfzd == null) {
        break missingId;
      }

      id = R.id.txt_sswg;
      TextView txtSswg = rootView.findViewById(id);
      if (txtSswg == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_tj;
      TextView txtTaskTj = rootView.findViewById(id);
      if (txtTaskTj == null) {
        break missingId;
      }

      id = R.id.txt_zpwgry;
      TextView txtZpwgry = rootView.findViewById(id);
      if (txtZpwgry == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.wrlx;
      TextView wrlx = rootView.findViewById(id);
      if (wrlx == null) {
        break missingId;
      }

      id = R.id.xz_bz;
      TextView xzBz = rootView.findViewById(id);
      if (xzBz == null) {
        break missingId;
      }

      // The root cast runs only here, after all 47 lookups pass. A root that is not a
      // ConstraintLayout and has a missing child therefore reports the missing id, while one with
      // every child present throws ClassCastException.
      return new ActNewTaskBinding((ConstraintLayout) rootView, belowTaskType, bottomView,
          edtCheckName, edtRwdz, edtSrnr, edtSswg, edtTaskName, edtTaskTime, edtXcqk, imgBack,
          imgMapDw, imgRwlx, lineTwoView, mapSelectDw, newTaskBack, qtsj, rcyTaskType, rdBs, rdF,
          rdS, rdSd, rgSfxc, rgSfzd, rgXzhd, rwms, selectAddressView, selectRcyQx, selectRwlx,
          selectTaskQx, selectTaskType, selectTaskTypeView, selectWgry, selectWrlx, taskLx, topView,
          txtAddTask, txtRwdz, txtRwlx, txtSfxc, txtSfzd, txtSswg, txtTaskName, txtTaskTj,
          txtZpwgry, viewBottomBg, wrlx, xzBz);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.sydedex.yananwgh:id/qtsj when qtsj is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or either inflate overload see it
    // unless they catch it. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null handles to the views of the act_zp_two_task_describe layout, among them
 * text inputs, two radio groups with their buttons, a scroll container and a RecyclerView. Both
 * inflate overloads pass into bind, which looks up each view in a fixed order and then either
 * builds the object or throws, naming the first absent ID. One ID comes from the R class of
 * another package. The xcqzView field is not searched for at all: it is the root itself, so it and
 * getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Instances come only from bind, since the constructor is private; each public field is final and
 * set once.
 */
public final class ActZpTwoTaskDescribeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also handed to the constructor as xcqzView.
   */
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
  public final TextView chooseCl;

  @NonNull
  public final EditText edtTaskTime;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWgry;

  @NonNull
  public final View lineOneView;

  @NonNull
  public final View lineTwoView;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final TextView qtsj;

  @NonNull
  public final RadioButton rdBs;

  @NonNull
  public final RadioButton rdF;

  @NonNull
  public final RadioButton rdS;

  @NonNull
  public final RadioButton rdSd;

  /**
   * Bound as its own field, apart from the RadioButton fields; bind does not check which button
   * sits in which group.
   */
  @NonNull
  public final RadioGroup rgSfxc;

  @NonNull
  public final RadioGroup rgSfzd;

  /**
   * Only the view handle is bound here. bind sets no adapter or layout manager, so a caller has to
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView selectRcyQx;

  @NonNull
  public final TextView selectTaskQx;

  @NonNull
  public final TextView selectWg;

  @NonNull
  public final TextView selectWgry;

  @NonNull
  public final TextView selectWrlxZpTwo;

  @NonNull
  public final EditText selectXzwz;

  @NonNull
  public final TextView txtSfxc;

  @NonNull
  public final TextView txtSfzd;

  @NonNull
  public final TextView txtTjms;

  @NonNull
  public final View viewBgTwo;

  @NonNull
  public final TextView wrlx;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the root here instead of
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout xcqzView;

  @NonNull
  public final View xzWzTwo;

  @NonNull
  public final TextView xzwg;

  @NonNull
  public final TextView xzwz;

  @NonNull
  public final TextView zpry;

  /**
   * Arguments follow field order, and many share a type. A swapped pair at the call site would
   * compile yet wire, for example, rdF's field to rdS's button.
   */
  private ActZpTwoTaskDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTaskDescribe, @NonNull View addTaskDescribeBack, @NonNull View bgView,
      @NonNull View bottomView, @NonNull TextView chooseCl, @NonNull EditText edtTaskTime,
      @NonNull EditText edtXcqk, @NonNull ImageView imgBack, @NonNull ImageView imgWgry,
      @NonNull View lineOneView, @NonNull View lineTwoView, @NonNull NestedScrollView nestSclTask,
      @NonNull TextView qtsj, @NonNull RadioButton rdBs, @NonNull RadioButton rdF,
      @NonNull RadioButton rdS, @NonNull RadioButton rdSd, @NonNull RadioGroup rgSfxc,
      @NonNull RadioGroup rgSfzd, @NonNull RecyclerView selectRcyQx, @NonNull TextView selectTaskQx,
      @NonNull TextView selectWg, @NonNull TextView selectWgry, @NonNull TextView selectWrlxZpTwo,
      @NonNull EditText selectXzwz, @NonNull TextView txtSfxc, @NonNull TextView txtSfzd,
      @NonNull TextView txtTjms, @NonNull View viewBgTwo, @NonNull TextView wrlx,
      @NonNull ConstraintLayout xcqzView, @NonNull View xzWzTwo, @NonNull TextView xzwg,
      @NonNull TextView xzwz, @NonNull TextView zpry) {
    this.rootView = rootView;
    this.addTaskDescribe = addTaskDescribe;
    this.addTaskDescribeBack = addTaskDescribeBack;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.edtTaskTime = edtTaskTime;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.imgWgry = imgWgry;
    this.lineOneView = lineOneView;
    this.lineTwoView = lineTwoView;
    this.nestSclTask = nestSclTask;
    this.qtsj = qtsj;
    this.rdBs = rdBs;
    this.rdF = rdF;
    this.rdS = rdS;
    this.rdSd = rdSd;
    this.rgSfxc = rgSfxc;
    this.rgSfzd = rgSfzd;
    this.selectRcyQx = selectRcyQx;
    this.selectTaskQx = selectTaskQx;
    this.selectWg = selectWg;
    this.selectWgry = selectWgry;
    this.selectWrlxZpTwo = selectWrlxZpTwo;
    this.selectXzwz = selectXzwz;
    this.txtSfxc = txtSfxc;
    this.txtSfzd = txtSfzd;
    this.txtTjms = txtTjms;
    this.viewBgTwo = viewBgTwo;
    this.wrlx = wrlx;
    this.xcqzView = xcqzView;
    this.xzWzTwo = xzWzTwo;
    this.xzwg = xzwg;
    this.xzwz = xzwz;
    this.zpry = zpry;
  }

  /**
   * Returns the exact root that bind received, the same object as xcqzView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is neither attached nor given a parent's layout
   * params.
   */
  @NonNull
  public static ActZpTwoTaskDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZpTwoTaskDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root itself; a
    // non-null parent only provides layout params at this step.
    View root = inflater.inflate(R.layout.act_zp_two_task_describe, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a view is missing the root stays in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a ConstraintLayout and which contains every ID below at any depth.
   * findViewById takes the first match if an ID repeats.
   */
  @NonNull
  public static ActZpTwoTaskDescribeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the ID just tried. A complete
    // pass returns from inside it, so the error code after it runs only on a failure.
    missingId: {
      // Setting id before the lookup lets a break report this view. If addTaskDescribe resolves
      // but addTaskDescribeBack does not, the message names addTaskDescribeBack.
      id = R.id.addTaskDescribe;
      TextView addTaskDescribe = rootView.findViewById(R.id.addTaskDescribe);
      if (addTaskDescribe == null) {
        break missingId;
      }

      id = R.id.addTaskDescribeBack;
      View addTaskDescribeBack = rootView.findViewById(R.id.addTaskDescribeBack);
      if (addTaskDescribeBack == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      // Only this ID is read from com.sydedex.yanan.R rather than this package's R. The layout's
      // bottom_view must carry the value that class holds, and the same value feeds the error
      // message.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(com.sydedex.yanan.R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      TextView chooseCl = rootView.findViewById(R.id.chooseCl);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.edtTaskTime;
      EditText edtTaskTime = rootView.findViewById(R.id.edtTaskTime);
      if (edtTaskTime == null) {
        break missingId;
      }

      id = R.id.edtXcqk;
      EditText edtXcqk = rootView.findViewById(R.id.edtXcqk);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_wgry;
      ImageView imgWgry = rootView.findViewById(R.id.img_wgry);
      if (imgWgry == null) {
        break missingId;
      }

      id = R.id.line_one_view;
      View lineOneView = rootView.findViewById(R.id.line_one_view);
      if (lineOneView == null) {
        break missingId;
      }

      id = R.id.line_two_view;
      View lineTwoView = rootView.findViewById(R.id.line_two_view);
      if (lineTwoView == null) {
        break missingId;
      }

      id = R.id.nestSclTask;
      // Assignment casts the found view to NestedScrollView. A view of another class under this ID
      // throws ClassCastException rather than following the missing-ID path, and this holds for
      // every typed lookup here.
      NestedScrollView nestSclTask = rootView.findViewById(R.id.nestSclTask);
      if (nestSclTask == null) {
        break missingId;
      }

      id = R.id.qtsj;
      TextView qtsj = rootView.findViewById(R.id.qtsj);
      if (qtsj == null) {
        break missingId;
      }

      id = R.id.rd_bs;
      RadioButton rdBs = rootView.findViewById(R.id.rd_bs);
      if (rdBs == null) {
        break missingId;
      }

      id = R.id.rd_f;
      RadioButton rdF = rootView.findViewById(R.id.rd_f);
      if (rdF == null) {
        break missingId;
      }

      id = R.id.rd_s;
      RadioButton rdS = rootView.findViewById(R.id.rd_s);
      if (rdS == null) {
        break missingId;
      }

      id = R.id.rd_sd;
      RadioButton rdSd = rootView.findViewById(R.id.rd_sd);
      if (rdSd == null) {
        break missingId;
      }

      id = R.id.rgSfxc;
      RadioGroup rgSfxc = rootView.findViewById(R.id.rgSfxc);
      if (rgSfxc == null) {
        break missingId;
      }

      id = R.id.rgSfzd;
      RadioGroup rgSfzd = rootView.findViewById(R.id.rgSfzd);
      if (rgSfzd == null) {
        break missingId;
      }

      id = R.id.selectRcyQx;
      RecyclerView selectRcyQx = rootView.findViewById(R.id.selectRcyQx);
      if (selectRcyQx == null) {
        break missingId;
      }

      id = R.id.select_task_qx;
      TextView selectTaskQx = rootView.findViewById(R.id.select_task_qx);
      if (selectTaskQx == null) {
        break missingId;
      }

      id = R.id.selectWg;
      TextView selectWg = rootView.findViewById(R.id.selectWg);
      if (selectWg == null) {
        break missingId;
      }

      id = R.id.selectWgry;
      TextView selectWgry = rootView.findViewById(R.id.selectWgry);
      if (selectWgry == null) {
        break missingId;
      }

      id = R.id.selectWrlxZpTwo;
      TextView selectWrlxZpTwo = rootView.findViewById(R.id.selectWrlxZpTwo);
      if (selectWrlxZpTwo == null) {
        break missingId;
      }

      id = R.id.selectXzwz;
      EditText selectXzwz = rootView.findViewById(R.id.selectXzwz);
      if (selectXzwz == null) {
        break missingId;
      }

      id = R.id.txt_sfxc;
      TextView txtSfxc = rootView.findViewById(R.id.txt_sfxc);
      if (txtSfxc == null) {
        break missingId;
      }

      id = R.id.txt_sfzd;
      TextView txtSfzd = rootView.findViewById(R.id.txt_sfzd);
      if (txtSfzd == null) {
        break missingId;
      }

      id = R.id.txt_tjms;
      TextView txtTjms = rootView.findViewById(R.id.txt_tjms);
      if (txtTjms == null) {
        break missingId;
      }

      id = R.id.view_bg_two;
      View viewBgTwo = rootView.findViewById(R.id.view_bg_two);
      if (viewBgTwo == null) {
        break missingId;
      }

      id = R.id.wrlx;
      TextView wrlx = rootView.findViewById(R.id.wrlx);
      if (wrlx == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes xcqzView, and id keeps the wrlx ID. This
      // cast runs before the lookups that follow, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, even when later views are also missing.
      ConstraintLayout xcqzView = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment. A failure here reports xzWzTwo and nothing tied
      // to xcqzView.
      id = R.id.xzWzTwo;
      View xzWzTwo = rootView.findViewById(R.id.xzWzTwo);
      if (xzWzTwo == null) {
        break missingId;
      }

      id = R.id.xzwg;
      TextView xzwg = rootView.findViewById(R.id.xzwg);
      if (xzwg == null) {
        break missingId;
      }

      id = R.id.xzwz;
      TextView xzwz = rootView.findViewById(R.id.xzwz);
      if (xzwz == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, every required child has been found.
      id = R.id.zpry;
      TextView zpry = rootView.findViewById(R.id.zpry);
      if (zpry == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail, because the cast at the
      // xcqzView step has already succeeded on the same object.
      return new ActZpTwoTaskDescribeBinding((ConstraintLayout) rootView, addTaskDescribe,
          addTaskDescribeBack, bgView, bottomView, chooseCl, edtTaskTime, edtXcqk, imgBack, imgWgry,
          lineOneView, lineTwoView, nestSclTask, qtsj, rdBs, rdF, rdS, rdSd, rgSfxc, rgSfzd,
          selectRcyQx, selectTaskQx, selectWg, selectWgry, selectWrlxZpTwo, selectXzwz, txtSfxc,
          txtSfzd, txtTjms, viewBgTwo, wrlx, xcqzView, xzWzTwo, xzwg, xzwz, zpry);
    }
    // getResourceName expands the numeric ID into package:type/name. For the bottom_view step,
    // that is whatever resource the other R class's value resolves to in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the resolved name, so a layout missing one of these views
    // fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the act_wgy_task_details layout, whose root must be a
 * ConstraintLayout. A caller can inflate the layout through either inflate overload, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. Every field is final and set once, so a
 * binding never changes after bind returns and holds nothing beyond the view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Instances come only from bind, so each one holds a non-null reference in every public field.
 */
public final class ActWgyTaskDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, and it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the bg_view lookup accepts any widget type. Fields typed TextView,
   * ImageView or NestedScrollView require the matching type, because bind casts the generic
   * findViewById result on assignment and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView blZt;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView chooseCl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTsdx;

  @NonNull
  public final ImageView imgTsdz;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final NestedScrollView nestScl;

  @NonNull
  public final TextView sfxcjcz;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView taskBz;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskZxrw;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tsdxzName;

  @NonNull
  public final TextView tsdzWgy;

  @NonNull
  public final TextView tssjqContent;

  @NonNull
  public final TextView tszt;

  @NonNull
  public final TextView txtDbxq;

  @NonNull
  public final TextView txtDbxqTitle;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final TextView txtTaskSj;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView txtTaskTssj;

  @NonNull
  public final TextView txtTaskTszt;

  @NonNull
  public final TextView txtTaskWrlx;

  @NonNull
  public final TextView txtTaskXcjc;

  @NonNull
  public final TextView txtTsdx;

  @NonNull
  public final TextView txtTsdz;

  @NonNull
  public final TextView wgyBzContent;

  @NonNull
  public final TextView wgyIszd;

  @NonNull
  public final TextView wgyMsContent;

  @NonNull
  public final TextView wgySysj;

  @NonNull
  public final TextView wrlxWgy;

  /**
   * Takes the views positionally, in the same order as the fields. Most parameters share the type
   * TextView, so swapping two of them here, or in the call at the end of bind, would still compile
   * but bind the wrong views to the fields.
   */
  private ActWgyTaskDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView blZt, @NonNull View bottomView, @NonNull TextView chooseCl,
      @NonNull ImageView imgBack, @NonNull ImageView imgTsdx, @NonNull ImageView imgTsdz,
      @NonNull View lineViewFour, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull NestedScrollView nestScl, @NonNull TextView sfxcjcz, @NonNull TextView sswgContent,
      @NonNull TextView taskBz, @NonNull View taskDetailsBack, @NonNull TextView taskMs,
      @NonNull TextView taskTitle, @NonNull TextView taskZxrw, @NonNull View topView,
      @NonNull TextView tsdxzName, @NonNull TextView tsdzWgy, @NonNull TextView tssjqContent,
      @NonNull TextView tszt, @NonNull TextView txtDbxq, @NonNull TextView txtDbxqTitle,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskName,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
      @NonNull TextView txtTaskXcjc, @NonNull TextView txtTsdx, @NonNull TextView txtTsdz,
      @NonNull TextView wgyBzContent, @NonNull TextView wgyIszd, @NonNull TextView wgyMsContent,
      @NonNull TextView wgySysj, @NonNull TextView wrlxWgy) {
    // Plain assignments with no checks; the non-null guarantee comes from the lookups in bind.
    this.rootView = rootView;
    this.bgView = bgView;
    this.blZt = blZt;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.imgBack = imgBack;
    this.imgTsdx = imgTsdx;
    this.imgTsdz = imgTsdz;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.nestScl = nestScl;
    this.sfxcjcz = sfxcjcz;
    this.sswgContent = sswgContent;
    this.taskBz = taskBz;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.taskZxrw = taskZxrw;
    this.topView = topView;
    this.tsdxzName = tsdxzName;
    this.tsdzWgy = tsdzWgy;
    this.tssjqContent = tssjqContent;
    this.tszt = tszt;
    this.txtDbxq = txtDbxq;
    this.txtDbxqTitle = txtDbxqTitle;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskName = txtTaskName;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.txtTaskTssj = txtTaskTssj;
    this.txtTaskTszt = txtTaskTszt;
    this.txtTaskWrlx = txtTaskWrlx;
    this.txtTaskXcjc = txtTaskXcjc;
    this.txtTsdx = txtTsdx;
    this.txtTsdz = txtTsdz;
    this.wgyBzContent = wgyBzContent;
    this.wgyIszd = wgyIszd;
    this.wgyMsContent = wgyMsContent;
    this.wgySysj = wgySysj;
    this.wrlxWgy = wrlxWgy;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which on the inflate paths is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes are not
   * turned into LayoutParams. Whoever adds the root to a container, such as an activity's
   * setContentView, supplies them.
   */
  @NonNull
  public static ActWgyTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgyTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because the parent only
    // supplies LayoutParams here. Inflating with attach true would return the parent instead of
    // the new root, so adding the view by hand keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.act_wgy_task_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. The
   * argument must itself be the ConstraintLayout root, because the cast before the constructor
   * call throws ClassCastException otherwise, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActWgyTaskDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, leaving id set to the
    // id just tried. For example, if bg_view is found but bl_zt is not, the break on the bl_zt
    // check leaves id equal to R.id.bl_zt, and the code below reports that name.
    missingId: {
      id = R.id.bg_view;
      // findViewById searches rootView itself and all its descendants and returns the first match,
      // so an id repeated inside the layout binds to the first view found in that search.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bl_zt;
      TextView blZt = rootView.findViewById(id);
      if (blZt == null) {
        break missingId;
      }

      // This id is taken from the R class of package com.sydedex.yanan, not com.sydedex.yananwgh
      // like the others. The layout's view must carry that same id value, or this lookup fails and
      // bottom_view is reported missing.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.choose_cl;
      TextView chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_tsdx;
      ImageView imgTsdx = rootView.findViewById(id);
      if (imgTsdx == null) {
        break missingId;
      }

      id = R.id.img_tsdz;
      ImageView imgTsdz = rootView.findViewById(id);
      if (imgTsdz == null) {
        break missingId;
      }

      id = R.id.line_view_four;
      View lineViewFour = rootView.findViewById(id);
      if (lineViewFour == null) {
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

      id = R.id.nest_scl;
      NestedScrollView nestScl = rootView.findViewById(id);
      if (nestScl == null) {
        break missingId;
      }

      id = R.id.sfxcjcz;
      TextView sfxcjcz = rootView.findViewById(id);
      if (sfxcjcz == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.task_bz;
      TextView taskBz = rootView.findViewById(id);
      if (taskBz == null) {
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

      id = R.id.task_zxrw;
      TextView taskZxrw = rootView.findViewById(id);
      if (taskZxrw == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tsdxzName;
      TextView tsdxzName = rootView.findViewById(id);
      if (tsdxzName == null) {
        break missingId;
      }

      id = R.id.tsdz_wgy;
      TextView tsdzWgy = rootView.findViewById(id);
      if (tsdzWgy == null) {
        break missingId;
      }

      id = R.id.tssjq_content;
      TextView tssjqContent = rootView.findViewById(id);
      if (tssjqContent == null) {
        break missingId;
      }

      id = R.id.tszt;
      TextView tszt = rootView.findViewById(id);
      if (tszt == null) {
        break missingId;
      }

      id = R.id.txt_dbxq;
      TextView txtDbxq = rootView.findViewById(id);
      if (txtDbxq == null) {
        break missingId;
      }

      id = R.id.txt_dbxq_title;
      TextView txtDbxqTitle = rootView.findViewById(id);
      if (txtDbxqTitle == null) {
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

      id = R.id.txt_task_name;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_sj;
      TextView txtTaskSj = rootView.findViewById(id);
      if (txtTaskSj == null) {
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

      id = R.id.txt_task_tssj;
      TextView txtTaskTssj = rootView.findViewById(id);
      if (txtTaskTssj == null) {
        break missingId;
      }

      id = R.id.txt_task_tszt;
      TextView txtTaskTszt = rootView.findViewById(id);
      if (txtTaskTszt == null) {
        break missingId;
      }

      id = R.id.txt_task_wrlx;
      TextView txtTaskWrlx = rootView.findViewById(id);
      if (txtTaskWrlx == null) {
        break missingId;
      }

      id = R.id.txt_task_xcjc;
      TextView txtTaskXcjc = rootView.findViewById(id);
      if (txtTaskXcjc == null) {
        break missingId;
      }

      id = R.id.txt_tsdx;
      TextView txtTsdx = rootView.findViewById(id);
      if (txtTsdx == null) {
        break missingId;
      }

      id = R.id.txt_tsdz;
      TextView txtTsdz = rootView.findViewById(id);
      if (txtTsdz == null) {
        break missingId;
      }

      id = R.id.wgy_bz_content;
      TextView wgyBzContent = rootView.findViewById(id);
      if (wgyBzContent == null) {
        break missingId;
      }

      id = R.id.wgy_iszd;
      TextView wgyIszd = rootView.findViewById(id);
      if (wgyIszd == null) {
        break missingId;
      }

      id = R.id.wgy_ms_content;
      TextView wgyMsContent = rootView.findViewById(id);
      if (wgyMsContent == null) {
        break missingId;
      }

      id = R.id.wgy_sysj;
      TextView wgySysj = rootView.findViewById(id);
      if (wgySysj == null) {
        break missingId;
      }

      id = R.id.wrlx_wgy;
      TextView wrlxWgy = rootView.findViewById(id);
      if (wrlxWgy == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why the constructor can
      // take all its arguments as @NonNull.
      return new ActWgyTaskDetailsBinding((ConstraintLayout) rootView, bgView, blZt, bottomView,
          chooseCl, imgBack, imgTsdx, imgTsdz, lineViewFour, lineViewThree, lineViewTwo, nestScl,
          sfxcjcz, sswgContent, taskBz, taskDetailsBack, taskMs, taskTitle, taskZxrw, topView,
          tsdxzName, tsdzWgy, tssjqContent, tszt, txtDbxq, txtDbxqTitle, txtTaskBlzt, txtTaskJcdx,
          txtTaskName, txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTssj, txtTaskTszt, txtTaskWrlx,
          txtTaskXcjc, txtTsdx, txtTsdz, wgyBzContent, wgyIszd, wgyMsContent, wgySysj, wrlxWgy);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, for example ending in :id/bl_zt, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

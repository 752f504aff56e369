/*
 * Wraps one inflated layout in typed references to its child views, so callers can reach them
 * without doing their own lookups. Control runs from either inflate overload into bind. bind finds
 * each child by its resource id and calls the private constructor only after every lookup
 * succeeds, so a binding exists only when all the views it needs are present. The fields are final
 * and set once, and they keep pointing at the same view objects for as long as the binding is in
 * use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Holds no state beyond view references. Reading a field does no lookup, and the caller that
 * created the binding owns the views it refers to.
 */
public final class ActivityWGZJXZTwoDetailsBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled by bind only after a non-null check, so it is never null in a
   * constructed binding.
   */
  @NonNull
  public final TextView blInfo;

  @NonNull
  public final TextView czlc;

  /**
   * Exposed only as a RecyclerView. Nothing here sets an adapter or layout manager, so callers
   * must do that before it shows any rows.
   */
  @NonNull
  public final RecyclerView czlcContentTwo;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for the other View-typed fields.
   */
  @NonNull
  public final View detailsLineOne;

  @NonNull
  public final TextView detailsPhoneNum;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView imgAllQpThree;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTaskTypeTwo;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final View lineViewFour;

  @NonNull
  public final View lineViewThree;

  @NonNull
  public final View lineViewTwo;

  @NonNull
  public final TextView msContent;

  @NonNull
  public final TextView rwms;

  @NonNull
  public final TextView rwmsInfoTwo;

  @NonNull
  public final TextView rwqx;

  @NonNull
  public final TextView rwqxInfoTwo;

  @NonNull
  public final TextView rwxfsj;

  @NonNull
  public final TextView rwzpDetails;

  @NonNull
  public final TextView sfxcjc;

  @NonNull
  public final TextView sfxcjcInfoTwo;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView sfzdInfoTwo;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView sswgInfoTwo;

  @NonNull
  public final View taskDetailsBack;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView twoBhrw;

  @NonNull
  public final TextView twoYqrw;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzZpTask;

  @NonNull
  public final TextView zpPersonTwo;

  @NonNull
  public final TextView zpg;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order of the call in bind exactly, or views of the same type would land in the wrong
   * fields without any error.
   */
  private ActivityWGZJXZTwoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blInfo, @NonNull TextView czlc, @NonNull RecyclerView czlcContentTwo,
      @NonNull TextView detailsJbrName, @NonNull View detailsLineOne,
      @NonNull TextView detailsPhoneNum, @NonNull TextView detailsTitle,
      @NonNull ImageView imgAllQpThree, @NonNull ImageView imgBack, @NonNull ImageView imgTaskTypeTwo,
      @NonNull View lastLineView, @NonNull View lineViewFour, @NonNull View lineViewThree,
      @NonNull View lineViewTwo, @NonNull TextView msContent, @NonNull TextView rwms,
      @NonNull TextView rwmsInfoTwo, @NonNull TextView rwqx, @NonNull TextView rwqxInfoTwo,
      @NonNull TextView rwxfsj, @NonNull TextView rwzpDetails, @NonNull TextView sfxcjc,
      @NonNull TextView sfxcjcInfoTwo, @NonNull TextView sfzd, @NonNull TextView sfzdInfoTwo,
      @NonNull TextView sswg, @NonNull TextView sswgContent, @NonNull TextView sswgInfoTwo,
      @NonNull View taskDetailsBack, @NonNull TextView taskMs, @NonNull TextView taskTitle,
      @NonNull TextView topTitle, @NonNull View topView, @NonNull TextView twoBhrw,
      @NonNull TextView twoYqrw, @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx,
      @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj, @NonNull TextView wgzTaskName,
      @NonNull TextView wgzZpTask, @NonNull TextView zpPersonTwo, @NonNull TextView zpg) {
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.czlc = czlc;
    this.czlcContentTwo = czlcContentTwo;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.imgAllQpThree = imgAllQpThree;
    this.imgBack = imgBack;
    this.imgTaskTypeTwo = imgTaskTypeTwo;
    this.lastLineView = lastLineView;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.rwms = rwms;
    this.rwmsInfoTwo = rwmsInfoTwo;
    this.rwqx = rwqx;
    this.rwqxInfoTwo = rwqxInfoTwo;
    this.rwxfsj = rwxfsj;
    this.rwzpDetails = rwzpDetails;
    this.sfxcjc = sfxcjc;
    this.sfxcjcInfoTwo = sfxcjcInfoTwo;
    this.sfzd = sfzd;
    this.sfzdInfoTwo = sfzdInfoTwo;
    this.sswg = sswg;
    this.sswgContent = sswgContent;
    this.sswgInfoTwo = sswgInfoTwo;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.topTitle = topTitle;
    this.topView = topView;
    this.twoBhrw = twoBhrw;
    this.twoYqrw = twoYqrw;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
    this.zpPersonTwo = zpPersonTwo;
    this.zpg = zpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. Callers usually pass it to setContentView or add it
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityWGZJXZTwoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and drops
    // the root element's own layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWGZJXZTwoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked for attachment. The inflater
    // then returns the layout's own root rather than the parent, and bind needs that root. When
    // parent is non-null, the root still gets layout params built from parent.
    View root = inflater.inflate(R.layout.activity_w_g_z_j_x_z_two_details, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // Adds the root only after inflation is finished, so the same view object is both in the
      // parent and inside the returned binding.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWGZJXZTwoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break out of this labeled block skips the return at its end and falls through to the
    // exception below. It keeps the resource id of the first view that was not found in id.
    missingId: {
      id = R.id.blInfo;
      // findViewById looks at rootView and all its descendants and returns the first match. An id
      // used twice in the layout therefore binds only one of those views.
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      id = R.id.czlc;
      TextView czlc = rootView.findViewById(id);
      if (czlc == null) {
        break missingId;
      }

      // The lookup is typed as RecyclerView, so a view with this id of a different class fails
      // with a ClassCastException, not with the missing-view error.
      id = R.id.czlc_content_two;
      RecyclerView czlcContentTwo = rootView.findViewById(id);
      if (czlcContentTwo == null) {
        break missingId;
      }

      id = R.id.details_jbr_name;
      TextView detailsJbrName = rootView.findViewById(id);
      if (detailsJbrName == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first absent id stops the search. For example, if
      // details_title is missing, the five lookups before it succeed, id then holds
      // R.id.details_title, and no later view is searched for.
      id = R.id.details_line_one;
      View detailsLineOne = rootView.findViewById(id);
      if (detailsLineOne == null) {
        break missingId;
      }

      id = R.id.details_phone_num;
      TextView detailsPhoneNum = rootView.findViewById(id);
      if (detailsPhoneNum == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      // ImageView lookups follow the same rule. A missing image id is reported by name, while a
      // view of the wrong class fails on the assignment.
      id = R.id.img_all_qp_three;
      ImageView imgAllQpThree = rootView.findViewById(id);
      if (imgAllQpThree == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_task_type_two;
      ImageView imgTaskTypeTwo = rootView.findViewById(id);
      if (imgTaskTypeTwo == null) {
        break missingId;
      }

      id = R.id.last_line_view;
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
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

      id = R.id.ms_content;
      TextView msContent = rootView.findViewById(id);
      if (msContent == null) {
        break missingId;
      }

      id = R.id.rwms;
      TextView rwms = rootView.findViewById(id);
      if (rwms == null) {
        break missingId;
      }

      id = R.id.rwms_info_two;
      TextView rwmsInfoTwo = rootView.findViewById(id);
      if (rwmsInfoTwo == null) {
        break missingId;
      }

      id = R.id.rwqx;
      TextView rwqx = rootView.findViewById(id);
      if (rwqx == null) {
        break missingId;
      }

      id = R.id.rwqx_info_two;
      TextView rwqxInfoTwo = rootView.findViewById(id);
      if (rwqxInfoTwo == null) {
        break missingId;
      }

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
        break missingId;
      }

      id = R.id.rwzp_details;
      TextView rwzpDetails = rootView.findViewById(id);
      if (rwzpDetails == null) {
        break missingId;
      }

      id = R.id.sfxcjc;
      TextView sfxcjc = rootView.findViewById(id);
      if (sfxcjc == null) {
        break missingId;
      }

      id = R.id.sfxcjc_info_two;
      TextView sfxcjcInfoTwo = rootView.findViewById(id);
      if (sfxcjcInfoTwo == null) {
        break missingId;
      }

      id = R.id.sfzd;
      TextView sfzd = rootView.findViewById(id);
      if (sfzd == null) {
        break missingId;
      }

      id = R.id.sfzd_info_two;
      TextView sfzdInfoTwo = rootView.findViewById(id);
      if (sfzdInfoTwo == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.sswg_info_two;
      TextView sswgInfoTwo = rootView.findViewById(id);
      if (sswgInfoTwo == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this id is accepted.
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

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.two_bhrw;
      TextView twoBhrw = rootView.findViewById(id);
      if (twoBhrw == null) {
        break missingId;
      }

      id = R.id.two_yqrw;
      TextView twoYqrw = rootView.findViewById(id);
      if (twoYqrw == null) {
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

      id = R.id.wgz_task_name;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wgz_zp_task;
      TextView wgzZpTask = rootView.findViewById(id);
      if (wgzZpTask == null) {
        break missingId;
      }

      id = R.id.zp_person_two;
      TextView zpPersonTwo = rootView.findViewById(id);
      if (zpPersonTwo == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup in the block
      // found a view.
      id = R.id.zpg;
      TextView zpg = rootView.findViewById(id);
      if (zpg == null) {
        break missingId;
      }

      // Casts the root only after all lookups succeed. A root that is not a ConstraintLayout
      // throws a ClassCastException here, so bind must get the root of this same layout, not one
      // of its children.
      return new ActivityWGZJXZTwoDetailsBinding((ConstraintLayout) rootView, blInfo, czlc,
          czlcContentTwo, detailsJbrName, detailsLineOne, detailsPhoneNum, detailsTitle,
          imgAllQpThree, imgBack, imgTaskTypeTwo, lastLineView, lineViewFour, lineViewThree,
          lineViewTwo, msContent, rwms, rwmsInfoTwo, rwqx, rwqxInfoTwo, rwxfsj, rwzpDetails, sfxcjc,
          sfxcjcInfoTwo, sfzd, sfzdInfoTwo, sswg, sswgContent, sswgInfoTwo, taskDetailsBack, taskMs,
          taskTitle, topTitle, topView, twoBhrw, twoYqrw, txtTaskBlzt, txtTaskJcdx, txtTaskSswg,
          txtTaskSysj, wgzTaskName, wgzZpTask, zpPersonTwo, zpg);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/details_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, not as a null return, so no binding with
    // empty fields can escape to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

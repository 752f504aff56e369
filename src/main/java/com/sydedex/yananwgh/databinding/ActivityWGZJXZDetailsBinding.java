/*
 * Maps the activity_w_g_z_j_x_z_details layout onto final typed fields: mostly TextViews, plus
 * ImageViews, plain Views and one RecyclerView. inflate builds the tree and passes its root to
 * bind. bind looks up every required id in turn and calls the private constructor only after all
 * 44 are found, so every public field is non-null on any instance a caller receives. Any missing
 * id ends bind with a NullPointerException naming that id. getRoot returns the ConstraintLayout
 * root for the caller to place on screen.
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

public final class ActivityWGZJXZDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bhrw;

  @NonNull
  public final TextView czlc;

  /**
   * The only RecyclerView in this binding. As with any RecyclerView, it shows no rows until it is
   * given a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView czlcContent;

  @NonNull
  public final TextView detailsBqInfo;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * This field, lastLineView, the lineView fields, taskDetailsBack and topView are typed only as
   * View, so text or image methods are not available on them without a cast.
   */
  @NonNull
  public final View detailsLineOne;

  @NonNull
  public final TextView detailsPhoneNum;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView hjhm;

  @NonNull
  public final TextView hjhmNum;

  @NonNull
  public final ImageView imgAllQp;

  /**
   * One of three ImageView fields, alongside imgAllQp and imgTaskType. bind casts the found view
   * to ImageView, so the layout must declare an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTaskType;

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
  public final TextView rwmsInfo;

  @NonNull
  public final TextView rwqx;

  @NonNull
  public final TextView rwqxInfo;

  @NonNull
  public final TextView rwzpDetails;

  @NonNull
  public final TextView sfxcjc;

  @NonNull
  public final TextView sfxcjcInfo;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView sfzdInfo;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView sswgInfo;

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
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzZpTask;

  @NonNull
  public final TextView wrwlx;

  @NonNull
  public final TextView wrwlxInfo;

  @NonNull
  public final TextView yqrw;

  @NonNull
  public final TextView zpPerson;

  @NonNull
  public final TextView zpg;

  /**
   * Private so that bind is the only way in. It stores references only and does no checks of its
   * own, relying on bind to have rejected nulls.
   */
  private ActivityWGZJXZDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bhrw,
      @NonNull TextView czlc, @NonNull RecyclerView czlcContent, @NonNull TextView detailsBqInfo,
      @NonNull TextView detailsJbrName, @NonNull View detailsLineOne,
      @NonNull TextView detailsPhoneNum, @NonNull TextView detailsTitle, @NonNull TextView hjhm,
      @NonNull TextView hjhmNum, @NonNull ImageView imgAllQp, @NonNull ImageView imgBack,
      @NonNull ImageView imgTaskType, @NonNull View lastLineView, @NonNull View lineViewFour,
      @NonNull View lineViewThree, @NonNull View lineViewTwo, @NonNull TextView msContent,
      @NonNull TextView rwms, @NonNull TextView rwmsInfo, @NonNull TextView rwqx,
      @NonNull TextView rwqxInfo, @NonNull TextView rwzpDetails, @NonNull TextView sfxcjc,
      @NonNull TextView sfxcjcInfo, @NonNull TextView sfzd, @NonNull TextView sfzdInfo,
      @NonNull TextView sswg, @NonNull TextView sswgContent, @NonNull TextView sswgInfo,
      @NonNull View taskDetailsBack, @NonNull TextView taskMs, @NonNull TextView taskTitle,
      @NonNull TextView topTitle, @NonNull View topView, @NonNull TextView txtTaskJcdx,
      @NonNull TextView txtTaskSswg, @NonNull TextView wgzTaskName, @NonNull TextView wgzZpTask,
      @NonNull TextView wrwlx, @NonNull TextView wrwlxInfo, @NonNull TextView yqrw,
      @NonNull TextView zpPerson, @NonNull TextView zpg) {
    this.rootView = rootView;
    this.bhrw = bhrw;
    this.czlc = czlc;
    this.czlcContent = czlcContent;
    this.detailsBqInfo = detailsBqInfo;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.hjhm = hjhm;
    this.hjhmNum = hjhmNum;
    this.imgAllQp = imgAllQp;
    this.imgBack = imgBack;
    this.imgTaskType = imgTaskType;
    this.lastLineView = lastLineView;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.rwms = rwms;
    this.rwmsInfo = rwmsInfo;
    this.rwqx = rwqx;
    this.rwqxInfo = rwqxInfo;
    this.rwzpDetails = rwzpDetails;
    this.sfxcjc = sfxcjc;
    this.sfxcjcInfo = sfxcjcInfo;
    this.sfzd = sfzd;
    this.sfzdInfo = sfzdInfo;
    this.sswg = sswg;
    this.sswgContent = sswgContent;
    this.sswgInfo = sswgInfo;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.topTitle = topTitle;
    this.topView = topView;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
    this.wrwlx = wrwlx;
    this.wrwlxInfo = wrwlxInfo;
    this.yqrw = yqrw;
    this.zpPerson = zpPerson;
    this.zpg = zpg;
  }

  /**
   * Returns the same root object on every call: the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWGZJXZDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWGZJXZDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root instead of parent, because
    // bind searches and casts that root. A non-null parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_w_g_z_j_x_z_details, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWGZJXZDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so the first null breaks out with id naming
    // that view. Lookups follow alphabetical id order from bhrw to zpg. If both rwms and sswg are
    // missing, rwms is checked first and is the one reported, and sswg is never searched.
    missingId: {
      id = R.id.bhrw;
      // findViewById checks the root and then its descendants, returning the first view whose id
      // matches. If an id appears twice in the layout, only that first match is bound.
      TextView bhrw = rootView.findViewById(id);
      if (bhrw == null) {
        break missingId;
      }

      id = R.id.czlc;
      TextView czlc = rootView.findViewById(id);
      if (czlc == null) {
        break missingId;
      }

      id = R.id.czlc_content;
      // The result is cast to RecyclerView at this assignment. A view with this id but of another
      // type throws ClassCastException instead of reaching the missing-view path.
      RecyclerView czlcContent = rootView.findViewById(id);
      if (czlcContent == null) {
        break missingId;
      }

      id = R.id.details_bq_info;
      TextView detailsBqInfo = rootView.findViewById(id);
      if (detailsBqInfo == null) {
        break missingId;
      }

      id = R.id.details_jbr_name;
      TextView detailsJbrName = rootView.findViewById(id);
      if (detailsJbrName == null) {
        break missingId;
      }

      id = R.id.details_line_one;
      // Assigned to View, so any view type with this id is accepted here; only absence stops
      // binding.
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

      id = R.id.hjhm;
      TextView hjhm = rootView.findViewById(id);
      if (hjhm == null) {
        break missingId;
      }

      id = R.id.hjhm_num;
      TextView hjhmNum = rootView.findViewById(id);
      if (hjhmNum == null) {
        break missingId;
      }

      id = R.id.img_all_qp;
      ImageView imgAllQp = rootView.findViewById(id);
      if (imgAllQp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_task_type;
      ImageView imgTaskType = rootView.findViewById(id);
      if (imgTaskType == null) {
        break missingId;
      }

      id = R.id.last_line_view;
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
        break missingId;
      }

      id = R.id.line_view_four;
      View lineViewFour = rootView.findViewById(id);
      // line_view_four is searched before line_view_three and line_view_two because ordering
      // follows the id name. A missing line_view_two is therefore reported only when every id
      // before it, including line_view_four and line_view_three, was found.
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

      id = R.id.rwms_info;
      TextView rwmsInfo = rootView.findViewById(id);
      if (rwmsInfo == null) {
        break missingId;
      }

      id = R.id.rwqx;
      TextView rwqx = rootView.findViewById(id);
      if (rwqx == null) {
        break missingId;
      }

      id = R.id.rwqx_info;
      TextView rwqxInfo = rootView.findViewById(id);
      if (rwqxInfo == null) {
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

      id = R.id.sfxcjc_info;
      TextView sfxcjcInfo = rootView.findViewById(id);
      if (sfxcjcInfo == null) {
        break missingId;
      }

      id = R.id.sfzd;
      TextView sfzd = rootView.findViewById(id);
      if (sfzd == null) {
        break missingId;
      }

      id = R.id.sfzd_info;
      TextView sfzdInfo = rootView.findViewById(id);
      if (sfzdInfo == null) {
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

      id = R.id.sswg_info;
      TextView sswgInfo = rootView.findViewById(id);
      if (sswgInfo == null) {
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

      // top_title is also looked up in the other bindings, but each bind searches only the root it
      // is given, so the same id resolves within one layout at a time.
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

      id = R.id.wrwlx;
      TextView wrwlx = rootView.findViewById(id);
      if (wrwlx == null) {
        break missingId;
      }

      id = R.id.wrwlx_info;
      TextView wrwlxInfo = rootView.findViewById(id);
      if (wrwlxInfo == null) {
        break missingId;
      }

      id = R.id.yqrw;
      TextView yqrw = rootView.findViewById(id);
      if (yqrw == null) {
        break missingId;
      }

      id = R.id.zp_person;
      TextView zpPerson = rootView.findViewById(id);
      if (zpPerson == null) {
        break missingId;
      }

      // zpg is the last of the 44 checks; once it passes, every constructor argument is non-null.
      id = R.id.zpg;
      TextView zpg = rootView.findViewById(id);
      if (zpg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments are
      // passed in the same alphabetical order as the constructor's parameters.
      return new ActivityWGZJXZDetailsBinding((ConstraintLayout) rootView, bhrw, czlc, czlcContent,
          detailsBqInfo, detailsJbrName, detailsLineOne, detailsPhoneNum, detailsTitle, hjhm,
          hjhmNum, imgAllQp, imgBack, imgTaskType, lastLineView, lineViewFour, lineViewThree,
          lineViewTwo, msContent, rwms, rwmsInfo, rwqx, rwqxInfo, rwzpDetails, sfxcjc, sfxcjcInfo,
          sfzd, sfzdInfo, sswg, sswgContent, sswgInfo, taskDetailsBack, taskMs, taskTitle,
          topTitle, topView, txtTaskJcdx, txtTaskSswg, wgzTaskName, wgzZpTask, wrwlx, wrwlxInfo,
          yqrw, zpPerson, zpg);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a
    // package:id/entry name, so a missing hjhm_num gives a message ending in id/hjhm_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a fully bound object or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

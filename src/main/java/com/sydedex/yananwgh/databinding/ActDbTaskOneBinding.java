/*
 * Connects the views of the act_db_task_one layout to typed fields so callers can use them without
 * repeated lookups. Callers start with one of the two inflate methods or with bind on a view that
 * is already inflated. Both inflate methods end in bind, which looks up every required id under
 * the root in a fixed order. It builds the object only when every lookup succeeds; otherwise it
 * throws with the resource name of the first id it could not find. Every field is final and set
 * once by the private constructor, so a binding object never changes after it is made.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Holds one reference per required view plus the root, and is built only by bind, so a caller that
 * holds an instance can use every field without a null check.
 */
public final class ActDbTaskOneBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name is kept exactly as it is spelled in the constructor and in bind, so renaming it means
   * changing all three places and every caller.
   */
  @NonNull
  public final Group bottomViewGrop;

  /**
   * bind only finds this list; it never gives it an adapter or a layout manager, so the caller
   * must set both before any rows can appear.
   */
  @NonNull
  public final RecyclerView czlcDetailsOne;

  @NonNull
  public final TextView czlcOne;

  @NonNull
  public final TextView detailsBqInfo;

  @NonNull
  public final TextView detailsJbrName;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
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

  /**
   * bind assigns this and the other two ImageView fields from findViewById; if the layout's
   * element at that id were not an ImageView, the assignment would fail with a ClassCastException
   * at run time.
   */
  @NonNull
  public final ImageView imgAllQpDb;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTaskType;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final View lineBottomOne;

  @NonNull
  public final View lineBottomTwo;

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
  public final TextView scwj;

  @NonNull
  public final TextView sfxcjc;

  @NonNull
  public final TextView sfxcjcInfo;

  @NonNull
  public final TextView sfzd;

  @NonNull
  public final TextView sfzdInfo;

  @NonNull
  public final TextView sqyq;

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
  public final TextView tjms;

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
  public final TextView zpPerson;

  @NonNull
  public final TextView zpg;

  private ActDbTaskOneBinding(@NonNull ConstraintLayout rootView, @NonNull Group bottomViewGrop,
      @NonNull RecyclerView czlcDetailsOne, @NonNull TextView czlcOne,
      @NonNull TextView detailsBqInfo, @NonNull TextView detailsJbrName,
      @NonNull View detailsLineOne, @NonNull TextView detailsPhoneNum,
      @NonNull TextView detailsTitle, @NonNull TextView hjhm, @NonNull TextView hjhmNum,
      @NonNull ImageView imgAllQpDb, @NonNull ImageView imgBack, @NonNull ImageView imgTaskType,
      @NonNull View lastLineView, @NonNull View lineBottomOne, @NonNull View lineBottomTwo,
      @NonNull View lineViewFour, @NonNull View lineViewThree, @NonNull View lineViewTwo,
      @NonNull TextView msContent, @NonNull TextView rwms, @NonNull TextView rwmsInfo,
      @NonNull TextView rwqx, @NonNull TextView rwqxInfo, @NonNull TextView rwzpDetails,
      @NonNull TextView scwj, @NonNull TextView sfxcjc, @NonNull TextView sfxcjcInfo,
      @NonNull TextView sfzd, @NonNull TextView sfzdInfo, @NonNull TextView sqyq,
      @NonNull TextView sswg, @NonNull TextView sswgContent, @NonNull TextView sswgInfo,
      @NonNull View taskDetailsBack, @NonNull TextView taskMs, @NonNull TextView taskTitle,
      @NonNull TextView tjms, @NonNull TextView topTitle, @NonNull View topView,
      @NonNull TextView txtTaskJcdx, @NonNull TextView txtTaskSswg, @NonNull TextView wgzTaskName,
      @NonNull TextView wgzZpTask, @NonNull TextView wrwlx, @NonNull TextView wrwlxInfo,
      @NonNull TextView zpPerson, @NonNull TextView zpg) {
    // Each parameter goes to the field of the same name; the order here has no effect because
    // nothing is read before the constructor returns.
    this.rootView = rootView;
    this.bottomViewGrop = bottomViewGrop;
    this.czlcDetailsOne = czlcDetailsOne;
    this.czlcOne = czlcOne;
    this.detailsBqInfo = detailsBqInfo;
    this.detailsJbrName = detailsJbrName;
    this.detailsLineOne = detailsLineOne;
    this.detailsPhoneNum = detailsPhoneNum;
    this.detailsTitle = detailsTitle;
    this.hjhm = hjhm;
    this.hjhmNum = hjhmNum;
    this.imgAllQpDb = imgAllQpDb;
    this.imgBack = imgBack;
    this.imgTaskType = imgTaskType;
    this.lastLineView = lastLineView;
    this.lineBottomOne = lineBottomOne;
    this.lineBottomTwo = lineBottomTwo;
    this.lineViewFour = lineViewFour;
    this.lineViewThree = lineViewThree;
    this.lineViewTwo = lineViewTwo;
    this.msContent = msContent;
    this.rwms = rwms;
    this.rwmsInfo = rwmsInfo;
    this.rwqx = rwqx;
    this.rwqxInfo = rwqxInfo;
    this.rwzpDetails = rwzpDetails;
    this.scwj = scwj;
    this.sfxcjc = sfxcjc;
    this.sfxcjcInfo = sfxcjcInfo;
    this.sfzd = sfzd;
    this.sfzdInfo = sfzdInfo;
    this.sqyq = sqyq;
    this.sswg = sswg;
    this.sswgContent = sswgContent;
    this.sswgInfo = sswgInfo;
    this.taskDetailsBack = taskDetailsBack;
    this.taskMs = taskMs;
    this.taskTitle = taskTitle;
    this.tjms = tjms;
    this.topTitle = topTitle;
    this.topView = topView;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSswg = txtTaskSswg;
    this.wgzTaskName = wgzTaskName;
    this.wgzZpTask = wgzZpTask;
    this.wrwlx = wrwlx;
    this.wrwlxInfo = wrwlxInfo;
    this.zpPerson = zpPerson;
    this.zpg = zpg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDbTaskOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDbTaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the XML, while false keeps the
    // returned value equal to the inflated root; with true it would return parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.act_db_task_one, parent, false);
    // Attaching is done here by hand so that root stays the layout's own root; a true flag with a
    // null parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is found only now, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActDbTaskOneBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from this block skips the return and falls through to the throw below; the normal
    // path leaves only through the return.
    missingId: {
      id = R.id.bottom_view_grop;
      // findViewById checks rootView itself and then its descendants, and returns null if nothing
      // there has this id. For example, if czlc_one were absent, the first two lookups would pass,
      // the third would break, and id would be left as R.id.czlc_one.
      Group bottomViewGrop = rootView.findViewById(id);
      if (bottomViewGrop == null) {
        break missingId;
      }

      id = R.id.czlc_details_one;
      RecyclerView czlcDetailsOne = rootView.findViewById(id);
      if (czlcDetailsOne == null) {
        break missingId;
      }

      id = R.id.czlc_one;
      TextView czlcOne = rootView.findViewById(id);
      if (czlcOne == null) {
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

      id = R.id.img_all_qp_db;
      ImageView imgAllQpDb = rootView.findViewById(id);
      if (imgAllQpDb == null) {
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

      // The View-typed lookups accept any kind of view at their id; only the TextView, ImageView,
      // RecyclerView and Group lookups fix a concrete type.
      id = R.id.last_line_view;
      View lastLineView = rootView.findViewById(id);
      if (lastLineView == null) {
        break missingId;
      }

      id = R.id.line_bottom_one;
      View lineBottomOne = rootView.findViewById(id);
      if (lineBottomOne == null) {
        break missingId;
      }

      id = R.id.line_bottom_two;
      View lineBottomTwo = rootView.findViewById(id);
      if (lineBottomTwo == null) {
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

      id = R.id.scwj;
      TextView scwj = rootView.findViewById(id);
      if (scwj == null) {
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

      id = R.id.sqyq;
      TextView sqyq = rootView.findViewById(id);
      if (sqyq == null) {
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

      // Like the other View-typed fields, this is only checked for being present, not for what
      // kind of view it is.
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

      id = R.id.tjms;
      TextView tjms = rootView.findViewById(id);
      if (tjms == null) {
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

      id = R.id.zp_person;
      TextView zpPerson = rootView.findViewById(id);
      if (zpPerson == null) {
        break missingId;
      }

      // Last lookup; when it passes, all 48 required views have been found.
      id = R.id.zpg;
      TextView zpg = rootView.findViewById(id);
      if (zpg == null) {
        break missingId;
      }

      // The cast happens only now, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id was found.
      return new ActDbTaskOneBinding((ConstraintLayout) rootView, bottomViewGrop, czlcDetailsOne,
          czlcOne, detailsBqInfo, detailsJbrName, detailsLineOne, detailsPhoneNum, detailsTitle,
          hjhm, hjhmNum, imgAllQpDb, imgBack, imgTaskType, lastLineView, lineBottomOne,
          lineBottomTwo, lineViewFour, lineViewThree, lineViewTwo, msContent, rwms, rwmsInfo, rwqx,
          rwqxInfo, rwzpDetails, scwj, sfxcjc, sfxcjcInfo, sfzd, sfzdInfo, sqyq, sswg, sswgContent,
          sswgInfo, taskDetailsBack, taskMs, taskTitle, tjms, topTitle, topView, txtTaskJcdx,
          txtTaskSswg, wgzTaskName, wgzZpTask, wrwlx, wrwlxInfo, zpPerson, zpg);
    }
    // getResourceName gives the full package:type/entry name of the failing id; if the id itself
    // cannot be resolved, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just one id, the first one missing in lookup order, so fixing it can
    // reveal the next missing id on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

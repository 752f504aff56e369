/*
 * Binds the act_add_wgy_task_describe layout to typed fields: background and divider views, an
 * edit box, a back image, a nested scroll view and a recycler view. inflate produces the view tree
 * and passes its root to bind, which finds thirteen children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. As in the task-describe binding, xcqzView is
 * the root cast to ConstraintLayout, not a child lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActAddWgyTaskDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPictureDescribe;

  @NonNull
  public final View addTaskDescribeBack;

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
  public final View lastBgView;

  @NonNull
  public final View lineOneBg;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final RecyclerView rcyTpsc;

  @NonNull
  public final TextView txtTjms;

  @NonNull
  public final View viewTwoBg;

  /**
   * Same object as rootView; both come from casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout xcqzView;

  private ActAddWgyTaskDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPictureDescribe, @NonNull View addTaskDescribeBack,
      @NonNull View bgView, @NonNull View bottomView, @NonNull TextView chooseCl,
      @NonNull EditText edtXcqk, @NonNull ImageView imgBack, @NonNull View lastBgView,
      @NonNull View lineOneBg, @NonNull NestedScrollView nestSclTask,
      @NonNull RecyclerView rcyTpsc, @NonNull TextView txtTjms, @NonNull View viewTwoBg,
      @NonNull ConstraintLayout xcqzView) {
    this.rootView = rootView;
    this.addPictureDescribe = addPictureDescribe;
    this.addTaskDescribeBack = addTaskDescribeBack;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.lastBgView = lastBgView;
    this.lineOneBg = lineOneBg;
    this.nestSclTask = nestSclTask;
    this.rcyTpsc = rcyTpsc;
    this.txtTjms = txtTjms;
    this.viewTwoBg = viewTwoBg;
    this.xcqzView = xcqzView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddWgyTaskDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddWgyTaskDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so it returns the layout root, which bind needs; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_add_wgy_task_describe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddWgyTaskDescribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // First lookup; if both it and a later view are missing, only addPictureDescribe is named.
      id = R.id.addPictureDescribe;
      TextView addPictureDescribe = rootView.findViewById(id);
      if (addPictureDescribe == null) {
        break missingId;
      }

      id = R.id.addTaskDescribe_back;
      View addTaskDescribeBack = rootView.findViewById(id);
      if (addTaskDescribeBack == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // Unlike the other ids, bottom_view comes from com.sydedex.yanan.R. The layout must carry a
      // view with that package's id, or bind stops here.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chooseCl;
      TextView chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.edtXcqk;
      // The view under edtXcqk must be an EditText or a subclass; another type throws
      // ClassCastException at this assignment, not the missing-view exception.
      EditText edtXcqk = rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.last_bg_view;
      View lastBgView = rootView.findViewById(id);
      if (lastBgView == null) {
        break missingId;
      }

      id = R.id.line_one_bg;
      View lineOneBg = rootView.findViewById(id);
      if (lineOneBg == null) {
        break missingId;
      }

      id = R.id.nest_scl_task;
      NestedScrollView nestSclTask = rootView.findViewById(id);
      if (nestSclTask == null) {
        break missingId;
      }

      id = R.id.rcyTpsc;
      // Only the RecyclerView is fetched; its adapter and layout manager are left to the caller.
      RecyclerView rcyTpsc = rootView.findViewById(id);
      if (rcyTpsc == null) {
        break missingId;
      }

      id = R.id.txt_tjms;
      TextView txtTjms = rootView.findViewById(id);
      if (txtTjms == null) {
        break missingId;
      }

      id = R.id.view_two_bg;
      View viewTwoBg = rootView.findViewById(id);
      if (viewTwoBg == null) {
        break missingId;
      }

      // Comes after every lookup, so a root of the wrong type surfaces only once all thirteen
      // children were found, as a ClassCastException.
      ConstraintLayout xcqzView = (ConstraintLayout) rootView;

      // rootView and xcqzView receive the same cast root, so getRoot and xcqzView return one view.
      return new ActAddWgyTaskDescribeBinding((ConstraintLayout) rootView, addPictureDescribe,
          addTaskDescribeBack, bgView, bottomView, chooseCl, edtXcqk, imgBack, lastBgView,
          lineOneBg, nestSclTask, rcyTpsc, txtTjms, viewTwoBg, xcqzView);
    }
    // Only reached through a break; id holds the last assigned id, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

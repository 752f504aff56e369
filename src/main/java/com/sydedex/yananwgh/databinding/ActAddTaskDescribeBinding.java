/*
 * Binds the act_add_task_describe layout, which holds text views, an edit box, images, a nested
 * scroll view and a recycler view, to typed fields. inflate creates the tree and forwards its root
 * to bind. bind finds fifteen children by id, stopping at the first one that is absent and
 * throwing a NullPointerException with its resource name. xcqzView is not looked up: it is the
 * root cast to ConstraintLayout, so it and getRoot return the same view.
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

public final class ActAddTaskDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPictureDescribe;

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
  public final EditText edtXcqk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWgry;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final RecyclerView rcyTpsc;

  @NonNull
  public final TextView selectWgry;

  @NonNull
  public final TextView tjrwms;

  @NonNull
  public final TextView txtTjms;

  /**
   * Holds the root view itself rather than a child, set from the same cast as rootView in bind.
   */
  @NonNull
  public final ConstraintLayout xcqzView;

  @NonNull
  public final TextView zpry;

  /**
   * Private: instances come only from bind, which has checked that every argument exists.
   */
  private ActAddTaskDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPictureDescribe, @NonNull TextView addTaskDescribe,
      @NonNull View addTaskDescribeBack, @NonNull View bgView, @NonNull View bottomView,
      @NonNull TextView chooseCl, @NonNull EditText edtXcqk, @NonNull ImageView imgBack,
      @NonNull ImageView imgWgry, @NonNull NestedScrollView nestSclTask,
      @NonNull RecyclerView rcyTpsc, @NonNull TextView selectWgry, @NonNull TextView tjrwms,
      @NonNull TextView txtTjms, @NonNull ConstraintLayout xcqzView, @NonNull TextView zpry) {
    this.rootView = rootView;
    this.addPictureDescribe = addPictureDescribe;
    this.addTaskDescribe = addTaskDescribe;
    this.addTaskDescribeBack = addTaskDescribeBack;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.edtXcqk = edtXcqk;
    this.imgBack = imgBack;
    this.imgWgry = imgWgry;
    this.nestSclTask = nestSclTask;
    this.rcyTpsc = rcyTpsc;
    this.selectWgry = selectWgry;
    this.tjrwms = tjrwms;
    this.txtTjms = txtTjms;
    this.xcqzView = xcqzView;
    this.zpry = zpry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddTaskDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller has to place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddTaskDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done separately below so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_add_task_describe, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddTaskDescribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups go in this order; if several views are missing, only the first, addPictureDescribe
      // here, is reported.
      id = R.id.addPictureDescribe;
      TextView addPictureDescribe = rootView.findViewById(id);
      if (addPictureDescribe == null) {
        break missingId;
      }

      id = R.id.addTaskDescribe;
      TextView addTaskDescribe = rootView.findViewById(id);
      if (addTaskDescribe == null) {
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

      // This id is read from com.sydedex.yanan.R, while every other id comes from
      // com.sydedex.yananwgh.R. The layout therefore needs a view carrying that package's
      // bottom_view id, or bind throws here.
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
      // edtXcqk is typed as EditText, so the view with this id must be an EditText or a subclass,
      // or the assignment fails with ClassCastException.
      EditText edtXcqk = rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgWgry;
      ImageView imgWgry = rootView.findViewById(id);
      if (imgWgry == null) {
        break missingId;
      }

      id = R.id.nest_scl_task;
      NestedScrollView nestSclTask = rootView.findViewById(id);
      if (nestSclTask == null) {
        break missingId;
      }

      // The RecyclerView is only fetched here; the binding sets no adapter or layout manager.
      id = R.id.rcyTpsc;
      RecyclerView rcyTpsc = rootView.findViewById(id);
      if (rcyTpsc == null) {
        break missingId;
      }

      id = R.id.selectWgry;
      TextView selectWgry = rootView.findViewById(id);
      if (selectWgry == null) {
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

      // No lookup and no null check here: the root is reused, so xcqzView can never be the reason
      // bind throws, but a root that is not a ConstraintLayout throws ClassCastException at this
      // point, before zpry is checked.
      ConstraintLayout xcqzView = (ConstraintLayout) rootView;

      id = R.id.zpry;
      TextView zpry = rootView.findViewById(id);
      if (zpry == null) {
        break missingId;
      }

      // Every argument has been checked non-null above, matching the constructor's @NonNull
      // parameters.
      return new ActAddTaskDescribeBinding((ConstraintLayout) rootView, addPictureDescribe,
          addTaskDescribe, addTaskDescribeBack, bgView, bottomView, chooseCl, edtXcqk, imgBack,
          imgWgry, nestSclTask, rcyTpsc, selectWgry, tjrwms, txtTjms, xcqzView, zpry);
    }
    // Runs only when a lookup failed; id still holds the failed id, which may be the one from
    // com.sydedex.yanan.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

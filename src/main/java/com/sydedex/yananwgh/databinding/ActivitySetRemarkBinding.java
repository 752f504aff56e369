/*
 * Binds the activity_set_remark layout: a ConstraintLayout root holding a title bar, an EditText
 * and several ImageViews and TextViews. inflate builds the tree from the layout and passes it to
 * bind. bind looks up the seven children by id in order, returns a binding holding them all, or
 * throws NullPointerException naming the first missing id. The title bar is itself a
 * ConstraintLayout looked up by id, so it is a separate field from the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivitySetRemarkBinding implements ViewBinding {
  /**
   * Populated by casting the view passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id and typed as ConstraintLayout, so the view with id csl_title_bar must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout cslTitleBar;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind, after all seven views have been checked for null.
   */
  private ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleBar, @NonNull EditText edtRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull TextView tvCount, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitleBar = cslTitleBar;
    this.edtRemark = edtRemark;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; parent, if given, is used
    // only to build its LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so the throw after this block can name whichever view was
    // missing. For example, if tv_count is absent, the first four lookups pass and the code breaks
    // with id equal to R.id.tv_count.
    missingId: {
      id = R.id.csl_title_bar;
      ConstraintLayout cslTitleBar = rootView.findViewById(id);
      if (cslTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups found their views.
      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, cslTitleBar, edtRemark,
          ivBack, ivDelete, tvCount, tvDone, tvTitle);
    }
    // getResourceName resolves the int id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

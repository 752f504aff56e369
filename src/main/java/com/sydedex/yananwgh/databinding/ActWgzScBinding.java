/*
 * Binds the views of the act_wgz_sc layout, rooted in a ConstraintLayout, to typed final fields,
 * including a RecyclerView. inflate builds the tree and passes it to bind. bind checks each
 * required id in a fixed order and either returns a binding with every field set or throws, naming
 * the first id it did not find.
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

public final class ActWgzScBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bh;

  @NonNull
  public final TextView bj;

  @NonNull
  public final TextView fkPicture;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lineViewThree;

  /**
   * Held as RecyclerView so callers can set its adapter and layout manager directly. bind fails
   * with ClassCastException if rcy_sc_tp is on another view class.
   */
  @NonNull
  public final RecyclerView rcyScTp;

  @NonNull
  public final View scDetailsBack;

  @NonNull
  public final TextView scFkContenta;

  @NonNull
  public final TextView taskMs;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtDbxqTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   * Because several arguments share the TextView type, their order must match the field list.
   */
  private ActWgzScBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bh,
      @NonNull TextView bj, @NonNull TextView fkPicture, @NonNull ImageView imgBack,
      @NonNull View lineViewThree, @NonNull RecyclerView rcyScTp, @NonNull View scDetailsBack,
      @NonNull TextView scFkContenta, @NonNull TextView taskMs, @NonNull View topView,
      @NonNull TextView txtDbxqTitle) {
    this.rootView = rootView;
    this.bh = bh;
    this.bj = bj;
    this.fkPicture = fkPicture;
    this.imgBack = imgBack;
    this.lineViewThree = lineViewThree;
    this.rcyScTp = rcyScTp;
    this.scDetailsBack = scDetailsBack;
    this.scFkContenta = scFkContenta;
    this.taskMs = taskMs;
    this.topView = topView;
    this.txtDbxqTitle = txtDbxqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgzScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgzScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done afterwards with addView, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_wgz_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgzScBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if every view is present except task_ms, the checks pass from bh through
    // sc_fk_contenta, then break at task_ms, skipping top_view and txt_dbxq_title. id then holds
    // task_ms's id.
    missingId: {
      id = R.id.bh;
      TextView bh = rootView.findViewById(id);
      if (bh == null) {
        break missingId;
      }

      id = R.id.bj;
      TextView bj = rootView.findViewById(id);
      if (bj == null) {
        break missingId;
      }

      id = R.id.fk_picture;
      TextView fkPicture = rootView.findViewById(id);
      if (fkPicture == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line_view_three;
      View lineViewThree = rootView.findViewById(id);
      if (lineViewThree == null) {
        break missingId;
      }

      id = R.id.rcy_sc_tp;
      RecyclerView rcyScTp = rootView.findViewById(id);
      if (rcyScTp == null) {
        break missingId;
      }

      id = R.id.sc_details_back;
      View scDetailsBack = rootView.findViewById(id);
      if (scDetailsBack == null) {
        break missingId;
      }

      id = R.id.sc_fk_contenta;
      TextView scFkContenta = rootView.findViewById(id);
      if (scFkContenta == null) {
        break missingId;
      }

      id = R.id.task_ms;
      TextView taskMs = rootView.findViewById(id);
      if (taskMs == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_dbxq_title;
      TextView txtDbxqTitle = rootView.findViewById(id);
      if (txtDbxqTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so each argument is non-null. The cast assumes the layout
      // root is a ConstraintLayout.
      return new ActWgzScBinding((ConstraintLayout) rootView, bh, bj, fkPicture, imgBack,
          lineViewThree, rcyScTp, scDetailsBack, scFkContenta, taskMs, topView, txtDbxqTitle);
    }
    // id still holds the id of the view whose lookup failed, and its resource name makes the
    // exception message identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_xj_person_task layout: a ConstraintLayout root holding five required children,
 * among them a TextView title and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind finds each child by id in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first id that is absent.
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

public final class ActXjPersonTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View wgXjPersonBack;

  @NonNull
  public final RecyclerView xjPersonRcy;

  private ActXjPersonTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View topView, @NonNull TextView txtTitle, @NonNull View wgXjPersonBack,
      @NonNull RecyclerView xjPersonRcy) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.topView = topView;
    this.txtTitle = txtTitle;
    this.wgXjPersonBack = wgXjPersonBack;
    this.xjPersonRcy = xjPersonRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXjPersonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXjPersonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_xj_person_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXjPersonTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting: with several views missing, only the first one in
      // this order is named, starting with img_back.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wg_xj_person_back;
      View wgXjPersonBack = rootView.findViewById(id);
      if (wgXjPersonBack == null) {
        break missingId;
      }

      id = R.id.xj_person_rcy;
      RecyclerView xjPersonRcy = rootView.findViewById(id);
      if (xjPersonRcy == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all five ids are found.
      return new ActXjPersonTaskBinding((ConstraintLayout) rootView, imgBack, topView, txtTitle,
          wgXjPersonBack, xjPersonRcy);
    }
    // id keeps the failed lookup's value, and getResourceName expands it to a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

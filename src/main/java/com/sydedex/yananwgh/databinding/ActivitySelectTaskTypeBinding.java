/*
 * Binds the activity_select_task_type layout: a ConstraintLayout root with a title TextView, a
 * back ImageView, a RecyclerView and two plain Views. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException, naming the id, as soon as one is missing. A returned binding therefore has
 * all five fields non-null.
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

public final class ActivitySelectTaskTypeBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout; a different root type causes
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyRwlx;

  @NonNull
  public final View rwlxBack;

  @NonNull
  public final View topView;

  /**
   * Callers cannot construct this directly; bind supplies the views only after checking each one.
   */
  private ActivitySelectTaskTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsTop, @NonNull ImageView imgBack, @NonNull RecyclerView rcyRwlx,
      @NonNull View rwlxBack, @NonNull View topView) {
    this.rootView = rootView;
    this.contactsTop = contactsTop;
    this.imgBack = imgBack;
    this.rcyRwlx = rcyRwlx;
    this.rwlxBack = rwlxBack;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root while still using parent for
    // LayoutParams; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_select_task_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaskTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, with id naming the view that
    // was not found; the order is contacts_top, img_back, rcy_rwlx, rwlx_back, top_view.
    missingId: {
      id = R.id.contacts_top;
      TextView contactsTop = rootView.findViewById(id);
      if (contactsTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy_rwlx;
      RecyclerView rcyRwlx = rootView.findViewById(id);
      if (rcyRwlx == null) {
        break missingId;
      }

      id = R.id.rwlx_back;
      View rwlxBack = rootView.findViewById(id);
      if (rwlxBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Only reached when every one of the five views was found.
      return new ActivitySelectTaskTypeBinding((ConstraintLayout) rootView, contactsTop, imgBack,
          rcyRwlx, rwlxBack, topView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

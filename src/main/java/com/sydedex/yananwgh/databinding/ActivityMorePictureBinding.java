/*
 * Binds an activity layout whose top element is a ConstraintLayout to five required children: two
 * plain Views, an ImageView, a TextView and a RecyclerView. Both inflate overloads pass the
 * inflated root to bind. It looks each one up by ID in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it stores them through the private
 * constructor.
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

public final class ActivityMorePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View moreDetailsBack;

  /**
   * Displays nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView morePictureRcy;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  private ActivityMorePictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View moreDetailsBack, @NonNull RecyclerView morePictureRcy,
      @NonNull TextView topTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.moreDetailsBack = moreDetailsBack;
    this.morePictureRcy = morePictureRcy;
    this.topTitle = topTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_more_picture, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePictureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.more_details_back;
      View moreDetailsBack = rootView.findViewById(id);
      if (moreDetailsBack == null) {
        break missingId;
      }

      id = R.id.more_picture_rcy;
      RecyclerView morePictureRcy = rootView.findViewById(id);
      if (morePictureRcy == null) {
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

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout. moreDetailsBack and topView share the View type, so swapping them here
      // would still compile but store each under the other's field.
      return new ActivityMorePictureBinding((ConstraintLayout) rootView, imgBack, moreDetailsBack,
          morePictureRcy, topTitle, topView);
    }
    // For example, if img_back and more_details_back are found but more_picture_rcy is not, id
    // holds that ID and the message ends with :id/more_picture_rcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

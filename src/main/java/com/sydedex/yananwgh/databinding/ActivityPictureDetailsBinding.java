/*
 * Binds the views of the activity_picture_details layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up
 * five ids beneath the root in a fixed order and throws on the first one absent. Only after all
 * five are found is the root cast to ConstraintLayout and the binding built. Fields are final and
 * set once, so a binding always refers to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivityPictureDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAllQp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View pictureDetailsBack;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final View topView;

  private ActivityPictureDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAllQp, @NonNull ImageView imgBack, @NonNull View pictureDetailsBack,
      @NonNull TextView topTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.imgAllQp = imgAllQp;
    this.imgBack = imgBack;
    this.pictureDetailsBack = pictureDetailsBack;
    this.topTitle = topTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // and bind needs that root; adding it with addView afterwards gives the same tree. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_picture_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw below with id still
    // holding the failed lookup. For example, if img_back is absent, id is R.id.img_back and the
    // message names that entry.
    missingId: {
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

      id = R.id.picture_details_back;
      View pictureDetailsBack = rootView.findViewById(id);
      if (pictureDetailsBack == null) {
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found.
      return new ActivityPictureDetailsBinding((ConstraintLayout) rootView, imgAllQp, imgBack,
          pictureDetailsBack, topTitle, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the exp_hj_video layout, whose root must be a
 * ConstraintLayout. Callers go through inflate, which builds the layout and passes its root to
 * bind, or they call bind on a root they already hold. bind resolves four required children by ID
 * and throws NullPointerException naming the first one it cannot find.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.sydedex.yananwgh.R;

public final class ExpHjVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHjIc;

  @NonNull
  public final ImageView imgZsqIc;

  @NonNull
  public final ShapeRelativeLayout slKqz;

  @NonNull
  public final TextView txtKqz;

  private ExpHjVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHjIc,
      @NonNull ImageView imgZsqIc, @NonNull ShapeRelativeLayout slKqz, @NonNull TextView txtKqz) {
    this.rootView = rootView;
    this.imgHjIc = imgHjIc;
    this.imgZsqIc = imgZsqIc;
    this.slKqz = slKqz;
    this.txtKqz = txtKqz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpHjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpHjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.exp_hj_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpHjVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_hj_ic;
      ImageView imgHjIc = rootView.findViewById(id);
      if (imgHjIc == null) {
        break missingId;
      }

      id = R.id.img_zsq_ic;
      ImageView imgZsqIc = rootView.findViewById(id);
      if (imgZsqIc == null) {
        break missingId;
      }

      id = R.id.sl_kqz;
      // Unlike the field of the same name in ExpGfVideoBinding, slKqz here is a
      // ShapeRelativeLayout found as a child by its own ID, not the root.
      ShapeRelativeLayout slKqz = rootView.findViewById(id);
      if (slKqz == null) {
        break missingId;
      }

      id = R.id.txt_kqz;
      TextView txtKqz = rootView.findViewById(id);
      if (txtKqz == null) {
        break missingId;
      }

      return new ExpHjVideoBinding((ConstraintLayout) rootView, imgHjIc, imgZsqIc, slKqz, txtKqz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the all_list_video layout to an ImageView, a ShapeRelativeLayout from the com.hjq.shape
 * library and a TextView under a ConstraintLayout root. Views are resolved once in bind, and every
 * inflate path ends there. The returned object holds final references that never change
 * afterwards.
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

public final class AllListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHjIc;

  @NonNull
  public final ShapeRelativeLayout slKqz;

  @NonNull
  public final TextView txtKqz;

  private AllListVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHjIc,
      @NonNull ShapeRelativeLayout slKqz, @NonNull TextView txtKqz) {
    this.rootView = rootView;
    this.imgHjIc = imgHjIc;
    this.slKqz = slKqz;
    this.txtKqz = txtKqz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach stays false so that the inflated root,
    // not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.all_list_video, parent, false);
    // addView is called on parent directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListVideoBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order img_hj_ic, sl_kqz, txt_kqz. The first null breaks out
    // with id left on that entry.
    missingId: {
      id = R.id.img_hj_ic;
      ImageView imgHjIc = rootView.findViewById(id);
      if (imgHjIc == null) {
        break missingId;
      }

      id = R.id.sl_kqz;
      ShapeRelativeLayout slKqz = rootView.findViewById(id);
      if (slKqz == null) {
        break missingId;
      }

      id = R.id.txt_kqz;
      TextView txtKqz = rootView.findViewById(id);
      if (txtKqz == null) {
        break missingId;
      }

      // Runs only after all three views were found. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AllListVideoBinding((ConstraintLayout) rootView, imgHjIc, slKqz, txtKqz);
    }
    // The failing id becomes a name of the form package:id/sl_kqz, for example, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

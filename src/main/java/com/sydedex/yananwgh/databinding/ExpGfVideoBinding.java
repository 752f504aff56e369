/*
 * Gives typed access to the views of the exp_gf_video layout. The inflate overloads inflate that
 * layout and pass its root to bind, and bind may also be called on a view inflated elsewhere. bind
 * finds each required child by ID, stops at the first one that is absent and throws naming it,
 * then casts the root to RelativeLayout.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ExpGfVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHjIc;

  @NonNull
  public final ImageView imgZsqIc;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout slKqz;

  @NonNull
  public final TextView txtKqz;

  private ExpGfVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHjIc,
      @NonNull ImageView imgZsqIc, @NonNull View lineView, @NonNull RelativeLayout slKqz,
      @NonNull TextView txtKqz) {
    this.rootView = rootView;
    this.imgHjIc = imgHjIc;
    this.imgZsqIc = imgZsqIc;
    this.lineView = lineView;
    this.slKqz = slKqz;
    this.txtKqz = txtKqz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpGfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpGfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exp_gf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpGfVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it still holds the ID that came back null.
    // For example, if img_zsq_ic and txt_kqz are both absent, the message names img_zsq_ic.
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

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // slKqz gets no lookup of its own: it is the root cast again, so slKqz and getRoot() are the
      // same object. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout slKqz = (RelativeLayout) rootView;

      id = R.id.txt_kqz;
      TextView txtKqz = rootView.findViewById(id);
      if (txtKqz == null) {
        break missingId;
      }

      return new ExpGfVideoBinding((RelativeLayout) rootView, imgHjIc, imgZsqIc, lineView, slKqz,
          txtKqz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

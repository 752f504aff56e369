/*
 * Wraps one inflated item_zxjc layout, a ConstraintLayout root with two ImageViews and one
 * TextView, so callers reach those children through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id once and then either builds the
 * binding or throws, so a returned instance never holds a null view.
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

/**
 * It represents a layout variation of <code>res/layout/item_zxjc.xml</code>.
 *
 */
public final class ItemZxjcBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so binding a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInto;

  @NonNull
  public final ImageView imgPwxk;

  @NonNull
  public final TextView sswg;

  private ItemZxjcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInto, @NonNull ImageView imgPwxk, @NonNull TextView sswg) {
    this.rootView = rootView;
    this.imgInto = imgInto;
    this.imgPwxk = imgPwxk;
    this.sswg = sswg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxjcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zxjc, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxjcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_into;
      ImageView imgInto = rootView.findViewById(id);
      if (imgInto == null) {
        break missingId;
      }

      id = R.id.img_pwxk;
      ImageView imgPwxk = rootView.findViewById(id);
      if (imgPwxk == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      return new ItemZxjcBinding((ConstraintLayout) rootView, imgInto, imgPwxk, sswg);
    }
    // Reached only after a break, with id still holding the id that failed; if img_pwxk is absent
    // the message ends with its resource name, like "<package>:id/img_pwxk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

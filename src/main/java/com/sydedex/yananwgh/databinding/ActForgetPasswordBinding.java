/*
 * Binds the act_forget_password layout, whose only required child is the FrameLayout
 * forgetpwd_fragment, to a typed reference. inflate creates the tree and passes it to bind, which
 * either returns the binding or throws with the missing id's name.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forgetpwdFragment;

  private ActForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forgetpwdFragment) {
    this.rootView = rootView;
    this.forgetpwdFragment = forgetpwdFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root while still letting parent shape
    // its LayoutParams; if attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.act_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.forgetpwd_fragment;
      FrameLayout forgetpwdFragment = rootView.findViewById(id);
      if (forgetpwdFragment == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, and this cast is checked only after the lookup
      // has passed.
      return new ActForgetPasswordBinding((ConstraintLayout) rootView, forgetpwdFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the wgh_act_sa_main layout, whose ConstraintLayout root must contain a FrameLayout with ID
 * wgh_main_fl, in a binding object; inflate creates the views and hands the root to bind, which
 * checks for that single view before building the object.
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

public final class WghActSaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout wghMainFl;

  private WghActSaMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout wghMainFl) {
    this.rootView = rootView;
    this.wghMainFl = wghMainFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WghActSaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are left unset by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WghActSaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root even when attaching is
    // requested, since the root is added to parent on the next lines.
    View root = inflater.inflate(R.layout.wgh_act_sa_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WghActSaMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.wgh_main_fl;
      // findViewById also checks rootView itself, and a view with this ID that is not a
      // FrameLayout makes the assignment throw ClassCastException.
      FrameLayout wghMainFl = rootView.findViewById(id);
      if (wghMainFl == null) {
        break missingId;
      }

      return new WghActSaMainBinding((ConstraintLayout) rootView, wghMainFl);
    }
    // Reached only through the break, with id still set to wgh_main_fl, the single lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

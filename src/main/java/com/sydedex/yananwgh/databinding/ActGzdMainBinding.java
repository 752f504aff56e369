/*
 * Binds the act_gzd_main layout, whose single required child is a TBSWebView with id web_gz_view.
 * inflate builds the tree and passes it to bind. bind returns a binding that holds that view and
 * the ConstraintLayout root, or throws a NullPointerException naming the id when the view is
 * absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.TBSWebView;

public final class ActGzdMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TBSWebView webGzView;

  private ActGzdMainBinding(@NonNull ConstraintLayout rootView, @NonNull TBSWebView webGzView) {
    this.rootView = rootView;
    this.webGzView = webGzView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGzdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGzdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not parent; attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_gzd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGzdMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.web_gz_view;
      TBSWebView webGzView = rootView.findViewById(id);
      if (webGzView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ActGzdMainBinding((ConstraintLayout) rootView, webGzView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_qyd_main, a layout with a single required child, web_qy_view, exposed as a
 * TBSWebView. inflate builds the tree and hands its root to bind. bind throws a
 * NullPointerException naming the id if that child is missing, and otherwise casts the root to
 * ConstraintLayout.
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

public final class ActivityQydMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must place a TBSWebView or a subclass at web_qy_view, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TBSWebView webQyView;

  private ActivityQydMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBSWebView webQyView) {
    this.rootView = rootView;
    this.webQyView = webQyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQydMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQydMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qyd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQydMainBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.web_qy_view;
      TBSWebView webQyView = rootView.findViewById(id);
      if (webQyView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; the root must be a ConstraintLayout for this cast
      // to pass.
      return new ActivityQydMainBinding((ConstraintLayout) rootView, webQyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated iten_hori_pt layout, a ConstraintLayout root holding a single ImageView.
 * inflate ends in bind, which returns a binding only when that ImageView is found under the root
 * and otherwise throws with the id's resource name.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * It represents a layout variation of <code>res/layout/iten_hori_pt.xml</code>.
 *
 */
public final class ItenHoriPtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPt;

  /**
   * Private, so instances come only from bind, which has already found the ImageView.
   */
  private ItenHoriPtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPt) {
    this.rootView = rootView;
    this.imgPt = imgPt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItenHoriPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenHoriPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false because with true it would return the parent instead
    // of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.iten_hori_pt, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenHoriPtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_pt;
      ImageView imgPt = rootView.findViewById(id);
      if (imgPt == null) {
        break missingId;
      }

      return new ItenHoriPtBinding((ConstraintLayout) rootView, imgPt);
    }
    // With a single lookup, id here is always R.id.img_pt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

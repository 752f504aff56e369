/*
 * Inflates the fragment_hj_video layout and keeps typed references to its ConstraintLayout root
 * and its one ExpandableListView, so callers reach the list without their own lookup. Both inflate
 * overloads end in bind, which either returns a fully filled instance or throws.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class FragmentHjVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView hjEpdLtv;

  private FragmentHjVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView hjEpdLtv) {
    this.rootView = rootView;
    this.hjEpdLtv = hjEpdLtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by hand below, while a non-null parent still supplies
    // layout params for the root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_hj_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHjVideoBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report its resource name.
    int id;
    // A break skips the return and leaves id set to the failed lookup, so the message below names
    // that view.
    missingId: {
      id = R.id.hj_epd_ltv;
      ExpandableListView hjEpdLtv = rootView.findViewById(id);
      if (hjEpdLtv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentHjVideoBinding((ConstraintLayout) rootView, hjEpdLtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

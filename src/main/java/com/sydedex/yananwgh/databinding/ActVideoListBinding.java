/*
 * Binds the act_video_list layout, a LinearLayout root holding a TabLayout and a
 * NoScrollViewPager, through inflate and bind. bind finds the tab layout before the pager and
 * throws a NullPointerException naming the first one missing, so both fields are non-null whenever
 * a binding is built.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.NoScrollViewPager;

public final class ActVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout homeIndicator;

  /**
   * Declared as the project's NoScrollViewPager, so the view with ID home_pager must be that class
   * or a subclass, or the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager homePager;

  private ActVideoListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout homeIndicator,
      @NonNull NoScrollViewPager homePager) {
    this.rootView = rootView;
    this.homeIndicator = homeIndicator;
    this.homePager = homePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; it is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.act_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_indicator;
      TabLayout homeIndicator = rootView.findViewById(id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      NoScrollViewPager homePager = rootView.findViewById(id);
      if (homePager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActVideoListBinding((LinearLayout) rootView, homeIndicator, homePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_video_list_all layout, a ConstraintLayout root with a RecyclerView and a TitleBar.
 * inflate creates the tree, then bind finds the list first and the title bar second. If either is
 * absent, bind throws a NullPointerException with the resource name of the first ID not found. The
 * private constructor is called only when both views are present.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.sydedex.yananwgh.R;

public final class ActVideoListAllBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyVideoList;

  @NonNull
  public final TitleBar videoTitle;

  private ActVideoListAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyVideoList, @NonNull TitleBar videoTitle) {
    this.rootView = rootView;
    this.rcyVideoList = rcyVideoList;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; addView attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_video_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoListAllBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rcy_video_list;
      RecyclerView rcyVideoList = rootView.findViewById(id);
      if (rcyVideoList == null) {
        break missingId;
      }

      // This ID is taken from com.sydedex.yanan.R, while the list's ID above uses this package's
      // R. Both must match IDs in the inflated layout.
      id = com.sydedex.yanan.R.id.video_title;
      TitleBar videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Both lookups passed; the root cast throws ClassCastException for a root of any other type.
      return new ActVideoListAllBinding((ConstraintLayout) rootView, rcyVideoList, videoTitle);
    }
    // If the list was found but the title bar was not, id holds the title bar constant, so the
    // message names that ID and not the list's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

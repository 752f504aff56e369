/*
 * Binds the act_video_play layout, whose RelativeLayout root also serves as the activityPlay
 * field, together with a TitleBar and a SampleVideo player found by ID. inflate builds the tree,
 * and bind throws a NullPointerException naming the first missing ID, so a built binding has every
 * field set.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.ui.SampleVideo;

public final class ActVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one view passed in.
   */
  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SampleVideo videoPlayer;

  private ActVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull TitleBar titleBar,
      @NonNull SampleVideo videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; addView attaches it when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoPlayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is the activityPlay view, so it needs no lookup and can never be the
      // missing ID; a root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout activityPlay = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Typed as the project's SampleVideo, so the view with ID video_player must be of that class
      // or a subclass.
      SampleVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActVideoPlayBinding((RelativeLayout) rootView, activityPlay, titleBar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

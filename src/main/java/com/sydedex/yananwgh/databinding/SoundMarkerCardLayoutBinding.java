/*
 * Binds the sound_marker_card_layout layout, whose root is a ConstraintLayout, to seven typed
 * child references: one RecyclerView, five ShapeTextView fields and one ShapeImageView. The
 * inflate overloads build the tree and hand its root to bind. bind looks up the seven ids in
 * declaration order and either returns an instance with every field set or throws an exception
 * naming the first id it could not find.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.sydedex.yananwgh.R;

public final class SoundMarkerCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView otherNum;

  @NonNull
  public final ShapeTextView soundMarkerAddress;

  @NonNull
  public final ShapeTextView soundMarkerName;

  @NonNull
  public final ShapeImageView soundMarkerNext;

  @NonNull
  public final ShapeTextView soundMarkerNumber;

  @NonNull
  public final ShapeTextView soundMarkerState;

  @NonNull
  public final ShapeTextView soundMarkerTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private SoundMarkerCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView otherNum, @NonNull ShapeTextView soundMarkerAddress,
      @NonNull ShapeTextView soundMarkerName, @NonNull ShapeImageView soundMarkerNext,
      @NonNull ShapeTextView soundMarkerNumber, @NonNull ShapeTextView soundMarkerState,
      @NonNull ShapeTextView soundMarkerTime) {
    this.rootView = rootView;
    this.otherNum = otherNum;
    this.soundMarkerAddress = soundMarkerAddress;
    this.soundMarkerName = soundMarkerName;
    this.soundMarkerNext = soundMarkerNext;
    this.soundMarkerNumber = soundMarkerNumber;
    this.soundMarkerState = soundMarkerState;
    this.soundMarkerTime = soundMarkerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundMarkerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundMarkerCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the card's own root rather than the parent. The parent is
    // still used for layout params, and addView attaches the root afterwards only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sound_marker_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundMarkerCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out of this block with id left at the view that was absent. Falling
    // through is impossible because the block ends with a return.
    missingId: {
      // Example: if other_num is absent, id stays R.id.other_num, the six ShapeTextView and
      // ShapeImageView lookups never run, and the message names other_num.
      id = R.id.other_num;
      RecyclerView otherNum = rootView.findViewById(id);
      if (otherNum == null) {
        break missingId;
      }

      id = R.id.sound_marker_address;
      ShapeTextView soundMarkerAddress = rootView.findViewById(id);
      if (soundMarkerAddress == null) {
        break missingId;
      }

      id = R.id.sound_marker_name;
      ShapeTextView soundMarkerName = rootView.findViewById(id);
      if (soundMarkerName == null) {
        break missingId;
      }

      id = R.id.sound_marker_next;
      ShapeImageView soundMarkerNext = rootView.findViewById(id);
      if (soundMarkerNext == null) {
        break missingId;
      }

      id = R.id.sound_marker_number;
      ShapeTextView soundMarkerNumber = rootView.findViewById(id);
      if (soundMarkerNumber == null) {
        break missingId;
      }

      id = R.id.sound_marker_state;
      ShapeTextView soundMarkerState = rootView.findViewById(id);
      if (soundMarkerState == null) {
        break missingId;
      }

      id = R.id.sound_marker_time;
      ShapeTextView soundMarkerTime = rootView.findViewById(id);
      if (soundMarkerTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all seven
      // children were found.
      return new SoundMarkerCardLayoutBinding((ConstraintLayout) rootView, otherNum,
          soundMarkerAddress, soundMarkerName, soundMarkerNext, soundMarkerNumber, soundMarkerState,
          soundMarkerTime);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

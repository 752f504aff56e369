/*
 * Binds the item_compant_video_list layout, holding its root ConstraintLayout and the two
 * TextViews wry_video_name and wry_video_num. The inflate overloads create the tree and delegate
 * to bind, which looks up both views by id in that order before building the object.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemCompantVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wryVideoName;

  @NonNull
  public final TextView wryVideoNum;

  private ItemCompantVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wryVideoName, @NonNull TextView wryVideoNum) {
    this.rootView = rootView;
    this.wryVideoName = wryVideoName;
    this.wryVideoNum = wryVideoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompantVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompantVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent, while
    // false keeps the returned view as the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_compant_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompantVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.wry_video_name;
      TextView wryVideoName = rootView.findViewById(id);
      if (wryVideoName == null) {
        break missingId;
      }

      // This step runs only when wry_video_name was found; id is overwritten first, so a failure
      // here reports wry_video_num.
      id = R.id.wry_video_num;
      TextView wryVideoNum = rootView.findViewById(id);
      if (wryVideoNum == null) {
        break missingId;
      }

      // Both views are non-null here, matching the @NonNull fields; the constructor is private, so
      // bind is the only way to get an instance.
      return new ItemCompantVideoListBinding((ConstraintLayout) rootView, wryVideoName, wryVideoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that names the resource, for example "Missing required
    // view with ID: com.sydedex.yananwgh:id/wry_video_num".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

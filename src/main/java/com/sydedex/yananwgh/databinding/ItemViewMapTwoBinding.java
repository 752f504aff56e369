/*
 * Binds the item_view_map_two layout: inflate builds the view tree and bind checks that its single
 * required child, an ImageView, is present before returning a binding that holds it together with
 * the root. If the child is missing, bind throws a NullPointerException with the resource name, so
 * no binding exists without all its views.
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

public final class ItemViewMapTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zhcMapIcon;

  private ItemViewMapTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zhcMapIcon) {
    this.rootView = rootView;
    this.zhcMapIcon = zhcMapIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMapTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMapTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_map_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMapTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zhc_map_icon;
      ImageView zhcMapIcon = rootView.findViewById(id);
      if (zhcMapIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemViewMapTwoBinding((ConstraintLayout) rootView, zhcMapIcon);
    }
    // Only the failed lookup reaches this point, so id is always zhc_map_icon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

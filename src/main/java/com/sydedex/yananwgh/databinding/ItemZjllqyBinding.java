/*
 * Binds the item_zjllqy layout, whose only required child is the img_qy image view, to a holder.
 * inflate creates the tree, and bind checks for that view and throws with its resource name if it
 * is absent.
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

public final class ItemZjllqyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQy;

  private ItemZjllqyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQy) {
    this.rootView = rootView;
    this.imgQy = imgQy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjllqyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjllqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives LayoutParams without the inflater attaching; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_zjllqy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjllqyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the exception can only name img_qy.
    missingId: {
      id = R.id.img_qy;
      ImageView imgQy = rootView.findViewById(id);
      if (imgQy == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemZjllqyBinding((ConstraintLayout) rootView, imgQy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

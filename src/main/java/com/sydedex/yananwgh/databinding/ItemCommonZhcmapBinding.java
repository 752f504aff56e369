/*
 * Binds the item_common_zhcmap layout the same way: inflate builds the tree and passes it to bind,
 * which looks up common_h_name and stores it with the root ConstraintLayout. The id is the same
 * one ItemCommonHBinding uses, but the lookup runs only inside the tree passed to this bind.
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

public final class ItemCommonZhcmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonHName;

  private ItemCommonZhcmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonHName) {
    this.rootView = rootView;
    this.commonHName = commonHName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonZhcmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonZhcmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_zhcmap, parent, false);
    // Attaching happens here, after inflating with attach false, so bind gets the item's own root
    // and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonZhcmapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_h_name;
      TextView commonHName = rootView.findViewById(id);
      if (commonHName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemCommonZhcmapBinding((ConstraintLayout) rootView, commonHName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

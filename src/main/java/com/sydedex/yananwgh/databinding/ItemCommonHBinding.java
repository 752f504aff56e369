/*
 * Binds the item_common_h layout. Both inflate overloads create the view tree and hand it to bind,
 * which finds the common_h_name TextView and keeps it, with the root ConstraintLayout, in final
 * fields. Callers that already hold a view inflated from this layout can call bind directly.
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

public final class ItemCommonHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonHName;

  private ItemCommonHBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommonHBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and has no parent to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_h, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here rather than
    // inside inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_h_name;
      TextView commonHName = rootView.findViewById(id);
      if (commonHName == null) {
        break missingId;
      }

      return new ItemCommonHBinding((ConstraintLayout) rootView, commonHName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

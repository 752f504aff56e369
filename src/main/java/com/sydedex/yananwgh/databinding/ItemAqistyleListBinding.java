/*
 * Binds the item_aqistyle_list layout's two text views under a ConstraintLayout root. inflate
 * creates the hierarchy and hands it to bind, which returns an immutable instance or throws naming
 * the first missing view.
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

/**
 * Both public fields are final and non-null, since bind constructs an instance only after finding
 * both views.
 */
public final class ItemAqistyleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sywrwwContent;

  @NonNull
  public final TextView sywrwwContentNum;

  private ItemAqistyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sywrwwContent, @NonNull TextView sywrwwContentNum) {
    this.rootView = rootView;
    this.sywrwwContent = sywrwwContent;
    this.sywrwwContentNum = sywrwwContentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqistyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqistyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed here so the call returns this layout's root; the addView
    // below then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aqistyle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding both IDs in its subtree; a missing ID causes a
   * NullPointerException and a root of another class a ClassCastException.
   */
  @NonNull
  public static ItemAqistyleListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sywrww_content;
      TextView sywrwwContent = rootView.findViewById(id);
      if (sywrwwContent == null) {
        break missingId;
      }

      id = R.id.sywrww_content_num;
      TextView sywrwwContentNum = rootView.findViewById(id);
      if (sywrwwContentNum == null) {
        break missingId;
      }

      // Reached only after both lookups return a view, so no field of the new instance is ever
      // null.
      return new ItemAqistyleListBinding((ConstraintLayout) rootView, sywrwwContent,
          sywrwwContentNum);
    }
    // If both views are missing, id still holds sywrww_content's value, because the first failed
    // lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

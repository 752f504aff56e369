/*
 * Gives typed access to the five child views of the item_map_btn layout so callers don't repeat
 * lookups. Both inflate overloads read the layout and pass its root to bind, which finds each
 * child by ID and stores it in a final field. bind can also be called on its own, on a view
 * inflated elsewhere. A missing child makes bind throw NullPointerException naming that ID's
 * resource, and a view of the wrong widget type fails its cast with ClassCastException.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMapBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fgfBottom;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final View mapViewBtn;

  @NonNull
  public final TextView mapWarnDot;

  private ItemMapBtnBinding(@NonNull ConstraintLayout rootView, @NonNull View fgfBottom,
      @NonNull ImageView mapIcon, @NonNull TextView mapTitle, @NonNull View mapViewBtn,
      @NonNull TextView mapWarnDot) {
    this.rootView = rootView;
    this.fgfBottom = fgfBottom;
    this.mapIcon = mapIcon;
    this.mapTitle = mapTitle;
    this.mapViewBtn = mapViewBtn;
    this.mapWarnDot = mapWarnDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; with true,
    // inflate would return parent instead. Parent still supplies the layout params for the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.item_map_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBtnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and jumps to the throw with id still holding the ID that failed.
    // For example, if map_icon is absent, fgf_bottom is found first, id becomes R.id.map_icon, and
    // the exception names that resource.
    missingId: {
      id = R.id.fgf_bottom;
      View fgfBottom = rootView.findViewById(id);
      if (fgfBottom == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = (ImageView) rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = (TextView) rootView.findViewById(id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.map_view_btn;
      View mapViewBtn = rootView.findViewById(id);
      if (mapViewBtn == null) {
        break missingId;
      }

      id = R.id.map_warn_dot;
      TextView mapWarnDot = (TextView) rootView.findViewById(id);
      if (mapWarnDot == null) {
        break missingId;
      }

      return new ItemMapBtnBinding((ConstraintLayout) rootView, fgfBottom, mapIcon, mapTitle,
          mapViewBtn, mapWarnDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

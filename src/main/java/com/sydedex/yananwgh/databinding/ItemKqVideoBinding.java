/*
 * Binds the item_kq_video layout to fields for two text views and its ConstraintLayout root.
 * inflate creates the tree and bind finds the two text views by ID, throwing an exception that
 * names any missing one. The root is stored twice, as rootView and as hjItemview.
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

public final class ItemKqVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hjCityName;

  @NonNull
  public final TextView hjCityNum;

  /**
   * Refers to the same view as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout hjItemview;

  private ItemKqVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hjCityName,
      @NonNull TextView hjCityNum, @NonNull ConstraintLayout hjItemview) {
    this.rootView = rootView;
    this.hjCityName = hjCityName;
    this.hjCityNum = hjCityNum;
    this.hjItemview = hjItemview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind; a requested attach
    // follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kq_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.hj_city_name;
      TextView hjCityName = rootView.findViewById(id);
      if (hjCityName == null) {
        break missingId;
      }

      id = R.id.hj_city_num;
      TextView hjCityNum = rootView.findViewById(id);
      if (hjCityNum == null) {
        break missingId;
      }

      // Assigning the root needs no lookup, so only the two text views can trigger the missing-ID
      // path.
      ConstraintLayout hjItemview = (ConstraintLayout) rootView;

      return new ItemKqVideoBinding((ConstraintLayout) rootView, hjCityName, hjCityNum, hjItemview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_gf_video layout, whose root is expected to be a RelativeLayout, to fields for two
 * text views, a line view and the root itself. inflate builds the tree and bind looks up the
 * children by ID. bind throws a NullPointerException that names the first missing ID; otherwise it
 * builds the instance through the private constructor.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemGfVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gfCityName;

  @NonNull
  public final TextView gfCityNum;

  /**
   * Same object as rootView: bind assigns the root to it instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout hjItemview;

  @NonNull
  public final View lineView;

  private ItemGfVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView gfCityName,
      @NonNull TextView gfCityNum, @NonNull RelativeLayout hjItemview, @NonNull View lineView) {
    this.rootView = rootView;
    this.gfCityName = gfCityName;
    this.gfCityNum = gfCityNum;
    this.hjItemview = hjItemview;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGfVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.gf_city_name;
      TextView gfCityName = rootView.findViewById(id);
      if (gfCityName == null) {
        break missingId;
      }

      id = R.id.gf_city_num;
      TextView gfCityNum = rootView.findViewById(id);
      if (gfCityNum == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot take the missing-ID path; it fails only if the
      // root is not a RelativeLayout.
      RelativeLayout hjItemview = (RelativeLayout) rootView;

      // id is set again after the root assignment, so a missing line view is still reported by its
      // own ID.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemGfVideoBinding((RelativeLayout) rootView, gfCityName, gfCityNum, hjItemview,
          lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

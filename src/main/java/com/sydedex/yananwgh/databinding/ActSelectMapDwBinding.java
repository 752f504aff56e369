/*
 * Gives typed access to a map view, an image view and a text view inside a ConstraintLayout root.
 * Both inflate overloads end in bind. bind resolves the three children by ID in order and either
 * builds the binding or throws, naming the first missing ID.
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

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

/**
 * This class implements a {@link ViewBinding} for the {@code act_select_map_dw.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActSelectMapDwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The map view from the com.amap.api.maps library is only looked up and stored here; this class
   * calls none of its methods.
   */
  @NonNull
  public final MapView cgMap;

  @NonNull
  public final ImageView imgBackSelectMap;

  @NonNull
  public final TextView txtXzdz;

  private ActSelectMapDwBinding(@NonNull ConstraintLayout rootView, @NonNull MapView cgMap,
      @NonNull ImageView imgBackSelectMap, @NonNull TextView txtXzdz) {
    this.rootView = rootView;
    this.cgMap = cgMap;
    this.imgBackSelectMap = imgBackSelectMap;
    this.txtXzdz = txtXzdz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectMapDwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectMapDwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_select_map_dw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectMapDwBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cg_map;
      MapView cgMap = rootView.findViewById(id);
      if (cgMap == null) {
        break missingId;
      }

      id = R.id.img_back_select_map;
      ImageView imgBackSelectMap = rootView.findViewById(id);
      if (imgBackSelectMap == null) {
        break missingId;
      }

      id = R.id.txt_xzdz;
      TextView txtXzdz = rootView.findViewById(id);
      if (txtXzdz == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActSelectMapDwBinding((ConstraintLayout) rootView, cgMap, imgBackSelectMap,
          txtXzdz);
    }
    // Example: with a map view present but no view under img_back_select_map, id holds that ID
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

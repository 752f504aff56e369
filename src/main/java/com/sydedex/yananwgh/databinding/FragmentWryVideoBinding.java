/*
 * Gives typed access to R.layout.fragment_wry_video: a LinearLayout root holding two RecyclerViews
 * found by ID. inflate creates the tree, attaches it to the parent only if asked, and then calls
 * bind. bind checks rcy_city first and rcy_compant second, throwing NullPointerException with the
 * resource name of the first one missing. The binding sets no adapters; it only keeps the
 * references.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class FragmentWryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyCity;

  @NonNull
  public final RecyclerView rcyCompant;

  private FragmentWryVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyCity,
      @NonNull RecyclerView rcyCompant) {
    this.rootView = rootView;
    this.rcyCity = rcyCity;
    this.rcyCompant = rcyCompant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which bind needs, because
    // with attaching the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wry_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWryVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break skips the constructor call and drops to the throw with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.rcy_city;
      RecyclerView rcyCity = rootView.findViewById(R.id.rcy_city);
      if (rcyCity == null) {
        break missingId;
      }

      id = R.id.rcy_compant;
      RecyclerView rcyCompant = rootView.findViewById(R.id.rcy_compant);
      if (rcyCompant == null) {
        break missingId;
      }

      // The root cast is to LinearLayout. A root of any other type throws ClassCastException here,
      // after both lookups passed.
      return new FragmentWryVideoBinding((LinearLayout) rootView, rcyCity, rcyCompant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

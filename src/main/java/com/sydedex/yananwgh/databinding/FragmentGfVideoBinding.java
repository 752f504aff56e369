/*
 * Gives typed access to the fragment_gf_video layout, an ExpandableListView and a RecyclerView
 * under a LinearLayout root. inflate builds the layout and hands the root to bind, which finds
 * both children by ID and throws NullPointerException naming the first one missing.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class FragmentGfVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView epdLtv;

  @NonNull
  public final RecyclerView rcyCity;

  private FragmentGfVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView epdLtv, @NonNull RecyclerView rcyCity) {
    this.rootView = rootView;
    this.epdLtv = epdLtv;
    this.rcyCity = rcyCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGfVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor. For example, if epd_ltv is present but rcy_city is not, id is
    // R.id.rcy_city when the throw is reached.
    missingId: {
      id = R.id.epd_ltv;
      ExpandableListView epdLtv = rootView.findViewById(id);
      if (epdLtv == null) {
        break missingId;
      }

      id = R.id.rcy_city;
      RecyclerView rcyCity = rootView.findViewById(id);
      if (rcyCity == null) {
        break missingId;
      }

      // getRoot returns this cast root, so the layout's top element must be a LinearLayout or this
      // line throws ClassCastException.
      return new FragmentGfVideoBinding((LinearLayout) rootView, epdLtv, rcyCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

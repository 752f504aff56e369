/*
 * Wraps the fragment_water_pollution view tree and holds its root ConstraintLayout, a TextView, an
 * EditText, a RecyclerView and one plain View. Both inflate overloads finish in bind, which finds
 * the four children by ID and builds the binding, or throws with the first ID it could not find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class FragmentWaterPollutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cx;

  @NonNull
  public final EditText edtAtmosphereContent;

  /**
   * Requires the view under pollutionListw_recycler_view to be a RecyclerView; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView pollutionListwRecyclerView;

  @NonNull
  public final View waterSearch;

  private FragmentWaterPollutionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cx,
      @NonNull EditText edtAtmosphereContent,
      @NonNull RecyclerView pollutionListwRecyclerView, @NonNull View waterSearch) {
    this.rootView = rootView;
    this.cx = cx;
    this.edtAtmosphereContent = edtAtmosphereContent;
    this.pollutionListwRecyclerView = pollutionListwRecyclerView;
    this.waterSearch = waterSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_water_pollution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterPollutionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      // Lookups run in declaration order: cx, edt_atmosphere_content,
      // pollutionListw_recycler_view, water_search. The first null stops the chain.
      id = R.id.cx;
      TextView cx = rootView.findViewById(id);
      if (cx == null) {
        break missingId;
      }

      id = R.id.edt_atmosphere_content;
      EditText edtAtmosphereContent = rootView.findViewById(id);
      if (edtAtmosphereContent == null) {
        break missingId;
      }

      id = R.id.pollutionListw_recycler_view;
      RecyclerView pollutionListwRecyclerView = rootView.findViewById(id);
      if (pollutionListwRecyclerView == null) {
        break missingId;
      }

      id = R.id.water_search;
      View waterSearch = rootView.findViewById(id);
      if (waterSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must itself be a
      // ConstraintLayout for this cast.
      return new FragmentWaterPollutionBinding((ConstraintLayout) rootView, cx, edtAtmosphereContent,
          pollutionListwRecyclerView, waterSearch);
    }
    // For example, a tree that lacks water_search but has the other three ends here with id equal
    // to R.id.water_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

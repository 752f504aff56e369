/*
 * Binds the fragment_qi_pollution layout: bind finds a TextView, an EditText, a RecyclerView and a
 * plain View by id in the inflated tree. It stores them in public final fields beside the
 * ConstraintLayout root. Any missing id stops bind with a NullPointerException that names it, so
 * no partially filled binding is ever created.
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

public final class FragmentQiPollutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cx;

  @NonNull
  public final EditText edtAtmosphereContent;

  @NonNull
  public final RecyclerView pollutionListRecyclerView;

  /**
   * Held as a plain View, so any widget class the layout uses for qi_search passes the lookup.
   */
  @NonNull
  public final View qiSearch;

  private FragmentQiPollutionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cx,
      @NonNull EditText edtAtmosphereContent, @NonNull RecyclerView pollutionListRecyclerView,
      @NonNull View qiSearch) {
    this.rootView = rootView;
    this.cx = cx;
    this.edtAtmosphereContent = edtAtmosphereContent;
    this.pollutionListRecyclerView = pollutionListRecyclerView;
    this.qiSearch = qiSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to addView below, while the parent, if any, still supplies layout
    // params. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qi_pollution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiPollutionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cx, edt_atmosphere_content, pollution_list_recyclerView, qi_search.
    // If several are missing, the first in that order is the one named in the exception.
    missingId: {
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

      // The id keeps its mixed-case spelling; resource ids are case-sensitive Java identifiers, so
      // it must match the layout exactly.
      id = R.id.pollution_list_recyclerView;
      RecyclerView pollutionListRecyclerView = rootView.findViewById(id);
      if (pollutionListRecyclerView == null) {
        break missingId;
      }

      id = R.id.qi_search;
      View qiSearch = rootView.findViewById(id);
      if (qiSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentQiPollutionBinding((ConstraintLayout) rootView, cx, edtAtmosphereContent,
          pollutionListRecyclerView, qiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

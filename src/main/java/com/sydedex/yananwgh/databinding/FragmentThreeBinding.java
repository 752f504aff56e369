/*
 * Wraps the fragment_three view tree and exposes its root ConstraintLayout and fifteen child views
 * as final fields. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds every child by ID and either returns a fully populated instance
 * through the private constructor or throws, so a caller never gets a binding with a missing view.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.CustomViewPager;

public final class FragmentThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAtmosphere;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtSound;

  @NonNull
  public final TextView txtWaterQuality;

  @NonNull
  public final TextView txtWg;

  /**
   * The viewMap fields are typed as plain View, so bind accepts whatever view class the layout
   * declares under these IDs.
   */
  @NonNull
  public final View viewMapAtmosphere;

  @NonNull
  public final View viewMapCompany;

  @NonNull
  public final View viewMapOne;

  @NonNull
  public final View viewMapSound;

  @NonNull
  public final View viewMapTop;

  @NonNull
  public final View viewMapTwo;

  @NonNull
  public final View viewMapWaterQuality;

  @NonNull
  public final View viewMapWg;

  /**
   * Unlike the plain View fields, this one needs the view under R.id.viewPage to be a
   * CustomViewPager; any other class makes the lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPage;

  @NonNull
  public final FrameLayout viewpagerDataService;

  /**
   * Private, so bind is the only caller, and bind calls it only after all fifteen lookups have
   * returned non-null views.
   */
  private FragmentThreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAtmosphere,
      @NonNull TextView txtCompany, @NonNull TextView txtSound, @NonNull TextView txtWaterQuality,
      @NonNull TextView txtWg, @NonNull View viewMapAtmosphere, @NonNull View viewMapCompany,
      @NonNull View viewMapOne, @NonNull View viewMapSound, @NonNull View viewMapTop,
      @NonNull View viewMapTwo, @NonNull View viewMapWaterQuality, @NonNull View viewMapWg,
      @NonNull CustomViewPager viewPage, @NonNull FrameLayout viewpagerDataService) {
    this.rootView = rootView;
    this.txtAtmosphere = txtAtmosphere;
    this.txtCompany = txtCompany;
    this.txtSound = txtSound;
    this.txtWaterQuality = txtWaterQuality;
    this.txtWg = txtWg;
    this.viewMapAtmosphere = viewMapAtmosphere;
    this.viewMapCompany = viewMapCompany;
    this.viewMapOne = viewMapOne;
    this.viewMapSound = viewMapSound;
    this.viewMapTop = viewMapTop;
    this.viewMapTwo = viewMapTwo;
    this.viewMapWaterQuality = viewMapWaterQuality;
    this.viewMapWg = viewMapWg;
    this.viewPage = viewPage;
    this.viewpagerDataService = viewpagerDataService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_ attributes
    // on the root element are dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view; the parent, when given, only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still names the view that
      // was not found.
      id = R.id.txt_atmosphere;
      TextView txtAtmosphere = rootView.findViewById(id);
      if (txtAtmosphere == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_sound;
      TextView txtSound = rootView.findViewById(id);
      if (txtSound == null) {
        break missingId;
      }

      id = R.id.txt_water_quality;
      TextView txtWaterQuality = rootView.findViewById(id);
      if (txtWaterQuality == null) {
        break missingId;
      }

      id = R.id.txt_wg;
      TextView txtWg = rootView.findViewById(id);
      if (txtWg == null) {
        break missingId;
      }

      id = R.id.view_map_atmosphere;
      View viewMapAtmosphere = rootView.findViewById(id);
      if (viewMapAtmosphere == null) {
        break missingId;
      }

      id = R.id.view_map_company;
      View viewMapCompany = rootView.findViewById(id);
      if (viewMapCompany == null) {
        break missingId;
      }

      id = R.id.view_map_one;
      View viewMapOne = rootView.findViewById(id);
      if (viewMapOne == null) {
        break missingId;
      }

      id = R.id.view_map_sound;
      View viewMapSound = rootView.findViewById(id);
      if (viewMapSound == null) {
        break missingId;
      }

      id = R.id.view_map_top;
      View viewMapTop = rootView.findViewById(id);
      if (viewMapTop == null) {
        break missingId;
      }

      id = R.id.view_map_two;
      View viewMapTwo = rootView.findViewById(id);
      if (viewMapTwo == null) {
        break missingId;
      }

      id = R.id.view_map_water_quality;
      View viewMapWaterQuality = rootView.findViewById(id);
      if (viewMapWaterQuality == null) {
        break missingId;
      }

      id = R.id.view_map_wg;
      View viewMapWg = rootView.findViewById(id);
      if (viewMapWg == null) {
        break missingId;
      }

      id = R.id.viewPage;
      CustomViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewpager_data_service;
      FrameLayout viewpagerDataService = rootView.findViewById(id);
      if (viewpagerDataService == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentThreeBinding((ConstraintLayout) rootView, txtAtmosphere, txtCompany,
          txtSound, txtWaterQuality, txtWg, viewMapAtmosphere, viewMapCompany, viewMapOne,
          viewMapSound, viewMapTop, viewMapTwo, viewMapWaterQuality, viewMapWg, viewPage,
          viewpagerDataService);
    }
    // Reached only through a break. getResourceName turns the int into a package:type/entry
    // string, so a missing txt_wg gives a name ending in id/txt_wg. If txt_company and txt_sound
    // are both absent, only txt_company is reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_pollution_list layout's views to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up seven ids in a fixed order and stops at the
 * first one with no view, throwing a NullPointerException that carries its resource name.
 * Otherwise it builds a holder of final references whose root getRoot returns.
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
import com.sydedex.yananwgh.utils.CustomViewPager;

public final class ActPollutionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atmosphereDetailsBack;

  @NonNull
  public final View paiwuBackView;

  @NonNull
  public final TextView plQiTab;

  /**
   * Typed as CustomViewPager from the app's utils package. Any view of another type under pl_vp
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomViewPager plVp;

  @NonNull
  public final TextView plWaterTab;

  /**
   * viewPlQi and viewPlWater are plain View fields, so bind accepts any view type under their ids.
   */
  @NonNull
  public final View viewPlQi;

  @NonNull
  public final View viewPlWater;

  /**
   * Stores the references unchecked, because bind has already rejected any null. Several
   * parameters share a type, so the argument order must match the call in bind.
   */
  private ActPollutionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atmosphereDetailsBack, @NonNull View paiwuBackView,
      @NonNull TextView plQiTab, @NonNull CustomViewPager plVp, @NonNull TextView plWaterTab,
      @NonNull View viewPlQi, @NonNull View viewPlWater) {
    this.rootView = rootView;
    this.atmosphereDetailsBack = atmosphereDetailsBack;
    this.paiwuBackView = paiwuBackView;
    this.plQiTab = plQiTab;
    this.plVp = plVp;
    this.plWaterTab = plWaterTab;
    this.viewPlQi = viewPlQi;
    this.viewPlWater = viewPlWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPollutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPollutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that fit it; attaching is done
    // separately below, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_pollution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPollutionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order. For example, if pl_vp and view_pl_water were both absent, the
    // message would name pl_vp.
    missingId: {
      id = R.id.atmosphere_details_back;
      ImageView atmosphereDetailsBack = (ImageView) rootView.findViewById(id);
      if (atmosphereDetailsBack == null) {
        break missingId;
      }

      id = R.id.paiwu_back_view;
      View paiwuBackView = rootView.findViewById(id);
      if (paiwuBackView == null) {
        break missingId;
      }

      id = R.id.pl_qi_tab;
      TextView plQiTab = (TextView) rootView.findViewById(id);
      if (plQiTab == null) {
        break missingId;
      }

      id = R.id.pl_vp;
      CustomViewPager plVp = (CustomViewPager) rootView.findViewById(id);
      if (plVp == null) {
        break missingId;
      }

      id = R.id.pl_water_tab;
      TextView plWaterTab = (TextView) rootView.findViewById(id);
      if (plWaterTab == null) {
        break missingId;
      }

      id = R.id.view_pl_qi;
      View viewPlQi = rootView.findViewById(id);
      if (viewPlQi == null) {
        break missingId;
      }

      id = R.id.view_pl_water;
      View viewPlWater = rootView.findViewById(id);
      if (viewPlWater == null) {
        break missingId;
      }

      return new ActPollutionListBinding((ConstraintLayout) rootView, atmosphereDetailsBack,
          paiwuBackView, plQiTab, plVp, plWaterTab, viewPlQi, viewPlWater);
    }
    // Reached only through a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

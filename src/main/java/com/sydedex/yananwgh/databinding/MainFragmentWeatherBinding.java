/*
 * Binds the main_fragment_weather layout, whose root is a ConstraintLayout, to eight typed view
 * fields, seven of them text views and one an AppCompatImageView. inflate creates the tree and
 * defers to bind, which resolves each id in turn. It builds the binding only if every view is
 * found, and otherwise throws, naming the first id that failed.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class MainFragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqiNum;

  /**
   * Typed as AppCompatImageView, so bind throws ClassCastException if img_tq_icon is found on some
   * other kind of view.
   */
  @NonNull
  public final AppCompatImageView imgTqIcon;

  @NonNull
  public final TextView pmNum;

  @NonNull
  public final TextView qqTime;

  @NonNull
  public final TextView txtPm;

  @NonNull
  public final TextView txtWrw;

  @NonNull
  public final TextView txtYas;

  @NonNull
  public final TextView wrwContent;

  private MainFragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiNum,
      @NonNull AppCompatImageView imgTqIcon, @NonNull TextView pmNum, @NonNull TextView qqTime,
      @NonNull TextView txtPm, @NonNull TextView txtWrw, @NonNull TextView txtYas,
      @NonNull TextView wrwContent) {
    this.rootView = rootView;
    this.aqiNum = aqiNum;
    this.imgTqIcon = imgTqIcon;
    this.pmNum = pmNum;
    this.qqTime = qqTime;
    this.txtPm = txtPm;
    this.txtWrw = txtWrw;
    this.txtYas = txtYas;
    this.wrwContent = wrwContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned; addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentWeatherBinding bind(@NonNull View rootView) {
    // Look up each required view in order; leave the block at the first one missing.
    int id;
    // id keeps the last id tried, so a break leaves the failing one for the error message; for
    // example, a missing qq_time stops the search before txt_pm is looked up.
    missingId: {
      id = R.id.aqi_num;
      TextView aqiNum = rootView.findViewById(id);
      if (aqiNum == null) {
        break missingId;
      }

      id = R.id.img_tq_icon;
      AppCompatImageView imgTqIcon = rootView.findViewById(id);
      if (imgTqIcon == null) {
        break missingId;
      }

      id = R.id.pm_num;
      TextView pmNum = rootView.findViewById(id);
      if (pmNum == null) {
        break missingId;
      }

      id = R.id.qq_time;
      TextView qqTime = rootView.findViewById(id);
      if (qqTime == null) {
        break missingId;
      }

      id = R.id.txt_pm;
      TextView txtPm = rootView.findViewById(id);
      if (txtPm == null) {
        break missingId;
      }

      id = R.id.txt_wrw;
      TextView txtWrw = rootView.findViewById(id);
      if (txtWrw == null) {
        break missingId;
      }

      id = R.id.txt_yas;
      TextView txtYas = rootView.findViewById(id);
      if (txtYas == null) {
        break missingId;
      }

      id = R.id.wrw_content;
      TextView wrwContent = rootView.findViewById(id);
      if (wrwContent == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new MainFragmentWeatherBinding((ConstraintLayout) rootView, aqiNum, imgTqIcon, pmNum,
          qqTime, txtPm, txtWrw, txtYas, wrwContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

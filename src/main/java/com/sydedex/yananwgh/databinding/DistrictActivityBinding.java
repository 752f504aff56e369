/*
 * Wraps the inflated district layout so that callers reach its three spinners and seven text views
 * through typed fields instead of repeated lookups. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind resolves every view before the constructor runs, so a returned binding never holds a null
 * field. A missing view ends in a NullPointerException that names its resource.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class DistrictActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCityInfo;

  @NonNull
  public final TextView tvCountryInfo;

  @NonNull
  public final TextView tvDistrictInfo;

  @NonNull
  public final TextView tvProvinceInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DistrictActivityBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerProvince,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvCityInfo, @NonNull TextView tvCountryInfo,
      @NonNull TextView tvDistrictInfo, @NonNull TextView tvProvinceInfo) {
    this.rootView = rootView;
    this.spinnerCity = spinnerCity;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCityInfo = tvCityInfo;
    this.tvCountryInfo = tvCountryInfo;
    this.tvDistrictInfo = tvDistrictInfo;
    this.tvProvinceInfo = tvProvinceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent, while
    // still using parent to build layout params.
    View root = inflater.inflate(R.layout.district_activity, parent, false);
    // This branch needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If spinner_city is found but spinner_district is not, id holds
    // R.id.spinner_district at the break, the eight later lookups are skipped, and the message
    // names spinner_district.
    missingId: {
      id = R.id.spinner_city;
      Spinner spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      Spinner spinnerProvince = rootView.findViewById(id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_cityInfo;
      TextView tvCityInfo = rootView.findViewById(id);
      if (tvCityInfo == null) {
        break missingId;
      }

      id = R.id.tv_countryInfo;
      TextView tvCountryInfo = rootView.findViewById(id);
      if (tvCountryInfo == null) {
        break missingId;
      }

      id = R.id.tv_districtInfo;
      TextView tvDistrictInfo = rootView.findViewById(id);
      if (tvDistrictInfo == null) {
        break missingId;
      }

      id = R.id.tv_provinceInfo;
      TextView tvProvinceInfo = rootView.findViewById(id);
      if (tvProvinceInfo == null) {
        break missingId;
      }

      // findViewById searched rootView and its descendants, but this cast requires rootView itself
      // to be a LinearLayout.
      return new DistrictActivityBinding((LinearLayout) rootView, spinnerCity, spinnerDistrict,
          spinnerProvince, textView1, textView2, textView3, tvCityInfo, tvCountryInfo,
          tvDistrictInfo, tvProvinceInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

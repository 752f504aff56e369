/*
 * Inflates or wraps the act_ydjcdevice_derails layout and exposes its root ConstraintLayout and 25
 * child views as final fields. Among them are text views, two RecyclerViews, a SmartRefreshLayout
 * from com.scwang.smart.refresh.layout and several plain Views. Callers go through an inflate
 * overload or through bind directly, and inflate always finishes in bind. bind looks up all 25 ids
 * in alphabetical order and builds an instance only after every lookup succeeds. A missing id ends
 * in a NullPointerException, and a widget of the wrong class ends in a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActYdjcdeviceDerailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carBrand;

  @NonNull
  public final TextView carBrandTitle;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final View deviceBgView1;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView deviceCodeTitle;

  @NonNull
  public final TextView deviceDataTitle;

  @NonNull
  public final TextView deviceName;

  /**
   * Both this field and ydjcDeviceRecycler are RecyclerViews. Each is bound only by its own id, so
   * a layout that exchanged the two ids would still bind, with the fields crossed.
   */
  @NonNull
  public final RecyclerView deviceTypeRecycler;

  @NonNull
  public final TextView deviceTypeTitle;

  @NonNull
  public final View djcdeviceDerailsBack;

  @NonNull
  public final TextView djcdeviceDerailsTitleTop;

  @NonNull
  public final View djcdeviceDerailsViewOne;

  @NonNull
  public final View djcdeviceDerailsViewTwo;

  @NonNull
  public final View fgfDd1;

  @NonNull
  public final View fgfDd2;

  @NonNull
  public final View fgfDd3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jcDb;

  @NonNull
  public final TextView jcSj;

  @NonNull
  public final TextView kpiCountValue;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCph;

  @NonNull
  public final RecyclerView ydjcDeviceRecycler;

  @NonNull
  public final SmartRefreshLayout ydjcDeviceRefreshLayout;

  /**
   * Private, so instances come only from bind after all 25 lookups have passed. The parameters
   * follow the same alphabetical order as the lookups. Adding a view therefore means changing the
   * field list, this parameter list, the assignments, the lookup chain and the final constructor
   * call together.
   */
  private ActYdjcdeviceDerailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carBrand, @NonNull TextView carBrandTitle, @NonNull TextView carCode,
      @NonNull View deviceBgView1, @NonNull TextView deviceCode,
      @NonNull TextView deviceCodeTitle, @NonNull TextView deviceDataTitle,
      @NonNull TextView deviceName, @NonNull RecyclerView deviceTypeRecycler,
      @NonNull TextView deviceTypeTitle, @NonNull View djcdeviceDerailsBack,
      @NonNull TextView djcdeviceDerailsTitleTop, @NonNull View djcdeviceDerailsViewOne,
      @NonNull View djcdeviceDerailsViewTwo, @NonNull View fgfDd1, @NonNull View fgfDd2,
      @NonNull View fgfDd3, @NonNull ImageView imgBack, @NonNull TextView jcDb,
      @NonNull TextView jcSj, @NonNull TextView kpiCountValue, @NonNull View topView,
      @NonNull TextView txtCph, @NonNull RecyclerView ydjcDeviceRecycler,
      @NonNull SmartRefreshLayout ydjcDeviceRefreshLayout) {
    this.rootView = rootView;
    this.carBrand = carBrand;
    this.carBrandTitle = carBrandTitle;
    this.carCode = carCode;
    this.deviceBgView1 = deviceBgView1;
    this.deviceCode = deviceCode;
    this.deviceCodeTitle = deviceCodeTitle;
    this.deviceDataTitle = deviceDataTitle;
    this.deviceName = deviceName;
    this.deviceTypeRecycler = deviceTypeRecycler;
    this.deviceTypeTitle = deviceTypeTitle;
    this.djcdeviceDerailsBack = djcdeviceDerailsBack;
    this.djcdeviceDerailsTitleTop = djcdeviceDerailsTitleTop;
    this.djcdeviceDerailsViewOne = djcdeviceDerailsViewOne;
    this.djcdeviceDerailsViewTwo = djcdeviceDerailsViewTwo;
    this.fgfDd1 = fgfDd1;
    this.fgfDd2 = fgfDd2;
    this.fgfDd3 = fgfDd3;
    this.imgBack = imgBack;
    this.jcDb = jcDb;
    this.jcSj = jcSj;
    this.kpiCountValue = kpiCountValue;
    this.topView = topView;
    this.txtCph = txtCph;
    this.ydjcDeviceRecycler = ydjcDeviceRecycler;
    this.ydjcDeviceRefreshLayout = ydjcDeviceRefreshLayout;
  }

  /**
   * Returns the same root passed to bind; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYdjcdeviceDerailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYdjcdeviceDerailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_ydjcdevice_derails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYdjcdeviceDerailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the block with id still set to the id just tried. For
    // example, if car_brand, car_brand_title and car_code are found but device_bg_view1 is not,
    // the exception names device_bg_view1 and no later lookup runs.
    missingId: {
      id = R.id.car_brand;
      TextView carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.car_brand_title;
      TextView carBrandTitle = rootView.findViewById(id);
      if (carBrandTitle == null) {
        break missingId;
      }

      id = R.id.car_code;
      TextView carCode = rootView.findViewById(id);
      if (carCode == null) {
        break missingId;
      }

      // Declared only as View, so any widget class under device_bg_view1 passes. Only lookups with
      // a narrower type can fail on the widget's class.
      id = R.id.device_bg_view1;
      View deviceBgView1 = rootView.findViewById(id);
      if (deviceBgView1 == null) {
        break missingId;
      }

      id = R.id.device_code;
      TextView deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.device_code_title;
      TextView deviceCodeTitle = rootView.findViewById(id);
      if (deviceCodeTitle == null) {
        break missingId;
      }

      id = R.id.device_data_title;
      TextView deviceDataTitle = rootView.findViewById(id);
      if (deviceDataTitle == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // findViewById casts to RecyclerView here, so a different widget under device_type_recycler
      // throws ClassCastException rather than being reported as missing.
      id = R.id.device_type_recycler;
      RecyclerView deviceTypeRecycler = rootView.findViewById(id);
      if (deviceTypeRecycler == null) {
        break missingId;
      }

      id = R.id.device_type_title;
      TextView deviceTypeTitle = rootView.findViewById(id);
      if (deviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.djcdevice_derails_back;
      View djcdeviceDerailsBack = rootView.findViewById(id);
      if (djcdeviceDerailsBack == null) {
        break missingId;
      }

      id = R.id.djcdevice_derails_title_top;
      TextView djcdeviceDerailsTitleTop = rootView.findViewById(id);
      if (djcdeviceDerailsTitleTop == null) {
        break missingId;
      }

      id = R.id.djcdevice_derails_view_one;
      View djcdeviceDerailsViewOne = rootView.findViewById(id);
      if (djcdeviceDerailsViewOne == null) {
        break missingId;
      }

      id = R.id.djcdevice_derails_view_two;
      View djcdeviceDerailsViewTwo = rootView.findViewById(id);
      if (djcdeviceDerailsViewTwo == null) {
        break missingId;
      }

      // The three fgf_dd lookups differ only by their trailing digit. All three are plain Views,
      // so a wrongly matched id raises no error here.
      id = R.id.fgf_dd_1;
      View fgfDd1 = rootView.findViewById(id);
      if (fgfDd1 == null) {
        break missingId;
      }

      id = R.id.fgf_dd_2;
      View fgfDd2 = rootView.findViewById(id);
      if (fgfDd2 == null) {
        break missingId;
      }

      id = R.id.fgf_dd_3;
      View fgfDd3 = rootView.findViewById(id);
      if (fgfDd3 == null) {
        break missingId;
      }

      // img_back also appears in other layouts, but findViewById searches only this rootView's
      // hierarchy, so those views are never returned here.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jc_db;
      TextView jcDb = rootView.findViewById(id);
      if (jcDb == null) {
        break missingId;
      }

      id = R.id.jc_sj;
      TextView jcSj = rootView.findViewById(id);
      if (jcSj == null) {
        break missingId;
      }

      id = R.id.kpi_count_value;
      TextView kpiCountValue = rootView.findViewById(id);
      if (kpiCountValue == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_cph;
      TextView txtCph = rootView.findViewById(id);
      if (txtCph == null) {
        break missingId;
      }

      id = R.id.ydjc_device_recycler;
      RecyclerView ydjcDeviceRecycler = rootView.findViewById(id);
      if (ydjcDeviceRecycler == null) {
        break missingId;
      }

      // The last lookup; getting past it means all 25 views were found.
      id = R.id.ydjc_device_refresh_layout;
      SmartRefreshLayout ydjcDeviceRefreshLayout = rootView.findViewById(id);
      if (ydjcDeviceRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was already found.
      return new ActYdjcdeviceDerailsBinding((ConstraintLayout) rootView, carBrand, carBrandTitle,
          carCode, deviceBgView1, deviceCode, deviceCodeTitle, deviceDataTitle, deviceName,
          deviceTypeRecycler, deviceTypeTitle, djcdeviceDerailsBack, djcdeviceDerailsTitleTop,
          djcdeviceDerailsViewOne, djcdeviceDerailsViewTwo, fgfDd1, fgfDd2, fgfDd3, imgBack, jcDb,
          jcSj, kpiCountValue, topView, txtCph, ydjcDeviceRecycler, ydjcDeviceRefreshLayout);
    }
    // Reached only through a break. If only car_brand were absent, the message would end in
    // id/car_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

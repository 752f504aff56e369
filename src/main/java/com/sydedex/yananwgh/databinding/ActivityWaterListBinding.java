/*
 * Inflates the activity_water_list layout, or takes a root that is already inflated, and finds
 * eight child views by id. It keeps them in public final fields beside the ConstraintLayout root.
 * Both inflate overloads end in bind, so each instance comes from one lookup pass that either
 * finds all eight views or throws.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivityWaterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText hbscEdt;

  @NonNull
  public final ImageView imgCf;

  @NonNull
  public final TextView qrSelect;

  @NonNull
  public final RecyclerView rcySsd;

  @NonNull
  public final TextView ssdSearchClick;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCfqy;

  @NonNull
  public final View viewSsdBack;

  private ActivityWaterListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText hbscEdt,
      @NonNull ImageView imgCf, @NonNull TextView qrSelect, @NonNull RecyclerView rcySsd,
      @NonNull TextView ssdSearchClick, @NonNull View topView, @NonNull TextView txtCfqy,
      @NonNull View viewSsdBack) {
    this.rootView = rootView;
    this.hbscEdt = hbscEdt;
    this.imgCf = imgCf;
    this.qrSelect = qrSelect;
    this.rcySsd = rcySsd;
    this.ssdSearchClick = ssdSearchClick;
    this.topView = topView;
    this.txtCfqy = txtCfqy;
    this.viewSsdBack = viewSsdBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params. Attach is always false
    // here, so the call returns the layout root itself rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_water_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name that exact view.
    missingId: {
      id = R.id.hbsc_edt;
      EditText hbscEdt = rootView.findViewById(id);
      if (hbscEdt == null) {
        break missingId;
      }

      id = R.id.img_cf;
      ImageView imgCf = rootView.findViewById(id);
      if (imgCf == null) {
        break missingId;
      }

      id = R.id.qr_select;
      TextView qrSelect = rootView.findViewById(id);
      if (qrSelect == null) {
        break missingId;
      }

      id = R.id.rcy_ssd;
      RecyclerView rcySsd = rootView.findViewById(id);
      if (rcySsd == null) {
        break missingId;
      }

      id = R.id.ssd_search_click;
      TextView ssdSearchClick = rootView.findViewById(id);
      if (ssdSearchClick == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_cfqy;
      TextView txtCfqy = rootView.findViewById(id);
      if (txtCfqy == null) {
        break missingId;
      }

      id = R.id.view_ssd_back;
      View viewSsdBack = rootView.findViewById(id);
      if (viewSsdBack == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWaterListBinding((ConstraintLayout) rootView, hbscEdt, imgCf, qrSelect,
          rcySsd, ssdSearchClick, topView, txtCfqy, viewSsdBack);
    }
    // Only the first missing view in lookup order is reported. If img_cf is absent, id holds
    // R.id.img_cf and the message ends with a name of the form package:id/img_cf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

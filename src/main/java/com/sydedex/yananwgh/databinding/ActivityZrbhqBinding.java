/*
 * Binds the activity_zrbhq layout to eight typed fields plus its ConstraintLayout root, using the
 * same ids and field types as the water list binding. Inflation and binding run in the same order:
 * inflate, optionally attach, then one bind pass. That pass returns a complete binding or throws
 * when the first view is missing.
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

public final class ActivityZrbhqBinding implements ViewBinding {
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

  private ActivityZrbhqBinding(@NonNull ConstraintLayout rootView, @NonNull EditText hbscEdt,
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
  public static ActivityZrbhqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZrbhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the inflated root, which bind
    // casts and searches, instead of returning the parent.
    View root = inflater.inflate(R.layout.activity_zrbhq, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZrbhqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is overwritten before each one, so when a lookup breaks out
    // of the block, id names exactly the view that was not found.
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

      // Reached only when all eight lookups returned non-null views. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityZrbhqBinding((ConstraintLayout) rootView, hbscEdt, imgCf, qrSelect, rcySsd,
          ssdSearchClick, topView, txtCfqy, viewSsdBack);
    }
    // Turns the failing id into its resource name for the message. For example, a missing txt_cfqy
    // yields a text ending in package:id/txt_cfqy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

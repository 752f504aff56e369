/*
 * Gives typed access to eight children of a ConstraintLayout root: an EditText, a RecyclerView, an
 * image view, three text views and two plain views. Either inflate overload inflates the layout
 * without attaching, optionally adds it to the parent, then hands the tree to bind. bind builds
 * the binding or throws, naming the first required ID it could not find.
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

/**
 * This class implements a {@link ViewBinding} for the {@code act_select_pwqy.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActSelectPwqyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText hbscEdt;

  @NonNull
  public final ImageView imgCf;

  @NonNull
  public final TextView qrSelect;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcySsd;

  @NonNull
  public final TextView ssdSearchClick;

  /**
   * The top_view ID is also looked up by other bindings in this package. Lookups start from each
   * binding's own root, so the same ID in another layout does not clash.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCfqy;

  @NonNull
  public final View viewSsdBack;

  private ActSelectPwqyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText hbscEdt,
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
  public static ActSelectPwqyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectPwqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_select_pwqy, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectPwqyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The lookups run in field order, and the first null breaks out with id still naming that
    // view. When several views are missing, only the first one, counting from hbsc_edt, is
    // reported.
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

      return new ActSelectPwqyBinding((ConstraintLayout) rootView, hbscEdt, imgCf, qrSelect, rcySsd,
          ssdSearchClick, topView, txtCfqy, viewSsdBack);
    }
    // Turns the failing integer ID into its package:id/name form for the message. The
    // NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

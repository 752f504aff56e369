/*
 * Wraps one inflated item_log_details view tree and exposes its child views as typed, non-null
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every child id and either builds the binding or
 * throws, so a binding never holds a null view. The layout's root must be a ConstraintLayout.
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

/**
 * All references are final and set once, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class ItemLogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bldw;

  @NonNull
  public final TextView bldwContent;

  @NonNull
  public final TextView ckxq;

  @NonNull
  public final TextView companyName;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ImageView imgQy;

  @NonNull
  public final TextView logBh;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView txtTimeLog;

  @NonNull
  public final TextView wgz;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemLogDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bldw,
      @NonNull TextView bldwContent, @NonNull TextView ckxq, @NonNull TextView companyName,
      @NonNull View contentBg, @NonNull ImageView imgQy, @NonNull TextView logBh,
      @NonNull TextView sswg, @NonNull TextView txtTimeLog, @NonNull TextView wgz) {
    this.rootView = rootView;
    this.bldw = bldw;
    this.bldwContent = bldwContent;
    this.ckxq = ckxq;
    this.companyName = companyName;
    this.contentBg = contentBg;
    this.imgQy = imgQy;
    this.logBh = logBh;
    this.sswg = sswg;
    this.txtTimeLog = txtTimeLog;
    this.wgz = wgz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, while a non-null
    // parent still supplies layout params. With attachToParent true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the alphabetical order of the field names, so if both bldw and wgz are absent
    // the error names bldw. A view found under an id but of another class fails with
    // ClassCastException at its assignment, not with this error.
    missingId: {
      id = R.id.bldw;
      TextView bldw = rootView.findViewById(id);
      if (bldw == null) {
        break missingId;
      }

      id = R.id.bldw_content;
      TextView bldwContent = rootView.findViewById(id);
      if (bldwContent == null) {
        break missingId;
      }

      id = R.id.ckxq;
      TextView ckxq = rootView.findViewById(id);
      if (ckxq == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.img_qy;
      ImageView imgQy = rootView.findViewById(id);
      if (imgQy == null) {
        break missingId;
      }

      id = R.id.log_bh;
      TextView logBh = rootView.findViewById(id);
      if (logBh == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.txt_time_log;
      TextView txtTimeLog = rootView.findViewById(id);
      if (txtTimeLog == null) {
        break missingId;
      }

      id = R.id.wgz;
      TextView wgz = rootView.findViewById(id);
      if (wgz == null) {
        break missingId;
      }

      return new ItemLogDetailsBinding((ConstraintLayout) rootView, bldw, bldwContent, ckxq,
          companyName, contentBg, imgQy, logBh, sswg, txtTimeLog, wgz);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

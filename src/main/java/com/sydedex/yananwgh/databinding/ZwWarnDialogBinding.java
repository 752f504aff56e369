/*
 * Binds the zw_warn_dialog layout, holding eight views with IDs (five TextViews, one ImageView,
 * two plain Views) in final fields beside its ConstraintLayout root. An instance is created
 * through inflate or directly through bind. bind is the single place that checks the views and
 * calls the private constructor, so every instance holds all eight views.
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

public final class ZwWarnDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zwCloseBtn;

  @NonNull
  public final View zwCloseView;

  @NonNull
  public final TextView zwContentInfo;

  @NonNull
  public final ImageView zwLogo;

  @NonNull
  public final TextView zwOpenBtn;

  @NonNull
  public final View zwOpenView;

  @NonNull
  public final TextView zwTitle;

  @NonNull
  public final TextView zwWarnInfo;

  /**
   * Five parameters share the TextView type, so the argument order in bind must match this list; a
   * swap would still compile but bind the wrong views.
   */
  private ZwWarnDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zwCloseBtn,
      @NonNull View zwCloseView, @NonNull TextView zwContentInfo, @NonNull ImageView zwLogo,
      @NonNull TextView zwOpenBtn, @NonNull View zwOpenView, @NonNull TextView zwTitle,
      @NonNull TextView zwWarnInfo) {
    this.rootView = rootView;
    this.zwCloseBtn = zwCloseBtn;
    this.zwCloseView = zwCloseView;
    this.zwContentInfo = zwContentInfo;
    this.zwLogo = zwLogo;
    this.zwOpenBtn = zwOpenBtn;
    this.zwOpenView = zwOpenView;
    this.zwTitle = zwTitle;
    this.zwWarnInfo = zwWarnInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZwWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZwWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the view passed to bind is always the dialog's
    // own root, which bind needs for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.zw_warn_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZwWarnDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so at the break id is the first ID in this order
    // that had no view; a layout missing both zw_logo and zw_title reports zw_logo.
    missingId: {
      id = R.id.zw_close_btn;
      TextView zwCloseBtn = rootView.findViewById(id);
      if (zwCloseBtn == null) {
        break missingId;
      }

      id = R.id.zw_close_view;
      View zwCloseView = rootView.findViewById(id);
      if (zwCloseView == null) {
        break missingId;
      }

      id = R.id.zw_content_info;
      TextView zwContentInfo = rootView.findViewById(id);
      if (zwContentInfo == null) {
        break missingId;
      }

      id = R.id.zw_logo;
      ImageView zwLogo = rootView.findViewById(id);
      if (zwLogo == null) {
        break missingId;
      }

      id = R.id.zw_open_btn;
      TextView zwOpenBtn = rootView.findViewById(id);
      if (zwOpenBtn == null) {
        break missingId;
      }

      id = R.id.zw_open_view;
      View zwOpenView = rootView.findViewById(id);
      if (zwOpenView == null) {
        break missingId;
      }

      id = R.id.zw_title;
      TextView zwTitle = rootView.findViewById(id);
      if (zwTitle == null) {
        break missingId;
      }

      id = R.id.zw_warn_info;
      TextView zwWarnInfo = rootView.findViewById(id);
      if (zwWarnInfo == null) {
        break missingId;
      }

      // Reached once all eight lookups succeed; rootView must itself be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ZwWarnDialogBinding((ConstraintLayout) rootView, zwCloseBtn, zwCloseView,
          zwContentInfo, zwLogo, zwOpenBtn, zwOpenView, zwTitle, zwWarnInfo);
    }
    // Resolves the failing id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

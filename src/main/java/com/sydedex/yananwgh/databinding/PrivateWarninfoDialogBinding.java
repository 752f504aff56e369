/*
 * Binds the private_warninfo_dialog layout to typed fields: four TextViews and two plain Views,
 * found by ID under a ConstraintLayout root. Both inflate overloads end in bind, so the same
 * checks run whether the layout is freshly inflated or already exists. bind yields either a
 * complete instance or a NullPointerException naming the first missing ID.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class PrivateWarninfoDialogBinding implements ViewBinding {
  /**
   * Only getRoot reads this; callers reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView comfigBtn;

  @NonNull
  public final View fgf2View;

  @NonNull
  public final View fgfView;

  @NonNull
  public final TextView shuomingName;

  @NonNull
  public final TextView titleName;

  /**
   * Takes views already checked by bind and stores them unchanged.
   */
  private PrivateWarninfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView comfigBtn, @NonNull View fgf2View,
      @NonNull View fgfView, @NonNull TextView shuomingName, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.comfigBtn = comfigBtn;
    this.fgf2View = fgf2View;
    this.fgfView = fgfView;
    this.shuomingName = shuomingName;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateWarninfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateWarninfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives its root rather than the parent.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.private_warninfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateWarninfoDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break carries control past the return with id left at the failed lookup. For example,
    // if fgf_view is missing, cancel_btn, comfig_btn and fgf2_view pass, id becomes R.id.fgf_view,
    // and shuoming_name and title_name are skipped.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.comfig_btn;
      TextView comfigBtn = rootView.findViewById(id);
      if (comfigBtn == null) {
        break missingId;
      }

      id = R.id.fgf2_view;
      View fgf2View = rootView.findViewById(id);
      if (fgf2View == null) {
        break missingId;
      }

      id = R.id.fgf_view;
      View fgfView = rootView.findViewById(id);
      if (fgfView == null) {
        break missingId;
      }

      id = R.id.shuoming_name;
      TextView shuomingName = rootView.findViewById(id);
      if (shuomingName == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new PrivateWarninfoDialogBinding((ConstraintLayout) rootView, cancelBtn, comfigBtn,
          fgf2View, fgfView, shuomingName, titleName);
    }
    // Resolving the ID back to its name makes the message readable, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

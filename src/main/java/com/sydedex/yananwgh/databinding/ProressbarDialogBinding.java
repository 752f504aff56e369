/*
 * Binds the proressbar_dialog layout to typed fields. Its views are a ProgressBar, an ImageView,
 * four TextViews and two plain Views, under a ConstraintLayout root. The inflate overloads inflate
 * the layout detached and pass the root to bind, which finds all eight views by ID in a fixed
 * order and stores them with the root in public final fields. Binding is all or nothing: a missing
 * view aborts with a NullPointerException naming its resource, so each field of a returned object
 * is non-null.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ProressbarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from cancelUpdateBtn, which is typed only as View, so text can be set through this
   * field but not through that one without a cast.
   */
  @NonNull
  public final TextView cancelUpdate;

  @NonNull
  public final View cancelUpdateBtn;

  @NonNull
  public final View fgfView;

  @NonNull
  public final ImageView iocnUpdata;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressPercent;

  /**
   * Typed as ProgressBar, so its progress can be set directly through this field.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView titleName;

  private ProressbarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelUpdate, @NonNull View cancelUpdateBtn, @NonNull View fgfView,
      @NonNull ImageView iocnUpdata, @NonNull TextView progressNumber,
      @NonNull TextView progressPercent, @NonNull ProgressBar progressView,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelUpdate = cancelUpdate;
    this.cancelUpdateBtn = cancelUpdateBtn;
    this.fgfView = fgfView;
    this.iocnUpdata = iocnUpdata;
    this.progressNumber = progressNumber;
    this.progressPercent = progressPercent;
    this.progressView = progressView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProressbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProressbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView rather than by the inflater, so bind always gets the
    // layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.proressbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProressbarDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On the first null lookup the break leaves id at that view's ID. If progress_number is
    // absent, for instance, the first four lookups pass and the last three never run.
    missingId: {
      id = R.id.cancel_update;
      TextView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.cancel_update_btn;
      View cancelUpdateBtn = rootView.findViewById(id);
      if (cancelUpdateBtn == null) {
        break missingId;
      }

      id = R.id.fgf_view;
      View fgfView = rootView.findViewById(id);
      if (fgfView == null) {
        break missingId;
      }

      id = R.id.iocn_updata;
      ImageView iocnUpdata = rootView.findViewById(id);
      if (iocnUpdata == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = rootView.findViewById(id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = rootView.findViewById(id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The generic findViewById casts to ProgressBar here, so a view of another type with this ID
      // throws ClassCastException instead of breaking out.
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a ConstraintLayout for the cast.
      return new ProressbarDialogBinding((ConstraintLayout) rootView, cancelUpdate, cancelUpdateBtn,
          fgfView, iocnUpdata, progressNumber, progressPercent, progressView, titleName);
    }
    // The message is the fixed prefix plus the resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

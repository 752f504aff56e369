/*
 * Binds the act_grzx_xgmm layout to twelve typed child views: three EditTexts, six TextViews, one
 * ImageView and two plain Views. inflate creates the view tree from the layout, and bind resolves
 * each id in turn. bind stops with a NullPointerException at the first absent view; the private
 * constructor only stores the results. An instance holds no state beyond these final references
 * and the root.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActGrzxXgmmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText extends TextView, and these three fields use the narrower type, so the views at
   * edt_ysmm, qrmm and xmm must be EditTexts or subclasses, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText edtYsmm;

  @NonNull
  public final TextView grzl;

  @NonNull
  public final ImageView imgXgmm;

  @NonNull
  public final TextView mmts;

  @NonNull
  public final EditText qrmm;

  @NonNull
  public final TextView txtQrmm;

  @NonNull
  public final TextView txtXmm;

  @NonNull
  public final TextView txtYmm;

  @NonNull
  public final View view30;

  @NonNull
  public final View xgmmBack;

  @NonNull
  public final TextView xgmmTj;

  @NonNull
  public final EditText xmm;

  /**
   * Private, so instances come only from bind, which checks that each argument is non-null and of
   * its declared type before calling here.
   */
  private ActGrzxXgmmBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtYsmm,
      @NonNull TextView grzl, @NonNull ImageView imgXgmm, @NonNull TextView mmts,
      @NonNull EditText qrmm, @NonNull TextView txtQrmm, @NonNull TextView txtXmm,
      @NonNull TextView txtYmm, @NonNull View view30, @NonNull View xgmmBack,
      @NonNull TextView xgmmTj, @NonNull EditText xmm) {
    this.rootView = rootView;
    this.edtYsmm = edtYsmm;
    this.grzl = grzl;
    this.imgXgmm = imgXgmm;
    this.mmts = mmts;
    this.qrmm = qrmm;
    this.txtQrmm = txtQrmm;
    this.txtXmm = txtXmm;
    this.txtYmm = txtYmm;
    this.view30 = view30;
    this.xgmmBack = xgmmBack;
    this.xgmmTj = xgmmTj;
    this.xmm = xmm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGrzxXgmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGrzxXgmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the root gets LayoutParams from parent while attaching is left to the
    // line below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.act_grzx_xgmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGrzxXgmmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The twelve lookups run in field order. If both grzl and xmm are absent, the error names grzl
    // only.
    missingId: {
      id = R.id.edt_ysmm;
      EditText edtYsmm = rootView.findViewById(id);
      if (edtYsmm == null) {
        break missingId;
      }

      id = R.id.grzl;
      TextView grzl = rootView.findViewById(id);
      if (grzl == null) {
        break missingId;
      }

      id = R.id.img_xgmm;
      ImageView imgXgmm = rootView.findViewById(id);
      if (imgXgmm == null) {
        break missingId;
      }

      id = R.id.mmts;
      TextView mmts = rootView.findViewById(id);
      if (mmts == null) {
        break missingId;
      }

      id = R.id.qrmm;
      EditText qrmm = rootView.findViewById(id);
      if (qrmm == null) {
        break missingId;
      }

      id = R.id.txt_qrmm;
      TextView txtQrmm = rootView.findViewById(id);
      if (txtQrmm == null) {
        break missingId;
      }

      id = R.id.txt_xmm;
      TextView txtXmm = rootView.findViewById(id);
      if (txtXmm == null) {
        break missingId;
      }

      id = R.id.txt_ymm;
      TextView txtYmm = rootView.findViewById(id);
      if (txtYmm == null) {
        break missingId;
      }

      id = R.id.view_30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.xgmm_back;
      View xgmmBack = rootView.findViewById(id);
      if (xgmmBack == null) {
        break missingId;
      }

      id = R.id.xgmm_tj;
      TextView xgmmTj = rootView.findViewById(id);
      if (xgmmTj == null) {
        break missingId;
      }

      id = R.id.xmm;
      EditText xmm = rootView.findViewById(id);
      if (xmm == null) {
        break missingId;
      }

      // The root cast is checked last, so a layout whose top element is not a ConstraintLayout
      // passes every lookup and then fails with a ClassCastException.
      return new ActGrzxXgmmBinding((ConstraintLayout) rootView, edtYsmm, grzl, imgXgmm, mmts, qrmm,
          txtQrmm, txtXmm, txtYmm, view30, xgmmBack, xgmmTj, xmm);
    }
    // Turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

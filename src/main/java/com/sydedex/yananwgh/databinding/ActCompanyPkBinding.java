/*
 * Binds the act_company_pk layout. bind looks up nine child views by id under a ConstraintLayout
 * root, among them the FrameLayout fmPk, and stores them in final fields through the private
 * constructor. Both inflate overloads end in bind, and a missing view stops the lookups and raises
 * a NullPointerException naming its id.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActCompanyPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so the element with id fm_pk must be a FrameLayout or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout fmPk;

  @NonNull
  public final TextView fqpk;

  @NonNull
  public final TextView fspk;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jbSearch;

  @NonNull
  public final View pkBack;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewFq;

  @NonNull
  public final View viewFs;

  private ActCompanyPkBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fmPk,
      @NonNull TextView fqpk, @NonNull TextView fspk, @NonNull ImageView imgBack,
      @NonNull TextView jbSearch, @NonNull View pkBack, @NonNull View topView, @NonNull View viewFq,
      @NonNull View viewFs) {
    this.rootView = rootView;
    this.fmPk = fmPk;
    this.fqpk = fqpk;
    this.fspk = fspk;
    this.imgBack = imgBack;
    this.jbSearch = jbSearch;
    this.pkBack = pkBack;
    this.topView = topView;
    this.viewFq = viewFq;
    this.viewFs = viewFs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so parent only shapes the
    // root's LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_company_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompanyPkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each break skips to the error path with id left on the failing lookup. For example, with
    // only fqpk missing, fm_pk passes, the fqpk check breaks, and the message names fqpk.
    missingId: {
      id = R.id.fm_pk;
      FrameLayout fmPk = rootView.findViewById(id);
      if (fmPk == null) {
        break missingId;
      }

      id = R.id.fqpk;
      TextView fqpk = rootView.findViewById(id);
      if (fqpk == null) {
        break missingId;
      }

      id = R.id.fspk;
      TextView fspk = rootView.findViewById(id);
      if (fspk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jb_search;
      TextView jbSearch = rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.pk_back;
      View pkBack = rootView.findViewById(id);
      if (pkBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_fq;
      View viewFq = rootView.findViewById(id);
      if (viewFq == null) {
        break missingId;
      }

      id = R.id.view_fs;
      View viewFs = rootView.findViewById(id);
      if (viewFs == null) {
        break missingId;
      }

      // Reached only if all nine views were found. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActCompanyPkBinding((ConstraintLayout) rootView, fmPk, fqpk, fspk, imgBack,
          jbSearch, pkBack, topView, viewFq, viewFs);
    }
    // Turns the failing id into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_fqpk layout: six text views and two plain views
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes its root to
 * bind, which can also take a tree inflated elsewhere. bind finds each child by ID and hands them
 * to the private constructor, and the instance keeps only these final references.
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

public final class ItemFqpkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view that bind found
   * from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fq;

  @NonNull
  public final TextView txtBw;

  @NonNull
  public final TextView txtDj;

  @NonNull
  public final TextView txtNdxz;

  @NonNull
  public final TextView txtPfbz;

  @NonNull
  public final TextView txtZl;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewFlag;

  private ItemFqpkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fq,
      @NonNull TextView txtBw, @NonNull TextView txtDj, @NonNull TextView txtNdxz,
      @NonNull TextView txtPfbz, @NonNull TextView txtZl, @NonNull View viewBg,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.fq = fq;
    this.txtBw = txtBw;
    this.txtDj = txtDj;
    this.txtNdxz = txtNdxz;
    this.txtPfbz = txtPfbz;
    this.txtZl = txtZl;
    this.viewBg = viewBg;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFqpkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFqpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // the parent yet still return the layout's own root, which bind needs; any attaching happens
    // next by hand, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_fqpk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFqpkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.fq;
      TextView fq = rootView.findViewById(id);
      if (fq == null) {
        break missingId;
      }

      id = R.id.txt_bw;
      TextView txtBw = rootView.findViewById(id);
      if (txtBw == null) {
        break missingId;
      }

      id = R.id.txt_dj;
      TextView txtDj = rootView.findViewById(id);
      if (txtDj == null) {
        break missingId;
      }

      id = R.id.txt_ndxz;
      TextView txtNdxz = rootView.findViewById(id);
      if (txtNdxz == null) {
        break missingId;
      }

      id = R.id.txt_pfbz;
      TextView txtPfbz = rootView.findViewById(id);
      if (txtPfbz == null) {
        break missingId;
      }

      id = R.id.txt_zl;
      TextView txtZl = rootView.findViewById(id);
      if (txtZl == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the message below.
      return new ItemFqpkBinding((ConstraintLayout) rootView, fq, txtBw, txtDj, txtNdxz, txtPfbz,
          txtZl, viewBg, viewFlag);
    }
    // Turns the numeric ID back into its resource name; if txt_dj were absent, id is R.id.txt_dj
    // and the message ends in a name of the form package:id/txt_dj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

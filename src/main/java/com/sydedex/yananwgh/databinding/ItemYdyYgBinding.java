/*
 * Exposes the four text views of the item_ydy_yg layout as fields, with the same ids and field
 * names as ItemYdyJczBinding but a different layout resource. inflate creates the tree and defers
 * to bind, which finds each child in order and throws for the first one it cannot find.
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

public final class ItemYdyYgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jcDb;

  @NonNull
  public final TextView jcFf;

  @NonNull
  public final TextView jcSj;

  @NonNull
  public final TextView txtCph;

  private ItemYdyYgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jcDb,
      @NonNull TextView jcFf, @NonNull TextView jcSj, @NonNull TextView txtCph) {
    this.rootView = rootView;
    this.jcDb = jcDb;
    this.jcFf = jcFf;
    this.jcSj = jcSj;
    this.txtCph = txtCph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYdyYgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYdyYgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root matching LayoutParams, but the inflater does not attach
    // it; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ydy_yg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYdyYgBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each miss jumps to the throw with id unchanged; for instance, a missing txt_cph is reported
    // only after the other three ids resolved.
    missingId: {
      id = R.id.jc_db;
      TextView jcDb = rootView.findViewById(id);
      if (jcDb == null) {
        break missingId;
      }

      id = R.id.jc_ff;
      TextView jcFf = rootView.findViewById(id);
      if (jcFf == null) {
        break missingId;
      }

      id = R.id.jc_sj;
      TextView jcSj = rootView.findViewById(id);
      if (jcSj == null) {
        break missingId;
      }

      id = R.id.txt_cph;
      TextView txtCph = rootView.findViewById(id);
      if (txtCph == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new ItemYdyYgBinding((ConstraintLayout) rootView, jcDb, jcFf, jcSj, txtCph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the four text views of the item_ydy_jcz layout as fields. inflate builds the tree and
 * attaches it if asked. bind then resolves jc_db, jc_ff, jc_sj and txt_cph in that order, wraps
 * them with the root, and throws for the first id that is absent.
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

public final class ItemYdyJczBinding implements ViewBinding {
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

  private ItemYdyJczBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jcDb,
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
  public static ItemYdyJczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYdyJczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams here, and the later addView does the attaching, so a
    // null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_ydy_jcz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYdyJczBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id left at that view: if jc_sj is missing, then jc_db and
    // jc_ff were found and txt_cph is not searched.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemYdyJczBinding((ConstraintLayout) rootView, jcDb, jcFf, jcSj, txtCph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

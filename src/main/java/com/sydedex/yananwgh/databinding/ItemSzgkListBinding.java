/*
 * Binds item_szgk_list to nine child views, eight TextViews and one plain View, stored in final
 * public fields with the ConstraintLayout root. Creation goes through inflate, which builds the
 * layout and may add it to a parent, and then through bind, which looks up each child in a fixed
 * order. bind either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first missing id. The private constructor only assigns values
 * that bind has already checked.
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

public final class ItemSzgkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jcdmInfo;

  @NonNull
  public final TextView khmbInfo;

  @NonNull
  public final TextView sfdbInfo;

  @NonNull
  public final TextView sjszInfo;

  /**
   * Stored as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View szZjView;

  @NonNull
  public final TextView txtJcdm;

  @NonNull
  public final TextView txtKhmb;

  @NonNull
  public final TextView txtSfdb;

  @NonNull
  public final TextView txtSjsz;

  /**
   * Every parameter except szZjView and the root is a TextView. Swapping two TextView arguments in
   * the call from bind would still compile but would store the wrong views, so that call must
   * follow this exact order.
   */
  private ItemSzgkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jcdmInfo,
      @NonNull TextView khmbInfo, @NonNull TextView sfdbInfo, @NonNull TextView sjszInfo,
      @NonNull View szZjView, @NonNull TextView txtJcdm, @NonNull TextView txtKhmb,
      @NonNull TextView txtSfdb, @NonNull TextView txtSjsz) {
    this.rootView = rootView;
    this.jcdmInfo = jcdmInfo;
    this.khmbInfo = khmbInfo;
    this.sfdbInfo = sfdbInfo;
    this.sjszInfo = sjszInfo;
    this.szZjView = szZjView;
    this.txtJcdm = txtJcdm;
    this.txtKhmb = txtKhmb;
    this.txtSfdb = txtSfdb;
    this.txtSjsz = txtSjsz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzgkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzgkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the root is added to it below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_szgk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzgkListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.jcdm_info;
      TextView jcdmInfo = rootView.findViewById(R.id.jcdm_info);
      if (jcdmInfo == null) {
        break missingId;
      }

      id = R.id.khmb_info;
      TextView khmbInfo = rootView.findViewById(R.id.khmb_info);
      if (khmbInfo == null) {
        break missingId;
      }

      id = R.id.sfdb_info;
      TextView sfdbInfo = rootView.findViewById(R.id.sfdb_info);
      if (sfdbInfo == null) {
        break missingId;
      }

      id = R.id.sjsz_info;
      TextView sjszInfo = rootView.findViewById(R.id.sjsz_info);
      if (sjszInfo == null) {
        break missingId;
      }

      // Example: with all four *_info views present and sz_zj_view absent, id is R.id.sz_zj_view
      // at the break, and the txt_ views are never searched.
      id = R.id.sz_zj_view;
      View szZjView = rootView.findViewById(R.id.sz_zj_view);
      if (szZjView == null) {
        break missingId;
      }

      id = R.id.txt_jcdm;
      TextView txtJcdm = rootView.findViewById(R.id.txt_jcdm);
      if (txtJcdm == null) {
        break missingId;
      }

      id = R.id.txt_khmb;
      TextView txtKhmb = rootView.findViewById(R.id.txt_khmb);
      if (txtKhmb == null) {
        break missingId;
      }

      id = R.id.txt_sfdb;
      TextView txtSfdb = rootView.findViewById(R.id.txt_sfdb);
      if (txtSfdb == null) {
        break missingId;
      }

      id = R.id.txt_sjsz;
      TextView txtSjsz = rootView.findViewById(R.id.txt_sjsz);
      if (txtSjsz == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemSzgkListBinding((ConstraintLayout) rootView, jcdmInfo, khmbInfo, sfdbInfo,
          sjszInfo, szZjView, txtJcdm, txtKhmb, txtSfdb, txtSjsz);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

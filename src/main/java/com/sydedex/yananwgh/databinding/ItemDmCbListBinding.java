/*
 * Binds the item_dm_cb_list layout: bind finds five TextViews and two plain Views by id and stores
 * them, with the root ConstraintLayout, in final fields. The inflate overloads create the tree
 * from that layout and pass it to bind, and bind on its own can wrap a tree that was inflated
 * elsewhere.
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

public final class ItemDmCbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeQlz;

  @NonNull
  public final TextView txtBsNum;

  @NonNull
  public final TextView txtNd;

  @NonNull
  public final TextView txtWrw;

  @NonNull
  public final TextView txtXzNum;

  /**
   * viewBgDm and zjDmView are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBgDm;

  @NonNull
  public final View zjDmView;

  private ItemDmCbListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeQlz,
      @NonNull TextView txtBsNum, @NonNull TextView txtNd, @NonNull TextView txtWrw,
      @NonNull TextView txtXzNum, @NonNull View viewBgDm, @NonNull View zjDmView) {
    this.rootView = rootView;
    this.timeQlz = timeQlz;
    this.txtBsNum = txtBsNum;
    this.txtNd = txtNd;
    this.txtWrw = txtWrw;
    this.txtXzNum = txtXzNum;
    this.viewBgDm = viewBgDm;
    this.zjDmView = zjDmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmCbListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmCbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's root itself, which bind needs; adding it to
    // the parent afterwards gives the attached case the same result.
    View root = inflater.inflate(R.layout.item_dm_cb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmCbListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    // Seven lookups run in field order, and the first absent view ends the block with id still
    // naming it; for example, txt_nd is reported when time_qlz and txt_bs_num exist but txt_nd
    // does not.
    missingId: {
      id = R.id.time_qlz;
      TextView timeQlz = rootView.findViewById(id);
      if (timeQlz == null) {
        break missingId;
      }

      id = R.id.txt_bs_num;
      TextView txtBsNum = rootView.findViewById(id);
      if (txtBsNum == null) {
        break missingId;
      }

      id = R.id.txt_nd;
      TextView txtNd = rootView.findViewById(id);
      if (txtNd == null) {
        break missingId;
      }

      id = R.id.txt_wrw;
      TextView txtWrw = rootView.findViewById(id);
      if (txtWrw == null) {
        break missingId;
      }

      id = R.id.txt_xz_num;
      TextView txtXzNum = rootView.findViewById(id);
      if (txtXzNum == null) {
        break missingId;
      }

      id = R.id.view_bg_dm;
      View viewBgDm = rootView.findViewById(id);
      if (viewBgDm == null) {
        break missingId;
      }

      id = R.id.zj_dm_view;
      View zjDmView = rootView.findViewById(id);
      if (zjDmView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemDmCbListBinding((ConstraintLayout) rootView, timeQlz, txtBsNum, txtNd, txtWrw,
          txtXzNum, viewBgDm, zjDmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dm_cb_list_two layout, keeping its root ConstraintLayout and four TextViews found
 * by id. It shares time_qlz, txt_bs_num and txt_xz_num with ItemDmCbListBinding, but has
 * txt_wrw_content in place of txt_nd and txt_wrw, and no plain View fields. inflate builds the
 * tree, and bind checks and stores the views.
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

public final class ItemDmCbListTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeQlz;

  @NonNull
  public final TextView txtBsNum;

  @NonNull
  public final TextView txtWrwContent;

  @NonNull
  public final TextView txtXzNum;

  private ItemDmCbListTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeQlz,
      @NonNull TextView txtBsNum, @NonNull TextView txtWrwContent, @NonNull TextView txtXzNum) {
    this.rootView = rootView;
    this.timeQlz = timeQlz;
    this.txtBsNum = txtBsNum;
    this.txtWrwContent = txtWrwContent;
    this.txtXzNum = txtXzNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmCbListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmCbListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dm_cb_list_two, parent, false);
    // Attaching is done here, after inflating with attach false, so bind receives the item root; a
    // true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmCbListTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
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

      // id is reassigned before this lookup, so an absent txt_wrw_content is reported under its
      // own name and not under txt_bs_num.
      id = R.id.txt_wrw_content;
      TextView txtWrwContent = rootView.findViewById(id);
      if (txtWrwContent == null) {
        break missingId;
      }

      id = R.id.txt_xz_num;
      TextView txtXzNum = rootView.findViewById(id);
      if (txtXzNum == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemDmCbListTwoBinding((ConstraintLayout) rootView, timeQlz, txtBsNum,
          txtWrwContent, txtXzNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.sydedex.yananwgh:id/txt_wrw_content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the update_dialog layout, a ConstraintLayout root, to nine child references: four TextView
 * fields, an ImageView, three plain View fields and an inner ConstraintLayout. The inflate
 * overloads build the tree and hand its root to bind. bind looks up the nine ids in declaration
 * order and either returns an instance with every field set or throws naming the first id it could
 * not find. Three of the fields are typed only as View, so for those ids bind checks that they
 * exist but not their class.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appUpdateBtn;

  @NonNull
  public final ImageView cancelUpdate;

  /**
   * Held as plain View, so bind accepts any view class under cancel_update_btn.
   */
  @NonNull
  public final View cancelUpdateBtn;

  @NonNull
  public final View fgf2View;

  @NonNull
  public final View fgfView;

  @NonNull
  public final TextView serviceUpdateBtn;

  @NonNull
  public final TextView versionExplain;

  @NonNull
  public final TextView versionNum;

  /**
   * Found by id, separately from the root returned by getRoot. findViewById also checks the root
   * itself, so this field would be the root only if the root carried this id.
   */
  @NonNull
  public final ConstraintLayout viewLayoutUpdate;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appUpdateBtn,
      @NonNull ImageView cancelUpdate, @NonNull View cancelUpdateBtn, @NonNull View fgf2View,
      @NonNull View fgfView, @NonNull TextView serviceUpdateBtn, @NonNull TextView versionExplain,
      @NonNull TextView versionNum, @NonNull ConstraintLayout viewLayoutUpdate) {
    this.rootView = rootView;
    this.appUpdateBtn = appUpdateBtn;
    this.cancelUpdate = cancelUpdate;
    this.cancelUpdateBtn = cancelUpdateBtn;
    this.fgf2View = fgf2View;
    this.fgfView = fgfView;
    this.serviceUpdateBtn = serviceUpdateBtn;
    this.versionExplain = versionExplain;
    this.versionNum = versionNum;
    this.viewLayoutUpdate = viewLayoutUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root for bind to cast. The parent only
    // supplies layout params unless attachToParent triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if app_update_btn and cancel_update exist but cancel_update_btn does not, id
      // holds R.id.cancel_update_btn when the break fires. The remaining six lookups are skipped.
      id = R.id.app_update_btn;
      TextView appUpdateBtn = rootView.findViewById(id);
      if (appUpdateBtn == null) {
        break missingId;
      }

      id = R.id.cancel_update;
      ImageView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.cancel_update_btn;
      View cancelUpdateBtn = rootView.findViewById(id);
      if (cancelUpdateBtn == null) {
        break missingId;
      }

      // Like fgf_view and cancel_update_btn, this view is only checked for existence, since any
      // View subclass matches the local's type.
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

      id = R.id.service_update_btn;
      TextView serviceUpdateBtn = rootView.findViewById(id);
      if (serviceUpdateBtn == null) {
        break missingId;
      }

      id = R.id.version_explain;
      TextView versionExplain = rootView.findViewById(id);
      if (versionExplain == null) {
        break missingId;
      }

      id = R.id.version_num;
      TextView versionNum = rootView.findViewById(id);
      if (versionNum == null) {
        break missingId;
      }

      id = R.id.view_layout_update;
      ConstraintLayout viewLayoutUpdate = rootView.findViewById(id);
      if (viewLayoutUpdate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root of any class other than
      // ConstraintLayout throws a ClassCastException here.
      return new UpdateDialogBinding((ConstraintLayout) rootView, appUpdateBtn, cancelUpdate,
          cancelUpdateBtn, fgf2View, fgfView, serviceUpdateBtn, versionExplain, versionNum,
          viewLayoutUpdate);
    }
    // getResourceName gives the id's full package:type/entry name, which the message reports as
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

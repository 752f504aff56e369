/*
 * Binds the activity_sub_d_y layout. Unlike the other bindings, its root is a NestedScrollView;
 * the children are TextViews, a LinearLayout, a RecyclerView and a plain View. inflate builds the
 * tree from the layout and hands it to bind. bind finds the seven children by id in a fixed order
 * and either returns a binding holding them or throws NullPointerException naming the first id
 * absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivitySubDYBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so a layout whose top element is a different type
   * throws ClassCastException once all lookups have passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView btnDy;

  @NonNull
  public final LinearLayout dqXz;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView txtSelectNum;

  @NonNull
  public final TextView txtXzgzInfo;

  @NonNull
  public final View zjView;

  /**
   * Only bind constructs instances, and only after confirming each of the seven views is non-null.
   */
  private ActivitySubDYBinding(@NonNull NestedScrollView rootView, @NonNull TextView allSelect,
      @NonNull TextView btnDy, @NonNull LinearLayout dqXz, @NonNull RecyclerView menuRecyclerView,
      @NonNull TextView txtSelectNum, @NonNull TextView txtXzgzInfo, @NonNull View zjView) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.btnDy = btnDy;
    this.dqXz = dqXz;
    this.menuRecyclerView = menuRecyclerView;
    this.txtSelectNum = txtSelectNum;
    this.txtXzgzInfo = txtXzgzInfo;
    this.zjView = zjView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubDYBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root; when parent is given, it is
    // used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sub_d_y, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDYBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it. The order is all_select,
    // btn_dy, dq_xz, menu_recyclerView, txt_select_num, txt_xzgz_info, zj_view; for instance, if
    // dq_xz is absent, the error names it and the last four are never looked up.
    missingId: {
      id = R.id.all_select;
      TextView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.btn_dy;
      TextView btnDy = rootView.findViewById(id);
      if (btnDy == null) {
        break missingId;
      }

      id = R.id.dq_xz;
      LinearLayout dqXz = rootView.findViewById(id);
      if (dqXz == null) {
        break missingId;
      }

      id = R.id.menu_recyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_select_num;
      TextView txtSelectNum = rootView.findViewById(id);
      if (txtSelectNum == null) {
        break missingId;
      }

      id = R.id.txt_xzgz_info;
      TextView txtXzgzInfo = rootView.findViewById(id);
      if (txtXzgzInfo == null) {
        break missingId;
      }

      id = R.id.zj_view;
      View zjView = rootView.findViewById(id);
      if (zjView == null) {
        break missingId;
      }

      // All seven lookups found their views.
      return new ActivitySubDYBinding((NestedScrollView) rootView, allSelect, btnDy, dqXz,
          menuRecyclerView, txtSelectNum, txtXzgzInfo, zjView);
    }
    // The exception message uses the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root view is itself a TextView, so there are no child lookups and the
 * binding holds only that root.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  public static ItemSelectBinding inflate(LayoutInflater inflater) {
    return ItemSelectBinding.inflate(inflater, null, false);
  }

  public static ItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSelectBinding.bind(root);
  }

  /**
   * A null rootView is rejected with a NullPointerException that names the parameter. A root that
   * is not a TextView fails the cast below with ClassCastException instead.
   */
  public static ItemSelectBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}

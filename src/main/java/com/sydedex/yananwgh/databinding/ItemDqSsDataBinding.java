/*
 * Binds the item_dq_ss_data layout: a ConstraintLayout root holding four TextViews and a
 * ProgressBar, each exposed as a public final field. Both inflate overloads end in bind. bind
 * looks up every child by id and stops at the first one that is absent; otherwise it builds the
 * binding through the private constructor, so each instance holds all five views. getRoot hands
 * back the same root that bind received.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemDqSsDataBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView danweiStr;

  @NonNull
  public final TextView dataNum;

  @NonNull
  public final TextView maxString;

  @NonNull
  public final TextView minString;

  @NonNull
  public final ProgressBar progressData;

  private ItemDqSsDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView danweiStr,
      @NonNull TextView dataNum, @NonNull TextView maxString, @NonNull TextView minString,
      @NonNull ProgressBar progressData) {
    this.rootView = rootView;
    this.danweiStr = danweiStr;
    this.dataNum = dataNum;
    this.maxString = maxString;
    this.minString = minString;
    this.progressData = progressData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDqSsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, so
    // the caller must set layout params before adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDqSsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means a given parent only supplies layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dq_ss_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDqSsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.danwei_str;
      // findViewById is generic here. If a view with this id exists but is not a TextView, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      TextView danweiStr = rootView.findViewById(id);
      if (danweiStr == null) {
        break missingId;
      }

      id = R.id.data_num;
      TextView dataNum = rootView.findViewById(id);
      if (dataNum == null) {
        break missingId;
      }

      id = R.id.max_string;
      TextView maxString = rootView.findViewById(id);
      if (maxString == null) {
        break missingId;
      }

      id = R.id.min_string;
      TextView minString = rootView.findViewById(id);
      if (minString == null) {
        break missingId;
      }

      id = R.id.progress_data;
      ProgressBar progressData = rootView.findViewById(id);
      if (progressData == null) {
        break missingId;
      }

      return new ItemDqSsDataBinding((ConstraintLayout) rootView, danweiStr, dataNum, maxString,
          minString, progressData);
    }
    // For example, if danwei_str is found but data_num is not, id still holds R.id.data_num.
    // getResourceName then returns the full package:id/data_num name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_task_decs, whose root is a LinearLayout, to an EditText, a TextView, three WheelViews
 * and an inner LinearLayout. inflate builds the layout, optionally adds it to a parent, and hands
 * the root to bind. bind finds each of the six children in order and throws NullPointerException
 * naming the first one absent. It only ever returns a binding with all six fields non-null.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.sydedex.yananwgh.R;

public final class ItemTaskDecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtYy;

  @NonNull
  public final TextView ivCancel;

  /**
   * The three WheelView fields hold views from the com.contrarywind library; this class only finds
   * and stores them.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A LinearLayout found inside the root, and a separate object from the rootView returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private ItemTaskDecsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtYy,
      @NonNull TextView ivCancel, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.edtYy = edtYy;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params. Attaching happens below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_decs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDecsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_yy;
      EditText edtYy = rootView.findViewById(R.id.edt_yy);
      if (edtYy == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      // Assigned to a TextView, so the view with this id must be a TextView or a subclass; any
      // other type throws ClassCastException here.
      TextView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      // The wheel lookups run options1, options2, then options3. If options2 and options3 are both
      // absent, the message names options2.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(R.id.options2);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(R.id.options3);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ItemTaskDecsBinding((LinearLayout) rootView, edtYy, ivCancel, options1, options2,
          options3, optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

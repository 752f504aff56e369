/*
 * Binds the item_exit layout, whose LinearLayout root holds three WheelView controls from the
 * com.contrarywind library, an inner LinearLayout, three TextViews and a plain View. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves the eight
 * children in declaration order and throws on the first id that is absent. Otherwise it constructs
 * the binding, so every field is non-null for the instance's whole life.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.sydedex.yananwgh.R;

public final class ItemExitBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not the ConstraintLayout used by most sibling bindings, so
   * getRoot's return type and bind's cast differ accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A LinearLayout found by id inside the root. It is a separate view from rootView unless the
   * layout gives the root itself this id, because findViewById also matches the view it is called
   * on.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView qrtv;

  @NonNull
  public final TextView ts;

  @NonNull
  public final View viewLine;

  private ItemExitBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCancel,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView qrtv, @NonNull TextView ts,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.qrtv = qrtv;
    this.ts = ts;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ width and height attributes are not applied and
    // the caller must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching only happens through addView below and only
    // when requested; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.options1;
      // The three WheelView lookups need the layout to hold that exact library class, or a
      // subclass of it, at options1 to options3. A different view class under these ids throws
      // ClassCastException.
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.qrtv;
      TextView qrtv = rootView.findViewById(id);
      if (qrtv == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = rootView.findViewById(id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is kept as a plain View, so any view class satisfies this check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemExitBinding((LinearLayout) rootView, ivCancel, options1, options2, options3,
          optionspicker, qrtv, ts, viewLine);
    }
    // Reached only by a break. For example, if qrtv is absent, id equals R.id.qrtv and the message
    // ends with id/qrtv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

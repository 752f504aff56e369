/*
 * Binds the item_exit_ts layout: a LinearLayout root with an ImageView, three TextViews, three
 * WheelView pickers and an inner LinearLayout. It has the same shape as ItemExitBinding, except
 * that it has imgTs instead of a separate line view. inflate turns the layout into views and
 * passes them to bind. bind requires all eight ids to resolve, checking img_ts first, before it
 * builds the instance.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.sydedex.yananwgh.R;

public final class ItemExitTsBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned by getRoot, typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView qrtv;

  @NonNull
  public final TextView ts;

  private ItemExitTsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTs,
      @NonNull TextView ivCancel, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull TextView qrtv,
      @NonNull TextView ts) {
    this.rootView = rootView;
    this.imgTs = imgTs;
    this.ivCancel = ivCancel;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.qrtv = qrtv;
    this.ts = ts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExitTsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root. Since no parent is given, the layout_ attributes on the root
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExitTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Adding to the parent is done separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exit_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExitTsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ts;
      // img_ts must resolve to an ImageView. Because it is checked first, a layout missing several
      // views reports img_ts before the others.
      ImageView imgTs = rootView.findViewById(id);
      if (imgTs == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      TextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.options1;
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
      // optionspicker must be a LinearLayout; a different class at this id throws
      // ClassCastException instead of the missing-view error.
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

      // Every local here is non-null at this point. The only remaining failure is the LinearLayout
      // cast of the root.
      return new ItemExitTsBinding((LinearLayout) rootView, imgTs, ivCancel, options1, options2,
          options3, optionspicker, qrtv, ts);
    }
    // id holds the lookup that broke out, so the message names exactly one view, for instance
    // package:id/options2 when options2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

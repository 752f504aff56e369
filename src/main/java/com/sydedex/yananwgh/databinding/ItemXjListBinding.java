/*
 * Binds the nine required child views of the item_xj_list layout, two plain views, one image and
 * six text views, to final fields of an immutable holder. Callers inflate through either inflate
 * overload, which ends in bind, or call bind on a root they already have. bind checks the IDs one
 * at a time in a fixed order and builds the holder only after all succeed. Otherwise it reports
 * the first missing ID in a NullPointerException.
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

/**
 * The root is only reachable through getRoot, while the children are public fields.
 */
public final class ItemXjListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView sfyc;

  @NonNull
  public final TextView sfzdy;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final TextView xjQy;

  @NonNull
  public final TextView xjTaskTime;

  @NonNull
  public final TextView xjType;

  @NonNull
  public final TextView xjcs;

  private ItemXjListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView imgIcon, @NonNull TextView sfyc, @NonNull TextView sfzdy,
      @NonNull View viewLineOne, @NonNull TextView xjQy, @NonNull TextView xjTaskTime,
      @NonNull TextView xjType, @NonNull TextView xjcs) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgIcon = imgIcon;
    this.sfyc = sfyc;
    this.sfzdy = sfzdy;
    this.viewLineOne = viewLineOne;
    this.xjQy = xjQy;
    this.xjTaskTime = xjTaskTime;
    this.xjType = xjType;
    this.xjcs = xjcs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's root view, which bind expects.
    View root = inflater.inflate(R.layout.item_xj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves it naming the missing view; for example, if
    // view_line_one is absent, the block exits at the fifth check.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.sfyc;
      TextView sfyc = rootView.findViewById(id);
      if (sfyc == null) {
        break missingId;
      }

      id = R.id.sfzdy;
      TextView sfzdy = rootView.findViewById(id);
      if (sfzdy == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.xj_qy;
      TextView xjQy = rootView.findViewById(id);
      if (xjQy == null) {
        break missingId;
      }

      id = R.id.xj_task_time;
      TextView xjTaskTime = rootView.findViewById(id);
      if (xjTaskTime == null) {
        break missingId;
      }

      id = R.id.xj_type;
      TextView xjType = rootView.findViewById(id);
      if (xjType == null) {
        break missingId;
      }

      id = R.id.xjcs;
      TextView xjcs = rootView.findViewById(id);
      if (xjcs == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the root to be a ConstraintLayout.
      return new ItemXjListBinding((ConstraintLayout) rootView, bgView, imgIcon, sfyc, sfzdy,
          viewLineOne, xjQy, xjTaskTime, xjType, xjcs);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

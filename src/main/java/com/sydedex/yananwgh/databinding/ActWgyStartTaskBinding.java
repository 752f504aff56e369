/*
 * Holds typed references to the ten views of the act_wgy_start_task layout, one of them a
 * FrameLayout meant to host further content. The inflate methods inflate the layout detached,
 * attach it only when asked, and hand the root to bind. bind checks each id in a fixed order,
 * throws a NullPointerException naming the first view it cannot find, and otherwise returns the
 * binding with the root cast to ConstraintLayout.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActWgyStartTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwoWgy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwoAq;

  /**
   * Declared as a plain FrameLayout, so callers get only FrameLayout methods here; the element at
   * this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout viewpagerWgyTask;

  @NonNull
  public final TextView wgyMyDbNum;

  @NonNull
  public final View wgyTaskBack;

  @NonNull
  public final TextView zxMyCjNum;

  /**
   * Reached only from bind; several parameters share the type View, so the caller's argument order
   * must follow this list.
   */
  private ActWgyStartTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOne,
      @NonNull View bgTwoWgy, @NonNull ImageView imgBack, @NonNull TextView titleWgTask,
      @NonNull View viewOne, @NonNull View viewTwoAq, @NonNull FrameLayout viewpagerWgyTask,
      @NonNull TextView wgyMyDbNum, @NonNull View wgyTaskBack, @NonNull TextView zxMyCjNum) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgTwoWgy = bgTwoWgy;
    this.imgBack = imgBack;
    this.titleWgTask = titleWgTask;
    this.viewOne = viewOne;
    this.viewTwoAq = viewTwoAq;
    this.viewpagerWgyTask = viewpagerWgyTask;
    this.wgyMyDbNum = wgyMyDbNum;
    this.wgyTaskBack = wgyTaskBack;
    this.zxMyCjNum = zxMyCjNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgyStartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgyStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while false leaves the view unattached; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_wgy_start_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgyStartTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks to the throw after this block with id left at the failed lookup; the
    // return inside is the only path that avoids it.
    missingId: {
      id = R.id.bg_one;
      View bgOne = rootView.findViewById(id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bg_two_wgy;
      View bgTwoWgy = rootView.findViewById(id);
      if (bgTwoWgy == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title_wg_task;
      TextView titleWgTask = rootView.findViewById(id);
      if (titleWgTask == null) {
        break missingId;
      }

      // This id comes from com.sydedex.yanan.R, not this package's R class.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two_aq;
      View viewTwoAq = rootView.findViewById(id);
      if (viewTwoAq == null) {
        break missingId;
      }

      id = R.id.viewpager_wgy_task;
      // The assignment casts to FrameLayout, so a view of another type at this id fails with a
      // ClassCastException before the null check.
      FrameLayout viewpagerWgyTask = rootView.findViewById(id);
      if (viewpagerWgyTask == null) {
        break missingId;
      }

      id = R.id.wgy_my_db_num;
      TextView wgyMyDbNum = rootView.findViewById(id);
      if (wgyMyDbNum == null) {
        break missingId;
      }

      id = R.id.wgy_task_back;
      View wgyTaskBack = rootView.findViewById(id);
      if (wgyTaskBack == null) {
        break missingId;
      }

      id = R.id.zx_my_cj_num;
      TextView zxMyCjNum = rootView.findViewById(id);
      if (zxMyCjNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the arguments follow the
      // constructor's order one for one.
      return new ActWgyStartTaskBinding((ConstraintLayout) rootView, bgOne, bgTwoWgy, imgBack,
          titleWgTask, viewOne, viewTwoAq, viewpagerWgyTask, wgyMyDbNum, wgyTaskBack, zxMyCjNum);
    }
    // For example, if only wgy_my_db_num is absent, the seven lookups before it pass and the
    // exception names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

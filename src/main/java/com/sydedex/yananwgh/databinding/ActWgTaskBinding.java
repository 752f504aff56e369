/*
 * Gives typed, non-null access to the children of the act_wg_task layout in the same way as the
 * binding above. inflate creates the tree and passes its root to bind. bind looks up thirteen
 * required ids in order and throws on the first absent one; otherwise it builds the object from
 * the views it found.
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

public final class ActWgTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained in bind by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final View bottomViewRwgl;

  @NonNull
  public final View ckSbwt;

  @NonNull
  public final View createTaskWgz;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView myCjNum;

  @NonNull
  public final TextView myDbNum;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final FrameLayout viewpagerWgTask;

  @NonNull
  public final View wgTaskBack;

  /**
   * Only bind calls this, after confirming that each argument is non-null; the constructor stores
   * the references without checks.
   */
  private ActWgTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOne,
      @NonNull View bgTwo, @NonNull View bottomViewRwgl, @NonNull View ckSbwt,
      @NonNull View createTaskWgz, @NonNull ImageView imgBack, @NonNull TextView myCjNum,
      @NonNull TextView myDbNum, @NonNull TextView titleWgTask, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull FrameLayout viewpagerWgTask, @NonNull View wgTaskBack) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.bottomViewRwgl = bottomViewRwgl;
    this.ckSbwt = ckSbwt;
    this.createTaskWgz = createTaskWgz;
    this.imgBack = imgBack;
    this.myCjNum = myCjNum;
    this.myDbNum = myDbNum;
    this.titleWgTask = titleWgTask;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewpagerWgTask = viewpagerWgTask;
    this.wgTaskBack = wgTaskBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWgTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWgTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so the returned root is always the layout's
    // own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_wg_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWgTaskBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, with id left at the failing view; the
    // first missing id in this order is the one reported.
    missingId: {
      id = R.id.bg_one;
      View bgOne = rootView.findViewById(id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bg_two;
      View bgTwo = rootView.findViewById(id);
      if (bgTwo == null) {
        break missingId;
      }

      id = R.id.bottom_view_rwgl;
      View bottomViewRwgl = rootView.findViewById(id);
      if (bottomViewRwgl == null) {
        break missingId;
      }

      id = R.id.ck_sbwt;
      View ckSbwt = rootView.findViewById(id);
      if (ckSbwt == null) {
        break missingId;
      }

      id = R.id.create_task_wgz;
      View createTaskWgz = rootView.findViewById(id);
      if (createTaskWgz == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Assigning to TextView casts the generic lookup result, so a mismatched element type throws
      // ClassCastException rather than breaking out.
      id = R.id.my_cj_num;
      TextView myCjNum = rootView.findViewById(id);
      if (myCjNum == null) {
        break missingId;
      }

      id = R.id.my_db_num;
      TextView myDbNum = rootView.findViewById(id);
      if (myDbNum == null) {
        break missingId;
      }

      id = R.id.title_wg_task;
      TextView titleWgTask = rootView.findViewById(id);
      if (titleWgTask == null) {
        break missingId;
      }

      // view_one and view_two resolve from com.sydedex.yanan.R and must stay declared in that
      // resource set.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewpager_wg_task;
      FrameLayout viewpagerWgTask = rootView.findViewById(id);
      if (viewpagerWgTask == null) {
        break missingId;
      }

      id = R.id.wg_task_back;
      View wgTaskBack = rootView.findViewById(id);
      if (wgTaskBack == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root cast still throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActWgTaskBinding((ConstraintLayout) rootView, bgOne, bgTwo, bottomViewRwgl, ckSbwt,
          createTaskWgz, imgBack, myCjNum, myDbNum, titleWgTask, viewOne, viewTwo, viewpagerWgTask,
          wgTaskBack);
    }
    // Converts the failing id into its package:type/entry name so that the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

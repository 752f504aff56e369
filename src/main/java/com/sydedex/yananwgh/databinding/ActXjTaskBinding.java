/*
 * Holds typed references to the views of the act_xj_task layout, so callers reach them without
 * looking each one up again. A caller can inflate the layout with one of the two inflate methods,
 * both of which end in bind, or it can hand an already inflated root straight to bind. bind looks
 * up each required id in a fixed order and calls the private constructor only when every view is
 * found, so every public field of a returned instance is non-null. The first id that finds nothing
 * stops the lookups and is named in a NullPointerException.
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

/**
 * Instances come only from bind, because the constructor is private. The fields are final and set
 * once, so a binding keeps pointing at the views under the root it was built from.
 */
public final class ActXjTaskBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout. It is kept private
   * and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgThree;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView myCjNum;

  @NonNull
  public final TextView myDbNum;

  @NonNull
  public final TextView myYbjNum;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final TextView txtYbj;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final FrameLayout viewpagerWgzTask;

  @NonNull
  public final View wgzTaskBack;

  private ActXjTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOne,
      @NonNull View bgThree, @NonNull View bgTwo, @NonNull ImageView imgBack,
      @NonNull TextView myCjNum, @NonNull TextView myDbNum, @NonNull TextView myYbjNum,
      @NonNull TextView titleWgTask, @NonNull TextView txtYbj, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull FrameLayout viewpagerWgzTask,
      @NonNull View wgzTaskBack) {
    this.rootView = rootView;
    this.bgOne = bgOne;
    this.bgThree = bgThree;
    this.bgTwo = bgTwo;
    this.imgBack = imgBack;
    this.myCjNum = myCjNum;
    this.myDbNum = myDbNum;
    this.myYbjNum = myYbjNum;
    this.titleWgTask = titleWgTask;
    this.txtYbj = txtYbj;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewpagerWgzTask = viewpagerWgzTask;
    this.wgzTaskBack = wgzTaskBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXjTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root. A caller that adds the returned root to a container later must therefore supply those
    // params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXjTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards. The
    // parent is still passed so that the root gets layout params generated from it. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_xj_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXjTaskBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup returned null. For example, if bg_one and bg_three are found but bg_two is not, id
    // equals R.id.bg_two when control reaches the throw.
    int id;
    missingId: {
      id = R.id.bg_one;
      View bgOne = rootView.findViewById(id);
      if (bgOne == null) {
        break missingId;
      }

      id = R.id.bg_three;
      View bgThree = rootView.findViewById(id);
      if (bgThree == null) {
        break missingId;
      }

      id = R.id.bg_two;
      View bgTwo = rootView.findViewById(id);
      if (bgTwo == null) {
        break missingId;
      }

      id = R.id.img_back;
      // findViewById searches rootView and all its descendants, and its generic result is cast at
      // this typed assignment. A view that has this id but is not an ImageView therefore throws
      // ClassCastException here and never reaches the null check.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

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

      id = R.id.my_ybj_num;
      TextView myYbjNum = rootView.findViewById(id);
      if (myYbjNum == null) {
        break missingId;
      }

      id = R.id.title_wg_task;
      TextView titleWgTask = rootView.findViewById(id);
      if (titleWgTask == null) {
        break missingId;
      }

      id = R.id.txt_ybj;
      TextView txtYbj = rootView.findViewById(id);
      if (txtYbj == null) {
        break missingId;
      }

      // These three ids are read from com.sydedex.yanan.R, not this package's R. The layout must
      // define them under that class or the lookups return null and bind throws.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewpager_wgz_task;
      FrameLayout viewpagerWgzTask = rootView.findViewById(id);
      if (viewpagerWgzTask == null) {
        break missingId;
      }

      id = R.id.wgz_task_back;
      View wgzTaskBack = rootView.findViewById(id);
      if (wgzTaskBack == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast requires the root to be
      // a ConstraintLayout: any other root type throws ClassCastException here, even though every
      // child view was found.
      return new ActXjTaskBinding((ConstraintLayout) rootView, bgOne, bgThree, bgTwo, imgBack,
          myCjNum, myDbNum, myYbjNum, titleWgTask, txtYbj, viewOne, viewThree, viewTwo,
          viewpagerWgzTask, wgzTaskBack);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

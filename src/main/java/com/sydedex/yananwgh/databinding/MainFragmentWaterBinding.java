/*
 * Binds the main_fragment_water layout, whose root is a ConstraintLayout, to eleven typed fields
 * so callers can reach its text views and plain views directly. The inflate overloads create the
 * view tree and pass it to bind, which looks up each id in turn and builds the binding only when
 * all of them are found. A missing view ends the lookup at once, and the method throws with the
 * name of that id instead of returning a partial object.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was present in
 * the tree it was given.
 */
public final class MainFragmentWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneW;

  @NonNull
  public final TextView shjNum;

  @NonNull
  public final View szZbOneView;

  @NonNull
  public final View szZbThreeView;

  @NonNull
  public final View szZbTwoView;

  @NonNull
  public final TextView threeW;

  @NonNull
  public final TextView twoW;

  @NonNull
  public final TextView wOneNum;

  @NonNull
  public final TextView wThreeNum;

  @NonNull
  public final TextView wTwoNum;

  @NonNull
  public final TextView waterTime;

  private MainFragmentWaterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oneW,
      @NonNull TextView shjNum, @NonNull View szZbOneView, @NonNull View szZbThreeView,
      @NonNull View szZbTwoView, @NonNull TextView threeW, @NonNull TextView twoW,
      @NonNull TextView wOneNum, @NonNull TextView wThreeNum, @NonNull TextView wTwoNum,
      @NonNull TextView waterTime) {
    this.rootView = rootView;
    this.oneW = oneW;
    this.shjNum = shjNum;
    this.szZbOneView = szZbOneView;
    this.szZbThreeView = szZbThreeView;
    this.szZbTwoView = szZbTwoView;
    this.threeW = threeW;
    this.twoW = twoW;
    this.wOneNum = wOneNum;
    this.wThreeNum = wThreeNum;
    this.wTwoNum = wTwoNum;
    this.waterTime = waterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are made for the root and it stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards, so the call returns the layout root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentWaterBinding bind(@NonNull View rootView) {
    // Look up each required view in order; leave the block at the first one missing.
    int id;
    // After a break, id still holds the failed lookup's id. Lookups run in the order written, not
    // by the one/two/three numbering: if both two_w and w_one_num are missing, only two_w is
    // reported.
    missingId: {
      id = R.id.one_w;
      TextView oneW = rootView.findViewById(id);
      if (oneW == null) {
        break missingId;
      }

      id = R.id.shj_num;
      TextView shjNum = rootView.findViewById(id);
      if (shjNum == null) {
        break missingId;
      }

      id = R.id.sz_zb_one_view;
      View szZbOneView = rootView.findViewById(id);
      if (szZbOneView == null) {
        break missingId;
      }

      id = R.id.sz_zb_three_view;
      View szZbThreeView = rootView.findViewById(id);
      if (szZbThreeView == null) {
        break missingId;
      }

      id = R.id.sz_zb_two_view;
      View szZbTwoView = rootView.findViewById(id);
      if (szZbTwoView == null) {
        break missingId;
      }

      id = R.id.three_w;
      TextView threeW = rootView.findViewById(id);
      if (threeW == null) {
        break missingId;
      }

      id = R.id.two_w;
      TextView twoW = rootView.findViewById(id);
      if (twoW == null) {
        break missingId;
      }

      id = R.id.w_one_num;
      TextView wOneNum = rootView.findViewById(id);
      if (wOneNum == null) {
        break missingId;
      }

      id = R.id.w_three_num;
      TextView wThreeNum = rootView.findViewById(id);
      if (wThreeNum == null) {
        break missingId;
      }

      id = R.id.w_two_num;
      TextView wTwoNum = rootView.findViewById(id);
      if (wTwoNum == null) {
        break missingId;
      }

      id = R.id.water_time;
      TextView waterTime = rootView.findViewById(id);
      if (waterTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new MainFragmentWaterBinding((ConstraintLayout) rootView, oneW, shjNum, szZbOneView,
          szZbThreeView, szZbTwoView, threeW, twoW, wOneNum, wThreeNum, wTwoNum, waterTime);
    }
    // Only a break reaches this line; the resource name makes the message name the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

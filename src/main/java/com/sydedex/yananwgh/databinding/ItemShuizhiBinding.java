/*
 * Holds direct references to the views of the item_shuizhi layout, so callers reach them as fields
 * instead of calling findViewById each time. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up 13 TextViews and 4 plain Views by id and passes
 * them, with the root, to the private constructor. bind either returns a fully populated instance
 * or throws, so every public field of a returned object is non-null. Instances come only from
 * these static methods; callers then use getRoot to place or return the root view.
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
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from.
 */
public final class ItemShuizhiBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dmDbNum;

  @NonNull
  public final TextView dmszdbl;

  /**
   * This field and the three szZb fields are stored as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View fgView;

  @NonNull
  public final TextView oneW;

  @NonNull
  public final TextView qqTime;

  @NonNull
  public final TextView shjNum;

  @NonNull
  public final TextView shjzs;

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
  public final TextView zstb;

  @NonNull
  public final TextView zstbNum;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemShuizhiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dmDbNum,
      @NonNull TextView dmszdbl, @NonNull View fgView, @NonNull TextView oneW,
      @NonNull TextView qqTime, @NonNull TextView shjNum, @NonNull TextView shjzs,
      @NonNull View szZbOneView, @NonNull View szZbThreeView, @NonNull View szZbTwoView,
      @NonNull TextView threeW, @NonNull TextView twoW, @NonNull TextView wOneNum,
      @NonNull TextView wThreeNum, @NonNull TextView wTwoNum, @NonNull TextView zstb,
      @NonNull TextView zstbNum) {
    this.rootView = rootView;
    this.dmDbNum = dmDbNum;
    this.dmszdbl = dmszdbl;
    this.fgView = fgView;
    this.oneW = oneW;
    this.qqTime = qqTime;
    this.shjNum = shjNum;
    this.shjzs = shjzs;
    this.szZbOneView = szZbOneView;
    this.szZbThreeView = szZbThreeView;
    this.szZbTwoView = szZbTwoView;
    this.threeW = threeW;
    this.twoW = twoW;
    this.wOneNum = wOneNum;
    this.wThreeNum = wThreeNum;
    this.wTwoNum = wTwoNum;
    this.zstb = zstb;
    this.zstbNum = zstbNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root read layout params
    // relative to parent without being added yet. Adding happens below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shuizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemShuizhiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; control
    // never falls off its end because the block's last statement returns.
    missingId: {
      id = R.id.dm_db_num;
      TextView dmDbNum = rootView.findViewById(R.id.dm_db_num);
      if (dmDbNum == null) {
        break missingId;
      }

      id = R.id.dmszdbl;
      TextView dmszdbl = rootView.findViewById(R.id.dmszdbl);
      if (dmszdbl == null) {
        break missingId;
      }

      id = R.id.fg_view;
      // Example: if dm_db_num and dmszdbl are found but fg_view is not, id is R.id.fg_view when
      // the break runs. The error then names fg_view, and none of the views after it are looked
      // up.
      View fgView = rootView.findViewById(R.id.fg_view);
      if (fgView == null) {
        break missingId;
      }

      id = R.id.one_w;
      TextView oneW = rootView.findViewById(R.id.one_w);
      if (oneW == null) {
        break missingId;
      }

      id = R.id.qq_time;
      TextView qqTime = rootView.findViewById(R.id.qq_time);
      if (qqTime == null) {
        break missingId;
      }

      id = R.id.shj_num;
      TextView shjNum = rootView.findViewById(R.id.shj_num);
      if (shjNum == null) {
        break missingId;
      }

      id = R.id.shjzs;
      TextView shjzs = rootView.findViewById(R.id.shjzs);
      if (shjzs == null) {
        break missingId;
      }

      id = R.id.sz_zb_one_view;
      View szZbOneView = rootView.findViewById(R.id.sz_zb_one_view);
      if (szZbOneView == null) {
        break missingId;
      }

      id = R.id.sz_zb_three_view;
      View szZbThreeView = rootView.findViewById(R.id.sz_zb_three_view);
      if (szZbThreeView == null) {
        break missingId;
      }

      id = R.id.sz_zb_two_view;
      View szZbTwoView = rootView.findViewById(R.id.sz_zb_two_view);
      if (szZbTwoView == null) {
        break missingId;
      }

      id = R.id.three_w;
      TextView threeW = rootView.findViewById(R.id.three_w);
      if (threeW == null) {
        break missingId;
      }

      id = R.id.two_w;
      TextView twoW = rootView.findViewById(R.id.two_w);
      if (twoW == null) {
        break missingId;
      }

      id = R.id.w_one_num;
      TextView wOneNum = rootView.findViewById(R.id.w_one_num);
      if (wOneNum == null) {
        break missingId;
      }

      id = R.id.w_three_num;
      TextView wThreeNum = rootView.findViewById(R.id.w_three_num);
      if (wThreeNum == null) {
        break missingId;
      }

      id = R.id.w_two_num;
      TextView wTwoNum = rootView.findViewById(R.id.w_two_num);
      if (wTwoNum == null) {
        break missingId;
      }

      id = R.id.zstb;
      TextView zstb = rootView.findViewById(R.id.zstb);
      if (zstb == null) {
        break missingId;
      }

      id = R.id.zstb_num;
      TextView zstbNum = rootView.findViewById(R.id.zstb_num);
      if (zstbNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all 17
      // children were found.
      return new ItemShuizhiBinding((ConstraintLayout) rootView, dmDbNum, dmszdbl, fgView, oneW,
          qqTime, shjNum, shjzs, szZbOneView, szZbThreeView, szZbTwoView, threeW, twoW, wOneNum,
          wThreeNum, wTwoNum, zstb, zstbNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

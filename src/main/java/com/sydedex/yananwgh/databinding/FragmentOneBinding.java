/*
 * Binds the fragment_one layout, whose ConstraintLayout root holds thirty-one child views: fifteen
 * TextViews, twelve plain Views, two RecyclerViews, one ImageView and one RoundImageView. inflate
 * builds the tree and passes its root to bind, which resolves every id in turn and only then calls
 * the private constructor. So each public field is non-null once an instance exists. The first id
 * that cannot be found aborts bind with a NullPointerException naming that id, and no partial
 * binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.RoundImageView;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView gncd;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as the app's RoundImageView rather than ImageView, so the layout element with this id
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView imgWg;

  @NonNull
  public final RecyclerView itemRcy;

  @NonNull
  public final TextView mainSjwgName;

  @NonNull
  public final TextView mainTitleWgTask;

  @NonNull
  public final TextView mainWgryNum;

  @NonNull
  public final TextView mainWgzName;

  @NonNull
  public final TextView mainXjwgsl;

  @NonNull
  public final View oneBottomViews;

  @NonNull
  public final TextView qhwg;

  @NonNull
  public final RecyclerView rcyGxwg;

  @NonNull
  public final TextView sjwg;

  @NonNull
  public final View topView;

  @NonNull
  public final View viewBgPo;

  @NonNull
  public final View viewBgThree;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewZj;

  @NonNull
  public final TextView wgBh;

  @NonNull
  public final TextView wgName;

  @NonNull
  public final TextView wgmj;

  @NonNull
  public final TextView wgrys;

  @NonNull
  public final TextView wgwybm;

  @NonNull
  public final TextView wgz;

  @NonNull
  public final TextView xjwg;

  @NonNull
  public final View zxjcsBack;

  /**
   * Private, so bind is the only way to obtain an instance. Each argument has already passed a
   * null check there, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentOneBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView gncd, @NonNull ImageView imgBack, @NonNull RoundImageView imgWg,
      @NonNull RecyclerView itemRcy, @NonNull TextView mainSjwgName,
      @NonNull TextView mainTitleWgTask, @NonNull TextView mainWgryNum,
      @NonNull TextView mainWgzName, @NonNull TextView mainXjwgsl, @NonNull View oneBottomViews,
      @NonNull TextView qhwg, @NonNull RecyclerView rcyGxwg, @NonNull TextView sjwg,
      @NonNull View topView, @NonNull View viewBgPo, @NonNull View viewBgThree,
      @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo, @NonNull View viewTwo, @NonNull View viewZj,
      @NonNull TextView wgBh, @NonNull TextView wgName, @NonNull TextView wgmj,
      @NonNull TextView wgrys, @NonNull TextView wgwybm, @NonNull TextView wgz,
      @NonNull TextView xjwg, @NonNull View zxjcsBack) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.gncd = gncd;
    this.imgBack = imgBack;
    this.imgWg = imgWg;
    this.itemRcy = itemRcy;
    this.mainSjwgName = mainSjwgName;
    this.mainTitleWgTask = mainTitleWgTask;
    this.mainWgryNum = mainWgryNum;
    this.mainWgzName = mainWgzName;
    this.mainXjwgsl = mainXjwgsl;
    this.oneBottomViews = oneBottomViews;
    this.qhwg = qhwg;
    this.rcyGxwg = rcyGxwg;
    this.sjwg = sjwg;
    this.topView = topView;
    this.viewBgPo = viewBgPo;
    this.viewBgThree = viewBgThree;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.viewTwo = viewTwo;
    this.viewZj = viewZj;
    this.wgBh = wgBh;
    this.wgName = wgName;
    this.wgmj = wgmj;
    this.wgrys = wgrys;
    this.wgwybm = wgwybm;
    this.wgz = wgz;
    this.xjwg = xjwg;
    this.zxjcsBack = zxjcsBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attachment, if requested, is done next. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error path. Lookups run in alphabetical order of the id names, from bottom_view to
    // zxjcs_back. So when several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.bottom_view;
      // findViewById checks the root and all its descendants, so a match anywhere in this tree
      // counts. img_back, for example, is also looked up by FragmentPhoneNumberBinding, but each
      // binding searches only its own root.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.gncd;
      TextView gncd = rootView.findViewById(id);
      if (gncd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_wg;
      // The generic findViewById result is cast to RoundImageView on assignment, so a wrong
      // element type throws ClassCastException here rather than reaching the null check.
      RoundImageView imgWg = rootView.findViewById(id);
      if (imgWg == null) {
        break missingId;
      }

      id = R.id.item_rcy;
      RecyclerView itemRcy = rootView.findViewById(id);
      if (itemRcy == null) {
        break missingId;
      }

      id = R.id.main_sjwg_name;
      TextView mainSjwgName = rootView.findViewById(id);
      if (mainSjwgName == null) {
        break missingId;
      }

      id = R.id.main_title_wg_task;
      TextView mainTitleWgTask = rootView.findViewById(id);
      if (mainTitleWgTask == null) {
        break missingId;
      }

      id = R.id.main_wgry_num;
      TextView mainWgryNum = rootView.findViewById(id);
      if (mainWgryNum == null) {
        break missingId;
      }

      id = R.id.main_wgz_name;
      TextView mainWgzName = rootView.findViewById(id);
      if (mainWgzName == null) {
        break missingId;
      }

      id = R.id.main_xjwgsl;
      TextView mainXjwgsl = rootView.findViewById(id);
      if (mainXjwgsl == null) {
        break missingId;
      }

      id = R.id.one_bottom_views;
      View oneBottomViews = rootView.findViewById(id);
      if (oneBottomViews == null) {
        break missingId;
      }

      id = R.id.qhwg;
      TextView qhwg = rootView.findViewById(id);
      if (qhwg == null) {
        break missingId;
      }

      id = R.id.rcy_gxwg;
      RecyclerView rcyGxwg = rootView.findViewById(id);
      if (rcyGxwg == null) {
        break missingId;
      }

      id = R.id.sjwg;
      TextView sjwg = rootView.findViewById(id);
      if (sjwg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_bg_po;
      View viewBgPo = rootView.findViewById(id);
      if (viewBgPo == null) {
        break missingId;
      }

      id = R.id.view_bg_three;
      View viewBgThree = rootView.findViewById(id);
      if (viewBgThree == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_zj;
      View viewZj = rootView.findViewById(id);
      if (viewZj == null) {
        break missingId;
      }

      id = R.id.wg_bh;
      TextView wgBh = rootView.findViewById(id);
      if (wgBh == null) {
        break missingId;
      }

      id = R.id.wg_name;
      TextView wgName = rootView.findViewById(id);
      if (wgName == null) {
        break missingId;
      }

      id = R.id.wgmj;
      TextView wgmj = rootView.findViewById(id);
      if (wgmj == null) {
        break missingId;
      }

      id = R.id.wgrys;
      TextView wgrys = rootView.findViewById(id);
      if (wgrys == null) {
        break missingId;
      }

      id = R.id.wgwybm;
      TextView wgwybm = rootView.findViewById(id);
      if (wgwybm == null) {
        break missingId;
      }

      id = R.id.wgz;
      TextView wgz = rootView.findViewById(id);
      if (wgz == null) {
        break missingId;
      }

      id = R.id.xjwg;
      TextView xjwg = rootView.findViewById(id);
      if (xjwg == null) {
        break missingId;
      }

      // Last lookup in the chain; once it passes, nothing can break out of the block any more.
      id = R.id.zxjcs_back;
      View zxjcsBack = rootView.findViewById(id);
      if (zxjcsBack == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentOneBinding((ConstraintLayout) rootView, bottomView, gncd, imgBack, imgWg,
          itemRcy, mainSjwgName, mainTitleWgTask, mainWgryNum, mainWgzName, mainXjwgsl,
          oneBottomViews, qhwg, rcyGxwg, sjwg, topView, viewBgPo, viewBgThree, viewLineFour,
          viewLineOne, viewLineThree, viewLineTwo, viewTwo, viewZj, wgBh, wgName, wgmj, wgrys,
          wgwybm, wgz, xjwg, zxjcsBack);
    }
    // Produces the full resource name in "package:type/entry" form, for example
    // "com.sydedex.yananwgh:id/img_wg", so the message identifies the layout entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced. It propagates out of
    // bind and out of both inflate overloads, so callers of either see the same failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the act_zxjc_two layout, so callers can reach them
 * without doing their own lookups. The constructor is private, so an instance comes only from one
 * of the two inflate methods or from bind on an existing view tree. inflate builds the tree from
 * the layout resource and hands its root to bind. bind resolves every required id under that root
 * and either constructs the object with all of them or throws, naming the first id it could not
 * find. After construction every field is final and non-null, so the binding is a fixed snapshot
 * of the tree it was built from.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActZxjcTwoBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; the child
   * references below are public final fields that are read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbNum;

  @NonNull
  public final View cbView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQyA;

  @NonNull
  public final ImageView imgQyB;

  @NonNull
  public final ImageView imgQyC;

  @NonNull
  public final ImageView imgWg;

  @NonNull
  public final View oneBg;

  @NonNull
  public final View oneBottomView;

  @NonNull
  public final View oneBottomViews;

  @NonNull
  public final TextView qhwg;

  @NonNull
  public final TextView sjwg;

  @NonNull
  public final TextView sjwgName;

  /**
   * The only Spinner-typed reference. bind assigns the lookup result to this type, so a view with
   * id sp_xj that is not a Spinner fails with a ClassCastException and never reaches this field.
   */
  @NonNull
  public final Spinner spXj;

  @NonNull
  public final TextView tcNum;

  @NonNull
  public final View tcView;

  @NonNull
  public final TextView titleWgTask;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCb;

  @NonNull
  public final TextView txtPwqyxq;

  @NonNull
  public final TextView txtTc;

  @NonNull
  public final TextView txtZc;

  @NonNull
  public final View viewBgPo;

  @NonNull
  public final View viewBgThree;

  @NonNull
  public final View viewZj;

  @NonNull
  public final TextView wgBh;

  @NonNull
  public final TextView wgName;

  @NonNull
  public final TextView wgjb;

  @NonNull
  public final TextView wgmj;

  @NonNull
  public final TextView wgryNum;

  @NonNull
  public final TextView wgrys;

  @NonNull
  public final TextView wgz;

  @NonNull
  public final TextView wgzName;

  @NonNull
  public final TextView xjwg;

  @NonNull
  public final TextView xjwgsl;

  @NonNull
  public final TextView zcNum;

  @NonNull
  public final View zcView;

  @NonNull
  public final View zxjcsBack;

  /**
   * Called only from bind, after each argument has been checked for null. Arguments come in the
   * same order as the lookups in bind, and each is stored once into its matching final field.
   */
  private ActZxjcTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbNum,
      @NonNull View cbView, @NonNull ImageView imgBack, @NonNull ImageView imgQyA,
      @NonNull ImageView imgQyB, @NonNull ImageView imgQyC, @NonNull ImageView imgWg,
      @NonNull View oneBg, @NonNull View oneBottomView, @NonNull View oneBottomViews,
      @NonNull TextView qhwg, @NonNull TextView sjwg, @NonNull TextView sjwgName,
      @NonNull Spinner spXj, @NonNull TextView tcNum, @NonNull View tcView,
      @NonNull TextView titleWgTask, @NonNull View topView, @NonNull TextView txtCb,
      @NonNull TextView txtPwqyxq, @NonNull TextView txtTc, @NonNull TextView txtZc,
      @NonNull View viewBgPo, @NonNull View viewBgThree, @NonNull View viewZj, @NonNull TextView wgBh,
      @NonNull TextView wgName, @NonNull TextView wgjb, @NonNull TextView wgmj,
      @NonNull TextView wgryNum, @NonNull TextView wgrys, @NonNull TextView wgz,
      @NonNull TextView wgzName, @NonNull TextView xjwg, @NonNull TextView xjwgsl,
      @NonNull TextView zcNum, @NonNull View zcView, @NonNull View zxjcsBack) {
    this.rootView = rootView;
    this.cbNum = cbNum;
    this.cbView = cbView;
    this.imgBack = imgBack;
    this.imgQyA = imgQyA;
    this.imgQyB = imgQyB;
    this.imgQyC = imgQyC;
    this.imgWg = imgWg;
    this.oneBg = oneBg;
    this.oneBottomView = oneBottomView;
    this.oneBottomViews = oneBottomViews;
    this.qhwg = qhwg;
    this.sjwg = sjwg;
    this.sjwgName = sjwgName;
    this.spXj = spXj;
    this.tcNum = tcNum;
    this.tcView = tcView;
    this.titleWgTask = titleWgTask;
    this.topView = topView;
    this.txtCb = txtCb;
    this.txtPwqyxq = txtPwqyxq;
    this.txtTc = txtTc;
    this.txtZc = txtZc;
    this.viewBgPo = viewBgPo;
    this.viewBgThree = viewBgThree;
    this.viewZj = viewZj;
    this.wgBh = wgBh;
    this.wgName = wgName;
    this.wgjb = wgjb;
    this.wgmj = wgmj;
    this.wgryNum = wgryNum;
    this.wgrys = wgrys;
    this.wgz = wgz;
    this.wgzName = wgzName;
    this.xjwg = xjwg;
    this.xjwgsl = xjwgsl;
    this.zcNum = zcNum;
    this.zcView = zcView;
    this.zxjcsBack = zxjcsBack;
  }

  /**
   * Narrows the return type of the ViewBinding method to ConstraintLayout. It returns the same
   * object bind cast and passed in, so callers can set it as content or add it to a container
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller places getRoot() itself.
   */
  @NonNull
  public static ActZxjcTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxjcTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. That makes inflate
    // return the layout root itself rather than the parent, which bind needs, while a given parent
    // is still used to produce the root's layout params.
    View root = inflater.inflate(R.layout.act_zxjc_two, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxjcTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labeled block it
    // names exactly the view that was missing.
    int id;
    // Every lookup runs inside this labeled block in a fixed order. The first null breaks out,
    // skipping the constructor and all later lookups, so only the first missing id is ever
    // reported. For example, if cb_num is found but cb_view is not, control leaves the block with
    // id equal to R.id.cb_view.
    missingId: {
      id = R.id.cb_num;
      // findViewById searches rootView and its descendants. The typed assignment casts the result,
      // so a view of the wrong class raises ClassCastException here rather than the missing-id
      // error below.
      TextView cbNum = rootView.findViewById(id);
      if (cbNum == null) {
        break missingId;
      }

      id = R.id.cb_view;
      View cbView = rootView.findViewById(id);
      if (cbView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_qy_a;
      ImageView imgQyA = rootView.findViewById(id);
      if (imgQyA == null) {
        break missingId;
      }

      id = R.id.img_qy_b;
      ImageView imgQyB = rootView.findViewById(id);
      if (imgQyB == null) {
        break missingId;
      }

      id = R.id.img_qy_c;
      ImageView imgQyC = rootView.findViewById(id);
      if (imgQyC == null) {
        break missingId;
      }

      id = R.id.img_wg;
      ImageView imgWg = rootView.findViewById(id);
      if (imgWg == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.one_bottom_view;
      View oneBottomView = rootView.findViewById(id);
      if (oneBottomView == null) {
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

      id = R.id.sjwg;
      TextView sjwg = rootView.findViewById(id);
      if (sjwg == null) {
        break missingId;
      }

      id = R.id.sjwg_name;
      TextView sjwgName = rootView.findViewById(id);
      if (sjwgName == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id names, which decides which id is
      // reported when several are absent.
      id = R.id.sp_xj;
      Spinner spXj = rootView.findViewById(id);
      if (spXj == null) {
        break missingId;
      }

      id = R.id.tc_num;
      TextView tcNum = rootView.findViewById(id);
      if (tcNum == null) {
        break missingId;
      }

      id = R.id.tc_view;
      View tcView = rootView.findViewById(id);
      if (tcView == null) {
        break missingId;
      }

      id = R.id.title_wg_task;
      TextView titleWgTask = rootView.findViewById(id);
      if (titleWgTask == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_cb;
      TextView txtCb = rootView.findViewById(id);
      if (txtCb == null) {
        break missingId;
      }

      id = R.id.txt_pwqyxq;
      TextView txtPwqyxq = rootView.findViewById(id);
      if (txtPwqyxq == null) {
        break missingId;
      }

      id = R.id.txt_tc;
      TextView txtTc = rootView.findViewById(id);
      if (txtTc == null) {
        break missingId;
      }

      id = R.id.txt_zc;
      TextView txtZc = rootView.findViewById(id);
      if (txtZc == null) {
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

      id = R.id.wgjb;
      TextView wgjb = rootView.findViewById(id);
      if (wgjb == null) {
        break missingId;
      }

      id = R.id.wgmj;
      TextView wgmj = rootView.findViewById(id);
      if (wgmj == null) {
        break missingId;
      }

      id = R.id.wgry_num;
      TextView wgryNum = rootView.findViewById(id);
      if (wgryNum == null) {
        break missingId;
      }

      id = R.id.wgrys;
      TextView wgrys = rootView.findViewById(id);
      if (wgrys == null) {
        break missingId;
      }

      id = R.id.wgz;
      TextView wgz = rootView.findViewById(id);
      if (wgz == null) {
        break missingId;
      }

      id = R.id.wgz_name;
      TextView wgzName = rootView.findViewById(id);
      if (wgzName == null) {
        break missingId;
      }

      id = R.id.xjwg;
      TextView xjwg = rootView.findViewById(id);
      if (xjwg == null) {
        break missingId;
      }

      id = R.id.xjwgsl;
      TextView xjwgsl = rootView.findViewById(id);
      if (xjwgsl == null) {
        break missingId;
      }

      id = R.id.zc_num;
      TextView zcNum = rootView.findViewById(id);
      if (zcNum == null) {
        break missingId;
      }

      id = R.id.zc_view;
      View zcView = rootView.findViewById(id);
      if (zcView == null) {
        break missingId;
      }

      id = R.id.zxjcs_back;
      View zxjcsBack = rootView.findViewById(id);
      if (zxjcsBack == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to ConstraintLayout, so binding
      // a tree whose root is another type throws ClassCastException.
      return new ActZxjcTwoBinding((ConstraintLayout) rootView, cbNum, cbView, imgBack, imgQyA,
          imgQyB, imgQyC, imgWg, oneBg, oneBottomView, oneBottomViews, qhwg, sjwg, sjwgName, spXj,
          tcNum, tcView, titleWgTask, topView, txtCb, txtPwqyxq, txtTc, txtZc, viewBgPo,
          viewBgThree, viewZj, wgBh, wgName, wgjb, wgmj, wgryNum, wgrys, wgz, wgzName, xjwg, xjwgsl,
          zcNum, zcView, zxjcsBack);
    }
    // Expands the failing id to its full resource name, of the form package:id/entry; in the
    // cb_view example the message ends with id/cb_view. The exception is a NullPointerException
    // even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirty-eight required views of the act_xz_aqi layout to public final fields. These
 * include a nested ConstraintLayout, four RelativeLayout rows, a RecyclerView and many TextViews.
 * Both inflate methods inflate the layout detached and then hand the root to bind. bind searches
 * for each id in a fixed order and calls the private constructor only when every search succeeds.
 * A single missing view makes bind throw a NullPointerException that names the first missing id in
 * that order, so no partially filled binding is ever returned.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * The private constructor means bind is the only way to create an instance. The fields are final,
 * so a binding always refers to the views of the root it was created from.
 */
public final class ActXzAqiBinding implements ViewBinding {
  /**
   * This is the root that was passed to bind, cast to ConstraintLayout and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actXzaqiTitle;

  @NonNull
  public final View closeDqMb;

  @NonNull
  public final TextView coNum;

  @NonNull
  public final ImageView dqImgSl;

  /**
   * This ConstraintLayout is found as a descendant of the root, so it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout dqItemView;

  @NonNull
  public final TextView dqjczName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView itemXzAqiGoodlv;

  @NonNull
  public final TextView itemXzAqiIndex;

  @NonNull
  public final TextView itemXzAqiName;

  @NonNull
  public final TextView itemXzAqiNum;

  @NonNull
  public final TextView noNum;

  @NonNull
  public final TextView o3Num;

  @NonNull
  public final View oneBg;

  @NonNull
  public final TextView pm10Content;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView pm25Num;

  @NonNull
  public final TextView pmOne;

  /**
   * These four fields are typed RelativeLayout, so the layout must declare a RelativeLayout, or a
   * subclass of it, for rl_co, rl_no, rl_pm10 and rl_pm25. Any other class fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout rlCo;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final RelativeLayout rlPm10;

  @NonNull
  public final RelativeLayout rlPm25;

  @NonNull
  public final TextView so;

  @NonNull
  public final TextView soContent;

  @NonNull
  public final TextView soNum;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCo;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoNum;

  @NonNull
  public final TextView txtO3;

  @NonNull
  public final TextView txtO3Num;

  @NonNull
  public final TextView txtPm10;

  @NonNull
  public final TextView txtPm10Num;

  @NonNull
  public final TextView type;

  @NonNull
  public final View viewXzTitleView;

  @NonNull
  public final TextView wgName;

  @NonNull
  public final View xzAqiBack;

  @NonNull
  public final RecyclerView xzAqiRecyclerView;

  /**
   * The parameter order must match the argument order in bind exactly. Many neighboring parameters
   * are TextView, so swapping two of them still compiles but binds fields to the wrong views.
   */
  private ActXzAqiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actXzaqiTitle,
      @NonNull View closeDqMb, @NonNull TextView coNum, @NonNull ImageView dqImgSl,
      @NonNull ConstraintLayout dqItemView, @NonNull TextView dqjczName,
      @NonNull ImageView imgBack, @NonNull TextView itemXzAqiGoodlv,
      @NonNull TextView itemXzAqiIndex, @NonNull TextView itemXzAqiName,
      @NonNull TextView itemXzAqiNum, @NonNull TextView noNum, @NonNull TextView o3Num,
      @NonNull View oneBg, @NonNull TextView pm10Content, @NonNull TextView pm25,
      @NonNull TextView pm25Num, @NonNull TextView pmOne, @NonNull RelativeLayout rlCo,
      @NonNull RelativeLayout rlNo, @NonNull RelativeLayout rlPm10,
      @NonNull RelativeLayout rlPm25, @NonNull TextView so, @NonNull TextView soContent,
      @NonNull TextView soNum, @NonNull View topView, @NonNull TextView txtCo,
      @NonNull TextView txtNo, @NonNull TextView txtNoNum, @NonNull TextView txtO3,
      @NonNull TextView txtO3Num, @NonNull TextView txtPm10, @NonNull TextView txtPm10Num,
      @NonNull TextView type, @NonNull View viewXzTitleView, @NonNull TextView wgName,
      @NonNull View xzAqiBack, @NonNull RecyclerView xzAqiRecyclerView) {
    this.rootView = rootView;
    this.actXzaqiTitle = actXzaqiTitle;
    this.closeDqMb = closeDqMb;
    this.coNum = coNum;
    this.dqImgSl = dqImgSl;
    this.dqItemView = dqItemView;
    this.dqjczName = dqjczName;
    this.imgBack = imgBack;
    this.itemXzAqiGoodlv = itemXzAqiGoodlv;
    this.itemXzAqiIndex = itemXzAqiIndex;
    this.itemXzAqiName = itemXzAqiName;
    this.itemXzAqiNum = itemXzAqiNum;
    this.noNum = noNum;
    this.o3Num = o3Num;
    this.oneBg = oneBg;
    this.pm10Content = pm10Content;
    this.pm25 = pm25;
    this.pm25Num = pm25Num;
    this.pmOne = pmOne;
    this.rlCo = rlCo;
    this.rlNo = rlNo;
    this.rlPm10 = rlPm10;
    this.rlPm25 = rlPm25;
    this.so = so;
    this.soContent = soContent;
    this.soNum = soNum;
    this.topView = topView;
    this.txtCo = txtCo;
    this.txtNo = txtNo;
    this.txtNoNum = txtNoNum;
    this.txtO3 = txtO3;
    this.txtO3Num = txtO3Num;
    this.txtPm10 = txtPm10;
    this.txtPm10Num = txtPm10Num;
    this.type = type;
    this.viewXzTitleView = viewXzTitleView;
    this.wgName = wgName;
    this.xzAqiBack = xzAqiBack;
    this.xzAqiRecyclerView = xzAqiRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXzAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params generated from a container. The
    // caller supplies them when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXzAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, and attaching is done by the addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_xz_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXzAqiBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it holds the id whose lookup
    // returned null. The throw after the block uses it for the message.
    int id;
    // Every lookup is a separate search of the view tree, so a successful bind makes thirty-eight
    // searches. Keeping the returned binding avoids repeating them.
    missingId: {
      id = R.id.act_xzaqi_title;
      TextView actXzaqiTitle = rootView.findViewById(id);
      if (actXzaqiTitle == null) {
        break missingId;
      }

      id = R.id.close_dq_mb;
      View closeDqMb = rootView.findViewById(id);
      if (closeDqMb == null) {
        break missingId;
      }

      id = R.id.co_num;
      TextView coNum = rootView.findViewById(id);
      if (coNum == null) {
        break missingId;
      }

      id = R.id.dq_img_sl;
      ImageView dqImgSl = rootView.findViewById(id);
      if (dqImgSl == null) {
        break missingId;
      }

      id = R.id.dq_item_view;
      // The generic result of findViewById is cast at each typed assignment like this one. A view
      // with the right id but a different class throws ClassCastException here, not the
      // NullPointerException below.
      ConstraintLayout dqItemView = rootView.findViewById(id);
      if (dqItemView == null) {
        break missingId;
      }

      id = R.id.dqjcz_name;
      TextView dqjczName = rootView.findViewById(id);
      if (dqjczName == null) {
        break missingId;
      }

      // Only rootView's subtree is searched, so other layouts that use img_back do not affect this
      // lookup. Within this tree, the first view found with the id is bound.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_goodlv;
      TextView itemXzAqiGoodlv = rootView.findViewById(id);
      if (itemXzAqiGoodlv == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_index;
      TextView itemXzAqiIndex = rootView.findViewById(id);
      if (itemXzAqiIndex == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_name;
      TextView itemXzAqiName = rootView.findViewById(id);
      if (itemXzAqiName == null) {
        break missingId;
      }

      id = R.id.item_xz_aqi_num;
      TextView itemXzAqiNum = rootView.findViewById(id);
      if (itemXzAqiNum == null) {
        break missingId;
      }

      id = R.id.no_num;
      TextView noNum = rootView.findViewById(id);
      if (noNum == null) {
        break missingId;
      }

      id = R.id.o3_num;
      TextView o3Num = rootView.findViewById(id);
      if (o3Num == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.pm10_content;
      TextView pm10Content = rootView.findViewById(id);
      if (pm10Content == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = rootView.findViewById(id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.pm25_num;
      TextView pm25Num = rootView.findViewById(id);
      if (pm25Num == null) {
        break missingId;
      }

      id = R.id.pm_one;
      TextView pmOne = rootView.findViewById(id);
      if (pmOne == null) {
        break missingId;
      }

      id = R.id.rl_co;
      // The lookups run in the order written and stop at the first null. For example, if both
      // rl_co and wg_name are missing, the loop stops at rl_co, and only rl_co is named in the
      // exception.
      RelativeLayout rlCo = rootView.findViewById(id);
      if (rlCo == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RelativeLayout rlNo = rootView.findViewById(id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.rl_pm10;
      RelativeLayout rlPm10 = rootView.findViewById(id);
      if (rlPm10 == null) {
        break missingId;
      }

      id = R.id.rl_pm25;
      RelativeLayout rlPm25 = rootView.findViewById(id);
      if (rlPm25 == null) {
        break missingId;
      }

      id = R.id.so;
      TextView so = rootView.findViewById(id);
      if (so == null) {
        break missingId;
      }

      id = R.id.so_content;
      TextView soContent = rootView.findViewById(id);
      if (soContent == null) {
        break missingId;
      }

      id = R.id.so_num;
      TextView soNum = rootView.findViewById(id);
      if (soNum == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_co;
      TextView txtCo = rootView.findViewById(id);
      if (txtCo == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_num;
      TextView txtNoNum = rootView.findViewById(id);
      if (txtNoNum == null) {
        break missingId;
      }

      id = R.id.txt_o3;
      TextView txtO3 = rootView.findViewById(id);
      if (txtO3 == null) {
        break missingId;
      }

      id = R.id.txt_o3_num;
      TextView txtO3Num = rootView.findViewById(id);
      if (txtO3Num == null) {
        break missingId;
      }

      id = R.id.txt_pm10;
      TextView txtPm10 = rootView.findViewById(id);
      if (txtPm10 == null) {
        break missingId;
      }

      id = R.id.txt_pm10_num;
      TextView txtPm10Num = rootView.findViewById(id);
      if (txtPm10Num == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_xz_title_view;
      View viewXzTitleView = rootView.findViewById(id);
      if (viewXzTitleView == null) {
        break missingId;
      }

      id = R.id.wg_name;
      TextView wgName = rootView.findViewById(id);
      if (wgName == null) {
        break missingId;
      }

      id = R.id.xzAqi_back;
      View xzAqiBack = rootView.findViewById(id);
      if (xzAqiBack == null) {
        break missingId;
      }

      id = R.id.xzAqi_RecyclerView;
      // This is the last lookup. If it succeeds, every earlier one has also succeeded, because any
      // failure breaks out before this point.
      RecyclerView xzAqiRecyclerView = rootView.findViewById(id);
      if (xzAqiRecyclerView == null) {
        break missingId;
      }

      // This runs only when all thirty-eight views are found. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException even though every child lookup succeeded.
      return new ActXzAqiBinding((ConstraintLayout) rootView, actXzaqiTitle, closeDqMb, coNum,
          dqImgSl, dqItemView, dqjczName, imgBack, itemXzAqiGoodlv, itemXzAqiIndex, itemXzAqiName,
          itemXzAqiNum, noNum, o3Num, oneBg, pm10Content, pm25, pm25Num, pmOne, rlCo, rlNo, rlPm10,
          rlPm25, so, soContent, soNum, topView, txtCo, txtNo, txtNoNum, txtO3, txtO3Num, txtPm10,
          txtPm10Num, type, viewXzTitleView, wgName, xzAqiBack, xzAqiRecyclerView);
    }
    // This is reached only through a break. getResourceName expands the id that failed into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

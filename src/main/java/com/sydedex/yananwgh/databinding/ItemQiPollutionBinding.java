/*
 * Binds a ConstraintLayout item view to eleven children: a plain View, one ImageView and nine
 * TextViews. The inflate methods produce the view tree and pass it to bind, which resolves every
 * child by id before it calls the private constructor, so a returned binding has no null fields.
 * Callers keep the binding and work through its public fields instead of calling findViewById
 * again.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemQiPollutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a subclass, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View cpBgView;

  @NonNull
  public final ImageView cpInto;

  @NonNull
  public final TextView qiChaobiaoZhishu;

  @NonNull
  public final TextView qiChaobiaowu;

  @NonNull
  public final TextView qiPTime;

  @NonNull
  public final TextView qiPaikouName;

  @NonNull
  public final TextView qiRvPaikou;

  @NonNull
  public final TextView qiRvTitle;

  @NonNull
  public final TextView qiTxtOne;

  @NonNull
  public final TextView qiTxtTwo;

  @NonNull
  public final TextView txtBiaozhun;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemQiPollutionBinding(@NonNull ConstraintLayout rootView, @NonNull View cpBgView,
      @NonNull ImageView cpInto, @NonNull TextView qiChaobiaoZhishu, @NonNull TextView qiChaobiaowu,
      @NonNull TextView qiPTime, @NonNull TextView qiPaikouName, @NonNull TextView qiRvPaikou,
      @NonNull TextView qiRvTitle, @NonNull TextView qiTxtOne, @NonNull TextView qiTxtTwo,
      @NonNull TextView txtBiaozhun) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpInto = cpInto;
    this.qiChaobiaoZhishu = qiChaobiaoZhishu;
    this.qiChaobiaowu = qiChaobiaowu;
    this.qiPTime = qiPTime;
    this.qiPaikouName = qiPaikouName;
    this.qiRvPaikou = qiRvPaikou;
    this.qiRvTitle = qiRvTitle;
    this.qiTxtOne = qiTxtOne;
    this.qiTxtTwo = qiTxtTwo;
    this.txtBiaozhun = txtBiaozhun;
  }

  public static ItemQiPollutionBinding inflate(LayoutInflater inflater) {
    return ItemQiPollutionBinding.inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. Passing parent with attachToParent false lets the parent
   * supply layout params, and the explicit addView does the attaching. With attachToParent true,
   * parent must be non-null or addView throws.
   */
  public static ItemQiPollutionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qi_pollution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemQiPollutionBinding.bind(root);
  }

  /**
   * Looks up the eleven ids in declaration order and stops at the first one missing, so if several
   * are absent only the earliest in this order is reported. A null rootView fails at the first
   * findViewById call with a NullPointerException, before any message is built.
   */
  public static ItemQiPollutionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cp_bg_view;
      View cpBgView = rootView.findViewById(id);
      if (cpBgView == null) {
        break missingId;
      }

      id = R.id.cp_into;
      ImageView cpInto = rootView.findViewById(id);
      if (cpInto == null) {
        break missingId;
      }

      id = R.id.qi_chaobiao_zhishu;
      TextView qiChaobiaoZhishu = rootView.findViewById(id);
      if (qiChaobiaoZhishu == null) {
        break missingId;
      }

      id = R.id.qi_chaobiaowu;
      TextView qiChaobiaowu = rootView.findViewById(id);
      if (qiChaobiaowu == null) {
        break missingId;
      }

      id = R.id.qi_p_time;
      TextView qiPTime = rootView.findViewById(id);
      if (qiPTime == null) {
        break missingId;
      }

      id = R.id.qi_paikou_name;
      TextView qiPaikouName = rootView.findViewById(id);
      if (qiPaikouName == null) {
        break missingId;
      }

      id = R.id.qi_rv_paikou;
      TextView qiRvPaikou = rootView.findViewById(id);
      if (qiRvPaikou == null) {
        break missingId;
      }

      id = R.id.qi_rv_title;
      TextView qiRvTitle = rootView.findViewById(id);
      if (qiRvTitle == null) {
        break missingId;
      }

      id = R.id.qi_txt_one;
      TextView qiTxtOne = rootView.findViewById(id);
      if (qiTxtOne == null) {
        break missingId;
      }

      id = R.id.qi_txt_two;
      TextView qiTxtTwo = rootView.findViewById(id);
      if (qiTxtTwo == null) {
        break missingId;
      }

      id = R.id.txt_biaozhun;
      TextView txtBiaozhun = rootView.findViewById(id);
      if (txtBiaozhun == null) {
        break missingId;
      }

      return new ItemQiPollutionBinding((ConstraintLayout) rootView, cpBgView, cpInto,
          qiChaobiaoZhishu, qiChaobiaowu, qiPTime, qiPaikouName, qiRvPaikou, qiRvTitle, qiTxtOne,
          qiTxtTwo, txtBiaozhun);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into package:type/entry form; for example, the message ends in the qi_p_time entry
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

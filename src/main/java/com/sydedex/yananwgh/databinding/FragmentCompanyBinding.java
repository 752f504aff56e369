/*
 * Gives typed access to the views of the fragment_company layout under a ConstraintLayout root: a
 * TextureMapView, a RecyclerView, a nested ConstraintLayout and many text and image views. inflate
 * builds the layout and hands the root to bind, and bind can also be called directly on an already
 * inflated root. bind checks twenty-four children in a fixed order, each by its own ID, and builds
 * the binding only once all of them are found. The first absent one ends the search and is named
 * in a NullPointerException, so later IDs are never checked.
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

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextureMapView companyMapView;

  @NonNull
  public final ImageView imgWryTl;

  @NonNull
  public final TextView ph;

  @NonNull
  public final TextView qiCbNum;

  @NonNull
  public final TextView qiZl;

  @NonNull
  public final ImageView qpkIon;

  @NonNull
  public final TextView qyAddressText;

  @NonNull
  public final ImageView qyImgSl;

  /**
   * A ConstraintLayout found by ID inside the root. It is a different object from getRoot() unless
   * the root itself carries qy_item_view, since findViewById also matches the view it is called
   * on.
   */
  @NonNull
  public final ConstraintLayout qyItemView;

  @NonNull
  public final TextView qyUpdateTime;

  @NonNull
  public final TextView shuiCbNum;

  @NonNull
  public final View slJj;

  @NonNull
  public final ImageView spkIon;

  @NonNull
  public final TextView szdmmc;

  @NonNull
  public final TextView txtLeelv;

  @NonNull
  public final TextView txtQpkNum;

  @NonNull
  public final TextView txtSpkNum;

  @NonNull
  public final TextView txtWgmc;

  @NonNull
  public final TextView txtWsclcThree;

  @NonNull
  public final View viewBgOne;

  @NonNull
  public final RecyclerView wryIconRecycler;

  @NonNull
  public final ImageView wryRefresh;

  @NonNull
  public final TextView zl;

  /**
   * Private, so instances come only from bind. Every argument has already been checked non-null
   * there, which is what backs the NonNull marks on the public fields.
   */
  private FragmentCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ad,
      @NonNull TextureMapView companyMapView, @NonNull ImageView imgWryTl, @NonNull TextView ph,
      @NonNull TextView qiCbNum, @NonNull TextView qiZl, @NonNull ImageView qpkIon,
      @NonNull TextView qyAddressText, @NonNull ImageView qyImgSl,
      @NonNull ConstraintLayout qyItemView, @NonNull TextView qyUpdateTime,
      @NonNull TextView shuiCbNum, @NonNull View slJj, @NonNull ImageView spkIon,
      @NonNull TextView szdmmc, @NonNull TextView txtLeelv, @NonNull TextView txtQpkNum,
      @NonNull TextView txtSpkNum, @NonNull TextView txtWgmc, @NonNull TextView txtWsclcThree,
      @NonNull View viewBgOne, @NonNull RecyclerView wryIconRecycler,
      @NonNull ImageView wryRefresh, @NonNull TextView zl) {
    this.rootView = rootView;
    this.ad = ad;
    this.companyMapView = companyMapView;
    this.imgWryTl = imgWryTl;
    this.ph = ph;
    this.qiCbNum = qiCbNum;
    this.qiZl = qiZl;
    this.qpkIon = qpkIon;
    this.qyAddressText = qyAddressText;
    this.qyImgSl = qyImgSl;
    this.qyItemView = qyItemView;
    this.qyUpdateTime = qyUpdateTime;
    this.shuiCbNum = shuiCbNum;
    this.slJj = slJj;
    this.spkIon = spkIon;
    this.szdmmc = szdmmc;
    this.txtLeelv = txtLeelv;
    this.txtQpkNum = txtQpkNum;
    this.txtSpkNum = txtSpkNum;
    this.txtWgmc = txtWgmc;
    this.txtWsclcThree = txtWsclcThree;
    this.viewBgOne = viewBgOne;
    this.wryIconRecycler = wryIconRecycler;
    this.wryRefresh = wryRefresh;
    this.zl = zl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout through the cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded. The root is always inflated detached and, when attachToParent is
    // true, added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, not only one from inflate, as long as it holds all twenty-four IDs. Each
   * view is looked up once here and kept in a final field.
   */
  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all the lookups one exit. Any null breaks out to the throw after it,
    // and only a full set of views reaches the constructor call.
    missingId: {
      id = R.id.ad;
      TextView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.company_map_view;
      // The generic findViewById infers TextureMapView from the assignment. A view of another type
      // under this ID fails with ClassCastException rather than returning null.
      TextureMapView companyMapView = rootView.findViewById(id);
      if (companyMapView == null) {
        break missingId;
      }

      id = R.id.img_wry_tl;
      ImageView imgWryTl = rootView.findViewById(id);
      if (imgWryTl == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = rootView.findViewById(id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.qi_cb_num;
      TextView qiCbNum = rootView.findViewById(id);
      if (qiCbNum == null) {
        break missingId;
      }

      id = R.id.qi_zl;
      TextView qiZl = rootView.findViewById(id);
      if (qiZl == null) {
        break missingId;
      }

      id = R.id.qpk_ion;
      ImageView qpkIon = rootView.findViewById(id);
      if (qpkIon == null) {
        break missingId;
      }

      id = R.id.qy_address_text;
      TextView qyAddressText = rootView.findViewById(id);
      if (qyAddressText == null) {
        break missingId;
      }

      id = R.id.qy_img_sl;
      ImageView qyImgSl = rootView.findViewById(id);
      if (qyImgSl == null) {
        break missingId;
      }

      id = R.id.qy_item_view;
      ConstraintLayout qyItemView = rootView.findViewById(id);
      if (qyItemView == null) {
        break missingId;
      }

      id = R.id.qy_update_time;
      TextView qyUpdateTime = rootView.findViewById(id);
      if (qyUpdateTime == null) {
        break missingId;
      }

      id = R.id.shui_cb_num;
      TextView shuiCbNum = rootView.findViewById(id);
      if (shuiCbNum == null) {
        break missingId;
      }

      id = R.id.sl_jj;
      View slJj = rootView.findViewById(id);
      if (slJj == null) {
        break missingId;
      }

      id = R.id.spk_ion;
      ImageView spkIon = rootView.findViewById(id);
      if (spkIon == null) {
        break missingId;
      }

      id = R.id.szdmmc;
      TextView szdmmc = rootView.findViewById(id);
      if (szdmmc == null) {
        break missingId;
      }

      id = R.id.txt_leelv;
      TextView txtLeelv = rootView.findViewById(id);
      if (txtLeelv == null) {
        break missingId;
      }

      id = R.id.txt_qpk_num;
      TextView txtQpkNum = rootView.findViewById(id);
      if (txtQpkNum == null) {
        break missingId;
      }

      id = R.id.txt_spk_num;
      TextView txtSpkNum = rootView.findViewById(id);
      if (txtSpkNum == null) {
        break missingId;
      }

      id = R.id.txt_wgmc;
      TextView txtWgmc = rootView.findViewById(id);
      if (txtWgmc == null) {
        break missingId;
      }

      id = R.id.txt_wsclc_three;
      TextView txtWsclcThree = rootView.findViewById(id);
      if (txtWsclcThree == null) {
        break missingId;
      }

      id = R.id.view_bg_one;
      View viewBgOne = rootView.findViewById(id);
      if (viewBgOne == null) {
        break missingId;
      }

      id = R.id.wry_icon_recycler;
      RecyclerView wryIconRecycler = rootView.findViewById(id);
      if (wryIconRecycler == null) {
        break missingId;
      }

      id = R.id.wry_refresh;
      ImageView wryRefresh = rootView.findViewById(id);
      if (wryRefresh == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView zl = rootView.findViewById(id);
      if (zl == null) {
        break missingId;
      }

      // The cast here is the check on the root's type. A root that is not a ConstraintLayout
      // throws ClassCastException even after every child was found.
      return new FragmentCompanyBinding((ConstraintLayout) rootView, ad, companyMapView, imgWryTl,
          ph, qiCbNum, qiZl, qpkIon, qyAddressText, qyImgSl, qyItemView, qyUpdateTime, shuiCbNum,
          slJj, spkIon, szdmmc, txtLeelv, txtQpkNum, txtSpkNum, txtWgmc, txtWsclcThree, viewBgOne,
          wryIconRecycler, wryRefresh, zl);
    }
    // id holds the value from the last assignment, the lookup that failed. For example, if ph is
    // missing, ad through img_wry_tl were found and the message ends in id/ph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

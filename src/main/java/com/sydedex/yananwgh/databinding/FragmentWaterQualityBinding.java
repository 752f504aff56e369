/*
 * Gives typed access to the views of one inflated layout. inflate builds the tree from
 * R.layout.fragment_water_quality and hands its root to bind. bind looks up each required child by
 * ID and either returns a binding holding all of them or throws, naming the first one it could not
 * find. Callers fill the public final fields (text views, images, a RecyclerView and a map view)
 * and show getRoot as the screen content. References are fixed at construction, so a binding stays
 * tied to one view tree, and inflating again yields a new, independent binding.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

/**
 * Holds one reference per required child view plus the root. Instances come only from bind through
 * the private constructor, so every field is non-null once an instance exists.
 */
public final class FragmentWaterQualityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as ConstraintLayout,
   * the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView adDw;

  /**
   * Typed as plain View, so a caller that needs a subclass method must cast it itself.
   */
  @NonNull
  public final View closeSzMb;

  @NonNull
  public final TextView ddlv;

  @NonNull
  public final TextView ddlvDw;

  @NonNull
  public final TextView ddlvNum;

  @NonNull
  public final ImageView imgSzTl;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final TextView ph;

  @NonNull
  public final TextView qaDw;

  @NonNull
  public final TextView rjy;

  @NonNull
  public final TextView rjyDw;

  @NonNull
  public final TextView sw;

  @NonNull
  public final TextView swDw;

  @NonNull
  public final TextView swNum;

  @NonNull
  public final ImageView szImgSl;

  @NonNull
  public final ConstraintLayout szItemView;

  @NonNull
  public final ImageView szRefresh;

  @NonNull
  public final TextView szdmmc;

  @NonNull
  public final TextView txtLeelv;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWgmc;

  @NonNull
  public final TextView txtZd;

  @NonNull
  public final View viewBgOne;

  @NonNull
  public final TextView waterAdPl;

  @NonNull
  public final TextView waterAddressPl;

  /**
   * The only map widget in this layout. The binding just looks it up and calls none of its
   * lifecycle methods, so whatever shows the map has to drive those itself.
   */
  @NonNull
  public final TextureMapView waterMapView;

  @NonNull
  public final TextView waterPh;

  @NonNull
  public final TextView waterRjyPl;

  @NonNull
  public final TextView waterTimeOp;

  @NonNull
  public final TextView waterZdPl;

  @NonNull
  public final TextView waterZlPl;

  /**
   * Found but left bare: the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView wzIconRecycler;

  @NonNull
  public final TextView zaNum;

  @NonNull
  public final TextView zd;

  @NonNull
  public final TextView zdDw;

  @NonNull
  public final TextView zdNum;

  @NonNull
  public final TextView zhudu;

  @NonNull
  public final TextView zhuduDw;

  @NonNull
  public final TextView zl;

  @NonNull
  public final TextView zlDw;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded. It stores
   * the arguments as given and does no checks of its own.
   */
  private FragmentWaterQualityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ad,
      @NonNull TextView adDw, @NonNull View closeSzMb, @NonNull TextView ddlv,
      @NonNull TextView ddlvDw, @NonNull TextView ddlvNum, @NonNull ImageView imgSzTl,
      @NonNull LinearLayout llAd, @NonNull TextView ph, @NonNull TextView qaDw, @NonNull TextView rjy,
      @NonNull TextView rjyDw, @NonNull TextView sw, @NonNull TextView swDw, @NonNull TextView swNum,
      @NonNull ImageView szImgSl, @NonNull ConstraintLayout szItemView,
      @NonNull ImageView szRefresh, @NonNull TextView szdmmc, @NonNull TextView txtLeelv,
      @NonNull TextView txtType, @NonNull TextView txtWgmc, @NonNull TextView txtZd,
      @NonNull View viewBgOne, @NonNull TextView waterAdPl, @NonNull TextView waterAddressPl,
      @NonNull TextureMapView waterMapView, @NonNull TextView waterPh, @NonNull TextView waterRjyPl,
      @NonNull TextView waterTimeOp, @NonNull TextView waterZdPl, @NonNull TextView waterZlPl,
      @NonNull RecyclerView wzIconRecycler, @NonNull TextView zaNum, @NonNull TextView zd,
      @NonNull TextView zdDw, @NonNull TextView zdNum, @NonNull TextView zhudu,
      @NonNull TextView zhuduDw, @NonNull TextView zl, @NonNull TextView zlDw) {
    this.rootView = rootView;
    this.ad = ad;
    this.adDw = adDw;
    this.closeSzMb = closeSzMb;
    this.ddlv = ddlv;
    this.ddlvDw = ddlvDw;
    this.ddlvNum = ddlvNum;
    this.imgSzTl = imgSzTl;
    this.llAd = llAd;
    this.ph = ph;
    this.qaDw = qaDw;
    this.rjy = rjy;
    this.rjyDw = rjyDw;
    this.sw = sw;
    this.swDw = swDw;
    this.swNum = swNum;
    this.szImgSl = szImgSl;
    this.szItemView = szItemView;
    this.szRefresh = szRefresh;
    this.szdmmc = szdmmc;
    this.txtLeelv = txtLeelv;
    this.txtType = txtType;
    this.txtWgmc = txtWgmc;
    this.txtZd = txtZd;
    this.viewBgOne = viewBgOne;
    this.waterAdPl = waterAdPl;
    this.waterAddressPl = waterAddressPl;
    this.waterMapView = waterMapView;
    this.waterPh = waterPh;
    this.waterRjyPl = waterRjyPl;
    this.waterTimeOp = waterTimeOp;
    this.waterZdPl = waterZdPl;
    this.waterZlPl = waterZlPl;
    this.wzIconRecycler = wzIconRecycler;
    this.zaNum = zaNum;
    this.zd = zd;
    this.zdDw = zdDw;
    this.zdNum = zdNum;
    this.zhudu = zhudu;
    this.zhuduDw = zhuduDw;
    this.zl = zl;
    this.zlDw = zlDw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so for a binding made by inflate this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentWaterQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout params are not resolved against any
    // parent and it is attached nowhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own root rather than the parent. The parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.fragment_water_quality, parent, false);
    // A true flag needs a non-null parent, since with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required IDs, not only one made by inflate. The
   * root itself must still be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWaterQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null the break leaves
    // id holding exactly that ID. Lookups stop at the first miss, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.ad;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // ID appears twice, whichever view the search meets first is bound.
      TextView ad = rootView.findViewById(R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_dw;
      TextView adDw = rootView.findViewById(R.id.ad_dw);
      if (adDw == null) {
        break missingId;
      }

      id = R.id.close_sz_mb;
      View closeSzMb = rootView.findViewById(R.id.close_sz_mb);
      if (closeSzMb == null) {
        break missingId;
      }

      id = R.id.ddlv;
      TextView ddlv = rootView.findViewById(R.id.ddlv);
      if (ddlv == null) {
        break missingId;
      }

      id = R.id.ddlv_dw;
      TextView ddlvDw = rootView.findViewById(R.id.ddlv_dw);
      if (ddlvDw == null) {
        break missingId;
      }

      id = R.id.ddlv_num;
      TextView ddlvNum = rootView.findViewById(R.id.ddlv_num);
      if (ddlvNum == null) {
        break missingId;
      }

      id = R.id.img_sz_tl;
      ImageView imgSzTl = rootView.findViewById(R.id.img_sz_tl);
      if (imgSzTl == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(R.id.ll_ad);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = rootView.findViewById(R.id.ph);
      if (ph == null) {
        break missingId;
      }

      id = R.id.qa_dw;
      TextView qaDw = rootView.findViewById(R.id.qa_dw);
      if (qaDw == null) {
        break missingId;
      }

      id = R.id.rjy;
      TextView rjy = rootView.findViewById(R.id.rjy);
      if (rjy == null) {
        break missingId;
      }

      id = R.id.rjy_dw;
      TextView rjyDw = rootView.findViewById(R.id.rjy_dw);
      if (rjyDw == null) {
        break missingId;
      }

      id = R.id.sw;
      TextView sw = rootView.findViewById(R.id.sw);
      if (sw == null) {
        break missingId;
      }

      id = R.id.sw_dw;
      TextView swDw = rootView.findViewById(R.id.sw_dw);
      if (swDw == null) {
        break missingId;
      }

      id = R.id.sw_num;
      TextView swNum = rootView.findViewById(R.id.sw_num);
      if (swNum == null) {
        break missingId;
      }

      id = R.id.sz_imgSl;
      ImageView szImgSl = rootView.findViewById(R.id.sz_imgSl);
      if (szImgSl == null) {
        break missingId;
      }

      id = R.id.sz_item_view;
      ConstraintLayout szItemView = rootView.findViewById(R.id.sz_item_view);
      if (szItemView == null) {
        break missingId;
      }

      id = R.id.sz_refresh;
      ImageView szRefresh = rootView.findViewById(R.id.sz_refresh);
      if (szRefresh == null) {
        break missingId;
      }

      id = R.id.szdmmc;
      TextView szdmmc = rootView.findViewById(R.id.szdmmc);
      if (szdmmc == null) {
        break missingId;
      }

      id = R.id.txt_leelv;
      TextView txtLeelv = rootView.findViewById(R.id.txt_leelv);
      if (txtLeelv == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(R.id.txt_type);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_wgmc;
      TextView txtWgmc = rootView.findViewById(R.id.txt_wgmc);
      if (txtWgmc == null) {
        break missingId;
      }

      id = R.id.txt_zd;
      TextView txtZd = rootView.findViewById(R.id.txt_zd);
      if (txtZd == null) {
        break missingId;
      }

      id = R.id.view_bg_one;
      View viewBgOne = rootView.findViewById(R.id.view_bg_one);
      if (viewBgOne == null) {
        break missingId;
      }

      id = R.id.water_ad_pl;
      TextView waterAdPl = rootView.findViewById(R.id.water_ad_pl);
      if (waterAdPl == null) {
        break missingId;
      }

      id = R.id.water_address_pl;
      TextView waterAddressPl = rootView.findViewById(R.id.water_address_pl);
      if (waterAddressPl == null) {
        break missingId;
      }

      // The lookup result is cast to TextureMapView. If a view with this ID exists but has another
      // type, a ClassCastException is thrown instead of reaching the missing-ID path.
      id = R.id.water_map_view;
      TextureMapView waterMapView = rootView.findViewById(R.id.water_map_view);
      if (waterMapView == null) {
        break missingId;
      }

      id = R.id.water_ph;
      TextView waterPh = rootView.findViewById(R.id.water_ph);
      if (waterPh == null) {
        break missingId;
      }

      id = R.id.water_rjy_pl;
      TextView waterRjyPl = rootView.findViewById(R.id.water_rjy_pl);
      if (waterRjyPl == null) {
        break missingId;
      }

      id = R.id.water_time_op;
      TextView waterTimeOp = rootView.findViewById(R.id.water_time_op);
      if (waterTimeOp == null) {
        break missingId;
      }

      id = R.id.water_zd_pl;
      TextView waterZdPl = rootView.findViewById(R.id.water_zd_pl);
      if (waterZdPl == null) {
        break missingId;
      }

      id = R.id.water_zl_pl;
      TextView waterZlPl = rootView.findViewById(R.id.water_zl_pl);
      if (waterZlPl == null) {
        break missingId;
      }

      id = R.id.wz_icon_recycler;
      RecyclerView wzIconRecycler = rootView.findViewById(R.id.wz_icon_recycler);
      if (wzIconRecycler == null) {
        break missingId;
      }

      id = R.id.za_num;
      TextView zaNum = rootView.findViewById(R.id.za_num);
      if (zaNum == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView zd = rootView.findViewById(R.id.zd);
      if (zd == null) {
        break missingId;
      }

      id = R.id.zd_dw;
      TextView zdDw = rootView.findViewById(R.id.zd_dw);
      if (zdDw == null) {
        break missingId;
      }

      id = R.id.zd_num;
      TextView zdNum = rootView.findViewById(R.id.zd_num);
      if (zdNum == null) {
        break missingId;
      }

      id = R.id.zhudu;
      TextView zhudu = rootView.findViewById(R.id.zhudu);
      if (zhudu == null) {
        break missingId;
      }

      id = R.id.zhudu_dw;
      TextView zhuduDw = rootView.findViewById(R.id.zhudu_dw);
      if (zhuduDw == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView zl = rootView.findViewById(R.id.zl);
      if (zl == null) {
        break missingId;
      }

      id = R.id.zl_dw;
      TextView zlDw = rootView.findViewById(R.id.zl_dw);
      if (zlDw == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast of rootView happens here, after the
      // children were found.
      return new FragmentWaterQualityBinding((ConstraintLayout) rootView, ad, adDw, closeSzMb,
          ddlv, ddlvDw, ddlvNum, imgSzTl, llAd, ph, qaDw, rjy, rjyDw, sw, swDw, swNum, szImgSl,
          szItemView, szRefresh, szdmmc, txtLeelv, txtType, txtWgmc, txtZd, viewBgOne, waterAdPl,
          waterAddressPl, waterMapView, waterPh, waterRjyPl, waterTimeOp, waterZdPl, waterZlPl,
          wzIconRecycler, zaNum, zd, zdDw, zdNum, zhudu, zhuduDw, zl, zlDw);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // if ad is found but ad_dw is not, id still holds R.id.ad_dw and the message ends in id/ad_dw.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The message names the first ID in
    // lookup order that no view in the tree carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

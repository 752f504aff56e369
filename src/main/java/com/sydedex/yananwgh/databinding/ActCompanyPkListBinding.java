/*
 * Binds the views of the act_company_pk_list layout to final fields, so callers reach each child
 * without their own lookups. Callers either use one of the two inflate overloads, both of which
 * end in bind, or call bind on a root that is already inflated. bind resolves twenty-five child
 * views in a fixed order. On the first one absent it throws a NullPointerException naming that id,
 * so it never returns a partly filled object. getRoot hands back the root ConstraintLayout that
 * bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Holds one reference per required child view, and only bind creates instances because the
 * constructor is private.
 */
public final class ActCompanyPkListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView fsfqCgPo;

  @NonNull
  public final TextView fsfqDetailsTitle;

  @NonNull
  public final ImageView fsfqImgBackTwo;

  @NonNull
  public final NestedScrollView fsfqNs;

  @NonNull
  public final ConstraintLayout fsfqScrolView;

  @NonNull
  public final View fsfqViewDetailsBack;

  @NonNull
  public final TextView fsfqZdCode;

  @NonNull
  public final ImageView imgFsfqBg;

  @NonNull
  public final View infoFsfqViewBg1;

  @NonNull
  public final TextView pkListTitle;

  @NonNull
  public final TextView pkViewLineTitle;

  /**
   * bind only looks this RecyclerView up; it sets no adapter or layout manager, so the caller must
   * supply both, as it must for pklbTitleRcy.
   */
  @NonNull
  public final RecyclerView pklbRcy;

  @NonNull
  public final RecyclerView pklbTitleRcy;

  @NonNull
  public final View topPkInfoView;

  @NonNull
  public final View topPkView;

  @NonNull
  public final View viewBackFsfqDetails;

  @NonNull
  public final TextView wryDetailsAddress;

  @NonNull
  public final TextView wryDetailsAddressValue;

  @NonNull
  public final TextView wryDetailsName;

  @NonNull
  public final TextView wryDetailsPersonName;

  @NonNull
  public final TextView wryDetailsPersonValue;

  @NonNull
  public final TextView wryDetailsPhone;

  @NonNull
  public final TextView wryDetailsPhoneValue;

  @NonNull
  public final TextView wryDetailsTypeValue;

  /**
   * Only stores references and checks nothing, relying on bind having rejected every null lookup
   * first.
   */
  private ActCompanyPkListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView fsfqCgPo, @NonNull TextView fsfqDetailsTitle,
      @NonNull ImageView fsfqImgBackTwo, @NonNull NestedScrollView fsfqNs,
      @NonNull ConstraintLayout fsfqScrolView, @NonNull View fsfqViewDetailsBack,
      @NonNull TextView fsfqZdCode, @NonNull ImageView imgFsfqBg, @NonNull View infoFsfqViewBg1,
      @NonNull TextView pkListTitle, @NonNull TextView pkViewLineTitle,
      @NonNull RecyclerView pklbRcy, @NonNull RecyclerView pklbTitleRcy,
      @NonNull View topPkInfoView, @NonNull View topPkView, @NonNull View viewBackFsfqDetails,
      @NonNull TextView wryDetailsAddress, @NonNull TextView wryDetailsAddressValue,
      @NonNull TextView wryDetailsName, @NonNull TextView wryDetailsPersonName,
      @NonNull TextView wryDetailsPersonValue, @NonNull TextView wryDetailsPhone,
      @NonNull TextView wryDetailsPhoneValue, @NonNull TextView wryDetailsTypeValue) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.fsfqCgPo = fsfqCgPo;
    this.fsfqDetailsTitle = fsfqDetailsTitle;
    this.fsfqImgBackTwo = fsfqImgBackTwo;
    this.fsfqNs = fsfqNs;
    this.fsfqScrolView = fsfqScrolView;
    this.fsfqViewDetailsBack = fsfqViewDetailsBack;
    this.fsfqZdCode = fsfqZdCode;
    this.imgFsfqBg = imgFsfqBg;
    this.infoFsfqViewBg1 = infoFsfqViewBg1;
    this.pkListTitle = pkListTitle;
    this.pkViewLineTitle = pkViewLineTitle;
    this.pklbRcy = pklbRcy;
    this.pklbTitleRcy = pklbTitleRcy;
    this.topPkInfoView = topPkInfoView;
    this.topPkView = topPkView;
    this.viewBackFsfqDetails = viewBackFsfqDetails;
    this.wryDetailsAddress = wryDetailsAddress;
    this.wryDetailsAddressValue = wryDetailsAddressValue;
    this.wryDetailsName = wryDetailsName;
    this.wryDetailsPersonName = wryDetailsPersonName;
    this.wryDetailsPersonValue = wryDetailsPersonValue;
    this.wryDetailsPhone = wryDetailsPhone;
    this.wryDetailsPhoneValue = wryDetailsPhoneValue;
    this.wryDetailsTypeValue = wryDetailsTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCompanyPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout parameters are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters are built for that
    // container type. Attaching is always false here and is done by hand below, so root stays the
    // inflated layout root rather than becoming the parent.
    View root = inflater.inflate(R.layout.act_company_pk_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActCompanyPkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path below the block;
    // only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      // Unlike every other lookup here, this id is read from the com.sydedex.yanan R class rather
      // than the imported one.
      id = com.sydedex.yanan.R.id.bottom_view;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the inflated tree passes the check.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The order of the lookups matters only for reporting: if several views are absent, only the
      // first one in this sequence is named.
      id = R.id.fsfq_cg_po;
      TextView fsfqCgPo = rootView.findViewById(id);
      if (fsfqCgPo == null) {
        break missingId;
      }

      id = R.id.fsfq_details_title;
      TextView fsfqDetailsTitle = rootView.findViewById(id);
      if (fsfqDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fsfq_img_back_two;
      // findViewById returns a generic type, so the cast happens at this assignment and throws
      // ClassCastException if the view with this id is not an ImageView; the same holds for every
      // typed lookup here.
      ImageView fsfqImgBackTwo = rootView.findViewById(id);
      if (fsfqImgBackTwo == null) {
        break missingId;
      }

      id = R.id.fsfq_ns;
      NestedScrollView fsfqNs = rootView.findViewById(id);
      if (fsfqNs == null) {
        break missingId;
      }

      id = R.id.fsfq_scrol_view;
      ConstraintLayout fsfqScrolView = rootView.findViewById(id);
      if (fsfqScrolView == null) {
        break missingId;
      }

      id = R.id.fsfq_view_details_back;
      View fsfqViewDetailsBack = rootView.findViewById(id);
      if (fsfqViewDetailsBack == null) {
        break missingId;
      }

      id = R.id.fsfq_zd_code;
      TextView fsfqZdCode = rootView.findViewById(id);
      if (fsfqZdCode == null) {
        break missingId;
      }

      id = R.id.img_fsfq_bg;
      ImageView imgFsfqBg = rootView.findViewById(id);
      if (imgFsfqBg == null) {
        break missingId;
      }

      id = R.id.info_fsfq_view_bg1;
      View infoFsfqViewBg1 = rootView.findViewById(id);
      if (infoFsfqViewBg1 == null) {
        break missingId;
      }

      id = R.id.pk_list_title;
      TextView pkListTitle = rootView.findViewById(id);
      if (pkListTitle == null) {
        break missingId;
      }

      id = R.id.pk_view_line_title;
      TextView pkViewLineTitle = rootView.findViewById(id);
      if (pkViewLineTitle == null) {
        break missingId;
      }

      id = R.id.pklb_rcy;
      RecyclerView pklbRcy = rootView.findViewById(id);
      if (pklbRcy == null) {
        break missingId;
      }

      id = R.id.pklb_title_rcy;
      RecyclerView pklbTitleRcy = rootView.findViewById(id);
      if (pklbTitleRcy == null) {
        break missingId;
      }

      id = R.id.top_pk_info_view;
      View topPkInfoView = rootView.findViewById(id);
      if (topPkInfoView == null) {
        break missingId;
      }

      id = R.id.top_pk_view;
      View topPkView = rootView.findViewById(id);
      if (topPkView == null) {
        break missingId;
      }

      id = R.id.view_back_fsfq_details;
      View viewBackFsfqDetails = rootView.findViewById(id);
      if (viewBackFsfqDetails == null) {
        break missingId;
      }

      id = R.id.wry_details_address;
      TextView wryDetailsAddress = rootView.findViewById(id);
      if (wryDetailsAddress == null) {
        break missingId;
      }

      id = R.id.wry_details_address_value;
      TextView wryDetailsAddressValue = rootView.findViewById(id);
      if (wryDetailsAddressValue == null) {
        break missingId;
      }

      id = R.id.wry_details_name;
      TextView wryDetailsName = rootView.findViewById(id);
      if (wryDetailsName == null) {
        break missingId;
      }

      id = R.id.wry_details_person_name;
      TextView wryDetailsPersonName = rootView.findViewById(id);
      if (wryDetailsPersonName == null) {
        break missingId;
      }

      id = R.id.wry_details_person_value;
      TextView wryDetailsPersonValue = rootView.findViewById(id);
      if (wryDetailsPersonValue == null) {
        break missingId;
      }

      id = R.id.wry_details_phone;
      TextView wryDetailsPhone = rootView.findViewById(id);
      if (wryDetailsPhone == null) {
        break missingId;
      }

      id = R.id.wry_details_phone_value;
      TextView wryDetailsPhoneValue = rootView.findViewById(id);
      if (wryDetailsPhoneValue == null) {
        break missingId;
      }

      id = R.id.wry_details_type_value;
      TextView wryDetailsTypeValue = rootView.findViewById(id);
      if (wryDetailsTypeValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all twenty-five children were found.
      return new ActCompanyPkListBinding((ConstraintLayout) rootView, bottomView, fsfqCgPo,
          fsfqDetailsTitle, fsfqImgBackTwo, fsfqNs, fsfqScrolView, fsfqViewDetailsBack, fsfqZdCode,
          imgFsfqBg, infoFsfqViewBg1, pkListTitle, pkViewLineTitle, pklbRcy, pklbTitleRcy,
          topPkInfoView, topPkView, viewBackFsfqDetails, wryDetailsAddress, wryDetailsAddressValue,
          wryDetailsName, wryDetailsPersonName, wryDetailsPersonValue, wryDetailsPhone,
          wryDetailsPhoneValue, wryDetailsTypeValue);
    }
    // Reached only through a break, so id still holds the first failing id. For example, if
    // bottom_view is found but fsfq_cg_po is not, the message ends with that id's full name in the
    // form package:id/fsfq_cg_po.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

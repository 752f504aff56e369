/*
 * Binds the act_company_details layout to typed references. bind looks up each of the 48 child
 * views by id under a ConstraintLayout root and passes them to the private constructor, which
 * stores them in final fields. Both inflate overloads build the view tree from the layout resource
 * and then go through bind, so every instance passes the same checks. A missing child stops the
 * lookups at the first absent id and raises a NullPointerException naming that id. Callers
 * therefore get either a binding with every field set or no binding at all, and the fields are
 * never reassigned afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActCompanyDetailsBinding implements ViewBinding {
  /**
   * The layout root itself is kept private and exposed only through getRoot. getRoot returns it as
   * a ConstraintLayout rather than a plain View, so callers get layout-specific methods without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once by bind from a findViewById call. Its generic result is
   * assigned to the declared type here, so a view of another class under that id makes bind fail
   * with a ClassCastException instead of a null.
   */
  @NonNull
  public final TextView addressQ;

  @NonNull
  public final TextView addressS;

  @NonNull
  public final TextView fqSl;

  @NonNull
  public final TextView fsSl;

  @NonNull
  public final TextView fsxkl;

  @NonNull
  public final TextView fsxklNum;

  @NonNull
  public final TextView gjFzr;

  @NonNull
  public final TextView gjJd;

  @NonNull
  public final TextView gjPhone;

  @NonNull
  public final TextView gjWd;

  @NonNull
  public final TextView gsAddress;

  @NonNull
  public final TextView gsMc;

  @NonNull
  public final ImageView imgBackQy;

  @NonNull
  public final ImageView imgQyIcon;

  @NonNull
  public final ImageView imgXkl;

  @NonNull
  public final ImageView intoPkxx;

  @NonNull
  public final TextView pksl;

  @NonNull
  public final View pkslBgView;

  @NonNull
  public final TextView qtxx;

  @NonNull
  public final View qyBgView;

  @NonNull
  public final TextView qyBz;

  /**
   * qyFr and qyfr are separate views looked up by different ids, qy_fr and qyfr. The same holds
   * for qyXz (qy_xz) and qyxz (qyxz), so each pair must stay distinct in the layout.
   */
  @NonNull
  public final TextView qyFr;

  @NonNull
  public final TextView qyXz;

  @NonNull
  public final TextView qyfr;

  @NonNull
  public final TextView qyhh;

  @NonNull
  public final TextView qyxq;

  @NonNull
  public final View qyxqBack;

  @NonNull
  public final TextView qyxz;

  @NonNull
  public final TextView ssDq;

  @NonNull
  public final TextView ssDs;

  @NonNull
  public final TextView txtDh;

  @NonNull
  public final TextView txtFqSl;

  @NonNull
  public final TextView txtFsSl;

  @NonNull
  public final TextView txtFzr;

  @NonNull
  public final TextView txtJd;

  @NonNull
  public final TextView txtJg;

  @NonNull
  public final TextView txtMj;

  @NonNull
  public final TextView txtQyhh;

  @NonNull
  public final TextView txtRs;

  @NonNull
  public final TextView txtWd;

  @NonNull
  public final View viewPkxx;

  @NonNull
  public final View viewXkl;

  @NonNull
  public final TextView wrw;

  @NonNull
  public final TextView wrwContent;

  @NonNull
  public final View wrwHl;

  @NonNull
  public final TextView wrybh;

  @NonNull
  public final TextView xklxx;

  @NonNull
  public final View xklxxBgView;

  /**
   * Private, so bind is the only way to create an instance. It only stores its arguments and does
   * not check them again, relying on bind having rejected nulls already.
   */
  private ActCompanyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressQ,
      @NonNull TextView addressS, @NonNull TextView fqSl, @NonNull TextView fsSl,
      @NonNull TextView fsxkl, @NonNull TextView fsxklNum, @NonNull TextView gjFzr,
      @NonNull TextView gjJd, @NonNull TextView gjPhone, @NonNull TextView gjWd,
      @NonNull TextView gsAddress, @NonNull TextView gsMc, @NonNull ImageView imgBackQy,
      @NonNull ImageView imgQyIcon, @NonNull ImageView imgXkl, @NonNull ImageView intoPkxx,
      @NonNull TextView pksl, @NonNull View pkslBgView, @NonNull TextView qtxx, @NonNull View qyBgView,
      @NonNull TextView qyBz, @NonNull TextView qyFr, @NonNull TextView qyXz, @NonNull TextView qyfr,
      @NonNull TextView qyhh, @NonNull TextView qyxq, @NonNull View qyxqBack, @NonNull TextView qyxz,
      @NonNull TextView ssDq, @NonNull TextView ssDs, @NonNull TextView txtDh,
      @NonNull TextView txtFqSl, @NonNull TextView txtFsSl, @NonNull TextView txtFzr,
      @NonNull TextView txtJd, @NonNull TextView txtJg, @NonNull TextView txtMj,
      @NonNull TextView txtQyhh, @NonNull TextView txtRs, @NonNull TextView txtWd,
      @NonNull View viewPkxx, @NonNull View viewXkl, @NonNull TextView wrw,
      @NonNull TextView wrwContent, @NonNull View wrwHl, @NonNull TextView wrybh,
      @NonNull TextView xklxx, @NonNull View xklxxBgView) {
    this.rootView = rootView;
    this.addressQ = addressQ;
    this.addressS = addressS;
    this.fqSl = fqSl;
    this.fsSl = fsSl;
    this.fsxkl = fsxkl;
    this.fsxklNum = fsxklNum;
    this.gjFzr = gjFzr;
    this.gjJd = gjJd;
    this.gjPhone = gjPhone;
    this.gjWd = gjWd;
    this.gsAddress = gsAddress;
    this.gsMc = gsMc;
    this.imgBackQy = imgBackQy;
    this.imgQyIcon = imgQyIcon;
    this.imgXkl = imgXkl;
    this.intoPkxx = intoPkxx;
    this.pksl = pksl;
    this.pkslBgView = pkslBgView;
    this.qtxx = qtxx;
    this.qyBgView = qyBgView;
    this.qyBz = qyBz;
    this.qyFr = qyFr;
    this.qyXz = qyXz;
    this.qyfr = qyfr;
    this.qyhh = qyhh;
    this.qyxq = qyxq;
    this.qyxqBack = qyxqBack;
    this.qyxz = qyxz;
    this.ssDq = ssDq;
    this.ssDs = ssDs;
    this.txtDh = txtDh;
    this.txtFqSl = txtFqSl;
    this.txtFsSl = txtFsSl;
    this.txtFzr = txtFzr;
    this.txtJd = txtJd;
    this.txtJg = txtJg;
    this.txtMj = txtMj;
    this.txtQyhh = txtQyhh;
    this.txtRs = txtRs;
    this.txtWd = txtWd;
    this.viewPkxx = viewPkxx;
    this.viewXkl = viewXkl;
    this.wrw = wrw;
    this.wrwContent = wrwContent;
    this.wrwHl = wrwHl;
    this.wrybh = wrybh;
    this.xklxx = xklxx;
    this.xklxxBgView = xklxxBgView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root's layout_ attributes are then
   * not turned into LayoutParams, because the inflater has no container to build them for.
   */
  @NonNull
  public static ActCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so parent is used only to build the
    // root's LayoutParams and the attach happens on the next line. A non-null parent is required
    // when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.act_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView, on the freshly inflated root returned by the
    // inflater.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. rootView must itself be a ConstraintLayout,
   * or the final cast throws ClassCastException. It must also contain every id below somewhere in
   * its tree, since findViewById checks rootView and all its descendants.
   */
  @NonNull
  public static ActCompanyDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block gives all 48 null checks one shared exit: any break jumps past the return
    // to the error path, with id still set to the lookup that failed. For example, if both fs_sl
    // and gs_mc are absent, the break after fs_sl fires first, the message names fs_sl, and gs_mc
    // is never looked up.
    missingId: {
      // id is assigned before each lookup so the error path can report the right view. The order
      // of these lookups decides which id is reported when several are missing.
      id = R.id.address_q;
      TextView addressQ = rootView.findViewById(id);
      if (addressQ == null) {
        break missingId;
      }

      id = R.id.address_s;
      TextView addressS = rootView.findViewById(id);
      if (addressS == null) {
        break missingId;
      }

      id = R.id.fq_sl;
      TextView fqSl = rootView.findViewById(id);
      if (fqSl == null) {
        break missingId;
      }

      id = R.id.fs_sl;
      TextView fsSl = rootView.findViewById(id);
      if (fsSl == null) {
        break missingId;
      }

      id = R.id.fsxkl;
      TextView fsxkl = rootView.findViewById(id);
      if (fsxkl == null) {
        break missingId;
      }

      id = R.id.fsxkl_num;
      TextView fsxklNum = rootView.findViewById(id);
      if (fsxklNum == null) {
        break missingId;
      }

      id = R.id.gj_fzr;
      TextView gjFzr = rootView.findViewById(id);
      if (gjFzr == null) {
        break missingId;
      }

      id = R.id.gj_jd;
      TextView gjJd = rootView.findViewById(id);
      if (gjJd == null) {
        break missingId;
      }

      id = R.id.gj_phone;
      TextView gjPhone = rootView.findViewById(id);
      if (gjPhone == null) {
        break missingId;
      }

      id = R.id.gj_wd;
      TextView gjWd = rootView.findViewById(id);
      if (gjWd == null) {
        break missingId;
      }

      id = R.id.gs_address;
      TextView gsAddress = rootView.findViewById(id);
      if (gsAddress == null) {
        break missingId;
      }

      id = R.id.gs_mc;
      TextView gsMc = rootView.findViewById(id);
      if (gsMc == null) {
        break missingId;
      }

      // ImageView lookups follow the same pattern. An id that exists but sits on an element that
      // is not an ImageView throws ClassCastException on this assignment, before the null check is
      // reached.
      id = R.id.img_back_qy;
      ImageView imgBackQy = rootView.findViewById(id);
      if (imgBackQy == null) {
        break missingId;
      }

      id = R.id.img_qy_icon;
      ImageView imgQyIcon = rootView.findViewById(id);
      if (imgQyIcon == null) {
        break missingId;
      }

      id = R.id.img_xkl;
      ImageView imgXkl = rootView.findViewById(id);
      if (imgXkl == null) {
        break missingId;
      }

      id = R.id.into_pkxx;
      ImageView intoPkxx = rootView.findViewById(id);
      if (intoPkxx == null) {
        break missingId;
      }

      id = R.id.pksl;
      TextView pksl = rootView.findViewById(id);
      if (pksl == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under pksl_bgView is accepted and only its
      // presence is checked. The same applies to qy_bg_view, qyxq_back, view_xkl, wrw_hl and
      // xklxx_bgView.
      id = R.id.pksl_bgView;
      View pkslBgView = rootView.findViewById(id);
      if (pkslBgView == null) {
        break missingId;
      }

      id = R.id.qtxx;
      TextView qtxx = rootView.findViewById(id);
      if (qtxx == null) {
        break missingId;
      }

      id = R.id.qy_bg_view;
      View qyBgView = rootView.findViewById(id);
      if (qyBgView == null) {
        break missingId;
      }

      id = R.id.qy_bz;
      TextView qyBz = rootView.findViewById(id);
      if (qyBz == null) {
        break missingId;
      }

      id = R.id.qy_fr;
      TextView qyFr = rootView.findViewById(id);
      if (qyFr == null) {
        break missingId;
      }

      id = R.id.qy_xz;
      TextView qyXz = rootView.findViewById(id);
      if (qyXz == null) {
        break missingId;
      }

      id = R.id.qyfr;
      TextView qyfr = rootView.findViewById(id);
      if (qyfr == null) {
        break missingId;
      }

      id = R.id.qyhh;
      TextView qyhh = rootView.findViewById(id);
      if (qyhh == null) {
        break missingId;
      }

      id = R.id.qyxq;
      TextView qyxq = rootView.findViewById(id);
      if (qyxq == null) {
        break missingId;
      }

      id = R.id.qyxq_back;
      View qyxqBack = rootView.findViewById(id);
      if (qyxqBack == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.qyxz;
      TextView qyxz = rootView.findViewById(id);
      if (qyxz == null) {
        break missingId;
      }

      id = R.id.ss_dq;
      TextView ssDq = rootView.findViewById(id);
      if (ssDq == null) {
        break missingId;
      }

      id = R.id.ss_ds;
      TextView ssDs = rootView.findViewById(id);
      if (ssDs == null) {
        break missingId;
      }

      id = R.id.txt_dh;
      TextView txtDh = rootView.findViewById(id);
      if (txtDh == null) {
        break missingId;
      }

      id = R.id.txt_fq_sl;
      TextView txtFqSl = rootView.findViewById(id);
      if (txtFqSl == null) {
        break missingId;
      }

      id = R.id.txt_fs_sl;
      TextView txtFsSl = rootView.findViewById(id);
      if (txtFsSl == null) {
        break missingId;
      }

      id = R.id.txt_fzr;
      TextView txtFzr = rootView.findViewById(id);
      if (txtFzr == null) {
        break missingId;
      }

      id = R.id.txt_jd;
      TextView txtJd = rootView.findViewById(id);
      if (txtJd == null) {
        break missingId;
      }

      id = R.id.txt_jg;
      TextView txtJg = rootView.findViewById(id);
      if (txtJg == null) {
        break missingId;
      }

      id = R.id.txt_mj;
      TextView txtMj = rootView.findViewById(id);
      if (txtMj == null) {
        break missingId;
      }

      id = R.id.txt_qyhh;
      TextView txtQyhh = rootView.findViewById(id);
      if (txtQyhh == null) {
        break missingId;
      }

      id = R.id.txt_rs;
      TextView txtRs = rootView.findViewById(id);
      if (txtRs == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.txt_wd;
      TextView txtWd = rootView.findViewById(id);
      if (txtWd == null) {
        break missingId;
      }

      // The resource id is view_PkXx while the field is viewPkxx. Lookups go by the id, so
      // renaming the field alone changes nothing at runtime.
      id = R.id.view_PkXx;
      View viewPkxx = rootView.findViewById(id);
      if (viewPkxx == null) {
        break missingId;
      }

      id = R.id.view_xkl;
      View viewXkl = rootView.findViewById(id);
      if (viewXkl == null) {
        break missingId;
      }

      id = R.id.wrw;
      TextView wrw = rootView.findViewById(id);
      if (wrw == null) {
        break missingId;
      }

      id = R.id.wrw_content;
      TextView wrwContent = rootView.findViewById(id);
      if (wrwContent == null) {
        break missingId;
      }

      id = R.id.wrw_hl;
      View wrwHl = rootView.findViewById(id);
      if (wrwHl == null) {
        break missingId;
      }

      id = R.id.wrybh;
      TextView wrybh = rootView.findViewById(id);
      if (wrybh == null) {
        break missingId;
      }

      id = R.id.xklxx;
      TextView xklxx = rootView.findViewById(id);
      if (xklxx == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only after it succeeds.
      id = R.id.xklxx_bgView;
      View xklxxBgView = rootView.findViewById(id);
      if (xklxxBgView == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout. The arguments follow the constructor's parameter
      // order, which matches the field order.
      return new ActCompanyDetailsBinding((ConstraintLayout) rootView, addressQ, addressS, fqSl,
          fsSl, fsxkl, fsxklNum, gjFzr, gjJd, gjPhone, gjWd, gsAddress, gsMc, imgBackQy, imgQyIcon,
          imgXkl, intoPkxx, pksl, pkslBgView, qtxx, qyBgView, qyBz, qyFr, qyXz, qyfr, qyhh, qyxq,
          qyxqBack, qyxz, ssDq, ssDs, txtDh, txtFqSl, txtFsSl, txtFzr, txtJd, txtJg, txtMj,
          txtQyhh, txtRs, txtWd, viewPkxx, viewXkl, wrw, wrwContent, wrwHl, wrybh, xklxx,
          xklxxBgView);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/address_q. The message therefore names the layout element instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind's @NonNull result always
    // holds. Callers that want to tolerate a missing view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

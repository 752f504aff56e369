/*
 * Binds the activity_register layout, whose root is a NestedScrollView, to 26 typed public fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks each id in
 * a fixed order and stops at the first missing one, naming it in a NullPointerException; otherwise
 * it casts the root and calls the private constructor. The binding only holds references: it sets
 * no text, listeners, input types or visibility on any view.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this instance typed as NestedScrollView, so callers get its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four EditText fields are bound as found; anything typed into them is read directly from
   * these references by the caller.
   */
  @NonNull
  public final EditText edtPasswords;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtYzm;

  @NonNull
  public final EditText edtYzmTwo;

  @NonNull
  public final TextView fhTxt;

  @NonNull
  public final TextView getYzm;

  @NonNull
  public final TextView hysy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMm;

  @NonNull
  public final ImageView imgYhm;

  @NonNull
  public final ImageView imgYzm;

  @NonNull
  public final TextView jszc;

  @NonNull
  public final View loginDialogBg;

  /**
   * pwdConfirmBtn and pwdEdtPasswordsBtn are typed plain View. Any View subclass fits those ids,
   * but callers see only View methods.
   */
  @NonNull
  public final View pwdConfirmBtn;

  @NonNull
  public final View pwdEdtPasswordsBtn;

  /**
   * The four pwdOn and pwdOff ImageViews are bound independently. The binding does not set which
   * of each pair is visible; that comes from the layout and whoever uses these fields.
   */
  @NonNull
  public final ImageView pwdOffConfirmBtn;

  @NonNull
  public final ImageView pwdOffPasswordsBtn;

  @NonNull
  public final ImageView pwdOnConfirmBtn;

  @NonNull
  public final ImageView pwdOnPasswordsBtn;

  @NonNull
  public final View reBackLogin;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView txtMm;

  @NonNull
  public final TextView txtYhm;

  @NonNull
  public final TextView txtYzm;

  @NonNull
  public final TextView txtYzmWa;

  @NonNull
  public final TextView txtZczh;

  /**
   * Private, so every instance comes from bind with all 26 references already checked non-null.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtPasswords, @NonNull EditText edtPhone, @NonNull EditText edtYzm,
      @NonNull EditText edtYzmTwo, @NonNull TextView fhTxt, @NonNull TextView getYzm,
      @NonNull TextView hysy, @NonNull ImageView imgBack, @NonNull ImageView imgMm,
      @NonNull ImageView imgYhm, @NonNull ImageView imgYzm, @NonNull TextView jszc,
      @NonNull View loginDialogBg, @NonNull View pwdConfirmBtn, @NonNull View pwdEdtPasswordsBtn,
      @NonNull ImageView pwdOffConfirmBtn, @NonNull ImageView pwdOffPasswordsBtn,
      @NonNull ImageView pwdOnConfirmBtn, @NonNull ImageView pwdOnPasswordsBtn,
      @NonNull View reBackLogin, @NonNull TextView register, @NonNull TextView txtMm,
      @NonNull TextView txtYhm, @NonNull TextView txtYzm, @NonNull TextView txtYzmWa,
      @NonNull TextView txtZczh) {
    this.rootView = rootView;
    this.edtPasswords = edtPasswords;
    this.edtPhone = edtPhone;
    this.edtYzm = edtYzm;
    this.edtYzmTwo = edtYzmTwo;
    this.fhTxt = fhTxt;
    this.getYzm = getYzm;
    this.hysy = hysy;
    this.imgBack = imgBack;
    this.imgMm = imgMm;
    this.imgYhm = imgYhm;
    this.imgYzm = imgYzm;
    this.jszc = jszc;
    this.loginDialogBg = loginDialogBg;
    this.pwdConfirmBtn = pwdConfirmBtn;
    this.pwdEdtPasswordsBtn = pwdEdtPasswordsBtn;
    this.pwdOffConfirmBtn = pwdOffConfirmBtn;
    this.pwdOffPasswordsBtn = pwdOffPasswordsBtn;
    this.pwdOnConfirmBtn = pwdOnConfirmBtn;
    this.pwdOnPasswordsBtn = pwdOnPasswordsBtn;
    this.reBackLogin = reBackLogin;
    this.register = register;
    this.txtMm = txtMm;
    this.txtYhm = txtYhm;
    this.txtYzm = txtYzm;
    this.txtYzmWa = txtYzmWa;
    this.txtZczh = txtZczh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root itself, which bind needs;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps to the throw after this block, with id left at the failing lookup. For
    // example, if edt_yzm_two is missing, the three ids before it are found and the message names
    // edt_yzm_two.
    missingId: {
      id = R.id.edt_passwords;
      // findViewById is generic, so assigning to EditText inserts a cast. A view of another type
      // at edt_passwords throws ClassCastException rather than reporting a missing id.
      EditText edtPasswords = rootView.findViewById(id);
      if (edtPasswords == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_yzm;
      EditText edtYzm = rootView.findViewById(id);
      if (edtYzm == null) {
        break missingId;
      }

      id = R.id.edt_yzm_two;
      EditText edtYzmTwo = rootView.findViewById(id);
      if (edtYzmTwo == null) {
        break missingId;
      }

      id = R.id.fh_txt;
      TextView fhTxt = rootView.findViewById(id);
      if (fhTxt == null) {
        break missingId;
      }

      id = R.id.get_yzm;
      TextView getYzm = rootView.findViewById(id);
      if (getYzm == null) {
        break missingId;
      }

      id = R.id.hysy;
      TextView hysy = rootView.findViewById(id);
      if (hysy == null) {
        break missingId;
      }

      // The search is limited to rootView and its descendants, so ids with the same name in other
      // inflated layouts cannot satisfy this lookup.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mm;
      ImageView imgMm = rootView.findViewById(id);
      if (imgMm == null) {
        break missingId;
      }

      id = R.id.img_yhm;
      ImageView imgYhm = rootView.findViewById(id);
      if (imgYhm == null) {
        break missingId;
      }

      id = R.id.img_yzm;
      ImageView imgYzm = rootView.findViewById(id);
      if (imgYzm == null) {
        break missingId;
      }

      id = R.id.jszc;
      TextView jszc = rootView.findViewById(id);
      if (jszc == null) {
        break missingId;
      }

      id = R.id.login_dialog_bg;
      View loginDialogBg = rootView.findViewById(id);
      if (loginDialogBg == null) {
        break missingId;
      }

      id = R.id.pwd_confirm_btn;
      View pwdConfirmBtn = rootView.findViewById(id);
      if (pwdConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pwd_edt_passwords_btn;
      View pwdEdtPasswordsBtn = rootView.findViewById(id);
      if (pwdEdtPasswordsBtn == null) {
        break missingId;
      }

      id = R.id.pwd_off_confirm_btn;
      // Each of the four on/off ImageViews is checked separately; a missing one stops bind before
      // the later ids are tried.
      ImageView pwdOffConfirmBtn = rootView.findViewById(id);
      if (pwdOffConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pwd_off_passwords_btn;
      ImageView pwdOffPasswordsBtn = rootView.findViewById(id);
      if (pwdOffPasswordsBtn == null) {
        break missingId;
      }

      id = R.id.pwd_on_confirm_btn;
      ImageView pwdOnConfirmBtn = rootView.findViewById(id);
      if (pwdOnConfirmBtn == null) {
        break missingId;
      }

      id = R.id.pwd_on_passwords_btn;
      ImageView pwdOnPasswordsBtn = rootView.findViewById(id);
      if (pwdOnPasswordsBtn == null) {
        break missingId;
      }

      id = R.id.re_back_login;
      View reBackLogin = rootView.findViewById(id);
      if (reBackLogin == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.txt_mm;
      TextView txtMm = rootView.findViewById(id);
      if (txtMm == null) {
        break missingId;
      }

      id = R.id.txt_yhm;
      TextView txtYhm = rootView.findViewById(id);
      if (txtYhm == null) {
        break missingId;
      }

      id = R.id.txt_yzm;
      TextView txtYzm = rootView.findViewById(id);
      if (txtYzm == null) {
        break missingId;
      }

      id = R.id.txt_yzm_wa;
      TextView txtYzmWa = rootView.findViewById(id);
      if (txtYzmWa == null) {
        break missingId;
      }

      id = R.id.txt_zczh;
      TextView txtZczh = rootView.findViewById(id);
      if (txtZczh == null) {
        break missingId;
      }

      // This cast runs last, after all 26 lookups. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new ActivityRegisterBinding((NestedScrollView) rootView, edtPasswords, edtPhone,
          edtYzm, edtYzmTwo, fhTxt, getYzm, hysy, imgBack, imgMm, imgYhm, imgYzm, jszc,
          loginDialogBg, pwdConfirmBtn, pwdEdtPasswordsBtn, pwdOffConfirmBtn, pwdOffPasswordsBtn,
          pwdOnConfirmBtn, pwdOnPasswordsBtn, reBackLogin, register, txtMm, txtYhm, txtYzm,
          txtYzmWa, txtZczh);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

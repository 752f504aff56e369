/*
 * Gives typed, non-null access to every child view of the act_login layout that callers need, so
 * they use fields instead of repeated id lookups. Both inflate methods build the layout and pass
 * its root to bind. bind finds each required child by id in a fixed order, stops at the first one
 * that is absent, and otherwise hands all of them to the private constructor. After construction
 * the instance never changes, and getRoot returns the same NestedScrollView that bind received;
 * that is the view a caller attaches to show the screen.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed NestedScrollView because bind casts
   * whatever view it is given to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so the layout element with this id may be any view class. The same
   * holds for chooseOtherUserTwo, haveHistoryView, lastView, loginBgRcy, loginDialogBg and pwdBtn,
   * and callers get only View methods on them unless they cast.
   */
  @NonNull
  public final View backLogin;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final ImageView chooseOtherUser;

  @NonNull
  public final View chooseOtherUserTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUser;

  @NonNull
  public final EditText edtYzm;

  @NonNull
  public final TextView fhTxt;

  @NonNull
  public final View haveHistoryView;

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
  public final View lastView;

  @NonNull
  public final TextView login;

  @NonNull
  public final View loginBgRcy;

  @NonNull
  public final View loginDialogBg;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final View pwdBtn;

  @NonNull
  public final ImageView pwdOffBtn;

  @NonNull
  public final ImageView pwdOnBtn;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtMm;

  @NonNull
  public final TextView txtYhm;

  @NonNull
  public final TextView txtYhxy;

  @NonNull
  public final TextView txtYszc;

  @NonNull
  public final TextView txtYzm;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView wjmm;

  @NonNull
  public final ImageView yzm;

  @NonNull
  public final TextView zczh;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no public field is
   * ever null. Many parameters share a type (for example the 13 TextViews), so swapping two of the
   * same type in this list or in the call in bind would still compile and silently bind the wrong
   * view.
   */
  private ActLoginBinding(@NonNull NestedScrollView rootView, @NonNull View backLogin,
      @NonNull CheckBox cbUser, @NonNull ImageView chooseOtherUser,
      @NonNull View chooseOtherUserTwo, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText edtPassword, @NonNull EditText edtUser, @NonNull EditText edtYzm,
      @NonNull TextView fhTxt, @NonNull View haveHistoryView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMm, @NonNull ImageView imgYhm, @NonNull ImageView imgYzm,
      @NonNull TextView jszc, @NonNull View lastView, @NonNull TextView login,
      @NonNull View loginBgRcy, @NonNull View loginDialogBg, @NonNull ImageView loginIcon,
      @NonNull View pwdBtn, @NonNull ImageView pwdOffBtn, @NonNull ImageView pwdOnBtn,
      @NonNull TextView txtContent, @NonNull TextView txtMm, @NonNull TextView txtYhm,
      @NonNull TextView txtYhxy, @NonNull TextView txtYszc, @NonNull TextView txtYzm,
      @NonNull RecyclerView userList, @NonNull TextView wjmm, @NonNull ImageView yzm,
      @NonNull TextView zczh) {
    this.rootView = rootView;
    this.backLogin = backLogin;
    this.cbUser = cbUser;
    this.chooseOtherUser = chooseOtherUser;
    this.chooseOtherUserTwo = chooseOtherUserTwo;
    this.contentLayout = contentLayout;
    this.edtPassword = edtPassword;
    this.edtUser = edtUser;
    this.edtYzm = edtYzm;
    this.fhTxt = fhTxt;
    this.haveHistoryView = haveHistoryView;
    this.imgBack = imgBack;
    this.imgMm = imgMm;
    this.imgYhm = imgYhm;
    this.imgYzm = imgYzm;
    this.jszc = jszc;
    this.lastView = lastView;
    this.login = login;
    this.loginBgRcy = loginBgRcy;
    this.loginDialogBg = loginDialogBg;
    this.loginIcon = loginIcon;
    this.pwdBtn = pwdBtn;
    this.pwdOffBtn = pwdOffBtn;
    this.pwdOnBtn = pwdOnBtn;
    this.txtContent = txtContent;
    this.txtMm = txtMm;
    this.txtYhm = txtYhm;
    this.txtYhxy = txtYhxy;
    this.txtYszc = txtYszc;
    this.txtYzm = txtYzm;
    this.userList = userList;
    this.wjmm = wjmm;
    this.yzm = yzm;
    this.zczh = zczh;
  }

  /**
   * Satisfies the ViewBinding contract by returning the outermost view of the layout, which is the
   * scroll view, not contentLayout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no parent and gets no layout
   * params from one; the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are turned into matching
    // LayoutParams. With attachToRoot false, inflate returns the layout's own root rather than the
    // parent, and that root is what bind and the NestedScrollView cast need.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added before bind runs, so if bind then throws, the root
    // stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below uses.
    int id;
    // Each null lookup breaks out of this block and skips the return. Falling through to the
    // return means all 33 required views were found.
    missingId: {
      id = R.id.back_login;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // Assigning the result to a typed local casts it, so a view with the right id but an
      // incompatible class throws ClassCastException instead of breaking out.
      View backLogin = rootView.findViewById(id);
      if (backLogin == null) {
        break missingId;
      }

      // The lookups run strictly in this order. If both back_login and cb_user were absent, the
      // first break fires at back_login and only that name is reported; cb_user would surface on
      // the next failing run.
      id = R.id.cb_user;
      CheckBox cbUser = rootView.findViewById(id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.choose_other_user;
      ImageView chooseOtherUser = rootView.findViewById(id);
      if (chooseOtherUser == null) {
        break missingId;
      }

      id = R.id.choose_other_user_two;
      View chooseOtherUserTwo = rootView.findViewById(id);
      if (chooseOtherUserTwo == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_user;
      EditText edtUser = rootView.findViewById(id);
      if (edtUser == null) {
        break missingId;
      }

      id = R.id.edt_yzm;
      EditText edtYzm = rootView.findViewById(id);
      if (edtYzm == null) {
        break missingId;
      }

      id = R.id.fh_txt;
      TextView fhTxt = rootView.findViewById(id);
      if (fhTxt == null) {
        break missingId;
      }

      id = R.id.have_history_view;
      View haveHistoryView = rootView.findViewById(id);
      if (haveHistoryView == null) {
        break missingId;
      }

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

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_bg_rcy;
      View loginBgRcy = rootView.findViewById(id);
      if (loginBgRcy == null) {
        break missingId;
      }

      id = R.id.login_dialog_bg;
      View loginDialogBg = rootView.findViewById(id);
      if (loginDialogBg == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.pwd_btn;
      View pwdBtn = rootView.findViewById(id);
      if (pwdBtn == null) {
        break missingId;
      }

      id = R.id.pwd_off_btn;
      ImageView pwdOffBtn = rootView.findViewById(id);
      if (pwdOffBtn == null) {
        break missingId;
      }

      id = R.id.pwd_on_btn;
      ImageView pwdOnBtn = rootView.findViewById(id);
      if (pwdOnBtn == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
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

      id = R.id.txt_yhxy;
      TextView txtYhxy = rootView.findViewById(id);
      if (txtYhxy == null) {
        break missingId;
      }

      id = R.id.txt_yszc;
      TextView txtYszc = rootView.findViewById(id);
      if (txtYszc == null) {
        break missingId;
      }

      id = R.id.txt_yzm;
      TextView txtYzm = rootView.findViewById(id);
      if (txtYzm == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.wjmm;
      TextView wjmm = rootView.findViewById(id);
      if (wjmm == null) {
        break missingId;
      }

      id = R.id.yzm;
      ImageView yzm = rootView.findViewById(id);
      if (yzm == null) {
        break missingId;
      }

      id = R.id.zczh;
      TextView zczh = rootView.findViewById(id);
      if (zczh == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a NestedScrollView. Any other root type fails
      // here with ClassCastException, and only after all 33 lookups have succeeded.
      return new ActLoginBinding((NestedScrollView) rootView, backLogin, cbUser, chooseOtherUser,
          chooseOtherUserTwo, contentLayout, edtPassword, edtUser, edtYzm, fhTxt, haveHistoryView,
          imgBack, imgMm, imgYhm, imgYzm, jszc, lastView, login, loginBgRcy, loginDialogBg,
          loginIcon, pwdBtn, pwdOffBtn, pwdOnBtn, txtContent, txtMm, txtYhm, txtYhxy, txtYszc,
          txtYzm, userList, wjmm, yzm, zczh);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns it into the package:type/entry form. The String local can share the
    // name missingId with the label because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a layout that lacks a
    // required id must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

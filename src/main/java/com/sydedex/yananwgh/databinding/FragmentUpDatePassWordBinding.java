/*
 * Wraps the fragment_up_date_pass_word view tree and holds its root ConstraintLayout and eleven
 * child views, among them two EditText fields and their title TextViews. Both inflate overloads
 * end in bind, which locates each child by ID inside the given root and then calls the private
 * constructor, or throws if any ID is absent. Every field is final and assigned once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class FragmentUpDatePassWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTextName;

  /**
   * fgfViewConfirm, fgfViewFirst and updateToLoginBack are plain View fields and accept any view
   * class the layout puts under their IDs.
   */
  @NonNull
  public final View fgfViewConfirm;

  @NonNull
  public final View fgfViewFirst;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView nextBtnText;

  /**
   * Declared as EditText, so bind requires the view under password_text_confirm to be an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText passwordTextConfirm;

  @NonNull
  public final TextView passwordTextConfirmTitle;

  @NonNull
  public final EditText passwordTextFirst;

  @NonNull
  public final TextView passwordTextFirstTitle;

  @NonNull
  public final TextView titleTextName;

  @NonNull
  public final View updateToLoginBack;

  private FragmentUpDatePassWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTextName, @NonNull View fgfViewConfirm, @NonNull View fgfViewFirst,
      @NonNull ImageView imgBack, @NonNull TextView nextBtnText,
      @NonNull EditText passwordTextConfirm, @NonNull TextView passwordTextConfirmTitle,
      @NonNull EditText passwordTextFirst, @NonNull TextView passwordTextFirstTitle,
      @NonNull TextView titleTextName, @NonNull View updateToLoginBack) {
    this.rootView = rootView;
    this.btnTextName = btnTextName;
    this.fgfViewConfirm = fgfViewConfirm;
    this.fgfViewFirst = fgfViewFirst;
    this.imgBack = imgBack;
    this.nextBtnText = nextBtnText;
    this.passwordTextConfirm = passwordTextConfirm;
    this.passwordTextConfirmTitle = passwordTextConfirmTitle;
    this.passwordTextFirst = passwordTextFirst;
    this.passwordTextFirstTitle = passwordTextFirstTitle;
    this.titleTextName = titleTextName;
    this.updateToLoginBack = updateToLoginBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpDatePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpDatePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment, if
    // wanted, happens through addView below rather than inside inflate.
    View root = inflater.inflate(R.layout.fragment_up_date_pass_word, parent, false);
    // When this is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpDatePassWordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.btn_text_name;
      TextView btnTextName = rootView.findViewById(id);
      if (btnTextName == null) {
        break missingId;
      }

      id = R.id.fgf_view_confirm;
      View fgfViewConfirm = rootView.findViewById(id);
      if (fgfViewConfirm == null) {
        break missingId;
      }

      id = R.id.fgf_view_first;
      View fgfViewFirst = rootView.findViewById(id);
      if (fgfViewFirst == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The assignment casts the found view to ImageView; if the layout has some other class under
      // img_back, a ClassCastException escapes instead of the missing-view message.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.next_btn_text;
      TextView nextBtnText = rootView.findViewById(id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.password_text_confirm;
      EditText passwordTextConfirm = rootView.findViewById(id);
      if (passwordTextConfirm == null) {
        break missingId;
      }

      id = R.id.password_text_confirm_title;
      TextView passwordTextConfirmTitle = rootView.findViewById(id);
      if (passwordTextConfirmTitle == null) {
        break missingId;
      }

      id = R.id.password_text_first;
      EditText passwordTextFirst = rootView.findViewById(id);
      if (passwordTextFirst == null) {
        break missingId;
      }

      id = R.id.password_text_first_title;
      TextView passwordTextFirstTitle = rootView.findViewById(id);
      if (passwordTextFirstTitle == null) {
        break missingId;
      }

      id = R.id.title_text_name;
      TextView titleTextName = rootView.findViewById(id);
      if (titleTextName == null) {
        break missingId;
      }

      id = R.id.update_to_login_back;
      View updateToLoginBack = rootView.findViewById(id);
      if (updateToLoginBack == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's top element is one; calling bind
      // on any other root fails here.
      return new FragmentUpDatePassWordBinding((ConstraintLayout) rootView, btnTextName,
          fgfViewConfirm, fgfViewFirst, imgBack, nextBtnText, passwordTextConfirm,
          passwordTextConfirmTitle, passwordTextFirst, passwordTextFirstTitle, titleTextName,
          updateToLoginBack);
    }
    // Only a break leads here. id holds the first absent ID in lookup order, for example
    // btn_text_name if the tree lacks it, and getResourceName renders it as a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_phone_number layout: inflate builds the tree, and bind looks up eight child
 * views by id before handing them, with the ConstraintLayout root, to the private constructor. The
 * eight are four TextViews, one EditText, one ImageView and two plain Views. Reading the EditText,
 * wiring clicks and any checks on input are left to the code holding the binding.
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

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTextName;

  @NonNull
  public final View fgfView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView nextBtnText;

  @NonNull
  public final TextView phoneNumberPrefixText;

  /**
   * The only editable view here; the layout element must be an EditText or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final TextView titleTextName;

  @NonNull
  public final View toLoginBackView;

  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTextName, @NonNull View fgfView, @NonNull ImageView imgBack,
      @NonNull TextView nextBtnText, @NonNull TextView phoneNumberPrefixText,
      @NonNull EditText phoneNumberText, @NonNull TextView titleTextName,
      @NonNull View toLoginBackView) {
    this.rootView = rootView;
    this.btnTextName = btnTextName;
    this.fgfView = fgfView;
    this.imgBack = imgBack;
    this.nextBtnText = nextBtnText;
    this.phoneNumberPrefixText = phoneNumberPrefixText;
    this.phoneNumberText = phoneNumberText;
    this.titleTextName = titleTextName;
    this.toLoginBackView = toLoginBackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params, and
    // addView below performs the attach when asked. A null parent with attachToParent true fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the constructor call and jumps to the error path, with
    // id still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_text_name;
      TextView btnTextName = rootView.findViewById(id);
      if (btnTextName == null) {
        break missingId;
      }

      id = R.id.fgf_view;
      View fgfView = rootView.findViewById(id);
      if (fgfView == null) {
        break missingId;
      }

      // img_back is also looked up by FragmentOneBinding. Each search is confined to its own root,
      // so the two bindings never pick up each other's views.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.next_btn_text;
      TextView nextBtnText = rootView.findViewById(id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.phone_number_prefix_text;
      TextView phoneNumberPrefixText = rootView.findViewById(id);
      if (phoneNumberPrefixText == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      EditText phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.title_text_name;
      TextView titleTextName = rootView.findViewById(id);
      if (titleTextName == null) {
        break missingId;
      }

      id = R.id.to_login_back_view;
      View toLoginBackView = rootView.findViewById(id);
      if (toLoginBackView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, btnTextName, fgfView,
          imgBack, nextBtnText, phoneNumberPrefixText, phoneNumberText, titleTextName,
          toLoginBackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_verification_code view tree: a root ConstraintLayout plus fourteen children,
 * including a CodeEditView and six TextViews, tv0 to tv5. inflate builds the tree and passes it to
 * bind, which looks up each child by ID within that root before constructing the binding through
 * the private constructor. A tree missing any of the fourteen IDs makes bind throw, so no partly
 * filled binding exists.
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
import com.sydedex.yananwgh.ui.CodeEditView;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTextName;

  @NonNull
  public final TextView codeCountDown;

  /**
   * Typed as CodeEditView, so the view under editTextView must be that class for bind to succeed.
   */
  @NonNull
  public final CodeEditView editTextView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView nextBtnText;

  @NonNull
  public final TextView phoneNumberInfoText;

  @NonNull
  public final TextView titleTextName;

  @NonNull
  public final View toPhonenumberBack;

  /**
   * tv0 through tv5 are six separate final fields, each bound from its own ID; bind checks them in
   * ascending order.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Takes views that bind has already verified as non-null; the constructor itself does no
   * checking.
   */
  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTextName, @NonNull TextView codeCountDown,
      @NonNull CodeEditView editTextView, @NonNull ImageView imgBack,
      @NonNull TextView nextBtnText, @NonNull TextView phoneNumberInfoText,
      @NonNull TextView titleTextName, @NonNull View toPhonenumberBack, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.btnTextName = btnTextName;
    this.codeCountDown = codeCountDown;
    this.editTextView = editTextView;
    this.imgBack = imgBack;
    this.nextBtnText = nextBtnText;
    this.phoneNumberInfoText = phoneNumberInfoText;
    this.titleTextName = titleTextName;
    this.toPhonenumberBack = toPhonenumberBack;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false; the parent, if any, shapes the root's layout
    // params but is not changed by this call.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // Setting attachToParent with a null parent would make the next line throw, so the two
    // arguments must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.btn_text_name;
      TextView btnTextName = rootView.findViewById(id);
      if (btnTextName == null) {
        break missingId;
      }

      id = R.id.code_count_down;
      TextView codeCountDown = rootView.findViewById(id);
      if (codeCountDown == null) {
        break missingId;
      }

      // If the view under this ID is not a CodeEditView, the cast in the assignment throws
      // ClassCastException rather than breaking to the missing-ID report.
      id = R.id.editTextView;
      CodeEditView editTextView = rootView.findViewById(id);
      if (editTextView == null) {
        break missingId;
      }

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

      id = R.id.phone_number_info_text;
      TextView phoneNumberInfoText = rootView.findViewById(id);
      if (phoneNumberInfoText == null) {
        break missingId;
      }

      id = R.id.title_text_name;
      TextView titleTextName = rootView.findViewById(id);
      if (titleTextName == null) {
        break missingId;
      }

      id = R.id.to_phonenumber_back;
      View toPhonenumberBack = rootView.findViewById(id);
      if (toPhonenumberBack == null) {
        break missingId;
      }

      // The six tv lookups run after to_phonenumber_back; if tv_0 and tv_3 are both missing, the
      // message names tv_0.
      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, btnTextName,
          codeCountDown, editTextView, imgBack, nextBtnText, phoneNumberInfoText, titleTextName,
          toPhonenumberBack, tv0, tv1, tv2, tv3, tv4, tv5);
    }
    // id still holds the last ID assigned before the break, which is the failed one;
    // getResourceName resolves it to a full resource name through the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

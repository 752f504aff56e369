/*
 * Inflates or wraps the act_yjfk layout and exposes its root ConstraintLayout and eight child
 * views as final fields, three of them EditTexts. Both inflate overloads hand the new view to
 * bind. bind checks every id in alphabetical order and creates the binding only when all eight are
 * present, so callers can read any field without a null check.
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

public final class ActYjfkBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditText lookups cast to EditText, so each of edt_fknr, edt_name and edt_phone must
   * be an EditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText edtFknr;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgAboutBack;

  @NonNull
  public final View topViewAbout;

  @NonNull
  public final TextView txtGyTitle;

  @NonNull
  public final View yjfkBack;

  @NonNull
  public final TextView yjfkTj;

  /**
   * Private, so an instance exists only after bind has found all eight views. The parameter order
   * matches the lookup order in bind.
   */
  private ActYjfkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtFknr,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull ImageView imgAboutBack,
      @NonNull View topViewAbout, @NonNull TextView txtGyTitle, @NonNull View yjfkBack,
      @NonNull TextView yjfkTj) {
    this.rootView = rootView;
    this.edtFknr = edtFknr;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imgAboutBack = imgAboutBack;
    this.topViewAbout = topViewAbout;
    this.txtGyTitle = txtGyTitle;
    this.yjfkBack = yjfkBack;
    this.yjfkTj = yjfkTj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYjfkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYjfkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView below. That path
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_yjfk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYjfkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it on the first missing view.
    // With the three edt_ ids present but img_about_back absent, the exception names
    // img_about_back.
    missingId: {
      id = R.id.edt_fknr;
      EditText edtFknr = rootView.findViewById(id);
      if (edtFknr == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.img_about_back;
      ImageView imgAboutBack = rootView.findViewById(id);
      if (imgAboutBack == null) {
        break missingId;
      }

      id = R.id.top_view_about;
      // Declared as plain View, so any widget class under top_view_about is accepted.
      View topViewAbout = rootView.findViewById(id);
      if (topViewAbout == null) {
        break missingId;
      }

      id = R.id.txt_gy_title;
      TextView txtGyTitle = rootView.findViewById(id);
      if (txtGyTitle == null) {
        break missingId;
      }

      id = R.id.yjfk_back;
      View yjfkBack = rootView.findViewById(id);
      if (yjfkBack == null) {
        break missingId;
      }

      id = R.id.yjfk_tj;
      TextView yjfkTj = rootView.findViewById(id);
      if (yjfkTj == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActYjfkBinding((ConstraintLayout) rootView, edtFknr, edtName, edtPhone,
          imgAboutBack, topViewAbout, txtGyTitle, yjfkBack, yjfkTj);
    }
    // Resolves the failing id to its package:type/entry name so the message ends in a form such as
    // id/edt_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

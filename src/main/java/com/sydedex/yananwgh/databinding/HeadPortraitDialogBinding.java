/*
 * Binds the head_portrait_dialog layout to seven typed view fields under a ConstraintLayout root.
 * inflate creates the hierarchy and always defers to bind, which checks the seven IDs in a fixed
 * order. bind builds an instance only when every view is present and otherwise throws with the
 * first missing ID. Callers then use getRoot to place the hierarchy and the fields to read or
 * change each view.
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

/**
 * Has no setters; every reference is final and set once, so the binding always describes the
 * hierarchy it was built from.
 */
public final class HeadPortraitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oaCloseBtn;

  @NonNull
  public final View oaCloseView;

  @NonNull
  public final TextView oaDclInfo;

  @NonNull
  public final TextView oaOpenBtn;

  @NonNull
  public final View oaOpenView;

  @NonNull
  public final ImageView oaWarnLogo;

  @NonNull
  public final TextView zwContentInfo;

  /**
   * Stores the references as given; the non-null guarantee comes from bind, the only caller.
   */
  private HeadPortraitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oaCloseBtn, @NonNull View oaCloseView, @NonNull TextView oaDclInfo,
      @NonNull TextView oaOpenBtn, @NonNull View oaOpenView, @NonNull ImageView oaWarnLogo,
      @NonNull TextView zwContentInfo) {
    this.rootView = rootView;
    this.oaCloseBtn = oaCloseBtn;
    this.oaCloseView = oaCloseView;
    this.oaDclInfo = oaDclInfo;
    this.oaOpenBtn = oaOpenBtn;
    this.oaOpenView = oaOpenView;
    this.oaWarnLogo = oaWarnLogo;
    this.zwContentInfo = zwContentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPortraitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPortraitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams; attaching is done by hand below so that
    // inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.head_portrait_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seven IDs, but the root itself must be a
   * ConstraintLayout for the cast at construction to succeed.
   */
  @NonNull
  public static HeadPortraitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The sequence sets the reporting order: with oa_open_btn and zw_content_info both missing,
      // the break occurs at oa_open_btn and its name is the one in the message.
      id = R.id.oa_close_btn;
      TextView oaCloseBtn = rootView.findViewById(id);
      if (oaCloseBtn == null) {
        break missingId;
      }

      id = R.id.oa_close_view;
      View oaCloseView = rootView.findViewById(id);
      if (oaCloseView == null) {
        break missingId;
      }

      id = R.id.oa_dcl_info;
      TextView oaDclInfo = rootView.findViewById(id);
      if (oaDclInfo == null) {
        break missingId;
      }

      id = R.id.oa_open_btn;
      TextView oaOpenBtn = rootView.findViewById(id);
      if (oaOpenBtn == null) {
        break missingId;
      }

      id = R.id.oa_open_view;
      View oaOpenView = rootView.findViewById(id);
      if (oaOpenView == null) {
        break missingId;
      }

      id = R.id.oa_warn_logo;
      ImageView oaWarnLogo = rootView.findViewById(id);
      if (oaWarnLogo == null) {
        break missingId;
      }

      id = R.id.zw_content_info;
      TextView zwContentInfo = rootView.findViewById(id);
      if (zwContentInfo == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new HeadPortraitDialogBinding((ConstraintLayout) rootView, oaCloseBtn, oaCloseView,
          oaDclInfo, oaOpenBtn, oaOpenView, oaWarnLogo, zwContentInfo);
    }
    // Converts the last assigned id, the one whose lookup failed, into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

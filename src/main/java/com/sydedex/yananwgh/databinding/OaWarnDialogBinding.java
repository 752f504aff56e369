/*
 * Binds the views of the oa_warn_dialog layout to typed fields. The inflate methods inflate that
 * layout and hand its root to bind. bind finds twelve child views by ID and stores them, with the
 * root, in public final fields of one immutable object. Whether callers inflate a fresh layout or
 * bind one already inflated, bind either returns an object whose every view field is non-null or
 * throws before any object exists.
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

public final class OaWarnDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oaCloseBtn;

  @NonNull
  public final View oaCloseView;

  @NonNull
  public final TextView oaDcl;

  @NonNull
  public final TextView oaDclInfo;

  @NonNull
  public final TextView oaDclNum;

  @NonNull
  public final TextView oaDydInfo;

  @NonNull
  public final TextView oaDydNum;

  @NonNull
  public final View oaNumView;

  @NonNull
  public final TextView oaOpenBtn;

  @NonNull
  public final View oaOpenView;

  @NonNull
  public final ImageView oaWarnLogo;

  @NonNull
  public final TextView zwContentInfo;

  /**
   * Private, so bind is the only way to build an instance, and bind passes in only views it has
   * found to be non-null. The constructor itself does no checks.
   */
  private OaWarnDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oaCloseBtn,
      @NonNull View oaCloseView, @NonNull TextView oaDcl, @NonNull TextView oaDclInfo,
      @NonNull TextView oaDclNum, @NonNull TextView oaDydInfo, @NonNull TextView oaDydNum,
      @NonNull View oaNumView, @NonNull TextView oaOpenBtn, @NonNull View oaOpenView,
      @NonNull ImageView oaWarnLogo, @NonNull TextView zwContentInfo) {
    this.rootView = rootView;
    this.oaCloseBtn = oaCloseBtn;
    this.oaCloseView = oaCloseView;
    this.oaDcl = oaDcl;
    this.oaDclInfo = oaDclInfo;
    this.oaDclNum = oaDclNum;
    this.oaDydInfo = oaDydInfo;
    this.oaDydNum = oaDydNum;
    this.oaNumView = oaNumView;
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
  public static OaWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so the binding wraps the layout root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.oa_warn_dialog, parent, false);
    // With attachToParent true the parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaWarnDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps out of this block with id still holding the ID that was not found,
    // so the code after the block reports that first missing view; reaching the return means all
    // twelve were found. For example, if oa_dcl is absent, the first two lookups pass, id is set
    // to R.id.oa_dcl, and the break skips the remaining nine lookups.
    missingId: {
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

      id = R.id.oa_dcl;
      TextView oaDcl = rootView.findViewById(id);
      if (oaDcl == null) {
        break missingId;
      }

      id = R.id.oa_dcl_info;
      TextView oaDclInfo = rootView.findViewById(id);
      if (oaDclInfo == null) {
        break missingId;
      }

      id = R.id.oa_dcl_num;
      TextView oaDclNum = rootView.findViewById(id);
      if (oaDclNum == null) {
        break missingId;
      }

      id = R.id.oa_dyd_info;
      TextView oaDydInfo = rootView.findViewById(id);
      if (oaDydInfo == null) {
        break missingId;
      }

      id = R.id.oa_dyd_num;
      TextView oaDydNum = rootView.findViewById(id);
      if (oaDydNum == null) {
        break missingId;
      }

      id = R.id.oa_num_view;
      View oaNumView = rootView.findViewById(id);
      if (oaNumView == null) {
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

      // Only here is the root cast. The views found above are already typed by the generic
      // findViewById, which casts to each declared local type.
      return new OaWarnDialogBinding((ConstraintLayout) rootView, oaCloseBtn, oaCloseView, oaDcl,
          oaDclInfo, oaDclNum, oaDydInfo, oaDydNum, oaNumView, oaOpenBtn, oaOpenView, oaWarnLogo,
          zwContentInfo);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names
    // something like package:id/oa_dcl. The exception type is NullPointerException even though
    // nothing was dereferenced as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

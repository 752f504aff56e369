/*
 * Gives typed access to a radio button, a text view and an image view inside the item_fun_menu
 * layout. Inflating hands the new root to bind, which finds the three views by ID and stores them
 * with the root in final fields. bind fails with an exception naming the first ID it cannot find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemFunMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton ckBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView menuImgBgCion;

  private ItemFunMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton ckBtn,
      @NonNull TextView contentText, @NonNull ImageView menuImgBgCion) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.contentText = contentText;
    this.menuImgBgCion = menuImgBgCion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fun_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.ck_btn;
      RadioButton ckBtn = rootView.findViewById(id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.menu_img_bg_cion;
      ImageView menuImgBgCion = rootView.findViewById(id);
      if (menuImgBgCion == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemFunMenuBinding((ConstraintLayout) rootView, ckBtn, contentText,
          menuImgBgCion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

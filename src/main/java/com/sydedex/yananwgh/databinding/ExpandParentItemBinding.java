/*
 * Gives typed access to the two required children of the expand_parent_item layout, an image and a
 * text view under a RelativeLayout root. inflate builds the layout and delegates to bind, which
 * looks up both children and throws if either is missing.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ExpandParentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lxrImg;

  @NonNull
  public final TextView parentTextviewId;

  private ExpandParentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lxrImg,
      @NonNull TextView parentTextviewId) {
    this.rootView = rootView;
    this.lxrImg = lxrImg;
    this.parentTextviewId = parentTextviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks rootView itself and searches depth-first. If the root or an
      // earlier view carried this ID, that view would be returned instead.
      id = R.id.lxr_img;
      ImageView lxrImg = rootView.findViewById(id);
      if (lxrImg == null) {
        break missingId;
      }

      id = R.id.parent_textview_id;
      TextView parentTextviewId = rootView.findViewById(id);
      if (parentTextviewId == null) {
        break missingId;
      }

      return new ExpandParentItemBinding((RelativeLayout) rootView, lxrImg, parentTextviewId);
    }
    // Reached only through a break. getResourceName turns the int ID back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_msg layout: two TextViews, one ImageView and two plain Views under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and then calls
 * bind. bind searches the five IDs in order and builds the holder only when every one is found.
 * Otherwise it throws NullPointerException with the resource name of the first missing ID.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMsgItme;

  @NonNull
  public final TextView itemMsgName;

  @NonNull
  public final View msgGoIcon;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final View viewMsgContent;

  private ItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemMsgItme,
      @NonNull TextView itemMsgName, @NonNull View msgGoIcon, @NonNull ImageView msgIcon,
      @NonNull View viewMsgContent) {
    this.rootView = rootView;
    this.itemMsgItme = itemMsgItme;
    this.itemMsgName = itemMsgName;
    this.msgGoIcon = msgGoIcon;
    this.msgIcon = msgIcon;
    this.viewMsgContent = viewMsgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater's attach flag is fixed at false, and attaching depends only on the
    // attachToParent argument checked below.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if msg_icon is missing, item_msg_itme, item_msg_name and msg_go_icon are found
    // first, id is then set to R.id.msg_icon, the null check breaks out, and the message names
    // msg_icon.
    missingId: {
      id = R.id.item_msg_itme;
      TextView itemMsgItme = (TextView) rootView.findViewById(id);
      if (itemMsgItme == null) {
        break missingId;
      }

      id = R.id.item_msg_name;
      TextView itemMsgName = (TextView) rootView.findViewById(id);
      if (itemMsgName == null) {
        break missingId;
      }

      id = R.id.msg_go_icon;
      View msgGoIcon = rootView.findViewById(id);
      if (msgGoIcon == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = (ImageView) rootView.findViewById(id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.view_msg_content;
      View viewMsgContent = rootView.findViewById(id);
      if (viewMsgContent == null) {
        break missingId;
      }

      // The root is cast here, so the item_msg layout's top element must be a ConstraintLayout or
      // this line throws ClassCastException.
      return new ItemMsgBinding((ConstraintLayout) rootView, itemMsgItme, itemMsgName, msgGoIcon,
          msgIcon, viewMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

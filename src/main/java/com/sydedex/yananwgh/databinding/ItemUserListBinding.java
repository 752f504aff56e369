/*
 * Wraps the item_user_list layout so callers get its root ConstraintLayout and four child views as
 * typed final fields instead of repeating findViewById. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child in turn and builds an instance only when all
 * four are found. A missing child ends binding with a NullPointerException naming the first absent
 * id, so a caller never holds a partly filled binding.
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

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScH;

  @NonNull
  public final ImageView imgYhm;

  @NonNull
  public final TextView userNameList;

  @NonNull
  public final View viewScHistory;

  private ItemUserListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgScH,
      @NonNull ImageView imgYhm, @NonNull TextView userNameList, @NonNull View viewScHistory) {
    this.rootView = rootView;
    this.imgScH = imgScH;
    this.imgYhm = imgYhm;
    this.userNameList = userNameList;
    this.viewScHistory = viewScHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // without adding the view; attaching is done on the next line instead.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_sc_h;
      ImageView imgScH = rootView.findViewById(id);
      if (imgScH == null) {
        break missingId;
      }

      id = R.id.img_yhm;
      ImageView imgYhm = rootView.findViewById(id);
      if (imgYhm == null) {
        break missingId;
      }

      id = R.id.user_name_list;
      TextView userNameList = rootView.findViewById(id);
      if (userNameList == null) {
        break missingId;
      }

      id = R.id.view_sc_history;
      View viewScHistory = rootView.findViewById(id);
      if (viewScHistory == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other view type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ItemUserListBinding((ConstraintLayout) rootView, imgScH, imgYhm, userNameList,
          viewScHistory);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // if img_sc_h is found and img_yhm is not, the message names img_yhm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

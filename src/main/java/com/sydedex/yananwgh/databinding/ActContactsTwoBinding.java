/*
 * Binds the act_contacts_two layout's six child views, two of them RecyclerViews, to final fields
 * of a binding rooted at a ConstraintLayout. Inflating always goes through bind, which checks the
 * ids in a fixed order. On the first view absent it throws a NullPointerException with that id's
 * name instead of building the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActContactsTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTopName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyBottom;

  @NonNull
  public final RecyclerView rcyTop;

  @NonNull
  public final View topView;

  @NonNull
  public final View txlBack;

  /**
   * Only bind reaches this private constructor, so every field is non-null once an instance
   * exists.
   */
  private ActContactsTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsTopName, @NonNull ImageView imgBack,
      @NonNull RecyclerView rcyBottom, @NonNull RecyclerView rcyTop, @NonNull View topView,
      @NonNull View txlBack) {
    this.rootView = rootView;
    this.contactsTopName = contactsTopName;
    this.imgBack = imgBack;
    this.rcyBottom = rcyBottom;
    this.rcyTop = rcyTop;
    this.topView = topView;
    this.txlBack = txlBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout parameters; attaching stays false so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.act_contacts_two, parent, false);
    // With attachToParent true, a null parent leads to addView being called on null, which throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactsTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id still holding the view that was not found.
    missingId: {
      id = R.id.contacts_top_name;
      TextView contactsTopName = rootView.findViewById(id);
      if (contactsTopName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy_bottom;
      RecyclerView rcyBottom = rootView.findViewById(id);
      if (rcyBottom == null) {
        break missingId;
      }

      // rcyTop is checked after rcyBottom, so if both are absent the message names rcy_bottom.
      id = R.id.rcy_top;
      RecyclerView rcyTop = rootView.findViewById(id);
      if (rcyTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txl_back;
      View txlBack = rootView.findViewById(id);
      if (txlBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActContactsTwoBinding((ConstraintLayout) rootView, contactsTopName, imgBack,
          rcyBottom, rcyTop, topView, txlBack);
    }
    // Turns the failing numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven child views of the act_contacts layout, two of them RecyclerViews, to final
 * fields of a binding rooted at a ConstraintLayout. Both inflate overloads end in bind, which
 * checks each id in a fixed order and throws a NullPointerException naming the first one absent.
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

public final class ActContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lastView;

  @NonNull
  public final RecyclerView rcyWglb;

  @NonNull
  public final RecyclerView rcyWgz;

  @NonNull
  public final View topView;

  @NonNull
  public final View txlBack;

  /**
   * Private, so only bind creates instances, and only after every view has been checked non-null.
   */
  private ActContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactsTop,
      @NonNull ImageView imgBack, @NonNull View lastView, @NonNull RecyclerView rcyWglb,
      @NonNull RecyclerView rcyWgz, @NonNull View topView, @NonNull View txlBack) {
    this.rootView = rootView;
    this.contactsTop = contactsTop;
    this.imgBack = imgBack;
    this.lastView = lastView;
    this.rcyWglb = rcyWglb;
    this.rcyWgz = rcyWgz;
    this.topView = topView;
    this.txlBack = txlBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is false here, so the
    // inflated root itself is returned, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.act_contacts, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping the
    // constructor entirely.
    missingId: {
      id = R.id.contacts_top;
      TextView contactsTop = rootView.findViewById(id);
      if (contactsTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.rcy_wglb;
      // Holds the first of the two RecyclerViews; bind does not configure either of them.
      RecyclerView rcyWglb = rootView.findViewById(id);
      if (rcyWglb == null) {
        break missingId;
      }

      id = R.id.rcy_wgz;
      RecyclerView rcyWgz = rootView.findViewById(id);
      if (rcyWgz == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActContactsBinding((ConstraintLayout) rootView, contactsTop, imgBack, lastView,
          rcyWglb, rcyWgz, topView, txlBack);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // rcy_wgz gives a message ending in id/rcy_wgz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contacts layout: bind looks up the contacts_name TextView and the img_top
 * ImageView and stores them with the root. The ejwg field holds the root view itself, so ejwg and
 * getRoot() return the same object. Both inflate overloads end in bind.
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

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactsName;

  @NonNull
  public final ConstraintLayout ejwg;

  @NonNull
  public final ImageView imgTop;

  private ItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactsName, @NonNull ConstraintLayout ejwg,
      @NonNull ImageView imgTop) {
    this.rootView = rootView;
    this.contactsName = contactsName;
    this.ejwg = ejwg;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    // With attachToParent true the parent must be non-null; the row is added to it after inflating
    // and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contacts_name;
      TextView contactsName = rootView.findViewById(id);
      if (contactsName == null) {
        break missingId;
      }

      // No lookup happens here: ejwg is the root cast to ConstraintLayout, so it cannot be
      // missing, and id keeps its previous value.
      ConstraintLayout ejwg = (ConstraintLayout) rootView;

      // If img_top is absent, id now names it, so the error reports img_top even though
      // contacts_name was found first.
      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      return new ItemContactsBinding((ConstraintLayout) rootView, contactsName, ejwg,
          imgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout item to two TextViews, addressDetails and addressName. Inflation passes
 * the new tree to bind, which finds both by id and throws if either is missing, so the binding
 * never holds a null child.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final TextView addressName;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDetails, @NonNull TextView addressName) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressName = addressName;
  }

  public static ItemSearchAddressBinding inflate(LayoutInflater inflater) {
    return ItemSearchAddressBinding.inflate(inflater, null, false);
  }

  public static ItemSearchAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates the view unattached and attaches it with addView only when asked. attachToParent
    // true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchAddressBinding.bind(root);
  }

  /**
   * address_details is checked before address_name. If both are missing, only address_details is
   * reported, because the first break ends the search.
   */
  public static ItemSearchAddressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.address_details;
      TextView addressDetails = rootView.findViewById(id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, addressDetails, addressName);
    }
    // getResourceName converts the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

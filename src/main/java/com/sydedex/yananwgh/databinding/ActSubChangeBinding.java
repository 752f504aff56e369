/*
 * Gives typed access to six children of a ConstraintLayout root, including an AppCompatTextView
 * and a WrapRecyclerView from the com.sydedex.baselibrary package. Both inflate overloads end in
 * bind. bind finds each child by ID in a fixed order and either builds the binding or throws,
 * naming the first missing ID.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.baselibrary.WrapRecyclerView;
import com.sydedex.yananwgh.R;

/**
 * This class implements a {@link ViewBinding} for the {@code act_sub_change.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActSubChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bjTitle;

  /**
   * The lookup result is assigned to an AppCompatTextView, so the view found under dqydy must be
   * of that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dqydy;

  @NonNull
  public final View dyDetailsBack;

  /**
   * Held as WrapRecyclerView, the type bind casts its lookup to; this class calls no methods on
   * it.
   */
  @NonNull
  public final WrapRecyclerView dyDetailsRcy;

  @NonNull
  public final ImageView imgAboutBack;

  @NonNull
  public final TextView txtGyTitle;

  private ActSubChangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bjTitle,
      @NonNull AppCompatTextView dqydy, @NonNull View dyDetailsBack,
      @NonNull WrapRecyclerView dyDetailsRcy, @NonNull ImageView imgAboutBack,
      @NonNull TextView txtGyTitle) {
    this.rootView = rootView;
    this.bjTitle = bjTitle;
    this.dqydy = dqydy;
    this.dyDetailsBack = dyDetailsBack;
    this.dyDetailsRcy = dyDetailsRcy;
    this.imgAboutBack = imgAboutBack;
    this.txtGyTitle = txtGyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sub_change, parent, false);
    // Only reached when attachToParent is true. The parent must then be non-null, because the
    // inflater was told not to attach and this call does it instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The order of lookups fixes which ID is reported: with both bj_title and txt_gy_title
    // missing, only bj_title is named, since the first break ends the search.
    missingId: {
      id = R.id.bj_title;
      TextView bjTitle = rootView.findViewById(id);
      if (bjTitle == null) {
        break missingId;
      }

      id = R.id.dqydy;
      AppCompatTextView dqydy = rootView.findViewById(id);
      if (dqydy == null) {
        break missingId;
      }

      id = R.id.dy_details_back;
      View dyDetailsBack = rootView.findViewById(id);
      if (dyDetailsBack == null) {
        break missingId;
      }

      id = R.id.dy_details_rcy;
      WrapRecyclerView dyDetailsRcy = rootView.findViewById(id);
      if (dyDetailsRcy == null) {
        break missingId;
      }

      id = R.id.img_about_back;
      ImageView imgAboutBack = rootView.findViewById(id);
      if (imgAboutBack == null) {
        break missingId;
      }

      id = R.id.txt_gy_title;
      TextView txtGyTitle = rootView.findViewById(id);
      if (txtGyTitle == null) {
        break missingId;
      }

      // All six views are non-null here; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new ActSubChangeBinding((ConstraintLayout) rootView, bjTitle, dqydy, dyDetailsBack,
          dyDetailsRcy, imgAboutBack, txtGyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six child views of the item_wgz_name_call layout to typed fields of one immutable
 * holder. Both inflate overloads funnel into bind, which checks each required ID in declaration
 * order. It either returns a complete holder or throws a NullPointerException carrying the
 * resource name of the first ID it could not find.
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

/**
 * Exposes its child views as public final fields, so callers read them directly; the root alone is
 * reached through getRoot.
 */
public final class ItemWgzNameCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bddh;

  @NonNull
  public final ImageView psIcon;

  @NonNull
  public final TextView tellPhone;

  @NonNull
  public final TextView txtWgzName;

  @NonNull
  public final TextView txtYjwgz;

  @NonNull
  public final View yjBg;

  private ItemWgzNameCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bddh,
      @NonNull ImageView psIcon, @NonNull TextView tellPhone, @NonNull TextView txtWgzName,
      @NonNull TextView txtYjwgz, @NonNull View yjBg) {
    this.rootView = rootView;
    this.bddh = bddh;
    this.psIcon = psIcon;
    this.tellPhone = tellPhone;
    this.txtWgzName = txtWgzName;
    this.txtYjwgz = txtYjwgz;
    this.yjBg = yjBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWgzNameCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWgzNameCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; attachment, when requested, happens just
    // below.
    View root = inflater.inflate(R.layout.item_wgz_name_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWgzNameCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findViewById searches the root and its descendants, so a required view may sit at any depth
    // of the layout; a null result at any step skips the remaining lookups.
    missingId: {
      id = R.id.bddh;
      ImageView bddh = rootView.findViewById(id);
      if (bddh == null) {
        break missingId;
      }

      id = R.id.ps_icon;
      ImageView psIcon = rootView.findViewById(id);
      if (psIcon == null) {
        break missingId;
      }

      id = R.id.tell_phone;
      TextView tellPhone = rootView.findViewById(id);
      if (tellPhone == null) {
        break missingId;
      }

      id = R.id.txt_wgz_name;
      TextView txtWgzName = rootView.findViewById(id);
      if (txtWgzName == null) {
        break missingId;
      }

      id = R.id.txt_yjwgz;
      TextView txtYjwgz = rootView.findViewById(id);
      if (txtYjwgz == null) {
        break missingId;
      }

      id = R.id.yj_bg;
      View yjBg = rootView.findViewById(id);
      if (yjBg == null) {
        break missingId;
      }

      return new ItemWgzNameCallBinding((ConstraintLayout) rootView, bddh, psIcon, tellPhone,
          txtWgzName, txtYjwgz, yjBg);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // ending in id/tell_phone or similar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

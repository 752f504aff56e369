/*
 * Binds the adapter_player layout, whose LinearLayout root holds a PlayerItem looked up by the id
 * aplayer. The inflate overloads delegate to bind, which throws NullPointerException naming that
 * id when the PlayerItem is absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.ui.PlayerItem;

public final class AdapterPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerItem aplayer;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout item;

  private AdapterPlayerBinding(@NonNull LinearLayout rootView, @NonNull PlayerItem aplayer,
      @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.aplayer = aplayer;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout root, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.adapter_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aplayer;
      PlayerItem aplayer = rootView.findViewById(id);
      if (aplayer == null) {
        break missingId;
      }

      // This step needs no lookup and cannot be missing. It only depends on the root being a
      // LinearLayout, or the cast throws ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      return new AdapterPlayerBinding((LinearLayout) rootView, aplayer, item);
    }
    // Only aplayer can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three text views in the item_wxfw_csy layout. Both inflate overloads
 * inflate the layout detached and pass its root to bind, attaching it to a parent only on request.
 * bind resolves csy_bianhao, csy_name and csy_num in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Immutable after construction; each holder refers to exactly one inflated root.
 */
public final class ItemWxfwCsyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csyBianhao;

  @NonNull
  public final TextView csyName;

  @NonNull
  public final TextView csyNum;

  private ItemWxfwCsyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csyBianhao,
      @NonNull TextView csyName, @NonNull TextView csyNum) {
    this.rootView = rootView;
    this.csyBianhao = csyBianhao;
    this.csyName = csyName;
    this.csyNum = csyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxfwCsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxfwCsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wxfw_csy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxfwCsyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, so only the first missing ID is reported even if several
    // are absent.
    missingId: {
      id = R.id.csy_bianhao;
      TextView csyBianhao = rootView.findViewById(id);
      if (csyBianhao == null) {
        break missingId;
      }

      id = R.id.csy_name;
      TextView csyName = rootView.findViewById(id);
      if (csyName == null) {
        break missingId;
      }

      id = R.id.csy_num;
      TextView csyNum = rootView.findViewById(id);
      if (csyNum == null) {
        break missingId;
      }

      // Reached with all three views found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemWxfwCsyBinding((ConstraintLayout) rootView, csyBianhao, csyName, csyNum);
    }
    // getResourceName converts the stored numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
